/*
 * Holds an AppResResult and one string payload. It does not implement AppContent, so it cannot be
 * passed to APPMessage.setContent as it stands.
 */
package com.dravafen.protocols.message;

public class OpenPrizeQueryReqRes {
	private AppResResult result;
	private String openPrzieXml;

	public AppResResult getResult() {
		return result;
	}

	public void setResult(AppResResult result) {
		this.result = result;
	}

	public String getOpenPrzieXml() {
		return openPrzieXml;
	}

	public void setOpenPrzieXml(String openPrzieXml) {
		this.openPrzieXml = openPrzieXml;
	}

}
