/*
 * Converts a gambler query bounded by a time range between XML text and message objects.
 * parseXML(String) turns pkgH into an AppHeader and fills a GamblerMoneyInQueryReq from the
 * children of pkgC/rechargeQuery. generateXML writes a GamblerMoneyInQueryReqRes as pkg with a
 * return element; when the result code equals CodeCommon.no, it adds the gambler name and a
 * recharge list of items with seven text fields each. Any exception in either method is logged and
 * turned into null. The byte array and stream overloads return null without reading input.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.GamblerEachMoneyIn;
import com.dravafen.protocols.users.GamblerMoneyInQueryReq;
import com.dravafen.protocols.users.GamblerMoneyInQueryReqRes;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PGamblerRechargeQueryServer implements AppMessageUtil {
    /**
     * Static logger for the exceptions caught in the two conversion methods.
     */
    private static Logger logger = Logger.getLogger(PGamblerRechargeQueryServer.class);

    /**
     * Content must be a GamblerMoneyInQueryReqRes, or the cast throws and the method returns null.
     */
    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try {
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            GamblerMoneyInQueryReqRes res = (GamblerMoneyInQueryReqRes) content;
            Element pkgC = root.addElement("pkgC");
            Element ret = pkgC.addElement("return");
            int code = res.getResult().getResultCode();
            ret.addAttribute("resultCode", String.valueOf(code));
            // String.valueOf writes a null description as the text "null".
            ret.addAttribute("resultDes", String.valueOf(res.getResult().getResultDes()));
            // Only for CodeCommon.no are the name and recharge list written; other codes send the
            // return element alone.
            if (code == CodeCommon.no) {
                pkgC.addElement("gambler_name").setText(res.getGambler_name());
                Element details = pkgC.addElement("recharge");
                // The loop trusts num over the list: if num is larger than the list's size, get
                // throws and null is returned; if it is smaller, the remaining entries are left
                // out. The same num is echoed as an attribute.
                int num = res.getNum();
                details.addAttribute("num", String.valueOf(num));
                ArrayList<GamblerEachMoneyIn> age = res.getAge();
                for (int i = 0; i < num; i++) {
                    GamblerEachMoneyIn ged = age.get(i);
                    Element item = details.addElement("item");
                    // Every item field is a string getter, so none of them goes through
                    // String.valueOf here.
                    item.addElement("serial_no").setText(ged.getSerialNo());
                    item.addElement("recharge_time").setText(ged.getRecharge_time());
                    item.addElement("recharge_money").setText(ged.getRecharge_money());
                    item.addElement("recharge_source").setText(ged.getRecharge_source());
                    item.addElement("before_recharge").setText(ged.getBefore_recharge());
                    item.addElement("after_recharge").setText(ged.getAfter_recharge());
                    item.addElement("status").setText(ged.getStatus());
                }

            }
            return document.asXML();
        } catch (Exception e) {
            logger.error("generate xml error:", e);
        }
        return null;
    }

    /**
     * Fields under rechargeQuery are matched by name regardless of order, unknown children are
     * ignored, and a repeated name keeps the last value.
     */
    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Eheader = null;
        GamblerMoneyInQueryReq req = new GamblerMoneyInQueryReq();
        try {
            // external entities and DTDs are not loaded
            SAXReader reader = new SAXReader();
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            Element pkgC = root.element("pkgC");
            // If pkgC or rechargeQuery is absent, element returns null, the next call throws, and
            // the method returns null.
            Element rechargeQuery = pkgC.element("rechargeQuery");
            Iterator iter = rechargeQuery.elementIterator();
            while (iter.hasNext()) {
                Element el = (Element) iter.next();
                String name = el.getName();
                if (name.equals("gambler_name")) {
                    req.setGambler_name(el.getTextTrim());
                } else if (name.equals("begin_time")) {
                    req.setBeginTime(el.getTextTrim());
                } else if (name.equals("end_time")) {
                    req.setEndTime(el.getTextTrim());
                }
            }
            APPMessage p = new APPMessage();
            p.setHeader(Eheader);
            p.setContent(req);
            return p;
        } catch (Exception e) {
            logger.error("parse xml error:", e);
        }
        return null;
    }

    /**
     * Returns null for every byte array; only parseXML(String) parses.
     */
    @Override
    public APPMessage parseXML(byte[] xmlInBytes) {
        
        return null;
    }

    /**
     * Returns null for every stream as well.
     */
    @Override
    public APPMessage parseXML(InputStream xmlInput) {
        
        return null;
    }
    
}
