/*
 * Request naming a distributor's management account and its password, held as two plain strings
 * that are stored and returned unchanged.
 */
package com.dravafen.protocols.agents;

import com.dravafen.protocols.message.AppContent;

public class AgentSumAccountReq implements AppContent {

	/**
	 * 分销商管理账号
	 */
	private String dealerManager;
	
	/**
	 * 用户密码
	 */
	private String pwd;

	public String getDealerManager() {
		return dealerManager;
	}

	public void setDealerManager(String dealerManager) {
		this.dealerManager = dealerManager;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	


}
