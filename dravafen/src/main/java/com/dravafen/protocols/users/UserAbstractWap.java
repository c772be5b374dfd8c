/*
 * Carries a withdraw request as a mutable AppContent bean whose fields are named in snake_case.
 * The accessors follow those names, as in getTf_user_no and setTotal_fee, and read or write the
 * field directly with no checks.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;

/**
 * WAP withdraw request: the payment platform's user and trade numbers, the bank account and the amount.
 */
public class UserAbstractWap implements AppContent {

	private String tf_user_no;
	private String tf_trade_no;
	private String bank_name;
	private String bank_account_no;
	private String account_name;
	/**
	 * A double that defaults to 0.0. Amounts are held as binary floating point, so a value such as
	 * 0.1 is stored only approximately.
	 */
	private double total_fee;

	public String getTf_user_no() {
		return tf_user_no;
	}

	public void setTf_user_no(String tf_user_no) {
		this.tf_user_no = tf_user_no;
	}

	public String getTf_trade_no() {
		return tf_trade_no;
	}

	public void setTf_trade_no(String tf_trade_no) {
		this.tf_trade_no = tf_trade_no;
	}

	public String getBank_name() {
		return bank_name;
	}

	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}

	public String getBank_account_no() {
		return bank_account_no;
	}

	public void setBank_account_no(String bank_account_no) {
		this.bank_account_no = bank_account_no;
	}

	public String getAccount_name() {
		return account_name;
	}

	public void setAccount_name(String account_name) {
		this.account_name = account_name;
	}

	public double getTotal_fee() {
		return total_fee;
	}

	public void setTotal_fee(double total_fee) {
		this.total_fee = total_fee;
	}
}
