/*
 * A message body, typed as AppContent, carrying nine fields for one recharge. These cover who
 * makes it (dealerManager, pwd), the account it goes to (ownerName, idNo, accountType), and the
 * recharge itself (rechargeType, rechargeSource, rechargeTime, rechargeMoney). The setters store
 * each value as given, with no check.
 */
package com.dravafen.protocols.agents;

import com.dravafen.protocols.message.AppContent;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Agent recharge request: the dealer manager, the account owner and the money paid in.
 */
public class AgentRechargeReq implements AppContent {

	private String dealerManager;
	private String pwd;
	private String ownerName;
	private String idNo;
	/**
	 * accountType and rechargeType are primitive ints, so an unset one reads 0.
	 */
	private int accountType;
	private int rechargeType;
	private String rechargeSource;
	/**
	 * A mutable java.util.Date kept by reference, so later changes to the caller's object show up
	 * here.
	 */
	private Date rechargeTime;
	/**
	 * The setter applies no scale, sign or null check, so a null, zero or negative amount is
	 * stored as is.
	 */
	private BigDecimal rechargeMoney;

	public String getDealerManager() {
		return dealerManager;
	}

	public void setDealerManager(String dealerManager) {
		this.dealerManager = dealerManager;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public int getAccountType() {
		return accountType;
	}

	public void setAccountType(int accountType) {
		this.accountType = accountType;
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

	public Date getRechargeTime() {
		return rechargeTime;
	}

	public void setRechargeTime(Date rechargeTime) {
		this.rechargeTime = rechargeTime;
	}

	public BigDecimal getRechargeMoney() {
		return rechargeMoney;
	}

	public void setRechargeMoney(BigDecimal rechargeMoney) {
		this.rechargeMoney = rechargeMoney;
	}
}
