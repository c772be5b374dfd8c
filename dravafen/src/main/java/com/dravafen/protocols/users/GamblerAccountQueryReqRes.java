/*
 * Carries a reply with an AppResResult, the gambler name and a list named age of
 * GamblerEachAccountInfo entries that starts empty.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.util.ArrayList;

public class GamblerAccountQueryReqRes implements AppContent {
	private AppResResult result;
	private int num ;
	private String gambler_name;
	private ArrayList<GamblerEachAccountInfo> age = new ArrayList<GamblerEachAccountInfo>();

	public AppResResult getResult() {
		return result;
	}

	public void setResult(AppResResult result) {
		this.result = result;
	}

	/**
	 * Recomputes num from the list on every call and stores it. With three entries it returns 3
	 * and overwrites whatever setNum stored. age must be non-null here, or a NullPointerException
	 * results.
	 */
	public int getNum() {
		return num= age.size();
	}

	public void setNum(int num) {
		this.num = num;
	}

	public ArrayList<GamblerEachAccountInfo> getAge() {
		return age;
	}

	public void setAge(ArrayList<GamblerEachAccountInfo> age) {
		this.age = age;
	}

	public String getGambler_name() {
		return gambler_name;
	}

	public void setGambler_name(String gambler_name) {
		this.gambler_name = gambler_name;
	}

	
}
