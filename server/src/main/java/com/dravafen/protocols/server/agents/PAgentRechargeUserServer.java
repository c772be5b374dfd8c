/*
 * Converts agent recharge messages between XML and protocol objects. parseXML reads an incoming
 * pkg document into an AppHeader plus an AgentRechargeUserReqList, which holds the dealer
 * credentials and one AgentRechargeUserInfo per recharge element. generateXML writes an
 * AgentRechargeUserReqResList back as a pkg document. Both build the header part through
 * AppHeaderUtil and the content part under pkgC. Both methods log and return null when anything
 * throws, and only the String form of parseXML is implemented; the byte and stream forms throw
 * UnsupportedOperationException.
 */
package com.dravafen.protocols.server.agents;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.agents.AgentRechargeUserInfo;
import com.dravafen.protocols.agents.AgentRechargeUserReqList;
import com.dravafen.protocols.agents.AgentRechargeUserReqResList;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PAgentRechargeUserServer implements AppMessageUtil {

	private static Logger logger = Logger.getLogger(PAgentRechargeUserServer.class);

	public String generateXML(AppHeader header, AppContent content) {
		try {
			Element pkgH = AppHeaderUtil.toXML(header);
			Document document = DocumentHelper.createDocument();
			Element root = document.addElement("pkg");
			root.add(pkgH);
			// The cast assumes content is an AgentRechargeUserReqResList; any other type throws
			// ClassCastException, which the catch below turns into a null result.
			AgentRechargeUserReqResList res = (AgentRechargeUserReqResList) content;
			Element pkgC = root.addElement("pkgC");
			Element ret = pkgC.addElement("return");
			ret.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
			ret.addAttribute("resultDes", res.getAppResResult().getResultDes());
			// For any result code other than CodeCommon.no the reply holds only the return
			// element, with no count and no recharge entries.
			if (res.getAppResResult().getResultCode() != CodeCommon.no) {
				return document.asXML();
			}
			List<AgentRechargeUserInfo> agentUsers = res.getAgentUsers();
			// gambler_num is the list size, so a list of three entries writes 3 followed by three
			// recharge elements; a null list throws and the method returns null.
			pkgC.addElement("gambler_num").setText(String.valueOf(agentUsers.size()));
			for (int j = 0; j < agentUsers.size(); j++) {
				Element el = pkgC.addElement("recharge");
				AgentRechargeUserInfo rec = agentUsers.get(j);
				el.addElement("gambler_name").setText(rec.getGamblerName());
				el.addElement("dealer_serial").setText(rec.getDealerSerial());
				el.addElement("result").setText(rec.getResult());
				// Response entries carry no recharge time, only type, amount and the balances
				// before and after.
				el.addElement("recharge_type").setText(String.valueOf(rec.getRechargeType()));
				// A null amount is written as the literal 0.00, while a present amount uses
				// BigDecimal.toString and keeps its stored scale, so 5.5 stays 5.5 rather than
				// becoming 5.50.
				if (rec.getRechargeMoney() == null) {
					el.addElement("recharge_money").setText("0.00");
				} else {
					el.addElement("recharge_money").setText(rec.getRechargeMoney().toString());
				}
				if (rec.getBeforeRecharge() == null) {
					el.addElement("before_recharge").setText("0.00");
				} else {
					el.addElement("before_recharge").setText(rec.getBeforeRecharge().toString());
				}
				if (rec.getAfterRecharge() == null) {
					el.addElement("after_recharge").setText("0.00");
				} else {
					el.addElement("after_recharge").setText(rec.getAfterRecharge().toString());
				}
			}
			return document.asXML();
		} catch (Exception ex) {
			logger.error("generate with exception error:", ex);
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public APPMessage parseXML(String xml) {
		Document doc = null;
		AppHeader Eheader = null;
		AgentRechargeUserReqList req = new AgentRechargeUserReqList();
		// A new formatter is made on each call, and recharge_time text must follow this pattern,
		// or parse throws ParseException and the whole message is rejected.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// external entities and DTDs are not resolved for incoming messages
			SAXReader reader = new SAXReader();
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			doc = reader.read(new StringReader(xml));
			Element root = doc.getRootElement();
			Element pkgH = root.element("pkgH");
			Eheader = AppHeaderUtil.parseXML(pkgH);

			Element pkgC = root.element("pkgC");
			List<AgentRechargeUserInfo> agentUsers = new ArrayList<AgentRechargeUserInfo>();
			// Children of pkgC are scanned in document order; unknown names are ignored, and a
			// repeated credential element overwrites the earlier value.
			for (Iterator<Element> iter = pkgC.elementIterator(); iter.hasNext();) {
				Element el = iter.next();
				String name = el.getName();
				if (name.equals("dealer_manager")) {
					req.setDealerManager(el.getTextTrim());
				} else if (name.equals("pwd")) {
					req.setPwd(el.getTextTrim());
				} else if (name.equals("owner_name")) {
					req.setOwnerName(el.getTextTrim());
				} else if (name.equals("ID_no")) {
					req.setIdNo(el.getTextTrim());
				} else if (name.equals("recharge")) {
					AgentRechargeUserInfo info = new AgentRechargeUserInfo();
					info.setGamblerName(el.element("gambler_name").getTextTrim());
					info.setDealerSerial(el.element("dealer_serial").getTextTrim());
					info.setRechargeTime(df.parse(el.element("recharge_time").getTextTrim()));
					info.setRechargeType(Integer.parseInt(el.element("recharge_type").getTextTrim()));
					// BigDecimal keeps the exact decimal value of the text; non-numeric text
					// throws NumberFormatException.
					info.setRechargeMoney(new BigDecimal(el.element("recharge_money").getTextTrim()));
					agentUsers.add(info);
				}
			}
			// The list is set even when no recharge element appears, so the request then carries
			// an empty list.
			req.setAgentUserList(agentUsers);
			APPMessage p = new APPMessage();
			p.setHeader(Eheader);
			p.setContent(req);
			return p;
		} catch (Exception ex) {
			logger.error("parse with exception error:", ex);
		}
		return null;
	}

	public APPMessage parseXML(byte[] xmlInBytes) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	public APPMessage parseXML(InputStream xmlInput) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

}
