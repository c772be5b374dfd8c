/*
 * Carries a ticket print request as an AppContent payload. It holds the user name plus game, draw
 * and keno draw numbers as primitive ints, which read 0 when unset.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;

/**
 * 打印票据请求
 */
public class TicketPrintReq implements AppContent {

	private String user_name;
	private int game_id;
	private int draw_id;
	private int keno_draw_id;

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public int getGame_id() {
		return game_id;
	}

	public void setGame_id(int game_id) {
		this.game_id = game_id;
	}

	public int getDraw_id() {
		return draw_id;
	}

	public void setDraw_id(int draw_id) {
		this.draw_id = draw_id;
	}

	public int getKeno_draw_id() {
		return keno_draw_id;
	}

	public void setKeno_draw_id(int keno_draw_id) {
		this.keno_draw_id = keno_draw_id;
	}

	/**
	 * Builds a one-line dump of all four fields after a fixed label. For example, user "a", game
	 * 5, draw 12 and keno draw 0 give {user_name=a, game_id=5, draw_id=12, keno_draw_id=0} after
	 * the label.
	 */
	@Override
	public String toString() {
		return "TickectPrintReq{" +
				"user_name=" + user_name +
				", game_id=" + game_id +
				", draw_id=" + draw_id +
				", keno_draw_id=" + keno_draw_id +
				'}';
	}
}
