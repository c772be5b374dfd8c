/*
 * A four-field mutable AppContent bean for a password change. The old and new passwords are
 * separate strings, and nothing here compares them or checks either one for null.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;

import java.util.Date;

/**
 * Change-password request: the account, the old and the new password, and when it was asked.
 */
public class UserModifyPwdReq implements AppContent {

	private String gamblerName;
	private String oldPwd;
	private String newPwd;
	/**
	 * Stays null unless the sender sets it.
	 */
	private Date modifyTime;

	public String getGamblerName() {
		return gamblerName;
	}

	public void setGamblerName(String gamblerName) {
		this.gamblerName = gamblerName;
	}

	public String getOldPwd() {
		return oldPwd;
	}

	public void setOldPwd(String oldPwd) {
		this.oldPwd = oldPwd;
	}

	public String getNewPwd() {
		return newPwd;
	}

	public void setNewPwd(String newPwd) {
		this.newPwd = newPwd;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}
}
