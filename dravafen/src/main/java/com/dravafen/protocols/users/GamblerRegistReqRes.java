/*
 * Carries a gambler registration record: account, identity, contact, bank and dealer details plus
 * an AppResResult. Almost every field has an initializer, so a new instance already holds a result
 * object, empty strings, zero codes and timestamps taken at construction. Only isBindDealer relies
 * on Java's default value. The getters and setters only read and store fields, and no value is
 * validated here.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.sql.Timestamp;
import java.util.Date;

/**
 * 注册请求 响应
 */
public class GamblerRegistReqRes implements AppContent {
	/**
	 * A fresh AppResResult is created for each instance, so getAppResResult returns null only
	 * after setAppResResult(null).
	 */
	private AppResResult appResResult = new AppResResult(); 
	/**
	 * The String fields default to the empty string rather than null. Callers can therefore call
	 * methods such as length() on them without a null check, unless a setter has stored null.
	 */
	private String gamblerId = "";
	/**
	 * The int codes start at 0, and nothing here restricts them to any range.
	 */
	private int provinceId = 0;
	private int cityId = 0;
	private int gamblerRole = 0;
	private int idTypeId = 0;
	private String idNo = "";
	private int accountTypeId = 0;
	private int gamblerStatusId = 0;
	private int chargeTypeId = 0;
	private int prizeTypeId = 0;
	private String bankId = "";
	private String accountName = "";
	private String accountCard = "";
	private String gamblerName = "";
	private String gamblerPwd = "";
	/**
	 * registTime and activeTime each call System.currentTimeMillis() separately during
	 * construction. Both hold the creation time, but they can differ by a millisecond if the clock
	 * ticks between the two calls.
	 */
	private Timestamp registTime = new Timestamp(System.currentTimeMillis());
	private Timestamp activeTime = new Timestamp(System.currentTimeMillis());
	private String realName = "";
	private int sex = 0;
	/**
	 * birthday also defaults to the construction time, so a record whose birthday is never set
	 * carries its creation date rather than null.
	 */
	private Date birthday = new Date();
	private String mobilePhone = "";
	private String email = "";
	private String phoneNo = "";
	private String note = "";
	private String dealerId = "";
	private int lockStatus = 0;
	private int cardType = 0;
	private String payPwd = "";
	private String introducerId = "";
	private int subgamblerNum = 0;
	private int sId = 0;
	private String nationalCode = "";
	/**
	 * isBindDealer has no initializer and starts at 0, the same value an explicit = 0 would give.
	 */
	private int isBindDealer;

	public String getGamblerId() {
		return gamblerId;
	}

	public void setGamblerId(String gamblerId) {
		this.gamblerId = gamblerId;
	}

	public int getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public int getGamblerRole() {
		return gamblerRole;
	}

	public void setGamblerRole(int gamblerRole) {
		this.gamblerRole = gamblerRole;
	}

	public int getIdTypeId() {
		return idTypeId;
	}

	public void setIdTypeId(int idTypeId) {
		this.idTypeId = idTypeId;
	}

	public String getGamblerName() {
		return gamblerName;
	}

	public void setGamblerName(String gamblerName) {
		this.gamblerName = gamblerName;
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

	public int getGamblerStatusId() {
		return gamblerStatusId;
	}

	public void setGamblerStatusId(int gamblerStatusId) {
		this.gamblerStatusId = gamblerStatusId;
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

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getAccountCard() {
		return accountCard;
	}

	public void setAccountCard(String accountCard) {
		this.accountCard = accountCard;
	}

	public String getGamblerPwd() {
		return gamblerPwd;
	}

	public void setGamblerPwd(String gamblerPwd) {
		this.gamblerPwd = gamblerPwd;
	}

	public Timestamp getRegistTime() {
		return registTime;
	}

	/**
	 * The Timestamp and Date setters store the caller's object itself. Both types are mutable, so
	 * later changes made through the caller's reference show up here.
	 */
	public void setRegistTime(Timestamp registTime) {
		this.registTime = registTime;
	}

	public Timestamp getActiveTime() {
		return activeTime;
	}

	public void setActiveTime(Timestamp activeTime) {
		this.activeTime = activeTime;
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

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getDealerId() {
		return dealerId;
	}

	public void setDealerId(String dealerId) {
		this.dealerId = dealerId;
	}

	public int getLockStatus() {
		return lockStatus;
	}

	public void setLockStatus(int lockStatus) {
		this.lockStatus = lockStatus;
	}

	public int getCardType() {
		return cardType;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public String getPayPwd() {
		return payPwd;
	}

	public void setPayPwd(String payPwd) {
		this.payPwd = payPwd;
	}

	public String getIntroducerId() {
		return introducerId;
	}

	public void setIntroducerId(String introducerId) {
		this.introducerId = introducerId;
	}

	public int getSubgamblerNum() {
		return subgamblerNum;
	}

	public void setSubgamblerNum(int subgamblerNum) {
		this.subgamblerNum = subgamblerNum;
	}

	/**
	 * The accessors for sId are named getsId and setsId, with a lower-case s after get and set.
	 * Code that looks them up by name must use that spelling.
	 */
	public int getsId() {
		return sId;
	}

	public void setsId(int sId) {
		this.sId = sId;
	}

	public String getNationalCode() {
		return nationalCode;
	}

	public void setNationalCode(String nationalCode) {
		this.nationalCode = nationalCode;
	}

	public AppResResult getAppResResult() {
		return appResResult;
	}

	/**
	 * Passing null here replaces the default result object, after which getAppResResult returns
	 * null.
	 */
	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}

	public int getIsBindDealer() {
		return isBindDealer;
	}

	public void setIsBindDealer(int isBindDealer) {
		this.isBindDealer = isBindDealer;
	}
	
	
}
