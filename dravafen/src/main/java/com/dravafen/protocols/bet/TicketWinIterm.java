/*
 * Groups a ticket's win details: times, a bonusCode string, a classNum int and a list of TicketWin
 * entries. The list starts null, and setList stores the caller's list itself, so later changes to
 * that list show through getList.
 */
package com.dravafen.protocols.bet;

import java.util.List;

public class TicketWinIterm {

	private int  times;
	private String bonusCode;
	private int classNum;
	private List<TicketWin>  list;
	
	public int getTimes() {
		return times;
	}
	public void setTimes(int times) {
		this.times = times;
	}
	public String getBonusCode() {
		return bonusCode;
	}
	public void setBonusCode(String bonusCode) {
		this.bonusCode = bonusCode;
	}
	
	public int getClassNum() {
		return classNum;
	}
	public void setClassNum(int classNum) {
		this.classNum = classNum;
	}
	public List<TicketWin> getList() {
		return list;
	}
	public void setList(List<TicketWin> list) {
		this.list = list;
	}
	
	
	
}
