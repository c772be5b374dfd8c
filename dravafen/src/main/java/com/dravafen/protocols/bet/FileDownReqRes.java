/*
 * Holds only an AppResResult status and carries no file data or path. The status is null until
 * set.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

/**
 * 文件下载请求与响应
 *
 */
public class FileDownReqRes implements AppContent {
	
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

}
