/*
 * Holds the header fields of a message, with getters and setters that store values unchanged. The
 * no-argument constructor sets nothing, so each field starts at its Java default until a setter is
 * called.
 */
package com.dravafen.protocols.message;

/**
 * 协议头: the pkgH part of every message, written and read by AppHeaderUtil.
 */
public class AppHeader {

	//类型
	private int type;

	//动作
	private int action;

	//版本
	private int version;

	//经销商代码
	private String dealer_id;

	//终端代号
	private int terminal_id;

	//手机号码
	private String mobile;

	//主叫号码
	private String phone;

	//报文发送时间
	private String sent_time;

	//报文体签名
	private byte[] body_sign;

	/**
	 * Leaves type, action, version and terminal_id at 0, and the Strings and body_sign at null.
	 */
	public AppHeader() {
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public String getDealer_id() {
		return dealer_id;
	}

	public void setDealer_id(String dealer_id) {
		this.dealer_id = dealer_id;
	}

	public int getTerminal_id() {
		return terminal_id;
	}

	public void setTerminal_id(int terminal_id) {
		this.terminal_id = terminal_id;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getSent_time() {
		return sent_time;
	}

	public void setSent_time(String sent_time) {
		this.sent_time = sent_time;
	}

	/**
	 * Returns the stored array itself, so a caller writing into it changes this header's signature
	 * bytes.
	 */
	public byte[] getBody_sign() {
		return body_sign;
	}

	/**
	 * Keeps the caller's array reference and accepts null, so later writes to that array show up
	 * here.
	 */
	public void setBody_sign(byte[] body_sign) {
		this.body_sign = body_sign;
	}
}
