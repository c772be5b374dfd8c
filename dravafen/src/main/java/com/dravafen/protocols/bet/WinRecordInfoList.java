/*
 * Wraps a list of WinRecordInfo as an AppContent payload. The list starts empty, getWinRecords
 * returns it directly so callers can add to it, and setWinRecords swaps in the caller's list.
 */
package com.dravafen.protocols.bet;

import com.dravafen.protocols.message.AppContent;

import java.util.ArrayList;
import java.util.List;

public class WinRecordInfoList implements AppContent {

	/**
	 * Has no access modifier, so classes in this package can read or replace it directly without
	 * the accessors.
	 */
	List<WinRecordInfo> winRecords = new ArrayList<WinRecordInfo>();

	public  List<WinRecordInfo> getWinRecords() {
		return winRecords;
	}

	public void setWinRecords( List<WinRecordInfo> winRecords) {
		this.winRecords = winRecords;
	}
	
	
}
