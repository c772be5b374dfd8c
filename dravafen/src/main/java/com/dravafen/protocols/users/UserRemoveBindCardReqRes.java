/*
 * Response payload for removing a bank card binding that holds only the shared result object,
 * which is null until set.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

/**
 * 玩家取消银行卡绑定结果 
 */
public class UserRemoveBindCardReqRes implements AppContent {
	private AppResResult appResResult; //通用结果

	public AppResResult getAppResResult() {
		return appResResult;
	}

	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	} 
	
	
}
