/*
 * Holds one prize class for a ticket. It stores a className, the bonus amount as a Double that may
 * be null, and bonusNum as an int that reads 0 when unset.
 */
package com.dravafen.protocols.bet;

public class TicketWin {

	private String  className;
	private Double  bonusMoney;
	private int     bonusNum;
	
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public Double getBonusMoney() {
		return bonusMoney;
	}
	public void setBonusMoney(Double bonusMoney) {
		this.bonusMoney = bonusMoney;
	}
	public int getBonusNum() {
		return bonusNum;
	}
	public void setBonusNum(int bonusNum) {
		this.bonusNum = bonusNum;
	}
	
	
}
