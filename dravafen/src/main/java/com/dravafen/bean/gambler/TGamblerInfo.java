/*
 * Carries one gambler's registration record: name, identity document, account, charge and prize
 * type ids, bank and card details, contact details, status and registration time. Each field has a
 * plain getter and setter that store the value unchanged, with no check.
 */
package com.dravafen.bean.gambler;

import java.sql.Timestamp;
import java.util.Date;

/**
 * A gambler's registered details, the row that the user info query and modify replies extend.
 */
public class TGamblerInfo {

	private String gambler_name;
	/**
	 * city_id and the other int fields (the type ids, card_type, sex, gambler_status_id) are
	 * primitives, so an unset one reads 0 and can't be told apart from a real 0.
	 */
	private int city_id;
	private int id_type_id;
	private String id_no;
	private int account_type_id;
	private int charge_type_id;
	private int prize_type_id;
	private String email;
	/**
	 * A String, the same type as the dealer_id in AppHeader, so the two can be compared with
	 * equals directly.
	 */
	private String dealer_id;
	private String bank_id;
	/**
	 * bank_id and account_card are both Strings and are set separately; nothing here requires one
	 * when the other is present.
	 */
	private String account_card;
	private int card_type;
	private String real_name;
	private int sex;
	/**
	 * birthday is a java.util.Date and regist_time a java.sql.Timestamp; both are mutable and kept
	 * by reference, so a caller that later changes the passed object also changes this record.
	 */
	private Date birthday;
	private String mobile_phone;
	private String phone_no;
	private int gambler_status_id;
	private Timestamp regist_time;

	public String getGambler_name() {
		return gambler_name;
	}

	public void setGambler_name(String gambler_name) {
		this.gambler_name = gambler_name;
	}

	public int getCity_id() {
		return city_id;
	}

	public void setCity_id(int city_id) {
		this.city_id = city_id;
	}

	public int getId_type_id() {
		return id_type_id;
	}

	public void setId_type_id(int id_type_id) {
		this.id_type_id = id_type_id;
	}

	public String getId_no() {
		return id_no;
	}

	public void setId_no(String id_no) {
		this.id_no = id_no;
	}

	public int getAccount_type_id() {
		return account_type_id;
	}

	public void setAccount_type_id(int account_type_id) {
		this.account_type_id = account_type_id;
	}

	public int getCharge_type_id() {
		return charge_type_id;
	}

	public void setCharge_type_id(int charge_type_id) {
		this.charge_type_id = charge_type_id;
	}

	public int getPrize_type_id() {
		return prize_type_id;
	}

	public void setPrize_type_id(int prize_type_id) {
		this.prize_type_id = prize_type_id;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getDealer_id() {
		return dealer_id;
	}

	public void setDealer_id(String dealer_id) {
		this.dealer_id = dealer_id;
	}

	public String getBank_id() {
		return bank_id;
	}

	public void setBank_id(String bank_id) {
		this.bank_id = bank_id;
	}

	public String getAccount_card() {
		return account_card;
	}

	public void setAccount_card(String account_card) {
		this.account_card = account_card;
	}

	public int getCard_type() {
		return card_type;
	}

	public void setCard_type(int card_type) {
		this.card_type = card_type;
	}

	public String getReal_name() {
		return real_name;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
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

	/**
	 * Stores the caller's Date itself rather than a copy, and accepts null.
	 */
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public String getMobile_phone() {
		return mobile_phone;
	}

	public void setMobile_phone(String mobile_phone) {
		this.mobile_phone = mobile_phone;
	}

	public String getPhone_no() {
		return phone_no;
	}

	public void setPhone_no(String phone_no) {
		this.phone_no = phone_no;
	}

	public int getGambler_status_id() {
		return gambler_status_id;
	}

	public void setGambler_status_id(int gambler_status_id) {
		this.gambler_status_id = gambler_status_id;
	}

	public Timestamp getRegist_time() {
		return regist_time;
	}

	/**
	 * Timestamp is a subclass of Date with nanosecond precision, so regist_time can carry finer
	 * time than birthday.
	 */
	public void setRegist_time(Timestamp regist_time) {
		this.regist_time = regist_time;
	}
}
