/*
 * Handles the dealer summary-account query. parseXML reads the dealer_manager and pwd fields of an
 * incoming pkg document into an AgentSumAccountReq. generateXML writes an AgentSumAccountReqRes
 * reply with one account element per AgentSumAccountResInfo, giving its balance, overdraw and
 * totals. Header parts go through AppHeaderUtil. Failures in either method are logged and return
 * null; the byte and stream parse forms throw UnsupportedOperationException.
 */
package com.dravafen.protocols.server.agents;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.agents.AgentSumAccountReq;
import com.dravafen.protocols.agents.AgentSumAccountReqRes;
import com.dravafen.protocols.agents.AgentSumAccountResInfo;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PDealerSumAccountQueryServer implements AppMessageUtil {

	private static Logger logger = Logger.getLogger(PDealerSumAccountQueryServer.class);

	@SuppressWarnings("unchecked")
	public String generateXML(AppHeader header, AppContent content) {
		try {
			Element pkgH = AppHeaderUtil.toXML(header);
			Document document = DocumentHelper.createDocument();
			Element root = document.addElement("pkg");
			root.add(pkgH);

			// The cast assumes an AgentSumAccountReqRes; any other content type throws, and the
			// catch turns that into a null reply.
			AgentSumAccountReqRes res = (AgentSumAccountReqRes) content;
			Element pkgC = root.addElement("pkgC");
			Element ret = pkgC.addElement("return");
			ret.addAttribute("resultCode", String.valueOf(res.getResult().getResultCode()));
			ret.addAttribute("resultDes", res.getResult().getResultDes());
			// Any result code other than CodeCommon.no ends the reply after the return element,
			// without dealer_manager or accounts.
			if (res.getResult().getResultCode() != CodeCommon.no) {
				return document.asXML();
			}

			pkgC.addElement("dealer_manager").setText(res.getDealerManager());

			// account_num is the size of the account list, so two infos give 2 followed by two
			// account elements.
			pkgC.addElement("account_num").setText(String.valueOf(res.getAgentAccountInfos().size()));

			List<AgentSumAccountResInfo> agentUsers = res.getAgentAccountInfos();

			for (int j = 0; j < agentUsers.size(); j++) {
				Element el = pkgC.addElement("account");
				AgentSumAccountResInfo rec = agentUsers.get(j);
				// Type and type name are attributes of account; the amounts below are child
				// elements.
				el.addAttribute("type", String.valueOf(rec.getAccountType()));
				el.addAttribute("account_type_name", rec.getAccountTypeName());
				// Each amount is written with toString and has no null default, so a null amount
				// throws and the whole reply becomes null.
				el.addElement("account_balance").setText(rec.getAccBalance().toString());
				el.addElement("overdraw").setText(rec.getOverdraw().toString());
				el.addElement("sum_bet_money").setText(rec.getSumBetMoney().toString());
				el.addElement("sum_cancel_money").setText(rec.getSumCancelMoney().toString());
				el.addElement("sum_income").setText(rec.getSumIncome().toString());
				el.addElement("sum_pay_out").setText(rec.getSumPayOut().toString());
				el.addElement("sum_prize_money").setText(rec.getSumPrizeMoney().toString());
			}

			return document.asXML();
		} catch (Exception ex) {
			logger.error("generate xml is fail", ex);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public APPMessage parseXML(String xml) {
		Document doc = null;
		AppHeader Eheader = null;
		AgentSumAccountReq req = new AgentSumAccountReq();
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
			// Only dealer_manager and pwd are taken from pkgC; other children are ignored, and a
			// repeated one overwrites the earlier value.
			for (Iterator<Element> iter = pkgC.elementIterator(); iter.hasNext();) {
				Element el = iter.next();
				String name = el.getName();
				if (name.equals("dealer_manager")) {
					req.setDealerManager(el.getTextTrim());
				} else if (name.equals("pwd")) {
					req.setPwd(el.getTextTrim());
				}
			}

			// The request is returned even when neither field appeared in pkgC.
			APPMessage p = new APPMessage();
			p.setHeader(Eheader);
			p.setContent(req);
			return p;
		} catch (Exception ex) {
			logger.error("parse xml error:", ex);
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
