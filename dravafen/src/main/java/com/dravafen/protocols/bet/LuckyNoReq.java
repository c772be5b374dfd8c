/*
 * A message body, typed as AppContent, naming a game and draw by two primitive ints, each 0 until
 * set.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;

/**
 * Lucky number query for one game and draw.
 */
public class LuckyNoReq implements AppContent {

	private int gameId;
	private int drawId;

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
}
