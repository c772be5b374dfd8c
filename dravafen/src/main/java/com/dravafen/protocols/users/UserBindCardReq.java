/*
 * Holds a bind-card request as a mutable AppContent bean, with a direct getter and setter per
 * field and no validation. The int fields default to 0 and the strings to null until set.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;

/**
 * Bind-card request: the account, its password, the holder's identity and the card to bind.
 */
public class UserBindCardReq implements AppContent {

	private String gamblerName;
	private String gamblerPwd;
	/**
	 * Named idType here but idTypeId in the registration bean; both are plain ints.
	 */
	private int idType;
	private String idNo;
	private String bankId;
	private String bankCard;
	/**
	 * Also a plain int, so an unset card type is indistinguishable from 0.
	 */
	private int cardType;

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

	public int getIdType() {
		return idType;
	}

	public void setIdType(int idType) {
		this.idType = idType;
	}

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public String getBankCard() {
		return bankCard;
	}

	public void setBankCard(String bankCard) {
		this.bankCard = bankCard;
	}

	public int getCardType() {
		return cardType;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}
}
