/*
 * Carries a scheme query as an AppContent payload. It names the gambler and the dealer serial to
 * look up, and both strings start null until set.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;

public class TBetSchemeQueryReq implements AppContent {

	public String getGamblerName() {
		return gamblerName;
	}

	public void setGamblerName(String gamblerName) {
		this.gamblerName = gamblerName;
	}

	public String getDealerSerial() {
		return dealerSerial;
	}

	public void setDealerSerial(String dealerSerial) {
		this.dealerSerial = dealerSerial;
	}


	private String gamblerName;
	private String dealerSerial;

}
