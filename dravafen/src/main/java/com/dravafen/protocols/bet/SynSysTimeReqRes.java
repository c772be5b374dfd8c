/*
 * A reply body, typed as AppContent, that pairs an AppResResult with the current time. Both fields
 * start null.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

/**
 * Time-sync reply: the result and the system time.
 */
public class SynSysTimeReqRes implements AppContent {

	private AppResResult result;
	/**
	 * Held as a String, so a receiver must parse it to use it as a time.
	 */
	private String sysTime;

	public AppResResult getResult() {
		return result;
	}

	public void setResult(AppResResult result) {
		this.result = result;
	}

	public String getSysTime() {
		return sysTime;
	}

	public void setSysTime(String sysTime) {
		this.sysTime = sysTime;
	}
}
