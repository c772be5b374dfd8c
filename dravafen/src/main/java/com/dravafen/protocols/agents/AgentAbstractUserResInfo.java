/*
 * Reports the per-entry result of a batch withdrawal and is collected in
 * AgentAbstractUserResList.list. It names the gambler and dealerSerial, holds a result string, and
 * echoes the type, source and amount along with the balances before and after. It is a plain
 * holder that does not implement AppContent and does not check its values against each other.
 */
package com.dravafen.protocols.agents;

import java.math.BigDecimal;

public class AgentAbstractUserResInfo {
    private String gamblerName;
    private String dealerSerial;

    /**
     * result is a plain String, separate from the AppResResult held by the list owner, so each
     * entry carries its own status text apart from the batch outcome.
     */
    private String result;
    private int abstractType;

    private String abstractSrouce;

    /**
     * The three BigDecimal fields start null. The int abstractType starts at 0, so an untouched
     * entry reads as type 0 with no amounts.
     */
    private BigDecimal abstractMoney;
    private BigDecimal beforeAbstract;
    private BigDecimal afterAbstract;
    public String getGamblerName() {
        return gamblerName;
    }

    public void setGamblerName(String gamblerName) {
        this.gamblerName = gamblerName;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDealerSerial() {
        return dealerSerial;
    }

    public void setDealerSerial(String dealerSerial) {
        this.dealerSerial = dealerSerial;
    }

    public int getAbstractType() {
        return abstractType;
    }

    public void setAbstractType(int abstractType) {
        this.abstractType = abstractType;
    }

    public String getAbstractSrouce() {
        return abstractSrouce;
    }

    public void setAbstractSrouce(String abstractSrouce) {
        this.abstractSrouce = abstractSrouce;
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

    @Override
    public String toString() {
        return "AgentAbstractUserResInfo{" +
                "gamblerName=" + gamblerName +
                ", dealerSerial=" + dealerSerial +
                ", result=" + result +
                ", abstractType=" + abstractType +
                ", abstractSrouce=" + abstractSrouce +
                ", abstractMoney=" + abstractMoney +
                ", beforeAbstract=" + beforeAbstract +
                ", afterAbstract=" + afterAbstract +
                '}';
    }
}
