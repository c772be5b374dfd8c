/*
 * One bet record built from nine fields with plain getters and setters. It has an identifying
 * scheme id, game, draw and keno draw ids, keno draw name, bet time, stake, prize and status.
 * Values are stored unchanged, with no check.
 */
package com.dravafen.protocols.bet;

import java.math.BigDecimal;

/**
 * One entry of the list in MoreBetInfoReqRes: a scheme, its draw, its stake and its prize.
 */
public class GameEachBetInfo {

	private String schemeid;
	private int gameid;
	private int drawid;
	/**
	 * A primitive int, so a bet with no keno draw reads 0 while keno_drawname stays null.
	 */
	private int keno_drawid;
	private String keno_drawname;
	/**
	 * A String, not a date type, so ordering or filtering bets by time means parsing it first.
	 */
	private String betTime;
	/**
	 * betMoney and prizeMoney are BigDecimals that start null; a bet that has no prize set returns
	 * null, not zero.
	 */
	private BigDecimal betMoney;
	private BigDecimal prizeMoney;
	/**
	 * A free-form String rather than an int code.
	 */
	private String status;

	public String getSchemeid() {
		return schemeid;
	}

	public void setSchemeid(String schemeid) {
		this.schemeid = schemeid;
	}

	public int getGameid() {
		return gameid;
	}

	public void setGameid(int gameid) {
		this.gameid = gameid;
	}

	public int getDrawid() {
		return drawid;
	}

	public void setDrawid(int drawid) {
		this.drawid = drawid;
	}

	public int getKeno_drawid() {
		return keno_drawid;
	}

	public void setKeno_drawid(int keno_drawid) {
		this.keno_drawid = keno_drawid;
	}

	public String getKeno_drawname() {
		return keno_drawname;
	}

	public void setKeno_drawname(String keno_drawname) {
		this.keno_drawname = keno_drawname;
	}

	public String getBetTime() {
		return betTime;
	}

	public void setBetTime(String betTime) {
		this.betTime = betTime;
	}

	public BigDecimal getBetMoney() {
		return betMoney;
	}

	public void setBetMoney(BigDecimal betMoney) {
		this.betMoney = betMoney;
	}

	public BigDecimal getPrizeMoney() {
		return prizeMoney;
	}

	public void setPrizeMoney(BigDecimal prizeMoney) {
		this.prizeMoney = prizeMoney;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
