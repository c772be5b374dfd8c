/*
 * Holds the fields of a registration request as a mutable bean that a message can carry as its
 * content, since it implements AppContent. Each getter returns its field and each setter assigns
 * it, with no checks, conversion or copying. City, ID type, account, charge, prize and card types
 * and sex are plain ints, so an unset one reads as 0. The string, Date and Timestamp fields read
 * as null until a setter runs.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Registration request. isBindCard and isBandDealer are 1 when bound and 0 when not.
 */
public class GamblerRegistReq implements AppContent {

	private String gamblerName;
	/**
	 * Kept exactly as the string passed to the setter; nothing in this bean transforms it.
	 */
	private String gamblerPwd;
	private String email;
	private String introducerId;
	/**
	 * An int, so a sender that never sets it yields 0, and a reader cannot tell that from an
	 * explicit 0.
	 */
	private int cityId;
	private int idTypeId;
	private String idNo;
	private int accountTypeId;
	private int chargeTypeId;
	private int prizeTypeId;
	private String bankId;
	private String accountCard;
	private int cardType;
	private String realName;
	private int sex;
	/**
	 * The setter keeps the caller's Date reference, so a later change to that Date object shows
	 * through getBirthday.
	 */
	private Date birthday;
	private String mobilePhone;
	private String phoneNo;
	private String dealerId;
	/**
	 * The setter accepts any int; nothing here limits the flag to the two documented values.
	 */
	private int isBindCard;
	private int isBandDealer;
	/**
	 * A java.sql.Timestamp, unlike birthday, which is a plain java.util.Date; Timestamp extends
	 * Date and also carries nanoseconds.
	 */
	private Timestamp registTime;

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

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getIntroducerId() {
		return introducerId;
	}

	public void setIntroducerId(String introducerId) {
		this.introducerId = introducerId;
	}

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public int getIdTypeId() {
		return idTypeId;
	}

	public void setIdTypeId(int idTypeId) {
		this.idTypeId = idTypeId;
	}

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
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

	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public String getAccountCard() {
		return accountCard;
	}

	public void setAccountCard(String accountCard) {
		this.accountCard = accountCard;
	}

	public int getCardType() {
		return cardType;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getDealerId() {
		return dealerId;
	}

	public void setDealerId(String dealerId) {
		this.dealerId = dealerId;
	}

	public int getIsBindCard() {
		return isBindCard;
	}

	public void setIsBindCard(int isBindCard) {
		this.isBindCard = isBindCard;
	}

	public int getIsBandDealer() {
		return isBandDealer;
	}

	public void setIsBandDealer(int isBandDealer) {
		this.isBandDealer = isBandDealer;
	}

	public Timestamp getRegistTime() {
		return registTime;
	}

	public void setRegistTime(Timestamp registTime) {
		this.registTime = registTime;
	}
}
