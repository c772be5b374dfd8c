/*
 * A reply body, typed as AppContent, that pairs an AppResResult with a list of per-gambler serial
 * ranges. ApplySerial is a non-static inner class, so each instance needs an enclosing
 * AgentSerialReqRes and is built as outer.new ApplySerial(). The setters store values unchanged,
 * and the outer class defines no toString of its own.
 */
package com.dravafen.protocols.agents;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.util.List;

/**
 * Serial number reply: the result and, for each gambler, the range of serials given.
 */
public class AgentSerialReqRes implements AppContent {

	private AppResResult appResResult;
	/**
	 * Stored separately from applySerials; nothing here keeps it equal to the list's size.
	 */
	private int gambler_num;
	/**
	 * Null until set; the setter keeps the caller's list itself, so later changes to that list
	 * show up here.
	 */
	private List<ApplySerial> applySerials;

	public AppResResult getAppResResult() {
		return appResResult;
	}

	public void setAppResResult(AppResResult appResResult) {
		this.appResResult = appResResult;
	}

	public int getGambler_num() {
		return gambler_num;
	}

	public void setGambler_num(int gambler_num) {
		this.gambler_num = gambler_num;
	}

	public List<ApplySerial> getApplySerials() {
		return applySerials;
	}

	public void setApplySerials(List<ApplySerial> applySerials) {
		this.applySerials = applySerials;
	}

	/**
	 * One gambler's serials: its name, how many, and the first and last number.
	 */
	public class ApplySerial {

		private String gambler_name;
		private int num;
		/**
		 * The start and end numbers are Strings, so no numeric order is enforced and nothing
		 * checks that num matches the span between them.
		 */
		private String serial_startNo;
		private String serial_endNo;

		public String getGambler_name() {
			return gambler_name;
		}

		public void setGambler_name(String gambler_name) {
			this.gambler_name = gambler_name;
		}

		public int getNum() {
			return num;
		}

		public void setNum(int num) {
			this.num = num;
		}

		public String getSerial_startNo() {
			return serial_startNo;
		}

		public void setSerial_startNo(String serial_startNo) {
			this.serial_startNo = serial_startNo;
		}

		public String getSerial_endNo() {
			return serial_endNo;
		}

		public void setSerial_endNo(String serial_endNo) {
			this.serial_endNo = serial_endNo;
		}

		/**
		 * Builds the text by concatenation, so a null field prints as "null"; for name "a", num 2,
		 * start "001" and end "002" it gives ApplySerial{gambler_name=a, num=2,
		 * serial_startNo=001, serial_endNo=002}.
		 */
		@Override
		public String toString() {
			return "ApplySerial{gambler_name=" + gambler_name + ", num=" + num + ", serial_startNo=" + serial_startNo + ", serial_endNo=" + serial_endNo + '}';
		}
	}
}
