/*
 * Recharge response payload that echoes the player, kind, source, amount and order serial number
 * of a top-up, reports the balance before and after it, and carries the shared result object. The
 * three money values are BigDecimal, each stored on its own through its setter.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.math.BigDecimal;

public class UserRechargeRes implements AppContent {
	//应答通用结果
	private AppResResult appResResult;

	//玩家用户名
	//用户手机或邮箱
	private String gamblerName ;
	
	//充值类型 0微信充值 1神州付
	private int rechargeType;
	
	//充值源
	private String rechargeSource; 
	
	//充值金额
	private BigDecimal rechargeMoney ;
	
	//充值前余额
	private BigDecimal beforeRecharge ;
	
	//充值后余额 
	private BigDecimal afterRecharge;
	
	//充值订单号
	private String serialNo; 
	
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

	public int getRechargeType() {
		return rechargeType;
	}

	public void setRechargeType(int rechargeType) {
		this.rechargeType = rechargeType;
	}

	public String getRechargeSource() {
		return rechargeSource;
	}

	public void setRechargeSource(String rechargeSource) {
		this.rechargeSource = rechargeSource;
	}

	/**
	 * BigDecimal keeps exact decimal digits for money, unlike a double.
	 */
	public BigDecimal getRechargeMoney() {
		return rechargeMoney;
	}

	public void setRechargeMoney(BigDecimal rechargeMoney) {
		this.rechargeMoney = rechargeMoney;
	}

	public BigDecimal getBeforeRecharge() {
		return beforeRecharge;
	}

	public void setBeforeRecharge(BigDecimal beforeRecharge) {
		this.beforeRecharge = beforeRecharge;
	}

	/**
	 * Stored as given and not computed here; for consistent data it equals the before balance plus
	 * the recharge amount, for example 100.00 plus 50.00 gives 150.00.
	 */
	public BigDecimal getAfterRecharge() {
		return afterRecharge;
	}

	public void setAfterRecharge(BigDecimal afterRecharge) {
		this.afterRecharge = afterRecharge;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	
}
