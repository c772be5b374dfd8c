/*
 * A reply body, typed as AppContent, that repeats the four int fields of FileNameQueryReq under
 * the same names. It adds an AppResResult and the resulting file name. The setters store values
 * unchanged.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

/**
 * File-name reply: the result, the query it answers and the file name.
 */
public class FileNameQueryReqRes implements AppContent {

	private AppResResult appResResult;
	/**
	 * The echoed ids are primitive ints, so any one left unset reads 0 rather than the value from
	 * the query.
	 */
	private int gameId;
	private int drawId;
	private int fileType;
	private int kdrawId;
	/**
	 * Null until set, for example in a reply built without a file name.
	 */
	private String file;

	public AppResResult getAppResResult() {
		return appResResult;
	}

	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}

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

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}
}
