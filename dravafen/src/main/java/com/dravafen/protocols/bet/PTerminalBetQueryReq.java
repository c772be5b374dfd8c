/*
 * Lottery ticket query identified by a terminal serial number and a scheme cipher.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;

/**
 * 彩票查询
 *
 */
public class PTerminalBetQueryReq implements AppContent{
		
	/**
	 * 终端流水号
	 */
	private Integer terminalSerial;
	
	/**
	 * 方案密文
	 */
	private String cipher;

	/**
	 * The serial is a boxed Integer, so it can be left null, unlike an int, which would read 0.
	 */
	public Integer getTerminalSerial() {
		return terminalSerial;
	}

	public void setTerminalSerial(Integer terminalSerial) {
		this.terminalSerial = terminalSerial;
	}

	public String getCipher() {
		return cipher;
	}

	public void setCipher(String cipher) {
		this.cipher = cipher;
	}
 
	
	
}
