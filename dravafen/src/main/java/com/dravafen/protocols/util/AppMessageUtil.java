package com.dravafen.protocols.util;

import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;

import java.io.InputStream;

/**
 * 应用层协议对应的XML文档转换工具
 */
public interface AppMessageUtil {
	
	/**
	 * 生成协议报文
	 * @param head 协议头
	 * @param body 协议体 
	 * @return 协议的XML编码
	 */
	public String generateXML(AppHeader head, AppContent body);
	
	/**
	 * 将XML转换成APPMessage对象
	 * @param xml 协议内容
	 * @return APPMessage对象
	 */
	public APPMessage parseXML(InputStream xml);
	
	/**
	 * 将XML转换成APPMessage对象
	 * @param xml 协议内容
	 * @return APPMessage对象
	 */
	public APPMessage parseXML(String xml);
	
	/**
	 * 将XML转换成APPMessage对象
	 * @param xml 协议内容
	 * @return APPMessage对象
	 */
	public APPMessage parseXML(byte[] xml);
	
}
