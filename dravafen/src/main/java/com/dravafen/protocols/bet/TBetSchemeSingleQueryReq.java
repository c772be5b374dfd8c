/*
 * Carries a request for one scheme as an AppContent payload. It names the gambler and the scheme
 * by the schemeid string, and both start null.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;

public class TBetSchemeSingleQueryReq implements AppContent {

	public String getGamblerName() {
		return gamblerName;
	}

	public void setGamblerName(String gamblerName) {
		this.gamblerName = gamblerName;
	}

	public String getSchemeid() {
		return schemeid;
	}

	public void setSchemeid(String schemeid) {
		this.schemeid = schemeid;
	}


	private String gamblerName;
	private String schemeid;

}
