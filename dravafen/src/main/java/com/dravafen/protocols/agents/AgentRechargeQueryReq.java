/*
 * Carries a query request and implements AppContent. It pairs the agent credentials
 * (dealerManager, pwd) and owner identity (ownerName, IDNo) with three keys that name a record:
 * gamblerName, dealerSerial and gamblerId. The class only stores values; nothing here says which
 * keys must be set, and any that are left unset stay null. All seven fields are Strings with no
 * format or length checks.
 */
package com.dravafen.protocols.agents;

import com.dravafen.protocols.message.AppContent;

public class AgentRechargeQueryReq implements AppContent {
    private String dealerManager;
    private String pwd;
    private String ownerName;
    private String IDNo;
    private String gamblerName;
    private String dealerSerial;
    //用户ID
    private String gamblerId;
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

    public String getGamblerId() {
        return gamblerId;
    }

    public void setGamblerId(String gamblerId) {
        this.gamblerId = gamblerId;
    }
}
