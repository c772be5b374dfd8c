/*
 * Response payload for account cancellation that holds only the shared result object, which stays
 * null until its setter is called.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

public class UserCancelReqRes implements AppContent {

	//通用返回结果
	private AppResResult appResResult ;

	public AppResResult getAppResResult() {
		return appResResult;
	}

	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}
	
	
}
