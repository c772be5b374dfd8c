/*
 * Response payload for a password change that holds only the shared result object, which is null
 * until setAppResResult is called.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

public class UserModifyPwdReqRes implements AppContent {

	//返回通用结果集 
	private AppResResult appResResult;

	public AppResResult getAppResResult() {
		return appResResult;
	}

	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}
}
