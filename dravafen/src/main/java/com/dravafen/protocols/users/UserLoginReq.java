/*
 * Login request payload with the user name, either a phone number or an email address, and the
 * password, both held as plain strings with no checks.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;

public class UserLoginReq implements AppContent{

	/**
	 * 用户名
	 * 可以是用户手机号码 或 用户的邮箱
	 */
	private String gamblerName ;
	
	//用户密码
	private String gamblerPwd; 
	
	public String getGamblerName() {
		return gamblerName;
	}
	public void setGamblerName(String gamblerName) {
		this.gamblerName = gamblerName;
	}
	public String getGamblerPwd() {
		return gamblerPwd;
	}
	public void setGamblerPwd(String gamblerPwd) {
		this.gamblerPwd = gamblerPwd;
	}
}
