/*
 * Response payload for user info changes; by extending TGamblerInfo it carries that class's fields
 * alongside the shared result and two binding flags.
 */
package com.dravafen.protocols.users;

import com.dravafen.bean.gambler.TGamblerInfo;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

public class UserModifyInfoRegRes extends TGamblerInfo implements AppContent{

	//返回通用结果 
	private AppResResult appResResult; 
	
	//是否绑定 0 未绑定 1 绑定了代购商
	private int isBindDealer; 
	
	//是否绑定了卡 0 未绑定 1 绑定了
	private int isBindCard ;

	public AppResResult getAppResResult() {
		return appResResult;
	}

	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}

	/**
	 * An unset flag reads as 0, the same value the field comment gives for not bound.
	 */
	public int getIsBindDealer() {
		return isBindDealer;
	}

	public void setIsBindDealer(int isBindDealer) {
		this.isBindDealer = isBindDealer;
	}

	public int getIsBindCard() {
		return isBindCard;
	}

	public void setIsBindCard(int isBindCard) {
		this.isBindCard = isBindCard;
	}
	
}
