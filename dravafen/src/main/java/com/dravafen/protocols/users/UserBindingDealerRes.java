/*
 * Response payload for dealer binding that carries only the shared result object, which is null
 * until setResult is called.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

/**
 * 绑定代购商应答
 */
public class UserBindingDealerRes implements AppContent {

	//通用结果
	private AppResResult result; 
	
	public AppResResult getResult() {
		return result;
	}

	public void setResult(AppResResult result) {
		this.result = result;
	}

}
