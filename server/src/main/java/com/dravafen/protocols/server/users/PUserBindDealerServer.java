/*
 * Converts the dealer-binding exchange between XML and message objects. parseXML(String) reads a
 * pkg document's pkgH header and the gambler_name and bind_dealer children of pkgC into an
 * APPMessage. generateXML writes a reply pkg whose pkgC holds one return element carrying the
 * result code and description. Both methods catch any exception, log it and return null, so
 * callers get null instead of a thrown error.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.UserBindingDealerReq;
import com.dravafen.protocols.users.UserBindingDealerRes;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 用户签约请求
 */
public class PUserBindDealerServer implements AppMessageUtil {

	private static Logger logger = Logger.getLogger(PUserBindDealerServer.class);

	public String generateXML(AppHeader header, AppContent content) {

		try {
			/**
			 * 消息头
			 */
			Element pkgH = AppHeaderUtil.toXML(header);

			Document document = DocumentHelper.createDocument();

			/**
			 * 跟节点
			 */
			Element root = document.addElement("pkg");

			/**
			 * 加入消息头
			 */
			root.add(pkgH);
			// The content must be a UserBindingDealerRes; any other type throws
			// ClassCastException, which the catch turns into a null result.
			UserBindingDealerRes res = (UserBindingDealerRes) content;
			/**
			 * 消息包体
			 */
			Element pkgC = root.addElement("pkgC");
			Element result = pkgC.addElement("return");
			// The int code is written as decimal text, so a code of 0 becomes resultCode="0".
			result.addAttribute("resultCode", Integer.toString(res.getResult().getResultCode()));
			result.addAttribute("resultDes", res.getResult().getResultDes());
			return document.asXML();
		} catch (Exception ex) {
			logger.error("generate xml error:", ex);
			return null;
		}
	}

	public APPMessage parseXML(InputStream xmlInput) {
		return null;
	}

	public APPMessage parseXML(byte[] xmlInBytes) {
		return null;
	}

	public APPMessage parseXML(String xml) {
		Document doc = null;
		AppHeader appHeader = null;
		UserBindingDealerReq body = new UserBindingDealerReq();
		try {
			// 禁止DOCTYPE，防止外部实体注入
			SAXReader reader = new SAXReader();
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			// A document containing a DOCTYPE makes read throw, and so does malformed XML; either
			// way the method logs the error and returns null.
			doc = reader.read(new StringReader(xml));

			// 获得xml的根节点
			Element rootElt = doc.getRootElement();

			// 获得pkgH节点
			Element pkgH = rootElt.element("pkgH");
			appHeader = AppHeaderUtil.parseXML(pkgH);

			// 获得pkgC节点
			Element pkgC = rootElt.element("pkgC");
			// If pkgC is absent, element returns null and this call throws, so the whole parse
			// returns null.
			Iterator iterC = pkgC.elementIterator();


			while (iterC.hasNext()) {
				Element element = (Element) iterC.next();
				String name = element.getName();
				// getText keeps surrounding whitespace, unlike the getTextTrim used by the other
				// user parsers, so padded values reach the setters as sent; children with other
				// names are skipped.
				String text = element.getText();
				if (name.equals("gambler_name")) {
					body.setGambler_name(text);
				} else if (name.equals("bind_dealer")) {
					body.setBind_dealer(text);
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
