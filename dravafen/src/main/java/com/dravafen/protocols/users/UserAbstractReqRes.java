/*
 * Carries a withdrawal reply: an AppResResult, the gambler name, a serial, the withdrawal type,
 * source and bank account, and three amounts. Apart from appResResult, which is null until set,
 * every field starts non-null. The strings start empty, the type starts at 0 and each amount
 * starts as a BigDecimal zero.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.math.BigDecimal;

public class UserAbstractReqRes implements AppContent{
	private AppResResult appResResult;
	private String  gamblerName          = "";  //用户昵称
	private String  serial               = "";  //流水号
	private int     abstractType         = 0;   //出账类型
	private String  abstractSource       = "";  //出账来源
	private String  bankNo               = "";  //银行账号
	/**
	 * BigDecimal.valueOf(0L) has scale 0. Comparing a default amount with new BigDecimal("0.00")
	 * by equals gives false, while compareTo gives 0, so test for zero with compareTo.
	 */
	private BigDecimal abstractMoney     = BigDecimal.valueOf(0L);  //出账金额
	/**
	 * The before and after balances are set independently; nothing here checks that afterAbstract
	 * equals beforeAbstract minus abstractMoney.
	 */
	private BigDecimal beforeAbstract    = BigDecimal.valueOf(0L);  //出账前账号余额
	private BigDecimal afterAbstract     = BigDecimal.valueOf(0L);  //出账后账号余额
	
	public AppResResult getAppResResult() {
		return appResResult;
	}
	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}
	public String getGamblerName() {
		return gamblerName;
	}
	public void setGamblerName(String gamblerName) {
		this.gamblerName = gamblerName;
	}

	public String getSerial() {
		return serial;
	}
	public void setSerial(String serial) {
		this.serial = serial;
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
	public void setAbstractMoney(BigDecimal abstractMoney) {
		this.abstractMoney = abstractMoney;
	}
	public BigDecimal getBeforeAbstract() {
		return beforeAbstract;
	}
	public void setBeforeAbstract(BigDecimal beforeAbstract) {
		this.beforeAbstract = beforeAbstract;
	}
	public BigDecimal getAfterAbstract() {
		return afterAbstract;
	}
	public void setAfterAbstract(BigDecimal afterAbstract) {
		this.afterAbstract = afterAbstract;
	}
	
	
}
