/*
 * A reply body, typed as AppContent, that answers a SysVersionReq. It pairs an AppResResult with
 * two int flags and the client's details, last version, description and file path. The setters
 * store values unchanged.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

/**
 * Version reply: whether the client's version is valid, whether a newer one exists, and where it is.
 */
public class SynVersionReqRes implements AppContent {

	private AppResResult result;
	/**
	 * isValidVersion and isNewVersion are primitive ints, so either one reads 0 until set.
	 */
	private int isValidVersion;
	private int isNewVersion;
	/**
	 * Named ostype here but osType in SysVersionReq, so the accessors are getOstype and getOsType
	 * and copying between them must use each by its own name.
	 */
	private String ostype;
	private String clientId;
	private String clientName;
	private String lastVersion;
	private String description;
	/**
	 * Null until set, as is every String field here.
	 */
	private String filePath;

	public AppResResult getResult() {
		return result;
	}

	public void setResult(AppResResult result) {
		this.result = result;
	}

	public int getIsValidVersion() {
		return isValidVersion;
	}

	public void setIsValidVersion(int isValidVersion) {
		this.isValidVersion = isValidVersion;
	}

	public int getIsNewVersion() {
		return isNewVersion;
	}

	public void setIsNewVersion(int isNewVersion) {
		this.isNewVersion = isNewVersion;
	}

	public String getOstype() {
		return ostype;
	}

	public void setOstype(String ostype) {
		this.ostype = ostype;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getLastVersion() {
		return lastVersion;
	}

	public void setLastVersion(String lastVersion) {
		this.lastVersion = lastVersion;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
}
