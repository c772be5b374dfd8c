/*
 * Recharge request payload that names the player, password, time, amount and kind of a top-up,
 * plus its source, operator, source type and order serial number. The amount is a BigDecimal so
 * the money value keeps exact decimal digits. rechargeType and sourceType are int codes whose
 * listed values start at 0 and at 1 respectively.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;

import java.math.BigDecimal;
import java.util.Date;

public class UserRechargeReq implements AppContent {

	/**
	 * 玩家用户名
	 * 用户手机或邮箱
	 */ 
	private String gamblerName ;
	
	//玩家密码
	private String gamblerPwd ;
	
	//充值时间
	private Date rechargeTime ; 
	
	//充值金额
	private BigDecimal rechargeMoney ; 
	
	//充值类型 0微信充值 1神州付孕傲金,2神州付孕媒金
	private int rechargeType;
	
	//充值源
	private String rechargeSource; 
	
	//充值操作人员
	private String rechargeOperator ; 
	
	//来源类型 1 玩家本身充值 2 管理员充值
	private int sourceType;
	
	//充值订单号
	private String serialNo; 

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

	public Date getRechargeTime() {
		return rechargeTime;
	}

	public void setRechargeTime(Date rechargeTime) {
		this.rechargeTime = rechargeTime;
	}

	public BigDecimal getRechargeMoney() {
		return rechargeMoney;
	}

	/**
	 * BigDecimal is immutable, so holding the caller's reference means later caller code cannot
	 * change this amount.
	 */
	public void setRechargeMoney(BigDecimal rechargeMoney) {
		this.rechargeMoney = rechargeMoney;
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

	public String getRechargeOperator() {
		return rechargeOperator;
	}

	public void setRechargeOperator(String rechargeOperator) {
		this.rechargeOperator = rechargeOperator;
	}

	/**
	 * Returns 0 when never set, which is not one of the listed source codes: 1 for the player's
	 * own top-up and 2 for an administrator's.
	 */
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
