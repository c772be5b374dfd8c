package com.dravafen.protocols.message;

/**
 * 应答通用结果: the result code and its description that every reply carries.
 */
public class AppResResult {

	//结果代码
	private int resultCode;

	//结果描述
	private String resultDes;

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultDes() {
		return resultDes;
	}

	public void setResultDes(String resultDes) {
		this.resultDes = resultDes;
	}
}
