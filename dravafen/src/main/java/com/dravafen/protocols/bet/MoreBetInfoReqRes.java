/*
 * Reply for a scheme bet query: a result status, a count and a list of GameEachBetInfo entries,
 * one per game.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.util.ArrayList;

/**
 * 查询方案投注
 *
 */
public class MoreBetInfoReqRes implements AppContent{
	
	/**
	 * 响应结果
	 */
	private AppResResult result;
	
	/**
	 * 各游戏投注信息
	 */
	private ArrayList<GameEachBetInfo> age=new ArrayList<GameEachBetInfo>();

	/**
	 * 数字
	 */
	private int itemNum; 
	

	/**
	 * The list is created empty with the object, so callers can add to the returned list directly
	 * without calling setAge.
	 */
	public ArrayList<GameEachBetInfo> getAge() {
		return age;
	}

	public void setAge(ArrayList<GameEachBetInfo> age) {
		this.age = age;
	}

	public AppResResult getResult() {
		return result;
	}

	public void setResult(AppResResult result) {
		this.result = result;
	}

	/**
	 * itemNum is a separate int and is not computed from the list size; it reads 0 until set.
	 */
	public int getItemNum() {
		return itemNum;
	}

	public void setItemNum(int itemNum) {
		this.itemNum = itemNum;
	}

	

	
	
}
