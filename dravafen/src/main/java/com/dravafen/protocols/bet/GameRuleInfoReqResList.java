/*
 * Carries a list of GameRuleInfo entries, each a game id with its rule file path, together with a
 * result status.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏规则信息列表请求与响应
 *
 */
public class GameRuleInfoReqResList implements AppContent {
	
	/**
	 * 游戏规则信息
	 */
	private List<GameRuleInfo> gameRules=new ArrayList<GameRuleInfo>();
	
	/**
	 * 响应结果
	 */
	private AppResResult appResResult;

	/**
	 * The list starts empty, so this returns an empty list rather than null unless setGameRules
	 * was given null.
	 */
	public List<GameRuleInfo> getGameRules() {
		return gameRules;
	}

	/**
	 * Keeps the passed list itself as the new reference; it does not copy it.
	 */
	public void setGameRules(List<GameRuleInfo> gameRules) {
		this.gameRules = gameRules;
	}

	public AppResResult getAppResResult() {
		return appResResult;
	}

	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}

	 

}
