/*
 * Encodes a single recharge query and decodes its reply. generateXML wraps the AppHeaderUtil
 * header element and a pkgC block of credentials, gambler_name and dealer_serial in a pkg root.
 * parseXML fills an AgentRechargeQueryReqRes from the reply's pkgC children, taking the type and
 * money from recharge_type and recharge_money. Failures are logged and reported as a null return,
 * never thrown. The byte-array and stream overloads of parseXML throw
 * UnsupportedOperationException.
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
 * Holds no per-instance data; every call builds its own document and reader.
 */
public class PAgentRechargeQueryClient implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PAgentRechargeQueryClient.class);

    public String generateXML(AppHeader header, AppContent content) {
        try {
            //解析头部
            Element pkgH = AppHeaderUtil.toXML(header);
            //解析内容     
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            // Only AgentRechargeQueryReq content is accepted; another type throws
            // ClassCastException, which is caught and gives null.
            AgentRechargeQueryReq req = (AgentRechargeQueryReq) content;
            Element pkgC = root.addElement("pkgC");
            pkgC.addElement("dealer_manager").setText(req.getDealerManager());
            pkgC.addElement("pwd").setText(req.getPwd());
            pkgC.addElement("owner_name").setText(req.getOwnerName());
            pkgC.addElement("ID_no").setText(req.getIDNo());
            pkgC.addElement("gambler_name").setText(req.getGamblerName());
            pkgC.addElement("dealer_serial").setText(req.getDealerSerial());
            // pkgH comes before pkgC inside pkg because the header element is added to the root
            // first.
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
        // Fields whose elements are missing from the reply are left untouched on this object.
        AgentRechargeQueryReqRes res = new AgentRechargeQueryReqRes();
        try {
            // Reject DOCTYPE declarations so external entities are never resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            // A reply without pkgC gives null here, and the next call throws, so the parse returns
            // null.
            Element pkgC = root.element("pkgC");
            Iterator iter = pkgC.elementIterator();
            // Children are handled in document order. Names other than the six listed are ignored,
            // and a later duplicate replaces an earlier value.
            while (iter.hasNext()) {
                Element el = (Element) iter.next();
                String name = el.getName();
                if (name.equals("return")) {
                    AppResResult result = new AppResResult();
                    // Both attributes must be present and resultCode must parse as an int;
                    // otherwise the whole reply is discarded.
                    result.setResultCode(Integer.parseInt(el.attribute("resultCode").getText()));
                    result.setResultDes(el.attribute("resultDes").getText());
                    res.setAppResult(result);
                } else if (name.equals("gambler_name")) {
                    res.setGamblerName(el.getTextTrim());
                } else if (name.equals("dealer_serial")) {
                    res.setDealerSerial(el.getTextTrim());
                } else if (name.equals("result")) {
                    res.setResult(el.getTextTrim());
                } else if (name.equals("recharge_type")) {
                    // Blank or non-numeric recharge_type or recharge_money text throws, so one bad
                    // field loses the header and every other field as well.
                    res.setRechargeType(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("recharge_money")) {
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
        // Reached only after the exception has been logged.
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
