/*
 * Records wins for one draw of one game, keyed by gameId, drawId and kenoDrawId, with a list of
 * WinRecordItem entries.
 */
package com.dravafen.protocols.bet;

import java.util.ArrayList;
import java.util.List;

/**
 * 中奖记录表
 */
public class WinRecordInfo {

	private int  gameId; // 游戏编号

	private int  drawId; // 普通期号

	private int  kenoDrawId; // keno期号
	
	/**
	 * Starts as an empty ArrayList, so callers can add items without a null check. setWinIterms
	 * replaces it with whatever list is passed, null included.
	 */
	private List<WinRecordItem> winIterms = new ArrayList<WinRecordItem>();

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public int getDrawId() {
		return drawId;
	}

	public void setDrawId(int drawId) {
		this.drawId = drawId;
	}

	public int getKenoDrawId() {
		return kenoDrawId;
	}

	public void setKenoDrawId(int kenoDrawId) {
		this.kenoDrawId = kenoDrawId;
	}

	public List<WinRecordItem> getWinIterms() {
		return winIterms;
	}

	public void setWinIterms(List<WinRecordItem> winIterms) {
		this.winIterms = winIterms;
	}
	
	/**
	 * Sets the three keys and leaves winIterms as the empty list; the no-argument constructor
	 * below leaves all three keys at 0.
	 */
	public WinRecordInfo(int gameId, int drawId, int kenoDrawId){
		this.gameId = gameId;
		this.drawId = drawId;
		this.kenoDrawId = kenoDrawId;
	}
	
	public WinRecordInfo(){
		
	}
}
