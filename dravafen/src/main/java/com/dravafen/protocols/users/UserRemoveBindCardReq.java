/*
 * Request payload for removing a bank card binding, carrying the user name, the password, and an
 * identity document type and number.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;

/**
 * 玩家取消银行卡绑定 解除与 银行卡签约
 */
public class UserRemoveBindCardReq implements AppContent {

	//用户名，手机号码或邮箱
	private String gamblerName;
	
	//用户密码
	private String gamblerPwd;
	
	/**
	 * 号码类别
	 * 普通公民（PRC）
       外国国籍（FRN）
       香港身份证(HKM)
       港澳居住证（HKG）
	 */
	private int IdType ;
	
	//证件号码
	private String IdNo ;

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
		return IdType;
	}

	/**
	 * The parameter idType differs in case from the field IdType, so the plain assignment reaches
	 * the field without needing this.
	 */
	public void setIdType(int idType) {
		IdType = idType;
	}

	public String getIdNo() {
		return IdNo;
	}

	public void setIdNo(String idNo) {
		IdNo = idNo;
	}
	
	
}
