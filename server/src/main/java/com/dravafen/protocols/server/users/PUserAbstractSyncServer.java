/*
 * Converts the user abstract sync exchange between XML text and message objects, using the agent
 * request and response types. parseXML reads gambler_name and abstract_money from pkgC into an
 * AgentAbstractReq. generateXML answers from an AgentAbstractReqRes with only a return element
 * inside pkgC, in a document that declares UTF-8. Any Exception in either string-based method is
 * logged and yields null.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.protocols.agents.AgentAbstractReq;
import com.dravafen.protocols.agents.AgentAbstractReqRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.math.BigDecimal;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PUserAbstractSyncServer implements AppMessageUtil {
    private static Logger logger = Logger.getLogger(PUserAbstractSyncServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        Document document;
        Element pkgH;
        String xmlStr;
        try {
            pkgH = AppHeaderUtil.toXML(header);
            document = DocumentHelper.createDocument();
            // asXML uses this encoding in the XML declaration it writes. The returned value is
            // still a Java String, whose bytes depend on how the caller encodes it.
            document.setXMLEncoding("UTF-8");
            Element root = document.addElement("pkg");
            root.add(pkgH);
            // Content of another type throws ClassCastException, and a null result throws
            // NullPointerException when resultCode is read. Both lead to a null return.
            AgentAbstractReqRes res = (AgentAbstractReqRes) content;
            AppResResult result = res.getAppResResult();

            Element pkgC = root.addElement("pkgC");

            Element ret = pkgC.addElement("return");
            ret.addAttribute("resultCode", String.valueOf(result.getResultCode()));
            ret.addAttribute("resultDes", result.getResultDes());

            xmlStr = document.asXML();
        } catch (Exception ex) {
            xmlStr = null;
            logger.error("generate xml error:", ex);
        }
        return xmlStr;
    }

    @Override
    public APPMessage parseXML(String xml) {
        try {
            // reject DOCTYPE declarations so external entities are never resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            AppHeader Eheader = AppHeaderUtil.parseXML(pkgH);

            Element pkgC = root.element("pkgC");

            // Both children are looked up directly, so both are required. If either is missing,
            // element returns null, getTextTrim throws NullPointerException, and the method
            // returns null. When a name repeats, element picks the first match, and other pkgC
            // children are ignored.
            AgentAbstractReq req = new AgentAbstractReq();
            req.setOwnerName(pkgC.element("gambler_name").getTextTrim());
            // Text such as " 250.00 " trims to 250.00. Empty or non-numeric text throws
            // NumberFormatException, which also ends in null.
            req.setAbstractMoney(new BigDecimal(pkgC.element("abstract_money").getTextTrim()));

            APPMessage p = new APPMessage();
            p.setHeader(Eheader);
            p.setContent(req);
            return p;
        } catch (Exception ex) {
            logger.error("parse xml error:", ex);
            return null;
        }
    }

    @Override
    public APPMessage parseXML(byte[] xmlInBytes) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public APPMessage parseXML(InputStream xmlInput) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
