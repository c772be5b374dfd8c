/*
 * A message body, typed as AppContent, naming a gambler and a begin and end time. It has the same
 * three fields as GamblerAccountQueryReq and GamblerGetMoneyQueryReq, with no shared parent type.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;

/**
 * Query of a gambler's recharge records between two times.
 */
public class GamblerMoneyInQueryReq implements AppContent {

	private String gambler_name;
	/**
	 * Both times are Strings; nothing here parses them or checks that beginTime precedes endTime.
	 */
	private String beginTime;
	private String endTime;

	public String getGambler_name() {
		return gambler_name;
	}

	public void setGambler_name(String gambler_name) {
		this.gambler_name = gambler_name;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
