/*
 * Converts agent serial-number messages between XML and protocol objects. parseXML turns a pkg
 * document into an AppHeader and an AgentSerialReq that lists how many serials each gambler wants.
 * generateXML writes an AgentSerialReqRes holding the result plus each gambler's count and serial
 * start and end numbers. The header part goes through AppHeaderUtil in both directions. Errors in
 * either method are logged and yield null, the byte and stream parse forms throw
 * UnsupportedOperationException, and a main method runs a sample request through parseXML and
 * prints what it read.
 */
package com.dravafen.protocols.server.agents;

import com.dravafen.protocols.agents.AgentSerialReq;
import com.dravafen.protocols.agents.AgentSerialReqRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PAgentSerialServer implements AppMessageUtil {

	private static Logger logger = Logger.getLogger(PAgentSerialServer.class);

	public String generateXML(AppHeader header, AppContent content) {
		try {
			Element pkgH = AppHeaderUtil.toXML(header);
			Document doc = DocumentHelper.createDocument();
			Element root = doc.addElement("pkg");
			root.add(pkgH);
			AgentSerialReqRes serialReqRes = (AgentSerialReqRes) content;
			Element pkgC = root.addElement("pkgC");
			// Here the result element is named result, and the elements after it are written
			// whatever the result code is, since there is no early return.
			Element result = pkgC.addElement("result");
			result.addAttribute("resultCode", Integer.toString(serialReqRes.getAppResResult().getResultCode()));
			result.addAttribute("resultDes", serialReqRes.getAppResResult().getResultDes());
			Element gambler_num = pkgC.addElement("gambler_num");
			// gambler_num comes from the response object, not from the size of the applySerial
			// list, so the two values are written independently.
			gambler_num.setText(Integer.toString(serialReqRes.getGambler_num()));
			List<AgentSerialReqRes.ApplySerial> applySerials = serialReqRes.getApplySerials();
			for (AgentSerialReqRes.ApplySerial serial : applySerials) {
				Element applySerial = pkgC.addElement("applySerial");
				// gambler_name goes in an attribute, while num and the serial range are child
				// elements.
				applySerial.addAttribute("gambler_name", serial.getGambler_name());
				applySerial.addElement("num").setText(Integer.toString(serial.getNum()));
				applySerial.addElement("serial_startNo").setText(serial.getSerial_startNo());
				applySerial.addElement("serial_endNo").setText(serial.getSerial_endNo());
			}
			return doc.asXML();
		} catch (Exception ex) {
			logger.error("generate with exception error:", ex);
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public APPMessage parseXML(String xml) {
		Document doc = null;
		AppHeader Eheader = null;
		AgentSerialReq req = new AgentSerialReq();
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
			Element gambler_num = pkgC.element("gambler_num");
			// gambler_num is required: if the element is missing, the variable is null and the
			// call throws, so parseXML returns null; non-numeric text fails the same way.
			req.setGambler_num(Integer.parseInt(gambler_num.getTextTrim()));
			List<AgentSerialReq.ApplySerial> applySerialList = new ArrayList<AgentSerialReq.ApplySerial>();
			// Only direct applySerial children are read, and each needs a gambler_name attribute
			// and a num child; a missing one makes trim() run on null, which throws and makes the
			// whole parse return null.
			List<Element> applySerials = pkgC.elements("applySerial");
			for (Element applySerial : applySerials) {
				// ApplySerial is an inner class, so each item is created through the req instance.
				AgentSerialReq.ApplySerial applySerialItem = req.new ApplySerial();
				applySerialItem.setGambler_name(applySerial.attributeValue("gambler_name").trim());
				applySerialItem.setNum(Integer.parseInt(applySerial.elementText("num").trim()));
				applySerialList.add(applySerialItem);
			}
			req.setApplySerials(applySerialList);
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

	/**
	 * gambler_num is stored as given and is not compared with the number of applySerial elements,
	 * so this sample yields a count of 2 and a list of three entries.
	 */
	public static void main(String[] args) throws Exception {
		String reqXml = "<?xml version=\"1.0\" encoding=\"GBK\"?>"
				+ "<pkg><pkgH><type>1</type><action>230</action><dealer_id>1</dealer_id>"
				+ "<terminal_id>1</terminal_id><mobile>1</mobile><phone>1</phone><sent_time>2013-1-23 15:40:00</sent_time><sign>1</sign></pkgH>"
				+ "<pkgC><gambler_num>2</gambler_num>"
				+ "<applySerial gambler_name='ffs1'><num>17</num></applySerial>"
				+ "<applySerial gambler_name='ffs2'><num>13</num></applySerial>"
				+ "<applySerial gambler_name='ffs3'><num>11</num></applySerial>"
				+ "</pkgC></pkg>";
		PAgentSerialServer server = new PAgentSerialServer();
		APPMessage msg = server.parseXML(reqXml);
		AppHeader header = msg.getHeader();
		System.out.println(header.getAction());
		System.out.println(header.getDealer_id());
		AgentSerialReq serialReq = (AgentSerialReq) msg.getContent();
		System.out.println(serialReq.getGambler_num());
		List<AgentSerialReq.ApplySerial> applySerials = serialReq.getApplySerials();
		for (AgentSerialReq.ApplySerial applySerial : applySerials) {
			System.out.println(applySerial);
		}
		System.out.println(serialReq);
	}
}
