/*
 * Holds one withdrawal request as a mutable bean that implements AppContent. It carries the
 * agent's dealerManager and pwd, the owner's ownerName and IDNo, when and how the money leaves
 * (abstractTime, abstractType, abstractSource, bankNo, abstractOpertaor, abstractMoney), and the
 * accountType and sourceType codes. It has no logic and no validation. Each getter returns exactly
 * what its setter stored, and any field left unset keeps its Java default: null for objects and 0
 * for the int codes.
 */
package com.dravafen.protocols.agents;

import com.dravafen.protocols.message.AppContent;

import java.math.BigDecimal;
import java.util.Date;

public class AgentAbstractReq implements AppContent {
    //代理商
    private String dealerManager;
    private String pwd;
    //用户
    private String ownerName;
    private String IDNo;
    //时间
    private Date abstractTime;
    //提款信息
    private int abstractType;
    private String abstractSource;
    private String bankNo;
    private String abstractOpertaor;

    /**
     * abstractMoney is a BigDecimal, so amounts stay exact decimals. Compare them with compareTo,
     * because equals also checks scale and treats 10.0 and 10.00 as different.
     */
    private BigDecimal abstractMoney;
    //账户类型
    private int accountType;
    //来源类型
    private int sourceType;
    public String getDealerManager() {
        return dealerManager;
    }

    public void setDealerManager(String dealerManager) {
        this.dealerManager = dealerManager;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getIDNo() {
        return IDNo;
    }

    public void setIDNo(String IDNo) {
        this.IDNo = IDNo;
    }

    public Date getAbstractTime() {
        return abstractTime;
    }

    /**
     * Date is mutable and the setter stores the reference it is given, so later changes to the
     * caller's Date object show through abstractTime.
     */
    public void setAbstractTime(Date abstractTime) {
        this.abstractTime = abstractTime;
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

    public String getAbstractOpertaor() {
        return abstractOpertaor;
    }

    public void setAbstractOpertaor(String abstractOpertaor) {
        this.abstractOpertaor = abstractOpertaor;
    }

    public BigDecimal getAbstractMoney() {
        return abstractMoney;
    }

    public void setAbstractMoney(BigDecimal abstractMoney) {
        this.abstractMoney = abstractMoney;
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
