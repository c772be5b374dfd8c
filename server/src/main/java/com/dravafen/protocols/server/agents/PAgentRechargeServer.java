/*
 * Converts a recharge exchange between XML text and message objects. parseXML turns a pkg string
 * into an APPMessage with the parsed header and an AgentRechargeReq, converting integer, date and
 * decimal fields on the way. generateXML renders an AgentRechargeReqRes: a return element always,
 * and the account, type, source and three amount elements only when the result code equals
 * CodeCommon.no. Both directions use the pkg/pkgH/pkgC layout, and both log any failure and return
 * null.
 */
package com.dravafen.protocols.server.agents;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.agents.AgentRechargeReq;
import com.dravafen.protocols.agents.AgentRechargeReqRes;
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

public class PAgentRechargeServer implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PAgentRechargeServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try {
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            AgentRechargeReqRes res = (AgentRechargeReqRes) content;
            Element pkgC = root.addElement("pkgC");
            Element ret = pkgC.addElement("return");
            ret.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
            ret.addAttribute("resultDes", res.getAppResResult().getResultDes());
            // For any result code other than CodeCommon.no, the reply stops after the return
            // element.
            if (res.getAppResResult().getResultCode() != CodeCommon.no) {
                return document.asXML();
            }
            pkgC.addElement("account_type").setText(String.valueOf(res.getAccountType()));
            pkgC.addElement("recharge_type").setText(String.valueOf(res.getRechargeType()));
            pkgC.addElement("recharge_source").setText(res.getRechargeSource());
            pkgC.addElement("recharge_money").setText(res.getRechargeMoney().toString());
            // The before_recharge element takes its value from getBeforeMoney. BigDecimal.toString
            // keeps the stored scale, so 10.50 is written as "10.50".
            pkgC.addElement("before_recharge").setText(res.getBeforeMoney().toString());
            pkgC.addElement("after_recharge").setText(res.getAfterRecharge().toString());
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
        AgentRechargeReq req = new AgentRechargeReq();
        try {
            // The formatter is created per call inside the try. recharge_time text must start with
            // the pattern's year-month-day and 24-hour time layout, or ParseException ends the
            // parse with null.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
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
                    req.setIdNo(el.getTextTrim());
                } else if (name.equals("account_type")) {
                    // parseInt throws NumberFormatException on empty or non-numeric text such as
                    // "x1". That fails the whole message rather than skipping the field.
                    req.setAccountType(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("recharge_time")) {
                    req.setRechargeTime(df.parse(el.getTextTrim()));
                } else if (name.equals("recharge_type")) {
                    req.setRechargeType(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("recharge_source")) {
                    req.setRechargeSource(el.getTextTrim());
                } else if (name.equals("recharge_money")) {
                    // new BigDecimal accepts "100.25" or "1E2" but throws on "1,000" or an empty
                    // element, which also makes the method return null.
                    req.setRechargeMoney(new BigDecimal(el.getTextTrim()));
                }
            }

            APPMessage p = new APPMessage();
            p.setHeader(Eheader);
            p.setContent(req);
            return p;
        } catch (Exception ex) {
            logger.error("generate with exception error:", ex);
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
