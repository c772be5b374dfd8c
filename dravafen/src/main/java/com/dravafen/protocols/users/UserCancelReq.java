/*
 * Request payload for cancelling an account, carrying the user name, the password and a
 * modification timestamp.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;

import java.util.Date;

public class UserCancelReq implements AppContent {

	//用户名(手机或邮箱)
	private String gamblerName ;
	
	//修改时间
	private Date modifyTime; 
	
	//用户密码
	private String gamblerPwd ;

	public String getGamblerName() {
		return gamblerName;
	}

	public void setGamblerName(String gamblerName) {
		this.gamblerName = gamblerName;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	/**
	 * Stores the given Date reference itself, so later changes to that Date object show through
	 * getModifyTime.
	 */
	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

	public String getGamblerPwd() {
		return gamblerPwd;
	}

	public void setGamblerPwd(String gamblerPwd) {
		this.gamblerPwd = gamblerPwd;
	}
	
	
}
