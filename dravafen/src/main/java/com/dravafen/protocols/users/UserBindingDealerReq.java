/*
 * Request payload that pairs a user name with the dealer number it should be bound to; both are
 * plain strings held as given, with no checks here.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;

/**
 * 绑定代购请求
 */
public class UserBindingDealerReq implements AppContent {

	//用户名
	private String gambler_name;
	
	//代购商编号
	private String bind_dealer; 

	public String getGambler_name() {
		return gambler_name;
	}

	public void setGambler_name(String gambler_name) {
		this.gambler_name = gambler_name;
	}

	public String getBind_dealer() {
		return bind_dealer;
	} 

	public void setBind_dealer(String bind_dealer) {
		this.bind_dealer = bind_dealer;
	}
	
	
}
