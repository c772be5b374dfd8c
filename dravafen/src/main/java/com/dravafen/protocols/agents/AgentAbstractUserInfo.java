/*
 * Describes one entry of an agent's batch withdrawal and is used here as the element type of
 * AgentAbstractUserReqList.agentAbstractUsers. It names the gambler by gamblerName and gamblerId
 * and carries the dealerSerial, time, type, source, amount and an accountType code. Unlike the
 * surrounding request and response beans, it does not implement AppContent.
 */
package com.dravafen.protocols.agents;

import java.math.BigDecimal;
import java.util.Date;

public class AgentAbstractUserInfo {
    private String gamblerName;
    private String dealerSerial;
    private Date abstractTime;
    /**
     * abstractType is a boxed Integer, unlike the int accountType, so it is null when unset.
     * Unboxing a null value into an int throws NullPointerException.
     */
    private Integer abstractType;
    private String abstractSource;
    private BigDecimal abstractMoney;
    //用户ID
    private String gamblerId;
    //账户类型
    private int accountType;
    public String getGamblerName() {
        return gamblerName;
    }

    public void setGamblerName(String gamblerName) {
        this.gamblerName = gamblerName;
    }

    public String getDealerSerial() {
        return dealerSerial;
    }

    public void setDealerSerial(String dealerSerial) {
        this.dealerSerial = dealerSerial;
    }

    public Date getAbstractTime() {
        return abstractTime;
    }

    public void setAbstractTime(Date abstractTime) {
        this.abstractTime = abstractTime;
    }

    public Integer getAbstractType() {
        return abstractType;
    }

    public void setAbstractType(Integer abstractType) {
        this.abstractType = abstractType;
    }

    public String getAbstractSource() {
        return abstractSource;
    }

    public void setAbstractSource(String abstractSource) {
        this.abstractSource = abstractSource;
    }

    public BigDecimal getAbstractMoney() {
        return abstractMoney;
    }

    public void setAbstractMoney(BigDecimal abstractMoney) {
        this.abstractMoney = abstractMoney;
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
}
