/*
 * Request for placing a bet scheme. It extends TBetScheme for the shared scheme fields and adds
 * who is betting, how the stake is settled and paid, and a new-style bet line with its digest,
 * odds and signature. Each value is a plain field set and read through accessors, and toString
 * renders most of them on one line. The class implements Cloneable with a public clone, so callers
 * can copy a request.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;

/**
 * 投注方案
 *
 */
public class PBetSchemeRequst extends TBetScheme implements AppContent,Cloneable {
	/**
	 * 终端登录玩家
	 */
	private String gamblerName;

	/**
	 * 出票类型
	 */
	private int isSettled;

	/**
	 * 账户类型
	 */
	private int accountType;

	/**
	 * 请求来源
	 */
	private String sourceType;
	/**
	 * 校验和
	 */
	private String checksum;

	/**
	 * The amount is an int count of fen; for example, 200 fen stands for 2.00.
	 */
	private int stake;// 金额分
	private int newbetmode;
	/**
	 * Stored as one string. Splitting on @ and | is left to the code that reads it, and this class
	 * does not validate the format.
	 */
	private String newbetline;// 新投注行列表 line1@line2 每一行的格式，示例如下： [游戏编码]|
								// [内容1] | [内容2] ... [内容x] | [注数] |
								// [倍数]
	private int newplayid;// 赔率ID
	/**
	 * Held as a separate field and never computed here. If newbetline changes, this value is not
	 * updated with it.
	 */
	private String newbetlinemd5;// 新投注行MD5
	private String playstakes;// 赔率指数
	private String gamecode;
	/**
	 * The period is an int that reads 0 when never set.
	 */
	private int newbetsection;// 期数 下期
	/**
	 * This field is left out of toString, unlike the other fields of this class.
	 */
	private String gamblerIdNo;// 玩家证件号
	private String betsign;//投注签名
	
	

	public int getStake() {
		return stake;
	}

	public void setStake(int stake) {
		this.stake = stake;
	}

	public int getNewbetmode() {
		return newbetmode;
	}

	public void setNewbetmode(int newbetmode) {
		this.newbetmode = newbetmode;
	}

	public String getNewbetline() {
		return newbetline;
	}

	public void setNewbetline(String newbetline) {
		this.newbetline = newbetline;
	}

	public String getPlaystakes() {
		return playstakes;
	}

	public void setPlaystakes(String playstakes) {
		this.playstakes = playstakes;
	}

	public String getNewbetlinemd5() {
		return newbetlinemd5;
	}

	public void setNewbetlinemd5(String newbetlinemd5) {
		this.newbetlinemd5 = newbetlinemd5;
	}

	

	public String getGamecode() {
		return gamecode;
	}

	public void setGamecode(String gamecode) {
		this.gamecode = gamecode;
	}

	public int getNewplayid() {
		return newplayid;
	}

	public void setNewplayid(int newplayid) {
		this.newplayid = newplayid;
	}

	public String getGamblerName() {
		return gamblerName;
	}

	public void setGamblerName(String gamblerName) {
		this.gamblerName = gamblerName;
	}

	/**
	 * An int code rather than a boolean; it reads 0 when never set.
	 */
	public int getIsSettled() {
		return isSettled;
	}

	public void setIsSettled(int isSettled) {
		this.isSettled = isSettled;
	}

	public int getAccountType() {
		return accountType;
	}

	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public String getChecksum() {
		return checksum;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public int getNewbetsection() {
		return newbetsection;
	}

	public void setNewbetsection(int newbetsection) {
		this.newbetsection = newbetsection;
	}

	/**
	 * Lists this class's own fields except gamblerIdNo and leaves out everything inherited from
	 * TBetScheme. Null strings print as "null".
	 */
	@Override
	public String toString() {
		return "PBetSchemeRequst{gamblerName=" + gamblerName + ", isSettled=" + isSettled + ", accountType="
				+ accountType + ", sourceType=" + sourceType + ", checksum=" + checksum + ", stake=" + stake
				+ ", newbetmode=" + newbetmode + ", newbetline=" + newbetline + ", newplayid=" + newplayid
				+ ", newbetlinemd5=" + newbetlinemd5 + ", playstakes=" + playstakes + ", gamecode=" + gamecode
				+ ", newbetsection=" + newbetsection + ", betsign=" + betsign + '}';
	}
	
	 //覆盖Object中的克隆方法，但让其可见性更高

    @Override
    public Object clone() throws CloneNotSupportedException {
    	// Public so other classes can copy a request; the class implements Cloneable.
    	return super.clone();
    }

	public String getGamblerIdNo() {
		return gamblerIdNo;
	}

	public void setGamblerIdNo(String gamblerIdNo) {
		this.gamblerIdNo = gamblerIdNo;
	}

	public String getBetsign() {
		return betsign;
	}

	/**
	 * Stored as given; this class neither creates nor verifies the signature.
	 */
	public void setBetsign(String betsign) {
		this.betsign = betsign;
	}

}
