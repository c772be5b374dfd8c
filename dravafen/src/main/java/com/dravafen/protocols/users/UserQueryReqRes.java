/*
 * Query response payload that extends TGamblerInfo, adding the shared result object, the bank card
 * and dealer binding flags, and point and experience figures. All values are set field by field
 * and nothing is computed. The experience-to-next-level figure is stored as given, not derived
 * from gamblerExp.
 */
package com.dravafen.protocols.users;

import com.dravafen.bean.gambler.TGamblerInfo;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

public class UserQueryReqRes extends TGamblerInfo implements AppContent{

	//应答通用结果
	private AppResResult appResResult; 

	//是否绑定了代购商 1 已绑定代购商 0 未绑定代购商
	private int isBindDeal;

	//是否绑定了银行卡 1 已绑定卡 0 未绑定卡
	private int isBindCard; 
	
	/**
	 * 大赢家记录 
	 */
	//玩家积分
	private double gamblerPoints;
	
	//玩家经验
	private double gamblerExp; 
	
	//玩家距离升级经验
	private double gamblerExpLevelUp; 

	/**
	 * The name here is plural, gamblerPoints, unlike gamblerPoint in the activation response, so
	 * code that copies values between the two by property name will not match this pair.
	 */
	public void setGamblerPoints(double gamblerPoints) {
		this.gamblerPoints = gamblerPoints;
	}

	public double getGamblerPoints() {
		return gamblerPoints;
	}
	
	public double getGamblerExp() {
		return gamblerExp;
	}

	public void setGamblerExp(double gamblerExp) {
		this.gamblerExp = gamblerExp;
	}

	public double getGamblerExpLevelUp() {
		return gamblerExpLevelUp;
	}

	public void setGamblerExpLevelUp(double gamblerExpLevelUp) {
		this.gamblerExpLevelUp = gamblerExpLevelUp;
	}

	public AppResResult getAppResResult() {
		return appResResult;
	}

	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}

	public int getIsBindDeal() {
		return isBindDeal;
	}

	public void setIsBindDeal(int isBindDeal) {
		this.isBindDeal = isBindDeal;
	}

	public int getIsBindCard() {
		return isBindCard;
	}

	public void setIsBindCard(int isBindCard) {
		this.isBindCard = isBindCard;
	}
	
}
