/*
 * A message body, typed as AppContent, carrying four Strings that describe the calling client:
 * system type, id, name and version. The setters store them unchanged.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;

/**
 * Version query: the client's system, id, name and version.
 */
public class SysVersionReq implements AppContent {

	/**
	 * Spelled osType, while the reply field in SynVersionReqRes is ostype.
	 */
	private String osType;
	private String clientId;
	private String clientName;
	/**
	 * A String, so version numbers compare as text unless a caller parses them.
	 */
	private String clientVersion;

	public String getOsType() {
		return osType;
	}

	public void setOsType(String osType) {
		this.osType = osType;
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

	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}
}
