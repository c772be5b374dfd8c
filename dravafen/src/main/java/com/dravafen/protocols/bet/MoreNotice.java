/*
 * Broadcast content naming a game, a starting draw period id, a number of periods and a list of
 * prize item codes, plus a result status. Each field is stored exactly as set.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.util.List;

/**
 * 广播
 *
 */
public class MoreNotice implements AppContent {
	
	/**
	 * 游戏id
	 */
	private int gameId;
	/**
	 * 起始期号
	 */
	private int beginDrawId;
	/**
	 * 期数
	 */
	private int drawNum;
	/**
	 * 奖项编码
	 */
	private List<String> prizeItemCode;
	
	/**
	 * 响应结果
	 */
	private AppResResult resResult;
	
	
	public AppResResult getResResult() {
		return resResult;
	}

	public void setResResult(AppResResult resResult) {
		this.resResult = resResult;
	}

	/**
	 * No list is created with the object, so this returns null until setPrizeItemCode is called.
	 */
	public List<String> getPrizeItemCode() {
		return prizeItemCode;
	}

	public void setPrizeItemCode(List<String> prizeItemCode) {
		this.prizeItemCode = prizeItemCode;
	}

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	
	/**
	 * beginDrawId and drawNum are plain ints that read 0 when never set, and this class applies no
	 * bounds to either.
	 */
	public int getBeginDrawId() {
		return beginDrawId;
	}

	public void setBeginDrawId(int beginDrawId) {
		this.beginDrawId = beginDrawId;
	}

	public int getDrawNum() {
		return drawNum;
	}

	public void setDrawNum(int drawNum) {
		this.drawNum = drawNum;
	}
 
	
}
