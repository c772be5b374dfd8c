/*
 * Carries a request to undo a sold ticket as an AppContent payload. It names the sale by
 * dealerSerial and adds the gambler's name and ID number, a creation time, a settled flag, an
 * account type and a charge ID.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;

public class PTicketUndoReq implements AppContent {
    // 销售成功的序列号
    private String dealerSerial;
    private String gamblerName;
    private String gamblerIdNo;
    
    /**
     * createTime and isSettled are kept as raw strings, so their date format or flag values are
     * whatever the sender put in; nothing here parses them.
     */
    private String createTime;
    private String isSettled;
    /**
     * A primitive int, so an account type that was never set reads as 0 rather than null.
     */
    private int    accountType;
    private String chargeId;

	public String getDealerSerial() {
		return dealerSerial;
	}

	public void setDealerSerial(String dealerSerial) {
		this.dealerSerial = dealerSerial;
	}

	public String getGamblerName() {
		return gamblerName;
	}

	public void setGamblerName(String gamblerName) {
		this.gamblerName = gamblerName;
	}

	public String getGamblerIdNo() {
		return gamblerIdNo;
	}

	public void setGamblerIdNo(String gamblerIdNo) {
		this.gamblerIdNo = gamblerIdNo;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getIsSettled() {
		return isSettled;
	}

	public void setIsSettled(String isSettled) {
		this.isSettled = isSettled;
	}

	public int getAccountType() {
		return accountType;
	}

	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	public String getChargeId() {
		return chargeId;
	}

	public void setChargeId(String chargeId) {
		this.chargeId = chargeId;
	}

	
}
