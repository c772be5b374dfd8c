/*
 * Request payload that names, by phone number or email address, the user whose dealer binding is
 * to be removed.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;

/**
 * 玩家取消代购商绑定协议
 */
public class UserRemoveBindDealReq implements AppContent {

	//用户名，手机号码或邮箱
	private String gamblerName; 

	public String getGamblerName() {
		return gamblerName;
	}

	public void setGamblerName(String gamblerName) {
		this.gamblerName = gamblerName;
	}
	
	
}
