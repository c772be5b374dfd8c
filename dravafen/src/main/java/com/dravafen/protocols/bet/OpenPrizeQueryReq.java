package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;

/**
 * Open prize query: the game, the draw and, for keno games, the keno draw.
 */
public class OpenPrizeQueryReq implements AppContent {

	private int gameId;
	private int drawId;
	private int kenoDrawId;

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
}
