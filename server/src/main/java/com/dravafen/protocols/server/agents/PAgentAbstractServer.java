/*
 * Converts one request/reply pair between XML text and message objects. parseXML turns a pkg
 * string into an APPMessage holding the parsed header and an AgentAbstractReq, converting numeric,
 * date and decimal fields as it goes. generateXML renders an AgentAbstractReqRes reply with its
 * return status, and adds its account, type, source, bank and three amount fields only for the
 * CodeCommon.no result code. Both directions use a pkg root with pkgH and pkgC children, build
 * fresh objects on every call, and report any failure by logging it and returning null.
 */
package com.dravafen.protocols.server.agents;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.agents.AgentAbstractReq;
import com.dravafen.protocols.agents.AgentAbstractReqRes;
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
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PAgentAbstractServer implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PAgentAbstractServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try {
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            AgentAbstractReqRes res = (AgentAbstractReqRes) content;
            Element pkgC = root.addElement("pkgC");
            Element ret = pkgC.addElement("return");
            ret.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
            ret.addAttribute("resultDes", res.getAppResResult().getResultDes());
            // When the result code differs from CodeCommon.no, only the return element is sent.
            // The account and amount elements appear for that one code alone.
            if (res.getAppResResult().getResultCode() != CodeCommon.no) {
                return document.asXML();
            }
            pkgC.addElement("account_type").setText(String.valueOf(res.getAccountType()));
            pkgC.addElement("abstract_type").setText(String.valueOf(res.getAbstractType()));
            pkgC.addElement("abstract_source").setText(res.getAbstractSource());
            pkgC.addElement("bank_no").setText(res.getBankNo());
            // The three amounts are written with BigDecimal.toString, which keeps the scale they
            // carry: 50.00 goes out as "50.00" and 50 goes out as "50".
            pkgC.addElement("abstract_money").setText(res.getAbstractMoney().toString());
            pkgC.addElement("before_abstract").setText(res.getBeforeAbstract().toString());
            pkgC.addElement("after_abstract").setText(res.getAfterAbstract().toString());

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
        AgentAbstractReq req = new AgentAbstractReq();
        // A new formatter is created on each call, so no formatter instance is shared between
        // calls. abstract_time must begin with the year-month-day and 24-hour time layout of the
        // pattern, or parse throws.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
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
            Element pkgC = root.element("pkgC");
            for (Iterator iter = pkgC.elementIterator(); iter.hasNext();) {
                Element el = (Element) iter.next();

                String name = el.getName();
                if (name.equals("dealer_manager")) {
                    req.setDealerManager(el.getTextTrim());
                } else if (name.equals("pwd")) {
                    req.setPwd(el.getTextTrim());
                } else if (name.equals("owner_name")) {
                    req.setOwnerName(el.getTextTrim());
                } else if (name.equals("ID_no")) {
                    req.setIDNo(el.getTextTrim());
                } else if (name.equals("account_type")) {
                    // Integer.parseInt rejects empty or non-numeric text such as "1a" with
                    // NumberFormatException. That aborts the whole parse and returns null; the
                    // field is not skipped.
                    req.setAccountType(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("abstract_time")) {
                    req.setAbstractTime(df.parse(el.getTextTrim()));
                } else if (name.equals("abstract_type")) {
                    req.setAbstractType(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("abstract_source")) {
                    req.setAbstractSource(el.getTextTrim());
                } else if (name.equals("bank_no")) {
                    req.setBankNo(el.getTextTrim());
                } else if (name.equals("abstract_money")) {
                    // new BigDecimal accepts plain or exponent notation such as "100.5" or "1E2".
                    // It throws on grouping commas such as "1,000", which fails the whole message.
                    req.setAbstractMoney(new BigDecimal(el.getTextTrim()));
                }
            }

            APPMessage p = new APPMessage();
            p.setHeader(Eheader);
            p.setContent(req);
            return p;
        } catch (Exception ex) {
            logger.error("parse with exception error:", ex);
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
