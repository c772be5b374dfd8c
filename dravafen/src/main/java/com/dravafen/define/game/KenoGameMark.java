package com.dravafen.define.game;

/**
 * Whether a game has keno draws: the isKeno attribute of a draw reply carries one of these.
 */
public class KenoGameMark {

	//快开游戏
	public static final int isKeno = 1;

	//非快开游戏
	public static final int notKeno = 0;
}
