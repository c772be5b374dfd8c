/*
 * A mutable reply bean implementing AppContent that pairs an AppResResult with the bound card's
 * fields. The result object is held by reference and stays null until setAppResResult is called.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

/**
 * Bind-card reply: the result and the card that was bound.
 */
public class UserBindCardReqRes implements AppContent {

	private AppResResult appResResult;
	/**
	 * Defaults to 0 when the reply does not set it.
	 */
	private int cardType;
	private String bankId;
	private String bankCard;

	public AppResResult getAppResResult() {
		return appResResult;
	}

	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}

	public int getCardType() {
		return cardType;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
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
}
