/*
 * Lucky-number query message holding a result status, a count and a list of GameEachDrawLuckyNo
 * entries, one per game.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.util.ArrayList;

/**
 * 幸运号查询请求与响应
 *
 */
public class LuckyNoReqRes implements AppContent {
	
	/**
	 * 响应结果
	 */
	private AppResResult result;
	
	/**
	 * 各游戏幸运号
	 */
	private ArrayList<GameEachDrawLuckyNo> age=new ArrayList<GameEachDrawLuckyNo>();
	/**
	 * 数字
	 */
	private int num; 

	public AppResResult getResult() {
		return result;
	}

	public void setResult(AppResResult result) {
		this.result = result;
	}

	/**
	 * num is stored as given and is not taken from the size of the age list; it reads 0 until set.
	 */
	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	/**
	 * Starts as an empty ArrayList, so it is never null unless setAge was given null. The live
	 * list is returned, not a copy.
	 */
	public ArrayList<GameEachDrawLuckyNo> getAge() {
		return age;
	}

	public void setAge(ArrayList<GameEachDrawLuckyNo> age) {
		this.age = age;
	}

	
	
}
