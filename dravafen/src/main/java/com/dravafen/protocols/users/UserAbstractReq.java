/*
 * Carries a withdrawal request as a plain bean: name and password, time, type, source, bank
 * account, amount, operator, source type and a client serial number. No field has an initializer,
 * so object fields read null and int fields read 0 until set. Nothing here validates the amount or
 * checks that the password or bank account is present.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;

import java.math.BigDecimal;
import java.util.Date;

public class UserAbstractReq implements AppContent{
	private String gamblerName;      //用户昵称
	private String gamblerPwd;       //用户密码
	private Date  abstract_time;     //出账时间
	private int abstractType;        //出帐类型
	private String abstractSource;   //出帐来源
	private String bankNo;           //银行账号
	private BigDecimal abstractMoney;//出账金额
	private String abstractOperator; //出账操作人
	private int sourceType;          //来源类型
	private String serialNo;         //APP端流水号
	
	public String getGamblerName() {
		return gamblerName;
	}
	public void setGamblerName(String gamblerName) {
		this.gamblerName = gamblerName;
	}
	public String getGamblerPwd() {
		return gamblerPwd;
	}
	public void setGamblerPwd(String gamblerPwd) {
		this.gamblerPwd = gamblerPwd;
	}
	public Date getAbstract_time() {
		return abstract_time;
	}
	/**
	 * Stores the caller's Date itself, so mutating that Date afterwards also changes the stored
	 * withdrawal time.
	 */
	public void setAbstract_time(Date abstract_time) {
		this.abstract_time = abstract_time;
	}
	public int getAbstractType() {
		return abstractType;
	}
	public void setAbstractType(int abstractType) {
		this.abstractType = abstractType;
	}
	public String getAbstractSource() {
		return abstractSource;
	}
	public void setAbstractSource(String abstractSource) {
		this.abstractSource = abstractSource;
	}
	public String getBankNo() {
		return bankNo;
	}
	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}
	public BigDecimal getAbstractMoney() {
		return abstractMoney;
	}
	/**
	 * Any BigDecimal is accepted, including null, zero or negative values, and no scale is
	 * applied.
	 */
	public void setAbstractMoney(BigDecimal abstractMoney) {
		this.abstractMoney = abstractMoney;
	}
	public String getAbstractOperator() {
		return abstractOperator;
	}
	public void setAbstractOperator(String abstractOperator) {
		this.abstractOperator = abstractOperator;
	}
	public int getSourceType() {
		return sourceType;
	}
	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
	}
	public String getSerialNo() {
		return serialNo;
	}
	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}
	
}
