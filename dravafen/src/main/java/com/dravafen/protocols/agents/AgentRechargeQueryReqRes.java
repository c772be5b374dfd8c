/*
 * Carries a query response and implements AppContent. appResult holds the outcome object,
 * gamblerName and dealerSerial identify the record, and result is a separate status string. It
 * carries both a recharge pair (rechargeType, rechargeMoney) and a withdrawal pair (abstractType,
 * abstractMoney). It holds no logic.
 */
package com.dravafen.protocols.agents;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.math.BigDecimal;

public class AgentRechargeQueryReqRes implements AppContent {
    /**
     * appResult and the String result are independent, so setting one leaves the other untouched,
     * and a reader must decide which one to check.
     */
    private AppResResult appResult;

    private String gamblerName;
    private String dealerSerial;

    private String result;
    /**
     * The int type codes default to 0 and the BigDecimal amounts default to null, so an unset
     * recharge or withdrawal side reads as type 0 with no amount.
     */
    private int rechargeType;

    private BigDecimal rechargeMoney;

    private int abstractType;
    private BigDecimal abstractMoney;

    public int getAbstractType() {
        return abstractType;
    }

    public void setAbstractType(int abstractType) {
        this.abstractType = abstractType;
    }

    public BigDecimal getAbstractMoney() {
        return abstractMoney;
    }

    public void setAbstractMoney(BigDecimal abstractMoney) {
        this.abstractMoney = abstractMoney;
    }

    public AppResResult getAppResult() {
        return appResult;
    }

    public void setAppResult(AppResResult appResult) {
        this.appResult = appResult;
    }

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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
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
}
