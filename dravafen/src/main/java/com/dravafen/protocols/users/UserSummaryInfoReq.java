/*
 * Summary info request payload that carries a user name and a password as plain strings, both null
 * until their setters are called.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;

public class UserSummaryInfoReq implements AppContent {
	private String gamblerName; //用户名
	private String gamblerPwd; //用户密码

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
