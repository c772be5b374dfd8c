/*
 * Carries a batch withdrawal request and implements AppContent and Cloneable. The agent
 * credentials, owner identity and bankCard appear once, and agentAbstractUsers holds one
 * AgentAbstractUserInfo per entry. The list starts as an empty ArrayList, so a new object reports
 * zero entries rather than null, although setAgentAbstractUsers can still store null.
 */
package com.dravafen.protocols.agents;

import com.dravafen.protocols.message.AppContent;

import java.util.ArrayList;
import java.util.List;

public class AgentAbstractUserReqList implements AppContent, Cloneable {
    private String dealerManager;
    private String pwd;
    private String ownerName;
    private String IDNo;
    private String bankCard;
    private List<AgentAbstractUserInfo> agentAbstractUsers = new ArrayList<AgentAbstractUserInfo>();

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

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public List<AgentAbstractUserInfo> getAgentAbstractUsers() {
        return agentAbstractUsers;
    }

    public void setAgentAbstractUsers(List<AgentAbstractUserInfo> agentAbstractUsers) {
        this.agentAbstractUsers = agentAbstractUsers;
    }

    @Override
    public String toString() {
        return "AgentAbstractUserReqList{" +
                "dealerManager=" + dealerManager +
                ", pwd=" + pwd +
                ", ownerName=" + ownerName +
                ", IDNo=" + IDNo +
                ", bankCard=" + bankCard +
                ", agentAbstractUsers=" + agentAbstractUsers +
                '}';
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
