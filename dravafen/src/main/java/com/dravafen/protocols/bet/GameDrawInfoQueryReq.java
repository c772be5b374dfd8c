package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;

/**
 * Current draw query for one game.
 */
public class GameDrawInfoQueryReq implements AppContent {

	private int gameId;

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
}
