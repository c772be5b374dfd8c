/*
 * Payment page response payload that carries the shared result object and the address to submit
 * to; unlike UserRechargeWapEPayRes, it has no encrypted content field.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

public class UserRechargeWapRes implements AppContent {
	//应答通用结果
	private AppResResult appResResult;

    //提交跳转地址
	private String urlAddress ;

	public AppResResult getAppResResult() {
		return appResResult;
	}

	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}

	public String getUrlAddress() {
		return urlAddress;
	}

	public void setUrlAddress(String urlAddress) {
		this.urlAddress = urlAddress;
	}
	
}
