/*
 * Describes one entry of the age list in GamblerGetMoneyQueryReqRes. Every field, including the
 * amounts and the time, is a String with no initializer. Each reads null until set, and whatever
 * text is set is kept without any parsing or validation.
 */
package com.dravafen.protocols.users;

public class GamblerEachGetMoney {
	
	private String serialNo;
	private String abstract_time;
	private String account_num;
	private String abstract_money;
	private String before_abstract;
	/**
	 * before_abstract and after_abstract are stored independently; nothing here recomputes one
	 * from the other or from abstract_money.
	 */
	private String after_abstract;
	private String status;
	
	public String getSerialNo() {
		return serialNo;
	}
	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}
	public String getAbstract_time() {
		return abstract_time;
	}
	public void setAbstract_time(String abstract_time) {
		this.abstract_time = abstract_time;
	}
	public String getAccount_num() {
		return account_num;
	}
	public void setAccount_num(String account_num) {
		this.account_num = account_num;
	}
	public String getAbstract_money() {
		return abstract_money;
	}
	public void setAbstract_money(String abstract_money) {
		this.abstract_money = abstract_money;
	}
	public String getBefore_abstract() {
		return before_abstract;
	}
	public void setBefore_abstract(String before_abstract) {
		this.before_abstract = before_abstract;
	}
	public String getAfter_abstract() {
		return after_abstract;
	}
	public void setAfter_abstract(String after_abstract) {
		this.after_abstract = after_abstract;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	
}
