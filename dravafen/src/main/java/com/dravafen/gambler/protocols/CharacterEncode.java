package com.dravafen.gambler.protocols;

/**
 * XML用编码方式
 * 
 * @file: CharacterEncode.java
 */
public class CharacterEncode {

	/**
	 * XML用编码方式
	 */
	public static String xmlEncode = "UTF-8";

}
