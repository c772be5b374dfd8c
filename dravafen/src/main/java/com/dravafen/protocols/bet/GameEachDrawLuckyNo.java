package com.dravafen.protocols.bet;

/**
 * One entry of the list in LuckyNoReqRes: a draw and its bonus code.
 */
public class GameEachDrawLuckyNo {

	private int gameid;
	private int drawid;
	private String bonusCode;

	public int getGameid() {
		return gameid;
	}

	public void setGameid(int gameid) {
		this.gameid = gameid;
	}

	public int getDrawid() {
		return drawid;
	}

	public void setDrawid(int drawid) {
		this.drawid = drawid;
	}

	public String getBonusCode() {
		return bonusCode;
	}

	public void setBonusCode(String bonusCode) {
		this.bonusCode = bonusCode;
	}
}
