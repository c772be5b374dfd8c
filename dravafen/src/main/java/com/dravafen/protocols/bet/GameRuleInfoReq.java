package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;

import java.util.List;

/**
 * Game rule download request: the games whose rules are wanted.
 */
public class GameRuleInfoReq implements AppContent {

	private List<Integer> gameIds;

	public List<Integer> getGameIds() {
		return gameIds;
	}

	public void setGameIds(List<Integer> gameIds) {
		this.gameIds = gameIds;
	}
}
