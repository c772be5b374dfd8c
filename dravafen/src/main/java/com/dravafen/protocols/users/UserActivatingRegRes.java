/*
 * Response payload for account activation: a shared result object plus a snapshot of the account's
 * status codes, binding state, and point and experience figures. Every field is a plain value set
 * through its own setter, and nothing is derived or validated here. Unset int fields read as 0 and
 * unset doubles as 0.0. For accountType, chargeType, prizeType and isBindDeal, that 0 is also a
 * listed code, so it does not mean the value is absent.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

//用户账号激活返回值
public class UserActivatingRegRes implements AppContent {

	//返回通用结果 
	private AppResResult appResResult; 
	
	//用户名，手机号码或邮箱
	private String gamblerName ; 

	//用户状态 1 激活  2 禁用 3 锁定
	private int gamblerStatus ; 
	//账号类型 0 手机号码，1 邮箱
	private int accountType ; 
	//充值类型  0支付宝,1 神州付
	private int chargeType ; 
	//兑奖类型 0 平台 1 投注站
	private int prizeType ; 
	
	//是否绑定代购  1 绑定 0 没有绑定
	private int isBindDeal ; 
	//代购商编号
	private String dealerID ; 
	
	//大赢家记录
	//玩家积分
	private double gamblerPoint ;
	//玩家经验
	private double gamblerExp ;
	//玩家距离升级经验
	private double gamblerExpLevelUp ; 
	
	public AppResResult getAppResResult() {
		return appResResult;
	}

	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}

	public String getGamblerName() {
		return gamblerName;
	}

	public void setGamblerName(String gamblerName) {
		this.gamblerName = gamblerName;
	}

	/**
	 * Returns 0 when never set, which matches none of the codes 1, 2 or 3 listed for the status
	 * field.
	 */
	public int getGamblerStatus() {
		return gamblerStatus;
	}

	public void setGamblerStatus(int gamblerStatus) {
		this.gamblerStatus = gamblerStatus;
	}

	public int getAccountType() {
		return accountType;
	}

	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	public int getChargeType() {
		return chargeType;
	}

	public void setChargeType(int chargeType) {
		this.chargeType = chargeType;
	}

	public int getPrizeType() {
		return prizeType;
	}

	public void setPrizeType(int prizeType) {
		this.prizeType = prizeType;
	}

	/**
	 * Read together with getDealerID: a value of 1 is the case in which a dealer number is
	 * expected to be filled in.
	 */
	public int getIsBindDeal() {
		return isBindDeal;
	}

	public void setIsBindDeal(int isBindDeal) {
		this.isBindDeal = isBindDeal;
	}

	public String getDealerID() {
		return dealerID;
	}

	public void setDealerID(String dealerID) {
		this.dealerID = dealerID;
	}

	public double getGamblerPoint() {
		return gamblerPoint;
	}

	public void setGamblerPoint(double gamblerPoint) {
		this.gamblerPoint = gamblerPoint;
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
	
	
}
