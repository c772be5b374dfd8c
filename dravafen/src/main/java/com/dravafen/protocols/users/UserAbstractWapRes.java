/*
 * Carries only a reply result in appResResult, which stays null until setAppResResult is called.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

public class UserAbstractWapRes implements AppContent{
	private AppResResult appResResult;
	
	public AppResResult getAppResResult() {
		return appResResult;
	}

	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}

}
