/*
 * Request payload that names the account to activate; the user name stays null until
 * setGamblerName is called.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;

/**
 * 用户激活协议
 */
public class UserActivatingReg implements AppContent{

	//用户名（手机号码或邮箱）
	private String gamblerName; 

	public String getGamblerName() {
		return gamblerName;
	}

	public void setGamblerName(String gamblerName) {
		this.gamblerName = gamblerName;
	}	
}
