/*
 * Builds and reads the XML for a single-account query exchange. generateXML puts the header
 * element from AppHeaderUtil and a pkgC block under a pkg root; pkgC holds the credentials plus
 * gambler_name and dealer_serial. parseXML reads a reply back into an AgentRechargeQueryReqRes,
 * mapping the abstract_type and abstract_money elements onto its recharge type and money fields.
 * Both methods catch every exception, log it and return null, so callers must treat null as
 * failure. Only the String overload of parseXML does any work; the byte-array and stream overloads
 * throw UnsupportedOperationException.
 */
package com.dravafen.protocols.client.agents;

import com.dravafen.protocols.agents.AgentRechargeQueryReq;
import com.dravafen.protocols.agents.AgentRechargeQueryReqRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * Has no instance fields; the only shared state is the static logger, so one instance can serve
 * any number of calls.
 */
public class PAgentAbstractQueryClient implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PAgentAbstractQueryClient.class);

    public String generateXML(AppHeader header, AppContent content) {
        try {
            //解析头部
            Element pkgH = AppHeaderUtil.toXML(header);
            //解析内容     
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            // The content must be an AgentRechargeQueryReq; any other AppContent makes this cast
            // throw ClassCastException, which the catch below turns into a null return.
            AgentRechargeQueryReq req = (AgentRechargeQueryReq) content;
            Element pkgC = root.addElement("pkgC");
            pkgC.addElement("dealer_manager").setText(req.getDealerManager());
            pkgC.addElement("pwd").setText(req.getPwd());
            pkgC.addElement("owner_name").setText(req.getOwnerName());
            pkgC.addElement("ID_no").setText(req.getIDNo());
            pkgC.addElement("gambler_name").setText(req.getGamblerName());
            pkgC.addElement("dealer_serial").setText(req.getDealerSerial());
            // The string is the whole document, with the header element first inside pkg and pkgC
            // after it.
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate with exception error:", ex);
        }
        return null;
    }

    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Eheader = null;
        // The result object exists before parsing, so any field whose element is absent from pkgC
        // is simply never set by this method.
        AgentRechargeQueryReqRes res = new AgentRechargeQueryReqRes();
        try {
            // Reject DOCTYPE declarations so external entities are never resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            // If the reply has no pkgC, element returns null, the iterator call throws, and the
            // method returns null.
            Element pkgC = root.element("pkgC");
            // Children of pkgC are matched by name in document order. Unknown names are skipped,
            // and a repeated name overwrites the value set by the earlier one.
            Iterator iter = pkgC.elementIterator();
            while (iter.hasNext()) {
                Element el = (Element) iter.next();
                String name = el.getName();
                if (name.equals("return")) {
                    AppResResult result = new AppResResult();
                    // The resultCode attribute must be present and hold a decimal integer such as
                    // "0". A missing attribute or text like "ok" throws, and the whole parse
                    // yields null.
                    result.setResultCode(Integer.parseInt(el.attribute("resultCode").getText()));
                    result.setResultDes(el.attribute("resultDes").getText());
                    res.setAppResult(result);
                } else if (name.equals("gambler_name")) {
                    res.setGamblerName(el.getTextTrim());
                } else if (name.equals("dealer_serial")) {
                    res.setDealerSerial(el.getTextTrim());
                } else if (name.equals("result")) {
                    res.setResult(el.getTextTrim());
                } else if (name.equals("abstract_type")) {
                    res.setRechargeType(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("abstract_money")) {
                    // The BigDecimal keeps the scale of the text, so "15.30" has scale 2. Empty or
                    // non-numeric text throws NumberFormatException and discards the whole reply.
                    res.setRechargeMoney(new BigDecimal(el.getTextTrim()));
                }
            }
            APPMessage p = new APPMessage();
            p.setHeader(Eheader);
            p.setContent(res);
            return p;
        } catch (Exception ex) {
            logger.error("parse xml exception", ex);
        }
        // Reached only after an exception has been logged.
        return null;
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
