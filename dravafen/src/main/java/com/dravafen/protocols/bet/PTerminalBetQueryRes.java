/*
 * Reply to a ticket query. It extends TBetScheme, so the ticket's scheme fields come from that
 * parent, and it adds a result status and the terminal's balance.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.math.BigDecimal;

/**
 * 彩票查询响应
 *
 */
public class PTerminalBetQueryRes extends TBetScheme implements AppContent{

	/**
	 * 响应结果
	 */
	private AppResResult appResResult;
	
	/**
	 * 终端余额
	 */
	private BigDecimal terminalBalance;

	public AppResResult getAppResResult() {
		return appResResult;
	}

	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}

	/**
	 * The balance is a BigDecimal that stays null until set, so check it before doing arithmetic.
	 */
	public BigDecimal getTerminalBalance() {
		return terminalBalance;
	}

	public void setTerminalBalance(BigDecimal terminalBalance) {
		this.terminalBalance = terminalBalance;
	}

	

}
