/*
 * Reply to a bet placement. Unlike PBetSchemeQueryRes it does not extend TBetScheme, so it carries
 * no scheme detail. Instead it holds identifiers tying the bet to the terminal and scheme, the
 * player's balance, a cipher with a checksum, QR code settings and a result status.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.math.BigDecimal;

/**
 * 投注响应
 *
 */
public class PBetSchemeResponse implements AppContent{
	/**
	 * Result status; it is null until setResult is called.
	 */
	private AppResResult result;
	/**
	 * 终端流水号
	 */
	private String  dealerSerial;
	
	/**
	 * 外部交易号
	 */
	private String  outTradeNo;
	
	/**
	 * 方案id
	 */
	private String  schemeId;
	
	/**
	 * 玩家名
	 */
	private String gamblerName;
	
	/**
	 * 余额
	 */
	private BigDecimal gamblerBalance;
	
	/**
	 * 密文
	 */
	private String cipher;

	
	/**
	 * 校验和
	 */
	private String checksum;

	/**
	 * 序列号
	 */
	private int serialNo;

	/**
	 * 终端id
	 */
	private int terminalid;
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
	
	
	
	
	
	/**
	 * terminalid and serialNo are primitive ints and read 0 when unset, while dealerSerial and
	 * outTradeNo are strings and read null.
	 */
	public int getTerminalid() {
		return terminalid;
	}

	public void setTerminalid(int terminalid) {
		this.terminalid = terminalid;
	}

	public String getDealerSerial() {
		return dealerSerial;
	}

	public void setDealerSerial(String dealerSerial) {
		this.dealerSerial = dealerSerial;
	}

	public String getSchemeId() {
		return schemeId;
	}

	public void setSchemeId(String schemeId) {
		this.schemeId = schemeId;
	}

	public String getGamblerName() {
		return gamblerName;
	}

	public void setGamblerName(String gamblerName) {
		this.gamblerName = gamblerName;
	}

	/**
	 * BigDecimal keeps the balance as an exact decimal. It is null until set, so check it before
	 * doing arithmetic.
	 */
	public BigDecimal getGamblerBalance() {
		return gamblerBalance;
	}

	public void setGamblerBalance(BigDecimal gamblerBalance) {
		this.gamblerBalance = gamblerBalance;
	}

	public AppResResult getResult() {
		return result;
	}

	public void setResult(AppResResult result) {
		this.result = result;
	}

	/**
	 * Stored as given; no encryption or decryption happens in this class.
	 */
	public String getCipher() {
		return cipher;
	}

	public void setCipher(String cipher) {
		this.cipher = cipher;
	}

	public String getChecksum() {
		return checksum;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public int getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}

	/**
	 * QR code content. Together with modulesize and errcorrectlevel it matches the three
	 * same-named fields in PBetSchemeQueryRes.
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

	public int getErrcorrectlevel() {
		return errcorrectlevel;
	}

	public void setErrcorrectlevel(int errcorrectlevel) {
		this.errcorrectlevel = errcorrectlevel;
	}

	/**
	 * outTradeNo is kept apart from dealerSerial and schemeId, and this class does not link the
	 * three.
	 */
	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}


	
	
	
	
}
