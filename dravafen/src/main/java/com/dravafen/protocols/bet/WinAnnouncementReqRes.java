/*
 * A reply body, typed as AppContent, that pairs an AppResResult with one draw's names, start and
 * stop times, a jackpot, totals and a list of TicketWinIterm entries. The setters store values
 * unchanged.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.util.List;

/**
 * Open prize reply as the client reads it: the draw, its total and each prize item.
 */
public class WinAnnouncementReqRes implements AppContent {

	private AppResResult result;
	private String gameName;
	private String drawName;
	/**
	 * Null until set, as is every String field here.
	 */
	private String kenoDrawName;
	private String startTime;
	private String stopTime;
	/**
	 * Held as a String while totalMoney is a double, so the two are not directly comparable.
	 */
	private String jackPot;
	/**
	 * A binary double, so sums can carry rounding: 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double totalMoney;
	/**
	 * A primitive int, 0 until set.
	 */
	private int totalTimes;
	/**
	 * Null until set; the setter keeps the caller's list itself, so later changes to that list
	 * show up here.
	 */
	private List<TicketWinIterm> list;

	public AppResResult getResult() {
		return result;
	}

	public void setResult(AppResResult result) {
		this.result = result;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getDrawName() {
		return drawName;
	}

	public void setDrawName(String drawName) {
		this.drawName = drawName;
	}

	public String getKenoDrawName() {
		return kenoDrawName;
	}

	public void setKenoDrawName(String kenoDrawName) {
		this.kenoDrawName = kenoDrawName;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getStopTime() {
		return stopTime;
	}

	public void setStopTime(String stopTime) {
		this.stopTime = stopTime;
	}

	public String getJackPot() {
		return jackPot;
	}

	public void setJackPot(String jackPot) {
		this.jackPot = jackPot;
	}

	public double getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(double totalMoney) {
		this.totalMoney = totalMoney;
	}

	public int getTotalTimes() {
		return totalTimes;
	}

	public void setTotalTimes(int totalTimes) {
		this.totalTimes = totalTimes;
	}

	public List<TicketWinIterm> getList() {
		return list;
	}

	public void setList(List<TicketWinIterm> list) {
		this.list = list;
	}
}
