/*
 * Carries the reply to a terminal query for the players who recharged under one distributor. It
 * pairs a result status with a list of AgentRechargeUserInfo entries, and both stay null until
 * their setters are called.
 */
package com.dravafen.protocols.agents;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.util.List;

/**
 * 终端查询某分销商下充值玩家
 *
 */
public class AgentRechargeUserReqResList implements AppContent {
	
	/**
	 * 响应结果
	 */
	private AppResResult appResResult;
	
	/**
	 * 充值玩家列表信息
	 */
	private List<AgentRechargeUserInfo> agentUsers;

	public AppResResult getAppResResult() {
		return appResResult;
	}

	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}

	/**
	 * Returns the list that was passed in, not a copy, and returns null if no list was ever set.
	 */
	public List<AgentRechargeUserInfo> getAgentUsers() {
		return agentUsers;
	}

	public void setAgentUsers(List<AgentRechargeUserInfo> agentUsers) {
		this.agentUsers = agentUsers;
	}
	
	
}
