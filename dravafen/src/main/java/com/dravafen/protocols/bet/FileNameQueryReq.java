/*
 * A message body, typed as AppContent, that picks out a file by game, draw, keno draw and file
 * kind. All four fields are primitive ints.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;

/**
 * File-name query: the game, draw, keno draw and the kind of file.
 */
public class FileNameQueryReq implements AppContent {

	private int gameId;
	private int drawId;
	private int fileType;
	/**
	 * Defaults to 0 when the setter is never called, which is also what a sender that leaves it
	 * unset transmits.
	 */
	private int kdrawId;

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

	public int getFileType() {
		return fileType;
	}

	public void setFileType(int fileType) {
		this.fileType = fileType;
	}

	public int getKdrawId() {
		return kdrawId;
	}

	public void setKdrawId(int kdrawId) {
		this.kdrawId = kdrawId;
	}
}
