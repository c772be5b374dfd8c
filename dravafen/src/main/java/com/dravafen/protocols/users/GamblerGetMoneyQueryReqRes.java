/*
 * Carries a reply with an AppResResult, the gambler name and a list named age of
 * GamblerEachGetMoney entries that starts empty.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.util.ArrayList;

public class GamblerGetMoneyQueryReqRes implements AppContent {
	private AppResResult result;
	private int num;
	private String gambler_name;
	private ArrayList<GamblerEachGetMoney> age = new ArrayList<GamblerEachGetMoney>();

	public AppResResult getResult() {
		return result;
	}

	public void setResult(AppResResult result) {
		this.result = result;
	}

	/**
	 * Sets num to age.size() on each call, so after setNum(5) on a two-entry list this returns 2.
	 * A null list throws NullPointerException.
	 */
	public int getNum() {
		return num = age.size();
	}

	public void setNum(int num) {
		this.num = num;
	}

	/**
	 * Returns the live list, so entries added through it are counted by the next getNum.
	 */
	public ArrayList<GamblerEachGetMoney> getAge() {
		return age;
	}

	public void setAge(ArrayList<GamblerEachGetMoney> age) {
		this.age = age;
	}

	public String getGambler_name() {
		return gambler_name;
	}

	public void setGambler_name(String gambler_name) {
		this.gambler_name = gambler_name;
	}
	
}
