/*
 * A mutable AppContent bean in which a name and password accompany the values to change. Each
 * field has a direct getter and setter that do no validation.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;

import java.util.Date;

/**
 * Modify-info request: the account, its password and the details to change.
 */
public class UserModifyInfoReg implements AppContent {

	private String gamblerName;
	private String gamblerPwd;
	/**
	 * Both Date fields keep the reference passed to their setter, so a later change to that Date
	 * object shows through the getter.
	 */
	private Date modifyTime;
	private Date birthday;
	/**
	 * The int fields have no way to say "leave unchanged": an unset one reads as 0, the same as an
	 * explicit 0.
	 */
	private int cityId;
	private int accountTypeId;
	private int chargeTypeId;
	private int prizeTypeId;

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

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public int getAccountTypeId() {
		return accountTypeId;
	}

	public void setAccountTypeId(int accountTypeId) {
		this.accountTypeId = accountTypeId;
	}

	public int getChargeTypeId() {
		return chargeTypeId;
	}

	public void setChargeTypeId(int chargeTypeId) {
		this.chargeTypeId = chargeTypeId;
	}

	public int getPrizeTypeId() {
		return prizeTypeId;
	}

	public void setPrizeTypeId(int prizeTypeId) {
		this.prizeTypeId = prizeTypeId;
	}
}
