/*
 * Converts the user cancellation exchange between XML and message objects. parseXML(String) reads
 * the pkgH header and the gambler_name, gambler_pwd and modify_time children of pkgC into a
 * UserCancelReq wrapped in an APPMessage. generateXML builds a reply pkg whose pkgC holds a single
 * return element with the result code and description. Any exception on either path is logged and
 * makes the result null, and the InputStream and byte[] overloads throw
 * UnsupportedOperationException, so only the String form of parseXML can be called.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.UserCancelReq;
import com.dravafen.protocols.users.UserCancelReqRes;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 用户注销请求
 */
public class PUserCancelServer implements AppMessageUtil {

	private static Logger logger = Logger.getLogger(PUserCancelServer.class);

	public String generateXML(AppHeader header, AppContent content) {
		try {
			/**
			 * 消息头
			 */
			Element pkgh = AppHeaderUtil.toXML(header);

			Document document = DocumentHelper.createDocument();

			/**
			 * 跟节点
			 */
			Element root = document.addElement("pkg");

			/**
			 * 加入消息头
			 */
			root.add(pkgh);
			// Content that is not a UserCancelReqRes throws ClassCastException here, and the
			// method returns null.
			UserCancelReqRes res = (UserCancelReqRes) content;
			/**
			 * 消息包体
			 */
			Element pkgc = root.addElement("pkgC");
			Element ret = pkgc.addElement("return");
			ret.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
			ret.addAttribute("resultDes", res.getAppResResult().getResultDes());
			return document.asXML();
		} catch (Exception ex) {
			logger.error("generate xml error:", ex);
			return null;
		}
	}

	public APPMessage parseXML(InputStream xmlInput) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	public APPMessage parseXML(byte[] xmlInBytes) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	public APPMessage parseXML(String xml) {
		Document doc = null;
		AppHeader appHeader = null;
		UserCancelReq body = new UserCancelReq();
		// A new formatter per call means concurrent parses never share a SimpleDateFormat, which
		// is not thread-safe.
		DateFormat bf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// 禁止DOCTYPE，防止外部实体注入
			SAXReader reader = new SAXReader();
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc = reader.read(new StringReader(xml));

			// 获得xml的根节点
			Element rootElt = doc.getRootElement();

			// 获得pkgH节点
			Element pkgH = rootElt.element("pkgH");
			appHeader = AppHeaderUtil.parseXML(pkgH);

			// 获得pkgC节点
			Element pkgC = rootElt.element("pkgC");
			// A missing pkgC makes this line throw NullPointerException, which also ends in a null
			// result; children with other names are ignored.
			Iterator it = pkgC.elementIterator();
			while (it.hasNext()) {
				Element temp = (Element) it.next();
				String name = temp.getName();
				if (name.equals("gambler_name")) {
					body.setGamblerName(temp.getTextTrim());
				} else if (name.equals("modify_time")) {
					// modify_time must match yyyy-MM-dd HH:mm:ss after trimming; a date-only value
					// fails to parse, and the whole message comes back null.
					body.setModifyTime(bf.parse(temp.getTextTrim()));
				} else if (name.equals("gambler_pwd")) {
					body.setGamblerPwd(temp.getTextTrim());
				}
			}

			//内容
			APPMessage message = new APPMessage();
			message.setHeader(appHeader);
			message.setContent(body);
			return message;
		} catch (Exception ex) {
			logger.error("parse xml error:", ex);
			return null;
		}
	}
}
