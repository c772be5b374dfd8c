/*
 * Carries a reply with an AppResResult plus the game id, draw name, sale ticket count and money,
 * and undo ticket count and money. Every field is a boxed or BigDecimal type with no initializer,
 * so each reads null until set. Code that unboxes sale_ticket_num or undo_ticket_num into an int
 * must check for null first, or it gets a NullPointerException.
 */
package com.dravafen.protocols.dealer;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.math.BigDecimal;

public class DealerGameDrawQueryRes implements AppContent {
	private AppResResult result;
	private Integer game_id;
	private String draw_name;
	private Integer sale_ticket_num;
	private BigDecimal sale_money;
	private Integer undo_ticket_num;
	private BigDecimal undo_money;

	/**
	 * result starts null, so a reply built without setResult carries no result object.
	 */
	public AppResResult getResult() {
		return result;
	}

	public void setResult(AppResResult result) {
		this.result = result;
	}

	public Integer getGame_id() {
		return game_id;
	}

	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}

	public String getDraw_name() {
		return draw_name;
	}

	public void setDraw_name(String draw_name) {
		this.draw_name = draw_name;
	}

	public Integer getSale_ticket_num() {
		return sale_ticket_num;
	}

	public void setSale_ticket_num(Integer sale_ticket_num) {
		this.sale_ticket_num = sale_ticket_num;
	}

	public BigDecimal getSale_money() {
		return sale_money;
	}

	public void setSale_money(BigDecimal sale_money) {
		this.sale_money = sale_money;
	}

	public Integer getUndo_ticket_num() {
		return undo_ticket_num;
	}

	public void setUndo_ticket_num(Integer undo_ticket_num) {
		this.undo_ticket_num = undo_ticket_num;
	}

	public BigDecimal getUndo_money() {
		return undo_money;
	}

	public void setUndo_money(BigDecimal undo_money) {
		this.undo_money = undo_money;
	}

}
