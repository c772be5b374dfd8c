/*
 * Request for a bet scheme that names the player and the terminal serial number as two strings
 * with getters and setters.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;

/**
 * 投注方案查询请求
 *
 */
public class PBetSchemeQueryReq implements AppContent{
		
	/**
	 * 玩家名
	 */
	private String gamblerName;
	
	/**
	 * 终端流水号
	 */
	private String dealerSerial;
	

	public String getGamblerName() {
		return gamblerName;
	}

	public void setGamblerName(String gamblerName) {
		this.gamblerName = gamblerName;
	}

	/**
	 * The serial is a String here, while PTerminalBetQueryReq holds its terminal serial as an
	 * Integer.
	 */
	public String getDealerSerial() {
		return dealerSerial;
	}

	public void setDealerSerial(String dealerSerial) {
		this.dealerSerial = dealerSerial;
	}

}
