/*
 * Pairs a game id with the path string of that game's rule file. The id reads 0 and the path null
 * until they are set.
 */
package com.dravafen.protocols.bet;

/**
 * 游戏规则信息
 *
 */
public class GameRuleInfo {
	
	/**
	 * 标识
	 */
	private  int gameId;
	/**
	 * 文件路径
	 */
	private String file;
	public int getGameId() {
		return gameId;
	}
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public String getFile() {
		return file;
	}
	public void setFile(String file) {
		this.file = file;
	}
	
	
}
