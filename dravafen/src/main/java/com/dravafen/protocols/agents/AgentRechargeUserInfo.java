/*
 * Describes one recharge entry and is used as the element type of
 * AgentRechargeUserReqList.agentUserList. It names the gambler by gamblerName and gamblerId and
 * carries the time, type code, amount, result string, balances before and after, accountType and
 * dealerSerial. It implements AppContent and Cloneable. Besides its accessors it adds only a
 * shallow clone and a toString that covers every field.
 */
package com.dravafen.protocols.agents;

import com.dravafen.protocols.message.AppContent;

import java.math.BigDecimal;
import java.util.Date;

public class AgentRechargeUserInfo implements AppContent , Cloneable{
    private String gamblerName;
    private Date rechargeTime;
    private int rechargeType;

    /**
     * Amounts are BigDecimal, so a caller adding 0.10 and 0.20 gets exactly 0.30, which double
     * arithmetic does not give. beforeRecharge and afterRecharge are stored as given and are not
     * derived from rechargeMoney here.
     */
    private BigDecimal rechargeMoney;
    private String result;
    private BigDecimal beforeRecharge;
    private BigDecimal afterRecharge;
    //用户ID
    private String gamblerId;
    //账户类型
    private int accountType;
    //充值流水号
    private String dealerSerial;

    public String getGamblerName() {
        return gamblerName;
    }

    public void setGamblerName(String gamblerName) {
        this.gamblerName = gamblerName;
    }

    public Date getRechargeTime() {
        return rechargeTime;
    }

    public void setRechargeTime(Date rechargeTime) {
        this.rechargeTime = rechargeTime;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public BigDecimal getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(BigDecimal rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public BigDecimal getBeforeRecharge() {
        return beforeRecharge;
    }

    public void setBeforeRecharge(BigDecimal beforeRecharge) {
        this.beforeRecharge = beforeRecharge;
    }

    public BigDecimal getAfterRecharge() {
        return afterRecharge;
    }

    public void setAfterRecharge(BigDecimal afterRecharge) {
        this.afterRecharge = afterRecharge;
    }

    public String getGamblerId() {
        return gamblerId;
    }

    public void setGamblerId(String gamblerId) {
        this.gamblerId = gamblerId;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setDealerSerial(String dealerSerial) {
        this.dealerSerial = dealerSerial;
    }

    public String getDealerSerial() {
        return dealerSerial;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        return "AgentRechargeUserInfo{" +
                "gamblerName=" + gamblerName +
                ", rechargeTime=" + rechargeTime +
                ", rechargeType=" + rechargeType +
                ", rechargeMoney=" + rechargeMoney +
                ", result=" + result +
                ", beforeRecharge=" + beforeRecharge +
                ", afterRecharge=" + afterRecharge +
                ", gamblerId=" + gamblerId +
                ", accountType=" + accountType +
                ", dealerSerial=" + dealerSerial +
                '}';
    }
}
