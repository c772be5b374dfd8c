/*
 * One account row of a distributor's summary reply, kept in AgentSumAccountReqRes's list. It holds
 * balances, running totals, type codes, points, experience and their timestamps, each behind a
 * getter and setter. No value is computed here: totals and balances are stored exactly as set, so
 * any relation between them has to be kept by whoever fills the row.
 */
package com.dravafen.protocols.agents;

import java.math.BigDecimal;
import java.util.Date;

public class AgentSumAccountResInfo {

	/**
	 * Distributor identifier as a string; it is null until set.
	 */
	private String dealerId;
	/**
	 * Numeric type code. accountTypeName holds its display label, which is set separately, and
	 * nothing here keeps the two in step.
	 */
	private int accountType;
	/**
	 * Amounts use BigDecimal for exact decimals. Like every BigDecimal field here, it is null
	 * rather than zero when never set, so check it before doing arithmetic.
	 */
	private BigDecimal accBalance;
	private BigDecimal prizeBalance;
	private BigDecimal overdraw;
	/**
	 * Primitive int codes such as this one, accountType and prizeMethod read 0 when never set,
	 * which looks the same as an explicit 0.
	 */
	private int settlementType;
	private BigDecimal sumBetMoney;
	private BigDecimal sumCancelMoney;
	private BigDecimal sumPrizeMoney;
	private BigDecimal sumIncome;
	private BigDecimal sumPayOut;
	private int prizeMethod;
	private String boundCard;
	private String accNote;
	private BigDecimal freezeMoney;
	/**
	 * Boxed Long rather than long, so points and experience can be null when unknown.
	 */
	private Long userPoints;
	private Long userExprience;
	/**
	 * The Date getters return the stored instance itself, so changing a returned Date changes this
	 * row too.
	 */
	private Date pointsTime;
	private Date exprienceTime;
	private BigDecimal sumManpowerMoney;	
	/**
	 * Label for accountType; it is filled independently of the numeric code.
	 */
	private String accountTypeName;



	public String getAccountTypeName() {
		return accountTypeName;
	}

	public void setAccountTypeName(String accountTypeName) {
		this.accountTypeName = accountTypeName;
	}

	public String getDealerId() {
		return dealerId;
	}
	
	public void setDealerId(String dealerId) {
		this.dealerId = dealerId;
	}
	
	public int getAccountType() {
		return accountType;
	}
	
	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	public BigDecimal getAccBalance() {
		return accBalance;
	}

	public void setAccBalance(BigDecimal accBalance) {
		this.accBalance = accBalance;
	}

	public BigDecimal getPrizeBalance() {
		return prizeBalance;
	}

	public void setPrizeBalance(BigDecimal prizeBalance) {
		this.prizeBalance = prizeBalance;
	}

	public BigDecimal getOverdraw() {
		return overdraw;
	}

	public void setOverdraw(BigDecimal overdraw) {
		this.overdraw = overdraw;
	}

	public int getSettlementType() {
		return settlementType;
	}

	public void setSettlementType(int settlementType) {
		this.settlementType = settlementType;
	}

	public BigDecimal getSumBetMoney() {
		return sumBetMoney;
	}

	public void setSumBetMoney(BigDecimal sumBetMoney) {
		this.sumBetMoney = sumBetMoney;
	}

	public BigDecimal getSumCancelMoney() {
		return sumCancelMoney;
	}

	public void setSumCancelMoney(BigDecimal sumCancelMoney) {
		this.sumCancelMoney = sumCancelMoney;
	}

	public BigDecimal getSumPrizeMoney() {
		return sumPrizeMoney;
	}

	public void setSumPrizeMoney(BigDecimal sumPrizeMoney) {
		this.sumPrizeMoney = sumPrizeMoney;
	}

	public BigDecimal getSumIncome() {
		return sumIncome;
	}

	public void setSumIncome(BigDecimal sumIncome) {
		this.sumIncome = sumIncome;
	}

	public BigDecimal getSumPayOut() {
		return sumPayOut;
	}

	public void setSumPayOut(BigDecimal sumPayOut) {
		this.sumPayOut = sumPayOut;
	}

	public int getPrizeMethod() {
		return prizeMethod;
	}

	public void setPrizeMethod(int prizeMethod) {
		this.prizeMethod = prizeMethod;
	}

	public String getBoundCard() {
		return boundCard;
	}

	public void setBoundCard(String boundCard) {
		this.boundCard = boundCard;
	}

	public String getAccNote() {
		return accNote;
	}

	public void setAccNote(String accNote) {
		this.accNote = accNote;
	}

	public BigDecimal getFreezeMoney() {
		return freezeMoney;
	}

	public void setFreezeMoney(BigDecimal freezeMoney) {
		this.freezeMoney = freezeMoney;
	}

	public Long getUserPoints() {
		return userPoints;
	}

	public void setUserPoints(Long userPoints) {
		this.userPoints = userPoints;
	}

	public Long getUserExprience() {
		return userExprience;
	}

	public void setUserExprience(Long userExprience) {
		this.userExprience = userExprience;
	}

	public Date getPointsTime() {
		return pointsTime;
	}

	public void setPointsTime(Date pointsTime) {
		this.pointsTime = pointsTime;
	}

	public Date getExprienceTime() {
		return exprienceTime;
	}

	public void setExprienceTime(Date exprienceTime) {
		this.exprienceTime = exprienceTime;
	}

	public BigDecimal getSumManpowerMoney() {
		return sumManpowerMoney;
	}

	public void setSumManpowerMoney(BigDecimal sumManpowerMoney) {
		this.sumManpowerMoney = sumManpowerMoney;
	}

	

	
}
