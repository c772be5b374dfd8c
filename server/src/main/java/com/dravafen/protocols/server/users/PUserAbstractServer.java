/*
 * Converts the user abstract exchange between XML text and message objects. generateXML writes the
 * header and a return element, and adds the account and amount fields only when the result code
 * equals CodeCommon.no. parseXML maps named pkgC children into a UserAbstractReq and converts the
 * time, type and money texts into a Date, an int and a BigDecimal. Any Exception in either
 * string-based method is logged and yields null.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.UserAbstractReq;
import com.dravafen.protocols.users.UserAbstractReqRes;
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

public class PUserAbstractServer implements AppMessageUtil {
    private static Logger logger = Logger.getLogger(PUserAbstractServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        Document document;
        Element pkgH;
        String xmlStr;
        try {
            pkgH = AppHeaderUtil.toXML(header);
            document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);

            // Any content type other than UserAbstractReqRes throws ClassCastException, which the
            // catch turns into a null result.
            UserAbstractReqRes res = (UserAbstractReqRes) content;
            Element pkgC = root.addElement("pkgC");

            Element ret = pkgC.addElement("return");
            ret.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
            ret.addAttribute("resultDes", res.getAppResResult().getResultDes());
            // For any result code other than CodeCommon.no, the method returns here with only the
            // return element in pkgC; the detail elements below are written only when the code
            // equals CodeCommon.no.
            if (res.getAppResResult().getResultCode() != CodeCommon.no) {
                return document.asXML();
            }
            pkgC.addElement("gambler_name").setText(res.getGamblerName());
            pkgC.addElement("serial_no").setText(res.getSerial());
            // abstract_type and the three amount elements go through String.valueOf, so each
            // carries its value's default text form.
            pkgC.addElement("abstract_type").setText(String.valueOf(res.getAbstractType()));
            pkgC.addElement("abstract_source").setText(res.getAbstractSource());
            pkgC.addElement("bank_no").setText(res.getBankNo());
            pkgC.addElement("abstract_money").setText(String.valueOf(res.getAbstractMoney()));
            pkgC.addElement("before_abstract").setText(String.valueOf(res.getBeforeAbstract()));
            pkgC.addElement("after_abstract").setText(String.valueOf(res.getAfterAbstract()));

            xmlStr = document.asXML();
        } catch (Exception ex) {
            xmlStr = null;
            logger.error("generate xml error:", ex);
        }
        return xmlStr;
    }

    @Override
    public APPMessage parseXML(String xml) {
        Document doc;
        Element root;
        Element pkgH;
        Element pkgC;
        AppHeader Eheader = null;

        UserAbstractReq req = new UserAbstractReq();
        // A new SimpleDateFormat is made on each call, so no instance is shared between calls or
        // threads. abstract_time must match this pattern; text that does not parse raises
        // ParseException, and the whole result becomes null.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // reject DOCTYPE declarations so external entities are never resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            root = doc.getRootElement();
            pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            pkgC = root.element("pkgC");
            // A missing pkgC throws NullPointerException here and the method returns null.
            Iterator iter = pkgC.elementIterator();
            while (iter.hasNext()) {
                Element el = (Element) iter.next();
                String name = el.getName();
                // Children are matched by exact name and unknown names are ignored. A repeated
                // name calls its setter again in document order, and a missing child leaves that
                // field as the constructor set it.
                if (name.equals("gambler_name")) {
                    req.setGamblerName(el.getTextTrim());
                } else if (name.equals("gambler_pwd")) {
                    req.setGamblerPwd(el.getTextTrim());
                } else if (name.equals("serial_no")) {
                    req.setSerialNo(el.getTextTrim());
                } else if (name.equals("abstract_time")) {
                    req.setAbstract_time(df.parse(el.getTextTrim()));
                } else if (name.equals("abstract_type")) {
                    // An empty abstract_type becomes 0 instead of failing. For example, blank text
                    // trims to an empty string and gives 0, and " 3 " gives 3, while "x" throws
                    // NumberFormatException and the method returns null.
                    req.setAbstractType(el.getTextTrim().length() == 0 ? 0 : Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("abstract_source")) {
                    req.setAbstractSource(el.getTextTrim());
                } else if (name.equals("bank_no")) {
                    req.setBankNo(el.getTextTrim());
                } else if (name.equals("abstract_money")) {
                    // abstract_money has no empty-text guard: empty or non-numeric text makes new
                    // BigDecimal throw NumberFormatException, which drops the whole message. A
                    // value such as 10.50 keeps its scale of 2.
                    req.setAbstractMoney(new BigDecimal(el.getTextTrim()));
                }
            }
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
