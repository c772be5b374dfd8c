/*
 * Carries only an AppResResult, which stays null until setResult is called.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

public class RoleLogoutRes implements AppContent {
	private AppResResult result;

	public AppResResult getResult() {
		return result;
	}

	public void setResult(AppResResult result) {
		this.result = result;
	}
}
