/*
 * Response payload for removing a dealer binding; its result object is created with the instance,
 * so the getter returns non-null unless null is set.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

/**
 * 玩家取消代购商绑定返回结果
 */
public class UserRemoveBindDealReqRes implements AppContent {

	//应答通用结果
	private AppResResult appResResult = new AppResResult(); 

	public AppResResult getAppResResult() {
		return appResResult;
	}

	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}
	
	
}
