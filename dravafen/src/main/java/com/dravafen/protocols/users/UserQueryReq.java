/*
 * Query request payload with a user name, a password and a query timestamp.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;

import java.util.Date;

public class UserQueryReq implements AppContent{

	//用户名，手机号码或邮箱
	private String gamblerName;
	//用户密码
	private String gamblerPwd;
	//查询时间
	private Date queryTime; 
	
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
	public Date getQueryTime() {
		return queryTime;
	}
	/**
	 * Keeps the passed Date reference, not a copy, so any later mutation of that Date by the
	 * caller shows up here.
	 */
	public void setQueryTime(Date queryTime) {
		this.queryTime = queryTime;
	}
}
