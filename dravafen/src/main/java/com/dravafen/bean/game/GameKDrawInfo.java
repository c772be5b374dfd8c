/*
 * Holds one keno draw's id, name and the begin and end times of its sales and cash periods, with
 * getters and setters that store values unchanged. The four time fields match GameDrawInfo by name
 * and type, but the id and name fields carry a keno_ prefix, so code copying between the two must
 * map them by hand.
 */
package com.dravafen.bean.game;

import java.sql.Timestamp;

/**
 * A keno draw within a game draw: its id, name, and sales and cash windows.
 */
public class GameKDrawInfo {

	/**
	 * A primitive int, so an unset keno draw id reads 0.
	 */
	private int keno_draw_id;
	private String keno_draw_name;
	/**
	 * As in GameDrawInfo, nothing here checks that begin comes before end in either period.
	 */
	private Timestamp sales_begin;
	private Timestamp sales_end;
	private Timestamp cash_begin;
	private Timestamp cash_end;

	public int getKeno_draw_id() {
		return keno_draw_id;
	}

	public void setKeno_draw_id(int keno_draw_id) {
		this.keno_draw_id = keno_draw_id;
	}

	public String getKeno_draw_name() {
		return keno_draw_name;
	}

	public void setKeno_draw_name(String keno_draw_name) {
		this.keno_draw_name = keno_draw_name;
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
