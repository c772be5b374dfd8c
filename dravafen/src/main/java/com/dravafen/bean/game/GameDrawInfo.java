/*
 * Holds one draw's id, name and the begin and end times of its sales and cash periods. The getters
 * and setters store and return the values unchanged, with no check.
 */
package com.dravafen.bean.game;

import java.sql.Timestamp;

/**
 * A game draw: its id, name, and sales and cash windows.
 */
public class GameDrawInfo {

	/**
	 * A primitive int, so a draw that was never set reads 0.
	 */
	private int draw_id;
	private String draw_name;
	/**
	 * No check here keeps sales_begin before sales_end, or the sales period before the cash
	 * period; callers must keep that order.
	 */
	private Timestamp sales_begin;
	private Timestamp sales_end;
	private Timestamp cash_begin;
	private Timestamp cash_end;

	public int getDraw_id() {
		return draw_id;
	}

	public void setDraw_id(int draw_id) {
		this.draw_id = draw_id;
	}

	public String getDraw_name() {
		return draw_name;
	}

	public void setDraw_name(String draw_name) {
		this.draw_name = draw_name;
	}

	public Timestamp getSales_begin() {
		return sales_begin;
	}

	public void setSales_begin(Timestamp sales_begin) {
		this.sales_begin = sales_begin;
	}

	public Timestamp getSales_end() {
		return sales_end;
	}

	public void setSales_end(Timestamp sales_end) {
		this.sales_end = sales_end;
	}

	public Timestamp getCash_begin() {
		return cash_begin;
	}

	public void setCash_begin(Timestamp cash_begin) {
		this.cash_begin = cash_begin;
	}

	public Timestamp getCash_end() {
		return cash_end;
	}

	public void setCash_end(Timestamp cash_end) {
		this.cash_end = cash_end;
	}
}
