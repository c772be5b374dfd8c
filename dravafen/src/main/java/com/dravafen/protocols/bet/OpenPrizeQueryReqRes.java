/*
 * Holds a result status and a draw-result payload kept as one XML string.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

/**
 * 开奖信息查询响应
 *
 */
public class OpenPrizeQueryReqRes implements AppContent {
	private AppResResult result;
	/**
	 * The XML is held as raw text, and this class does not parse it.
	 */
	private String openPrzieXml;
	
	
	/**
	 * The accessors are named for AppResResult, but they read and write the field called result.
	 */
	public AppResResult getAppResResult() {
		return result;
	}

	public void setAppResResult(AppResResult result) {
		this.result = result;
	}

	public String getOpenPrzieXml() {
		return openPrzieXml;
	}

	public void setOpenPrzieXml(String openPrzieXml) {
		this.openPrzieXml = openPrzieXml;
	}

	
	
}
