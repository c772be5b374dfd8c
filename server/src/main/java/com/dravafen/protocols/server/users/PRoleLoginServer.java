/*
 * Converts the login exchange between XML text and message objects. generateXML builds a pkg root
 * that holds the header element from AppHeaderUtil and a pkgC body with a return element and a
 * session_key element. parseXML reads pkgH back through AppHeaderUtil and collects the user and
 * pwd children of pkgC into a UserLoginReq. Both string-based methods catch any Exception, log it
 * and return null instead of throwing, so callers must check the result for null.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.UserLoginReq;
import com.dravafen.protocols.users.UserLoginReqRes;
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

public class PRoleLoginServer implements AppMessageUtil {
    private static Logger logger = Logger.getLogger(PRoleLoginServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        Document document;
        String xmlStr;
        Element pkgH;
        Element pkgC;
        try {
            document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");

            pkgH = AppHeaderUtil.toXML(header);
            root.add(pkgH);

            // The cast expects a UserLoginReqRes. Any other content type raises
            // ClassCastException, and a null getAppResResult raises NullPointerException on the
            // next line; the catch turns either into a null result.
            UserLoginReqRes res = (UserLoginReqRes) content;
            pkgC = root.addElement("pkgC");
            Element ret = pkgC.addElement("return");
            ret.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
            ret.addAttribute("resultDes", res.getAppResResult().getResultDes());
            // String.valueOf renders the session key as text; a null reference would be written as
            // the four letters null.
            pkgC.addElement("session_key").setText(String.valueOf(res.getSession_key()));

            xmlStr = document.asXML();
        } catch (Exception ex) {
            xmlStr = null;
            logger.error("generate xml error:", ex);
        }
        return xmlStr;
    }

    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        Element root = null;
        Element pkgH = null;
        Element pkgC = null;
        AppHeader Eheader = null;

        // The request is created before parsing so each recognised child can fill it in turn.
        // Fields with no matching child keep whatever the UserLoginReq constructor sets.
        UserLoginReq req = new UserLoginReq();
        try {
            // reject DOCTYPE declarations so external entities are never resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            root = doc.getRootElement();
            pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            pkgC = root.element("pkgC");
            // If pkgC is absent, element returns null and this call throws NullPointerException,
            // so the whole parse yields null.
            Iterator iter = pkgC.elementIterator();
            while (iter.hasNext()) {
                Element el = (Element) iter.next();
                String name = el.getName();
                // Only user and pwd children are read, matched by exact, case-sensitive name.
                // Other children are skipped, and a repeated name calls its setter again in
                // document order. Text is trimmed, so surrounding whitespace never reaches the
                // request.
                if (name.equals("user")) {
                    req.setGamblerName(el.getTextTrim());
                } else if (name.equals("pwd")) {
                    req.setGamblerPwd(el.getTextTrim());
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
