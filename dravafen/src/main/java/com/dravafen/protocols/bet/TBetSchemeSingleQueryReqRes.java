/*
 * Answers a single-scheme query by extending TBetScheme. It adds a result object, display names
 * for the game, play, status, keno draw and bet mode, the gambler's name and balance, chase
 * settings and a checksum. Its cipher accessors override the parent's and use this class's own
 * field, so the inherited cipher is not reached through this type. Unlike in
 * TBetSchemeQueryReqRes, chase_id is inherited unchanged. The name strings sit beside the parent's
 * numeric IDs, such as game_id and play_id, and nothing here keeps the two in step.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.math.BigDecimal;

public class TBetSchemeSingleQueryReqRes extends TBetScheme implements AppContent {

	public AppResResult getResult() {
		return result;
	}

	public void setResult(AppResResult result) {
		this.result = result;
	}

	private AppResResult result;

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}
	
	private String gameName;

	
	
	public String getStatus_name() {
		return status_name;
	}

	public void setStatus_name(String status_name) {
		this.status_name = status_name;
	}

	public String getKenodrawname() {
		return kenodrawname;
	}

	public void setKenodrawname(String kenodrawname) {
		this.kenodrawname = kenodrawname;
	}

	public String getPlayname() {
		return playname;
	}

	public void setPlayname(String playname) {
		this.playname = playname;
	}


	
	public String getGamblerName() {
		return gamblerName;
	}

	public void setGamblerName(String gamblerName) {
		this.gamblerName = gamblerName;
	}

	public BigDecimal getGamblerBalance() {
		return gamblerBalance;
	}

	public void setGamblerBalance(BigDecimal gamblerBalance) {
		this.gamblerBalance = gamblerBalance;
	}

	private String gamblerName;
	private BigDecimal gamblerBalance;

	/**
	 * Primitive ints, so isChasing, stopWin, drawNum and currentDraw read as 0 when never set.
	 */
	public int getIsChasing() {
		return isChasing;
	}

	public void setIsChasing(int isChasing) {
		this.isChasing = isChasing;
	}

	public int getStopWin() {
		return stopWin;
	}

	public void setStopWin(int stopWin) {
		this.stopWin = stopWin;
	}

	public int getDrawNum() {
		return drawNum;
	}

	public void setDrawNum(int drawNum) {
		this.drawNum = drawNum;
	}

	public int getCurrentDraw() {
		return currentDraw;
	}

	public void setCurrentDraw(int currentDraw) {
		this.currentDraw = currentDraw;
	}

	
	@Override
	public String getCipher() {
		return cipher;
	}

	@Override
	public void setCipher(String cipher) {
		this.cipher = cipher;
	}

	public String getChecksum() {
		return checksum;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	private int isChasing;
	private int stopWin;
	private int drawNum;
	private int currentDraw;
	private String cipher;
	private String checksum;
	private String kenodrawname;
	private String playname;
	private String status_name;
	/**
	 * Starts null, while the parent's numeric bet_mode starts at 0; each is set separately.
	 */
	private String betModeName;
	public String getBetModeName() {
		return betModeName;
	}

	public void setBetModeName(String betModeName) {
		this.betModeName = betModeName;
	}

}
