/*
 * Login response payload that carries the shared result object and the session key string used as
 * the symmetric encryption key; both fields stay null until their setters are called.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

public class UserLoginReqRes implements AppContent {
 
	//应答通用结果
	private AppResResult appResResult; 
	
	//对称加密使用的密钥
	private String session_key;

	public AppResResult getAppResResult() {
		return appResResult;
	}

	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}

	public String getSession_key() {
		return session_key;
	}

	public void setSession_key(String session_key) {
		this.session_key = session_key;
	}
	
	
}
