/*
 * Summary info response payload that extends TGamblerAccount, adding the shared result object, the
 * user name, a pay method code and a prize type code.
 */
package com.dravafen.protocols.users;

import com.dravafen.bean.gambler.TGamblerAccount;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

public class UserSummaryInfoReqRes extends TGamblerAccount implements AppContent {
	
	//应答通用结果
	private AppResResult appResResult;
	
	//用户名，手机号码或邮箱
	private String gamblerName;
	
	//支付方式 0 余额支付  1 充值支付
	private int payMethod ; 
	
	//兑奖类型 0 表示平台兑奖 1 站点兑奖
	private int prizeType ;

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
	 * Returns 0 when never set, which matches the balance payment code, so an unset value cannot
	 * be told apart from an explicit choice.
	 */
	public int getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(int payMethod) {
		this.payMethod = payMethod;
	}

	public int getPrizeType() {
		return prizeType;
	}

	public void setPrizeType(int prizeType) {
		this.prizeType = prizeType;
	}
	
	
}
