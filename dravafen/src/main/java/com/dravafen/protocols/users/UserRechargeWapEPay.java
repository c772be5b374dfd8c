/*
 * Payment page request payload with the same order, amount, user, pay type and notification fields
 * as UserRechargeWap, plus an account index, a card transaction type and a bank short code. Every
 * value except the amount is a String, so codes such as the pay type and account index travel as
 * text like "0" or "1" rather than as ints. Per their comments, the last three fields may be left
 * out.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;

public class UserRechargeWapEPay implements AppContent {
	/**
	 * 商品描述 汉字描述
	 */
	private String subject ;
	
	/**
	 * 商品合作编号
	 * 要求18位数字合作者的编号，不能够以0开头   
	 */
	private String tf_trade_no;
	
	/**
	 * 合作者总金额
	 */
	private double total_fee;
	
	/**
	 * 用户编号
	 * 用户手机号码或邮箱
	 */
	private String tf_user_no;
	
	
	/**
	 * 支付方式 0微信 1神州付平台
	 */
	private String pay_type;
	
	/**
	 * 前台通知地址 
	 */
	private String tf_fore_notify_addr;
	
	/**
	 * 后台通知地址
	 */
	private String tf_back_notify_addr;
	
	/**
	 * 账户索引 
	 * 以下两个值在充值界面夹上,如果不携带货忽略
	 * 0 孕傲金平台
	 * 1 孕媒金平台
	 */
	private String tf_storeIndex; //0 表示孕傲金平台

	/**
	 * 交易类型 
	 * 0 代表借记卡  1代表信用卡，以下两个值一起作用
	 */
	private String tf_straightType;
	
	/**
	 * 银行简码 如果不携带，则平台会默认提供银行供选择
	 * 中国农业银行代码：ABC
	 */
	private String tf_bankType;
	
	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getTf_trade_no() {
		return tf_trade_no;
	}

	public void setTf_trade_no(String tf_trade_no) {
		// Accepts any string; the 18-digit, no-leading-zero format described on the field is not
		// checked here, so a value starting with 0 is stored as is.
		this.tf_trade_no = tf_trade_no;
	}

	public double getTotal_fee() {
		return total_fee;
	}

	public void setTotal_fee(double total_fee) {
		this.total_fee = total_fee;
	}

	public String getTf_user_no() {
		return tf_user_no;
	}

	public void setTf_user_no(String tf_user_no) {
		this.tf_user_no = tf_user_no;
	}

	public String getPay_type() {
		return pay_type;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}

	public String getTf_fore_notify_addr() {
		return tf_fore_notify_addr;
	}

	public void setTf_fore_notify_addr(String tf_fore_notify_addr) {
		this.tf_fore_notify_addr = tf_fore_notify_addr;
	}

	public String getTf_back_notify_addr() {
		return tf_back_notify_addr;
	}

	public void setTf_back_notify_addr(String tf_back_notify_addr) {
		this.tf_back_notify_addr = tf_back_notify_addr;
	}

	public String getTf_storeIndex() {
		return tf_storeIndex;
	}

	public void setTf_storeIndex(String tf_storeIndex) {
		this.tf_storeIndex = tf_storeIndex;
	}

	public String getTf_straightType() {
		return tf_straightType;
	}

	/**
	 * Per the field comment, this works together with the bank code set through setTf_bankType,
	 * with 0 for a debit card and 1 for a credit card.
	 */
	public void setTf_straightType(String tf_straightType) {
		this.tf_straightType = tf_straightType;
	}

	public String getTf_bankType() {
		return tf_bankType;
	}

	public void setTf_bankType(String tf_bankType) {
		this.tf_bankType = tf_bankType;
	}
	
   
}
