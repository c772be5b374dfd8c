/*
 * Payment page request payload that holds the order description, a partner trade number, the total
 * amount, the user number, the pay type, and front-end and back-end notification addresses. Every
 * value is stored as given. Nothing here enforces the documented 18-digit, no-leading-zero format
 * for the trade number or the single listed pay type value.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;

public class UserRechargeWap implements AppContent {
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
	 * 支付方式 目前系统仅支持微信充值
	 * 取值1 表示微信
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
		this.tf_trade_no = tf_trade_no;
	}

	public double getTotal_fee() {
		return total_fee;
	}

	/**
	 * The amount is a double, so fractional values are binary approximations; for example, 0.1
	 * cannot be stored exactly.
	 */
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

}
