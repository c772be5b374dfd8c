/*
 * Carries a batch recharge request and implements AppContent and Cloneable. The agent credentials,
 * owner identity and bankCard appear once, and agentUserList holds one AgentRechargeUserInfo per
 * entry. The class holds no logic beyond its accessors, toString and a shallow clone.
 */
package com.dravafen.protocols.agents;

import com.dravafen.protocols.message.AppContent;

import java.util.List;

/**
 * 代理商对下面用户充值弹框里提交进来的数据
 */
public class AgentRechargeUserReqList implements AppContent,Cloneable {
    /**
     * agentUserList starts null, unlike the withdrawal batch list, so a caller checks for null or
     * calls setAgentUserList before iterating over it.
     */
    private List<AgentRechargeUserInfo> agentUserList;
    private String dealerManager;
    private String pwd;
    private String ownerName;
    private String IdNo;
    private String bankCard;

    public List<AgentRechargeUserInfo> getAgentUserList() {
        return agentUserList;
    }

    public void setAgentUserList(List<AgentRechargeUserInfo> agentUserList) {
        this.agentUserList = agentUserList;
    }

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

    public String getIdNo() {
        return IdNo;
    }

    /**
     * The assignment needs no this. prefix because the parameter idNo differs in case from the
     * field IdNo, so the field is not shadowed.
     */
    public void setIdNo(String idNo) {
        IdNo = idNo;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    @Override
    public String toString() {
        return "AgentRechargeUserReqList{" +
                "agentUserList=" + agentUserList +
                ", dealerManager=" + dealerManager +
                ", pwd=" + pwd +
                ", ownerName=" + ownerName +
                ", IdNo=" + IdNo +
                ", bankCard=" + bankCard +
                '}';
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
