/*
 * Reports the result of a single withdrawal as a bean that implements AppContent. appResResult
 * carries the outcome object. The other fields echo the withdrawal type, source, bank number,
 * amount, and account and source codes, plus the balance before and after. It holds no logic, so
 * nothing ties afterAbstract to beforeAbstract minus abstractMoney, and whoever fills the object
 * sets those three consistently.
 */
package com.dravafen.protocols.agents;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.math.BigDecimal;

public class AgentAbstractReqRes implements AppContent {
    /**
     * appResResult starts null and nothing here creates a default, so a reader checks it before
     * use if the producer may have left it unset.
     */
    private AppResResult appResResult;
    private int abstractType;

    private String abstractSource;

    private String bankNo;

    private BigDecimal abstractMoney;
    /**
     * beforeAbstract and afterAbstract are independent values. For example, with 100.00 before and
     * abstractMoney of 30.00, the producer itself stores 70.00 in afterAbstract.
     */
    private BigDecimal beforeAbstract;
    private BigDecimal afterAbstract;
    //账户类型
    private int accountType;
    //来源类型
    private int sourceType;

    public AppResResult getAppResResult() {
        return appResResult;
    }

    public void setAppResResult(AppResResult appResResult) {
        this.appResResult = appResResult;
    }

    public int getAbstractType() {
        return abstractType;
    }

    public void setAbstractType(int abstractType) {
        this.abstractType = abstractType;
    }

    public String getAbstractSource() {
        return abstractSource;
    }

    public void setAbstractSource(String abstractSource) {
        this.abstractSource = abstractSource;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public BigDecimal getAbstractMoney() {
        return abstractMoney;
    }

    public void setAbstractMoney(BigDecimal abstractMoney) {
        this.abstractMoney = abstractMoney;
    }

    public BigDecimal getBeforeAbstract() {
        return beforeAbstract;
    }

    public void setBeforeAbstract(BigDecimal beforeAbstract) {
        this.beforeAbstract = beforeAbstract;
    }

    public BigDecimal getAfterAbstract() {
        return afterAbstract;
    }

    public void setAfterAbstract(BigDecimal afterAbstract) {
        this.afterAbstract = afterAbstract;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
