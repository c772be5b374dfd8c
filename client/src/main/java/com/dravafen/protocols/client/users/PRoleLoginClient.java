/*
 * Builds the login request XML from a user name and password, and reads the login reply, which
 * carries a result and a session key, into an APPMessage. generateXML writes the header from
 * AppHeaderUtil and a pkgC with user and pwd. parseXML fills a UserLoginReqRes from pkgC and pairs
 * it with the parsed header. Both methods catch every exception, log it and return null, and main
 * runs the round trip with sample values.
 */
package com.dravafen.protocols.client.users;

import com.dravafen.gambler.protocols.ActionID;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.users.UserLoginReq;
import com.dravafen.protocols.users.UserLoginReqRes;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PRoleLoginClient implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PRoleLoginClient.class);

    public PRoleLoginClient() {
    }

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try {

            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            // pkgH is added before pkgC is created, so it stays the first child of pkg.
            Element pkgH = AppHeaderUtil.toXML(header);
            root.add(pkgH);
            UserLoginReq req = (UserLoginReq) content;
            Element pkgC = root.addElement("pkgC");
            pkgC.addElement("user").setText(req.getGamblerName());
            pkgC.addElement("pwd").setText(req.getGamblerPwd());
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate xml error:", ex);
            return null;
        }
    }

    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Eheader = null;
        Element el;
        // One AppResResult is attached to the response only when a return element appears, so a
        // reply without one leaves the result unset.
        AppResResult appResResult = new AppResResult();
        UserLoginReqRes res = new UserLoginReqRes();
        try {

            SAXReader reader = new SAXReader();
            // responses carry no DTD; refusing one keeps external entities out
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            Element pkgC = root.element("pkgC");
            // Unknown children are ignored and order does not matter; a repeated session_key
            // overwrites the earlier one, so the last one wins.
            for (Iterator iter = pkgC.elementIterator(); iter.hasNext();) {
                el = (Element) iter.next();
                String name = el.getName();
                if (name.equals("return")) {
                    // A missing resultCode attribute yields null and a NullPointerException, and
                    // non-numeric text fails parseInt; both end in the logged null return.
                    appResResult.setResultCode(Integer.parseInt(el.attribute("resultCode").getText()));
                    appResResult.setResultDes(el.attribute("resultDes").getText());
                    res.setAppResResult(appResResult);
                } else if (name.equals("session_key")) {
                    res.setSession_key(el.getTextTrim());
                }
            }
            APPMessage p = new APPMessage();
            p.setHeader(Eheader);
            p.setContent(res);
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

    public static void main(String[] args) {
        PRoleLoginClient x = new PRoleLoginClient();
        UserLoginReq reg = new UserLoginReq();
        reg.setGamblerName("demouser");
        reg.setGamblerPwd("123456");
        AppHeader head = new AppHeader();
        head.setAction(ActionID.GAMBLER_LOGIN);
        head.setDealer_id("143");
        head.setMobile("12313");
        head.setPhone("13033112");
        head.setSent_time(new Date().toString());
        head.setBody_sign("1231321".getBytes());
        head.setTerminal_id(1231321);
        head.setType(3);
        // The request has only user and pwd in pkgC, so parsing it back gives a header plus a
        // response with no result and no session key.
        String s = x.generateXML(head, reg);
        // The literal prefix is printed in front of the XML as it stands; main only prints the
        // text and sends nothing.
        System.out.println("action=212&" + s);
        APPMessage app = x.parseXML(s);
        System.out.println("app" + app);
    }
}
