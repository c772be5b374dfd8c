/*
 * A message body, typed as AppContent, naming one file by its name and an int kind code, with
 * setters that store values unchanged.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;

/**
 * File download request: the file's name and kind.
 */
public class FileDownReq implements AppContent {

	private String fileName;
	/**
	 * A primitive int, so an unset kind reads 0.
	 */
	private int fileType;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public int getFileType() {
		return fileType;
	}

	public void setFileType(int fileType) {
		this.fileType = fileType;
	}
}
