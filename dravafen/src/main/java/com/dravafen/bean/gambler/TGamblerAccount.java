/*
 * Holds thirteen BigDecimal amounts for one gambler: three balances, an overdraw figure and nine
 * running sums. Each getter and setter reads or replaces one field with no check. Every field
 * starts null, so code that adds or compares these amounts must handle one that was never set.
 */
package com.dravafen.bean.gambler;

import java.math.BigDecimal;

/**
 * A gambler's balances and running sums, the row that the balance summary reply extends.
 */
public class TGamblerAccount {

	/**
	 * The acc, agent and prize balances are separate fields; nothing here derives one from another
	 * or from the sums below.
	 */
	private BigDecimal acc_balance;
	private BigDecimal agent_balance;
	private BigDecimal prize_balance;
	/**
	 * Kept apart from the balances; no code here adds it to or subtracts it from any of them.
	 */
	private BigDecimal overdraw;
	/**
	 * The sums come in plain and agent pairs (bet, cancel, income, pay), and sum_prize_money is
	 * the only sum without an agent counterpart.
	 */
	private BigDecimal sum_bet_money;
	private BigDecimal sum_agent_bet;
	private BigDecimal sum_cancel_money;
	private BigDecimal sum_agent_cancel;
	private BigDecimal sum_income;
	private BigDecimal sum_agent_income;
	private BigDecimal sum_pay_out;
	private BigDecimal sum_agent_pay;
	private BigDecimal sum_prize_money;

	public BigDecimal getAcc_balance() {
		return acc_balance;
	}

	/**
	 * Setters keep the BigDecimal's scale as given, so 10 and 10.00 are unequal under equals
	 * though compareTo returns 0 for them.
	 */
	public void setAcc_balance(BigDecimal acc_balance) {
		this.acc_balance = acc_balance;
	}

	public BigDecimal getAgent_balance() {
		return agent_balance;
	}

	public void setAgent_balance(BigDecimal agent_balance) {
		this.agent_balance = agent_balance;
	}

	public BigDecimal getPrize_balance() {
		return prize_balance;
	}

	public void setPrize_balance(BigDecimal prize_balance) {
		this.prize_balance = prize_balance;
	}

	public BigDecimal getOverdraw() {
		return overdraw;
	}

	public void setOverdraw(BigDecimal overdraw) {
		this.overdraw = overdraw;
	}

	public BigDecimal getSum_bet_money() {
		return sum_bet_money;
	}

	public void setSum_bet_money(BigDecimal sum_bet_money) {
		this.sum_bet_money = sum_bet_money;
	}

	public BigDecimal getSum_agent_bet() {
		return sum_agent_bet;
	}

	public void setSum_agent_bet(BigDecimal sum_agent_bet) {
		this.sum_agent_bet = sum_agent_bet;
	}

	public BigDecimal getSum_cancel_money() {
		return sum_cancel_money;
	}

	public void setSum_cancel_money(BigDecimal sum_cancel_money) {
		this.sum_cancel_money = sum_cancel_money;
	}

	public BigDecimal getSum_agent_cancel() {
		return sum_agent_cancel;
	}

	public void setSum_agent_cancel(BigDecimal sum_agent_cancel) {
		this.sum_agent_cancel = sum_agent_cancel;
	}

	public BigDecimal getSum_income() {
		return sum_income;
	}

	public void setSum_income(BigDecimal sum_income) {
		this.sum_income = sum_income;
	}

	public BigDecimal getSum_agent_income() {
		return sum_agent_income;
	}

	public void setSum_agent_income(BigDecimal sum_agent_income) {
		this.sum_agent_income = sum_agent_income;
	}

	public BigDecimal getSum_pay_out() {
		return sum_pay_out;
	}

	public void setSum_pay_out(BigDecimal sum_pay_out) {
		this.sum_pay_out = sum_pay_out;
	}

	public BigDecimal getSum_agent_pay() {
		return sum_agent_pay;
	}

	public void setSum_agent_pay(BigDecimal sum_agent_pay) {
		this.sum_agent_pay = sum_agent_pay;
	}

	public BigDecimal getSum_prize_money() {
		return sum_prize_money;
	}

	public void setSum_prize_money(BigDecimal sum_prize_money) {
		this.sum_prize_money = sum_prize_money;
	}
}
