/*
 * Converts a protocol header object to and from a dom4j "pkgH" element. toXML always writes action
 * and terminal_id, and writes type, version, dealer_id, mobile, phone and body_sign only when they
 * are set. It stamps sent_time from the current clock, not from the header. parseXML walks the
 * child elements in order and maps each known name onto a new header.
 */
package com.dravafen.protocols.util;

import com.dravafen.protocols.message.AppHeader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.apache.commons.codec.binary.Base64;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * [协议头的XML转换工具类]
 */
public class AppHeaderUtil
{

	/**
	 * 将{@link AppHeader}转换为XML的对象
	 * @param head 协议头
	 * @return XML对象
	 * @throws Exception
	 */
	public static Element toXML(AppHeader head) throws Exception {
		Element el = DocumentHelper.createElement("pkgH");
		/*1.类型*/
		if(head.getType()!=0)
			el.addElement("type").setText(Integer.toString(head.getType()));		
		/*2.动作*/
		el.addElement("action").setText(Integer.toString(head.getAction()));
		/*3.版本*/
		if(head.getVersion()!=0)
			el.addElement("version").setText(String.valueOf(head.getVersion()));
		/*4.经销商代码*/
		if(head.getDealer_id()!=null){
			el.addElement("dealer_id").setText(head.getDealer_id());
		}
		/*5.终端代号*/
		el.addElement("terminal_id").setText(Integer.toString(head.getTerminal_id()));
		/*6.手机号码*/
		if(null!=head.getMobile())
			el.addElement("mobile").setText(head.getMobile());
		/*7.主叫号码*/
		if(null!=head.getPhone())
			el.addElement("phone").setText(head.getPhone());
		/*8.报文发送时间*/
		el.addElement("sent_time").setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		/*9.报文体签名*/
		if(null!=head.getBody_sign()){
			// The signature bytes travel as Base64 text, and parseXML decodes them back to bytes.
			el.addElement("body_sign").setText(Base64.encodeBase64String(head.getBody_sign()));
		}		
		return el;
	}

	/**
	 * 将XML的对象转换为{@link AppHeader}
	 * @param el XML对象
	 * @return 协议头
	 * @throws Exception
	 */
	public static AppHeader parseXML(Element el) throws Exception {
		AppHeader head=new AppHeader();
		Element inner;
		String name;
		String val;
		// Unknown element names are skipped. A repeated element overwrites the earlier value.
		for (Iterator iter = el.elementIterator(); iter.hasNext();) {
			inner = (Element) iter.next();
			name = inner.getName();
			val = inner.getText();
			if (name.equals("type")){
				// Empty text gives 0, which matches toXML omitting type when it is 0. Non-numeric
				// text throws NumberFormatException.
				head.setType(val.length() == 0 ? 0 : Integer.parseInt(val));
			} 
			else if (name.equals("action")){
				head.setAction(val.length() == 0 ? 0 : Integer.parseInt(val));
			}
			else if (name.equals("dealer_id")){
				head.setDealer_id(val);
			}
			else if (name.equals("terminal_id")){
				// Unlike type, action and version, empty terminal_id text is not mapped to 0, so
				// parseInt throws.
				head.setTerminal_id(Integer.parseInt(val));
			}
			else if (name.equals("mobile")){
				head.setMobile(val);
			}
			else if (name.equals("phone")){
				head.setPhone(val);
			}
			else if (name.equals("sent_time")){
				// Kept as raw text in the yyyy-MM-dd HH:mm:ss form that toXML writes; it is not
				// parsed into a date.
				head.setSent_time(val);
			}
			else if (name.equals("version")){
				head.setVersion(val.length() == 0 ? 0 : Integer.parseInt(val));
			}
			else if (name.equals("body_sign")){
				head.setBody_sign(Base64.decodeBase64(val));
			}
			
		}
		return head;
	}
	
}
