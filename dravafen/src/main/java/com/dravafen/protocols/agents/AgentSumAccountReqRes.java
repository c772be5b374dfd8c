/*
 * Reply to the distributor account-summary request. It holds the management account, a result
 * status and one AgentSumAccountResInfo per account row.
 */
package com.dravafen.protocols.agents;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.util.ArrayList;
import java.util.List;

public class AgentSumAccountReqRes implements AppContent {
	
	/**
	 * Result status for the whole reply; it is null until setResult is called.
	 */
	private AppResResult result;

	/**
	 * 分销商管理账号
	 */
	private String dealerManager;
	
	/**
	 * 账目信息
	 */
	private List<AgentSumAccountResInfo> agentAccountInfos = new ArrayList<AgentSumAccountResInfo>();

	public String getDealerManager() {
		return dealerManager;
	}

	public void setDealerManager(String dealerManager) {
		this.dealerManager = dealerManager;
	}

	/**
	 * The list is created empty with the object, so this returns an empty list rather than null
	 * unless setAgentAccountInfos was given null.
	 */
	public List<AgentSumAccountResInfo> getAgentAccountInfos() {
		return agentAccountInfos;
	}

	public void setAgentAccountInfos(List<AgentSumAccountResInfo> agentAccountInfos) {
		this.agentAccountInfos = agentAccountInfos;
	}

	public AppResResult getResult() {
		return result;
	}

	public void setResult(AppResResult result) {
		this.result = result;
	}

	
}
