package com.dravafen.protocols.agents;

import com.dravafen.protocols.message.AppContent;

import java.util.List;

/**
 * Serial number request: how many gamblers, and for each its name and how many serials.
 */
public class AgentSerialReq implements AppContent {

	private int gambler_num;
	private List<ApplySerial> applySerials;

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
	 * One gambler's application: its name and how many serials.
	 */
	public class ApplySerial {

		private String gambler_name;
		private int num;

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

		@Override
		public String toString() {
			return "ApplySerial{gambler_name=" + gambler_name + ", num=" + num + '}';
		}
	}

	@Override
	public String toString() {
		return "AgentSerialReq{gambler_num=" + gambler_num + ", applySerials=" + applySerials + '}';
	}
}
