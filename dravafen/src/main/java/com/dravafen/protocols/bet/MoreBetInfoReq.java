/*
 * A message body, typed as AppContent, that selects one gambler's bets on one game between a begin
 * and an end time. The setters store values unchanged.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;

/**
 * Bet detail query: a gambler's bets on one game between two times.
 */
public class MoreBetInfoReq implements AppContent {

	private String gambler_name;
	/**
	 * beginTime and endTime are Strings; nothing here parses them or checks that begin precedes
	 * end.
	 */
	private String beginTime;
	private String endTime;
	/**
	 * A primitive int, so an unset game id reads 0.
	 */
	private int gameId;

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

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
}
