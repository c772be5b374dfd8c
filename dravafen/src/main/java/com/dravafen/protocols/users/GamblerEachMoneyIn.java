/*
 * Describes one entry of the age list in GamblerMoneyInQueryReqRes: the time, amount and source,
 * the amounts before and after, a serial number and a status. All seven fields are Strings with no
 * initializer, so they read null until set, and nothing here parses or validates them.
 */
package com.dravafen.protocols.users;

public class GamblerEachMoneyIn  {
	private String serialNo;
	private String recharge_time;
	private String recharge_money;
	private String recharge_source;
	/**
	 * before_recharge and after_recharge are kept separately; nothing checks that after_recharge
	 * equals before_recharge plus recharge_money.
	 */
	private String before_recharge;
	private String after_recharge;
	private String status;

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getRecharge_time() {
		return recharge_time;
	}

	public void setRecharge_time(String recharge_time) {
		this.recharge_time = recharge_time;
	}

	public String getRecharge_money() {
		return recharge_money;
	}

	public void setRecharge_money(String recharge_money) {
		this.recharge_money = recharge_money;
	}

	public String getRecharge_source() {
		return recharge_source;
	}

	public void setRecharge_source(String recharge_source) {
		this.recharge_source = recharge_source;
	}

	public String getBefore_recharge() {
		return before_recharge;
	}

	public void setBefore_recharge(String before_recharge) {
		this.before_recharge = before_recharge;
	}

	public String getAfter_recharge() {
		return after_recharge;
	}

	public void setAfter_recharge(String after_recharge) {
		this.after_recharge = after_recharge;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
}
