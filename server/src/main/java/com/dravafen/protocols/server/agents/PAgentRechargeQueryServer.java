/*
 * Converts a recharge query exchange between XML text and message objects. generateXML builds a
 * pkg root with the AppHeaderUtil header element and a pkgC body from an AgentRechargeQueryReqRes.
 * parseXML reads the same layout into an APPMessage carrying the header and an
 * AgentRechargeQueryReq. Every call works on fresh objects, and any failure is logged and returned
 * as null.
 */
package com.dravafen.protocols.server.agents;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.agents.AgentRechargeQueryReq;
import com.dravafen.protocols.agents.AgentRechargeQueryReqRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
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

public class PAgentRechargeQueryServer implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PAgentRechargeQueryServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try {
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            AgentRechargeQueryReqRes res = (AgentRechargeQueryReqRes) content;
            Element pkgC = root.addElement("pkgC");
            Element ret = pkgC.addElement("return");
            ret.addAttribute("resultCode", String.valueOf(res.getAppResult().getResultCode()));
            ret.addAttribute("resultDes", res.getAppResult().getResultDes());
            // Only a result code equal to CodeCommon.no adds the gambler, serial, result, type and
            // amount elements. Every other code returns the return element alone.
            if (res.getAppResult().getResultCode() != CodeCommon.no) {
                return document.asXML();
            }
            pkgC.addElement("gambler_name").setText(res.getGamblerName());
            pkgC.addElement("dealer_serial").setText(res.getDealerSerial());
            pkgC.addElement("result").setText(res.getResult());
            pkgC.addElement("recharge_type").setText(String.valueOf(res.getRechargeType()));
            // toString on a null amount throws, so the whole reply becomes null rather than
            // missing one element.
            pkgC.addElement("recharge_money").setText(res.getRechargeMoney().toString());
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate with exception error:", ex);
            return null;
        }
    }

    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Eheader = null;
        AgentRechargeQueryReq req = new AgentRechargeQueryReq();
        try {
            // external entities and DTDs are not resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            // A document without pkgC gives a null element here. The loop then throws, and the
            // method returns null after logging.
            Element pkgC = root.element("pkgC");
            for (Iterator iter = pkgC.elementIterator(); iter.hasNext();) {
                Element el = (Element) iter.next();

                String name = el.getName();
                if (name.equals("dealer_manager")) {
                    // An empty element sets an empty string. An element that is absent leaves the
                    // field as the new request object started.
                    req.setDealerManager(el.getTextTrim());
                } else if (name.equals("pwd")) {
                    req.setPwd(el.getTextTrim());
                } else if (name.equals("owner_name")) {
                    req.setOwnerName(el.getTextTrim());
                } else if (name.equals("ID_no")) {
                    req.setIDNo(el.getTextTrim());
                } else if (name.equals("gambler_name")) {
                    req.setGamblerName(el.getTextTrim());
                } else if (name.equals("dealer_serial")) {
                    req.setDealerSerial(el.getTextTrim());
                }
            }

            APPMessage p = new APPMessage();
            p.setHeader(Eheader);
            p.setContent(req);
            return p;
        } catch (Exception ex) {
            logger.error("generate xml is fail", ex);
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
