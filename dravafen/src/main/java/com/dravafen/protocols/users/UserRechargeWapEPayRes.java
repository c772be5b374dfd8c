/*
 * Payment page response payload that carries the shared result object, the address to submit to,
 * and an encrypted content string.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

public class UserRechargeWapEPayRes implements AppContent {
	//应答通用结果
	private AppResResult appResResult;

	//提交跳转地址
	private String urlAddress ; 
	
	//密文内容
	private String encryptContent ;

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

	/**
	 * Returned exactly as stored; no decryption or encoding happens in this class.
	 */
	public String getEncryptContent() {
		return encryptContent;
	}

	public void setEncryptContent(String encryptContent) {
		this.encryptContent = encryptContent;
	}

	

	
}
