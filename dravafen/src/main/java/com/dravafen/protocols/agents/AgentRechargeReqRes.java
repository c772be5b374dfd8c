/*
 * Carries the result of one agent recharge and implements AppContent. appResResult holds the
 * outcome object. The other fields report the recharge type, source, amount, balances before and
 * after, and the account and source codes. It has no logic and keeps no invariant between the
 * money fields.
 */
package com.dravafen.protocols.agents;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.math.BigDecimal;

/**
 * 代理充值返回
 *
 * @file: AgentRechargeReqRes.java
 */
public class AgentRechargeReqRes implements AppContent {

    private AppResResult appResResult;

    private int rechargeType;

    private String rechargeSource;

    private BigDecimal rechargeMoney;
    /**
     * beforeMoney and afterRecharge are set independently. For a balance of 50.00 and a
     * rechargeMoney of 20.00, the producer itself stores 70.00 in afterRecharge, because nothing
     * here adds them.
     */
    private BigDecimal beforeMoney;
    private BigDecimal afterRecharge;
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

    public int getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public String getRechargeSource() {
        return rechargeSource;
    }

    public void setRechargeSource(String rechargeSource) {
        this.rechargeSource = rechargeSource;
    }

    public BigDecimal getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(BigDecimal rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public BigDecimal getBeforeMoney() {
        return beforeMoney;
    }

    public void setBeforeMoney(BigDecimal beforeMoney) {
        this.beforeMoney = beforeMoney;
    }

    public BigDecimal getAfterRecharge() {
        return afterRecharge;
    }

    public void setAfterRecharge(BigDecimal afterRecharge) {
        this.afterRecharge = afterRecharge;
    }

    /**
     * accountType and sourceType are raw int codes with no enum or range check, so any int is
     * accepted and an unset code reads as 0.
     */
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
