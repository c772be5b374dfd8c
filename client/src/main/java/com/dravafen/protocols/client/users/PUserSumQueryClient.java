/*
 * Builds and reads the XML messages for a user account summary query. generateXML puts a header
 * element from AppHeaderUtil and a pkgC body carrying the user name and password under a pkg root,
 * then returns the document text. parseXML reads such a document back: it restores the header from
 * pkgH and copies known pkgC children onto a UserSummaryInfoReqRes, and both go into an
 * APPMessage. Either method logs any exception and returns null, and the byte and stream overloads
 * of parseXML throw. main sends a sample request through both methods.
 */
package com.dravafen.protocols.client.users;

import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.users.UserSummaryInfoReq;
import com.dravafen.protocols.users.UserSummaryInfoReqRes;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 
 * 用户账户汇总类
 * 
 */
public class PUserSumQueryClient implements AppMessageUtil {

	private static Logger logger = Logger.getLogger(PUserSumQueryClient.class);

	/**
	 * The header element is added first, so pkgH always comes before pkgC in the output.
	 */
	public String generateXML(AppHeader header, AppContent content) {
		try {
			// 包头
			Element pkgH = AppHeaderUtil.toXML(header);
			// 包体
			Document document = DocumentHelper.createDocument();
			Element root = document.addElement("pkg"); // 创建根节点
			root.add(pkgH);
			// Content of any other type throws ClassCastException here, which ends in the logged
			// null return.
			UserSummaryInfoReq req = (UserSummaryInfoReq) content;
			Element pkgC = root.addElement("pkgC");
			pkgC.addElement("gambler_name").setText(req.getGamblerName());
			pkgC.addElement("gambler_pwd").setText(req.getGamblerPwd());
			return document.asXML();
		} catch (Exception ex) {
			logger.error("generate xml error:", ex);
			return null;
		}
	}

	/**
	 * The reply fields start at whatever defaults a new UserSummaryInfoReqRes holds. The result
	 * object is attached only if a return element appears. Unknown child names are skipped, and if
	 * a name repeats, the later value wins.
	 */
	public APPMessage parseXML(String xml) {
		Document doc = null;
		AppHeader header = null;
		AppResResult appResResult = new AppResResult();
		UserSummaryInfoReqRes res = new UserSummaryInfoReqRes();
		try {
			// 不加载外部实体
			SAXReader reader = new SAXReader();
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Also keeps the parser from loading an external DTD named in a DOCTYPE.
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			doc = reader.read(new StringReader(xml));
			Element root = doc.getRootElement(); // 获取根节点
			// 包头
			Element pkgH = root.element("pkgH");
			header = AppHeaderUtil.parseXML(pkgH);
			// 包体
			Element pkgC = root.element("pkgC"); // 第一层
			// Only direct children of pkgC are visited. If it is missing, pkgC is null and the
			// resulting exception ends in the null return below.
			Iterator iter = pkgC.elementIterator();
			while (iter.hasNext()) {
				Element el = (Element) iter.next();
				String name = el.getName();
				if (name.equals("return")) {
					// The result code and description come from attributes, not element text. A
					// missing attribute or a non-integer code throws, and the whole parse returns
					// null.
					appResResult.setResultCode(Integer.parseInt(el.attribute(
							"resultCode").getText()));
					appResResult.setResultDes(el.attribute("resultDes")
							.getText());
					res.setAppResResult(appResResult);
				} else if (name.equals("gambler_name")) {
					res.setGamblerName(el.getTextTrim());
				} else if (name.equals("pay_method")) {
					// prize_method, on the next branch, is stored through setPrizeType.
					res.setPayMethod(Integer.parseInt(el.getTextTrim()));
				} else if (name.equals("prize_method")) {
					res.setPrizeType(Integer.parseInt(el.getTextTrim()));
				} else if (name.equals("gambler_balance")) {
					// Amounts are parsed from trimmed text with no rounding, so " 12.50 " becomes
					// 12.50 with scale 2. Empty text throws NumberFormatException, which turns the
					// whole result into null.
					res.setAcc_balance(new BigDecimal(el.getTextTrim()));
				} else if (name.equals("agent_balance")) {
					res.setAgent_balance(new BigDecimal(el.getTextTrim()));
				} else if (name.equals("prize_balance")) {
					res.setPrize_balance(new BigDecimal(el.getTextTrim()));
				} else if (name.equals("overdraw")) {
					res.setOverdraw(new BigDecimal(el.getTextTrim()));
				} else if (name.equals("sum_bet_money")) {
					res.setSum_bet_money(new BigDecimal(el.getTextTrim()));
				} else if (name.equals("sum_agent_bet")) {
					res.setSum_agent_bet(new BigDecimal(el.getTextTrim()));
				} else if (name.equals("sum_cancel_money")) {
					res.setSum_cancel_money(new BigDecimal(el.getTextTrim()));
				} else if (name.equals("sum_agent_cancel")) {
					res.setSum_agent_cancel(new BigDecimal(el.getTextTrim()));
				} else if (name.equals("sum_income")) {
					res.setSum_income(new BigDecimal(el.getTextTrim()));
				} else if (name.equals("sum_agent_income")) {
					res.setSum_agent_income(new BigDecimal(el.getTextTrim()));
				} else if (name.equals("sum_pay_out")) {
					res.setSum_pay_out(new BigDecimal(el.getTextTrim()));
				} else if (name.equals("sum_agent_pay")) {
					res.setSum_agent_pay(new BigDecimal(el.getTextTrim()));
				} else if (name.equals("sum_prize_money")) {
					res.setSum_prize_money(new BigDecimal(el.getTextTrim()));
				}
			}

			APPMessage p = new APPMessage();
			p.setHeader(header);
			p.setContent(res);
			return p;
		} catch (Exception ex) {
			logger.error("parse xml error:", ex);
			return null;
		}
	}

	/**
	 * Only String input is handled, via the overload above.
	 */
	public APPMessage parseXML(byte[] xmlInBytes) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	public APPMessage parseXML(InputStream xmlInput) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	/**
	 * In the round trip, the generated pkgC holds only gambler_name and gambler_pwd. So the parsed
	 * reply gets only its gamblerName set, and gambler_pwd matches no branch.
	 */
	public static void main(String[] args) throws Exception {
		PUserSumQueryClient x = new PUserSumQueryClient();
		UserSummaryInfoReq reg = new UserSummaryInfoReq();
		reg.setGamblerName("demo_user");
		reg.setGamblerPwd("111111");

		AppHeader head = new AppHeader();
		head.setAction(10);
		head.setDealer_id("121");
		head.setMobile("12313");
		head.setPhone("13033112");
		head.setSent_time(new Date().toString());
		head.setBody_sign("1231321".getBytes());
		head.setTerminal_id(123);
		head.setType(211);
		// 生成xml
		String s = x.generateXML(head, reg);
		// Prints the XML after an action=233& prefix, in a form-style parameter string.
		System.out.println("action=233&" + s);
		APPMessage app = x.parseXML(s);
		System.out.println("app" + app);
	}
}
