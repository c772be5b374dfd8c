/*
 * Answers a scheme query by extending TBetScheme with a result object, success count and status
 * strings, the gambler's name and balance, chase settings and a checksum. It overrides the
 * chase_id and cipher accessors to use fields of its own. As a result, the inherited fields of
 * those names keep TBetScheme's values and are not touched through this type. Because it also
 * implements AppContent, the full scheme plus these additions can travel as a single message
 * payload.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.math.BigDecimal;

public class TBetSchemeQueryReqRes extends TBetScheme implements AppContent {

	public AppResResult getResult() {
		return result;
	}

	public void setResult(AppResResult result) {
		this.result = result;
	}

	private AppResResult result;
	private String chase_id;
	
	
	
	
	/**
	 * success_num and status are kept as strings, so any numeric or coded meaning is left to
	 * whoever sets and reads them.
	 */
	public String getSuccess_num() {
		return success_num;
	}

	public void setSuccess_num(String success_num) {
		this.success_num = success_num;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String getChase_id() {
		return chase_id;
	}

	@Override
	public void setChase_id(String chase_id) {
		this.chase_id = chase_id;
	}

	private String success_num;
	private String status;
	
	public String getGamblerName() {
		return gamblerName;
	}

	public void setGamblerName(String gamblerName) {
		this.gamblerName = gamblerName;
	}

	public BigDecimal getGamblerBalance() {
		return gamblerBalance;
	}

	public void setGamblerBalance(BigDecimal gamblerBalance) {
		this.gamblerBalance = gamblerBalance;
	}

	private String gamblerName;
	private BigDecimal gamblerBalance;

	/**
	 * isChasing, stopWin, drawNum and currentDraw are primitive ints, so a value that was never
	 * set reads as 0 rather than null.
	 */
	public int getIsChasing() {
		return isChasing;
	}

	public void setIsChasing(int isChasing) {
		this.isChasing = isChasing;
	}

	public int getStopWin() {
		return stopWin;
	}

	public void setStopWin(int stopWin) {
		this.stopWin = stopWin;
	}

	public int getDrawNum() {
		return drawNum;
	}

	public void setDrawNum(int drawNum) {
		this.drawNum = drawNum;
	}

	public int getCurrentDraw() {
		return currentDraw;
	}

	public void setCurrentDraw(int currentDraw) {
		this.currentDraw = currentDraw;
	}

	
	@Override
	public String getCipher() {
		return cipher;
	}

	@Override
	public void setCipher(String cipher) {
		this.cipher = cipher;
	}

	public String getChecksum() {
		return checksum;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	private int isChasing;
	private int stopWin;
	private int drawNum;
	private int currentDraw;
	private String cipher;
	private String checksum;
	
	

}
