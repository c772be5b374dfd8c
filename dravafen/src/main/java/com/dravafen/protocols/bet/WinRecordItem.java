/*
 * Holds one prize-claim record as a plain mutable bean: a TBetScheme, the terminal, operator and
 * serial identifiers, the prize amounts, the claim time and several integer marks. It implements
 * AppContent, so it can be set as the content of an APPMessage. No method computes or checks
 * anything. Each getter returns its field as last set, and each setter stores its argument
 * unchanged. Until a setter is called, bet, prizeMoney, prizeSmallMoney, cashTime and the String
 * fields read null, and the int fields read 0.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;

import java.math.BigDecimal;
import java.util.Date;

public class WinRecordItem implements AppContent {


    /**
     * The accessors for multi_prize_mark appear before the field's declaration further down. Java
     * allows this, so moving either one does not change behaviour.
     */
    public int getMulti_prize_mark() {
        return multi_prize_mark;
    }

    public void setMulti_prize_mark(int multi_prize_mark) {
        this.multi_prize_mark = multi_prize_mark;
    }

    private TBetScheme bet;// 投注方案记录

    private String terminalId;// 兑奖终端编号

    private int sn;// 本系统电子票方案号
    private int saleId;// 销售商ID
    private int serinalNo;// 兑奖机流水号

    private int cashedMark;// 是否已兑奖标志

    private String cipher;// 密文

    private int maxPrizeType;

    public int getMaxPrizeType() {
		return maxPrizeType;
	}

	public void setMaxPrizeType(int maxPrizeType) {
		this.maxPrizeType = maxPrizeType;
	}

	private int multi_prize_mark;//兼中标志

    private BigDecimal prizeMoney;// 兑奖金额

    private BigDecimal prizeSmallMoney;// 小奖兑奖金额

    private int multiple;// 倍投

    private Date cashTime;// 兑奖时间

    private int operatorId;// 兑奖者操作员工号

    private int betMode;// 兑奖方式

    private int cashTerminalId;// 兑奖终端

    private boolean isbount;// 是否校验TC编号

    private int cashDrawId;
    
    private String dealerSerial; //代销方序列号

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public Date getCashTime() {
        return cashTime;
    }

    /**
     * Stores the caller's Date object itself, not a copy, so later changes made through the
     * caller's reference also change what getCashTime returns.
     */
    public void setCashTime(Date cashTime) {
        this.cashTime = cashTime;
    }

    public String getCipher() {
        return cipher;
    }

    public void setCipher(String cipher) {
        this.cipher = cipher;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public BigDecimal getPrizeMoney() {
        return prizeMoney;
    }

    /**
     * No scale, sign or null check is applied to either prize amount; a null, negative or
     * any-scale BigDecimal is stored as given.
     */
    public void setPrizeMoney(BigDecimal prizeMoney) {
        this.prizeMoney = prizeMoney;
    }

    public int getSerinalNo() {
        return serinalNo;
    }

    public void setSerinalNo(int serinalNo) {
        this.serinalNo = serinalNo;
    }

    public BigDecimal getPrizeSmallMoney() {
        return prizeSmallMoney;
    }

    public void setPrizeSmallMoney(BigDecimal prizeSmallMoney) {
        this.prizeSmallMoney = prizeSmallMoney;
    }

    public int getCashTerminalId() {
        return cashTerminalId;
    }

    public void setCashTerminalId(int cashTerminalId) {
        this.cashTerminalId = cashTerminalId;
    }

    public TBetScheme getBet() {
        return bet;
    }

    public void setBet(TBetScheme bet) {
        this.bet = bet;
    }

    /**
     * The boolean getter uses the is-prefix form, which gives the name isIsbount and the setter
     * setIsbount; code that looks these up by name must use that exact spelling.
     */
    public boolean isIsbount() {
        return isbount;
    }

    public void setIsbount(boolean isbount) {
        this.isbount = isbount;
    }

    public int getSaleId() {
        return saleId;
    }

    public void setSaleId(int saleId) {
        this.saleId = saleId;
    }

    public int getBetMode() {
        return betMode;
    }

    public void setBetMode(int betMode) {
        this.betMode = betMode;
    }

    public int getCashedMark() {
        return cashedMark;
    }

    public void setCashedMark(int cashedMark) {
        this.cashedMark = cashedMark;
    }

    public int getCashDrawId() {
        return cashDrawId;
    }

    public void setCashDrawId(int cashDrawId) {
        this.cashDrawId = cashDrawId;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

	public String getDealerSerial() {
		return dealerSerial;
	}

	public void setDealerSerial(String dealerSerial) {
		this.dealerSerial = dealerSerial;
	}
    
    

}
