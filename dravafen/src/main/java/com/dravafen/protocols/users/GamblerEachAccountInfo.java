/*
 * One record of an account history, made of a serial number, a trade time, a trade type, a
 * recharge source and four money fields. The getters and setters store values unchanged, with no
 * check.
 */
package com.dravafen.protocols.users;

/**
 * One entry of the list in GamblerAccountQueryReqRes. Times and amounts are Strings kept exactly as set.
 */
public class GamblerEachAccountInfo {

	private String serialNo;
	private String tradeTime;
	/**
	 * The only primitive field, so an unset trade type reads 0 while every other field reads null.
	 */
	private int tradeType;
	private String rechargeSource;
	/**
	 * The four money fields are Strings, so a caller must parse them before arithmetic; as text,
	 * "10.5" and "10.50" are unequal.
	 */
	private String incomeMoney;
	private String outMoney;
	/**
	 * beforeMoney and afterMoney are set independently; nothing here checks that afterMoney equals
	 * beforeMoney plus incomeMoney minus outMoney.
	 */
	private String beforeMoney;
	private String afterMoney;

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getTradeTime() {
		return tradeTime;
	}

	public void setTradeTime(String tradeTime) {
		this.tradeTime = tradeTime;
	}

	public int getTradeType() {
		return tradeType;
	}

	public void setTradeType(int tradeType) {
		this.tradeType = tradeType;
	}

	public String getRechargeSource() {
		return rechargeSource;
	}

	public void setRechargeSource(String rechargeSource) {
		this.rechargeSource = rechargeSource;
	}

	public String getIncomeMoney() {
		return incomeMoney;
	}

	public void setIncomeMoney(String incomeMoney) {
		this.incomeMoney = incomeMoney;
	}

	public String getOutMoney() {
		return outMoney;
	}

	public void setOutMoney(String outMoney) {
		this.outMoney = outMoney;
	}

	public String getBeforeMoney() {
		return beforeMoney;
	}

	public void setBeforeMoney(String beforeMoney) {
		this.beforeMoney = beforeMoney;
	}

	public String getAfterMoney() {
		return afterMoney;
	}

	public void setAfterMoney(String afterMoney) {
		this.afterMoney = afterMoney;
	}
}
