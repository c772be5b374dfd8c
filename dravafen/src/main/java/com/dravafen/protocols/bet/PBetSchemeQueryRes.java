/*
 * Reply to a bet scheme query. It extends TBetScheme, so the scheme's own fields come from that
 * parent. On top of them it adds a result status, a checksum and QR code settings.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

/**
 * 投注方案查询响应
 *
 */
public class PBetSchemeQueryRes extends TBetScheme implements AppContent {

	/**
	 * 响应结果
	 */
	private AppResResult result;

	/**
	 * 校验和
	 */
	private String checksum;

	/**
	 * 二维码图
	 */
	private String qrcodestr;

	/**
	 * 二维码模块大小（像素）
	 */
	private int modulesize;

	/**
	 * 二维码 校验等级（OL L Q H）
	 */
	private int errcorrectlevel;

	public AppResResult getResult() {
		return result;
	}

	public void setResult(AppResResult result) {
		this.result = result;
	}

	public String getChecksum() {
		return checksum;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	/**
	 * QR code content as a string. modulesize and errcorrectlevel hold its drawing parameters
	 * alongside it.
	 */
	public String getQrcodestr() {
		return qrcodestr;
	}

	public void setQrcodestr(String qrcodestr) {
		this.qrcodestr = qrcodestr;
	}

	public int getModulesize() {
		return modulesize;
	}

	public void setModulesize(int modulesize) {
		this.modulesize = modulesize;
	}

	/**
	 * Stored as an int code, which reads 0 when never set.
	 */
	public int getErrcorrectlevel() {
		return errcorrectlevel;
	}

	public void setErrcorrectlevel(int errcorrectlevel) {
		this.errcorrectlevel = errcorrectlevel;
	}

}
