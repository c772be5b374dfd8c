/*
 * Converts one query exchange between XML text and message objects. generateXML lays out a pkg
 * root holding the header element built by AppHeaderUtil and a pkgC body filled from an
 * AgentRechargeQueryReqRes. parseXML reads the same pkg/pkgH/pkgC layout into an APPMessage whose
 * content is an AgentRechargeQueryReq. Each call builds its own document and objects, and any
 * failure inside a conversion is logged and turned into a null return rather than thrown.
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

public class PAgentAbstractQueryServer implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PAgentAbstractQueryServer.class);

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
            // Detail fields are written only when the result code equals CodeCommon.no. For any
            // other code the reply carries just the return element with its two attributes.
            if (res.getAppResult().getResultCode() != CodeCommon.no) {
                return document.asXML();
            }
            pkgC.addElement("gambler_name").setText(res.getGamblerName());
            pkgC.addElement("dealer_serial").setText(res.getDealerSerial());
            pkgC.addElement("result").setText(res.getResult());
            // The recharge type and amount go out under the abstract_type and abstract_money
            // element names. A null amount makes toString throw, so the reply becomes null rather
            // than a partial document.
            pkgC.addElement("abstract_type").setText(String.valueOf(res.getRechargeType()));
            pkgC.addElement("abstract_money").setText(res.getRechargeMoney().toString());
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
            // If the document has no pkgC, element returns null and the iterator call then throws,
            // so the method logs and returns null.
            Element pkgC = root.element("pkgC");
            for (Iterator iter = pkgC.elementIterator(); iter.hasNext();) {
                Element el = (Element) iter.next();

                String name = el.getName();
                if (name.equals("dealer_manager")) {
                    // Text is stored trimmed, so an empty or whitespace-only element yields an
                    // empty string. A field whose element never appears keeps the request object's
                    // initial value.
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
            logger.error("parse xml exception", ex);
        }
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
