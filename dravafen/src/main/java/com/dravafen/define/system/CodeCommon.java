package com.dravafen.define.system;

/**
 * Common codes: {@code no} is the success result code and the not-bound flag, {@code yes} the
 * bound flag.
 */
public class CodeCommon {

	//否: 成功 / 未绑定
	public static final int no = 0;

	//是: 已绑定
	public static final int yes = 1;
}
