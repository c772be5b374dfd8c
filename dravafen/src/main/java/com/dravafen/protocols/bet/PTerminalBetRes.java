/*
 * Holds a terminal's response to a bet as an AppContent payload. It carries a result object, the
 * terminal serial number, the terminal balance as a BigDecimal and a cipher string, each set and
 * read through plain accessors with no checks.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.math.BigDecimal;

/**
 * 终端投注 终端响应
 */
public class PTerminalBetRes implements AppContent {

	public AppResResult getAppResResult() {
		return appResResult;
	}

	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}

	public Integer getTerminalSerialNo() {
		return terminalSerialNo;
	}

	public void setTerminalSerialNo(Integer terminalSerialNo) {
		this.terminalSerialNo = terminalSerialNo;
	}

	public BigDecimal getTerminalBalnance() {
		return terminalBalnance;
	}

	public void setTerminalBalnance(BigDecimal terminalBalnance) {
		this.terminalBalnance = terminalBalnance;
	}

	public String getCipher() {
		return cipher;
	}

	public void setCipher(String cipher) {
		this.cipher = cipher;
	}

	/**
	 * Starts null and nothing here fills it in, so a caller must set it before reading the result.
	 */
	private AppResResult appResResult;
	// 终端流水号
	private Integer terminalSerialNo;
	// 终端余额
	private BigDecimal terminalBalnance;

	private String cipher;

}
