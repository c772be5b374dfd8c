/*
 * Reply to a query for a game's draw periods. It names the game by id and code and carries one
 * current GameDrawInfo, a list of GameKDrawInfo entries, two period counts and a result status.
 * toString joins all of these fields into one readable line.
 */
package com.dravafen.protocols.bet;

import com.dravafen.bean.game.GameDrawInfo;
import com.dravafen.bean.game.GameKDrawInfo;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.util.List;

/**
 * 查询游戏奖期响应
 *
 */
public class GameDrawInfoQueryRes implements AppContent{
	
	/**
	 * 游戏id
	 */
	private int gameId;
	
	/**
	 * 游戏编码
	 */
	private String gameCode;
 	
	/**
	 * 奖期信息
	 */
	private GameDrawInfo gameDrawInfo;
	/**
	 * 开奖信息信息
	 */
	private List<GameKDrawInfo> gameKdrawInfos;
	/**
	 * 可售奖期数
	 */
	private int keno;
	
	/**
	 * 总期数
	 */
	private int kenoNum;
	
	/**
	 * 响应结果
	 */
	private AppResResult appResResult;
	
	public AppResResult getAppResResult() {
		return appResResult;
	}

	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}

	/**
	 * The id is a primitive int, so it reads 0 when never set.
	 */
	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public String getGameCode() {
		return gameCode;
	}

	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}

	public GameDrawInfo getGameDrawInfo() {
		return gameDrawInfo;
	}

	public void setGameDrawInfo(GameDrawInfo gameDrawInfo) {
		this.gameDrawInfo = gameDrawInfo;
	}

	/**
	 * Returns null until setGameKdrawInfos is called, because the field starts with no list.
	 */
	public List<GameKDrawInfo> getGameKdrawInfos() {
		return gameKdrawInfos;
	}

	public void setGameKdrawInfos(List<GameKDrawInfo> gameKdrawInfos) {
		this.gameKdrawInfos = gameKdrawInfos;
	}

	/**
	 * Stored as given, and nothing here relates it to kenoNum. Both read 0 when never set.
	 */
	public void setKeno(int keno) {
		this.keno = keno;
	}

	public int getKeno() {
		return keno;
	}

	public int getKenoNum() {
		return kenoNum;
	}

	public void setKenoNum(int kenoNum) {
		this.kenoNum = kenoNum;
	}

	@Override
	public String toString() {
		// Uses the toString of GameDrawInfo, of each list element and of AppResResult. Null fields
		// print as "null" instead of throwing, because string concatenation handles null.
		return "GameDrawInfoQueryRes{gameId=" + gameId + ", gameCode=" + gameCode + ", gameDrawInfo=" + gameDrawInfo
				+ ", gameKdrawInfos=" + gameKdrawInfos + ", keno=" + keno + ", kenoNum=" + kenoNum + ", appResResult="
				+ appResResult + '}';
	}


	
	
	

}
