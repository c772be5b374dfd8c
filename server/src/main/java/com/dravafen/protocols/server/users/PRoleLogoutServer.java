/*
 * Converts the logout exchange between XML text and message objects. generateXML writes the header
 * through AppHeaderUtil and a pkgC body that holds only a return element, with resultCode and
 * resultDes taken from the RoleLogoutRes. parseXML rebuilds the header from pkgH and returns an
 * APPMessage whose content is never set. On any Exception, either method logs it and returns null.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.users.RoleLogoutRes;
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

public class PRoleLogoutServer implements AppMessageUtil {
    private static Logger logger = Logger.getLogger(PRoleLogoutServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        String xmlStr;
        try {
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);

            // A content object of any other type throws ClassCastException here. A null result
            // from getResult throws NullPointerException when resultCode is read. Both end in the
            // catch, which returns null.
            RoleLogoutRes res = (RoleLogoutRes) content;
            Element pkgC = root.addElement("pkgC");
            Element ret = pkgC.addElement("return");
            AppResResult result = res.getResult();
            ret.addAttribute("resultCode", String.valueOf(result.getResultCode()));
            ret.addAttribute("resultDes", result.getResultDes());

            xmlStr = document.asXML();
        } catch (Exception ex) {
            xmlStr = null;
            logger.error("generate with exception error:", ex);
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

        try {
            // reject DOCTYPE declarations so external entities are never resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            root = doc.getRootElement();
            pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            // pkgC must exist for parsing to succeed: if it is absent, elementIterator throws
            // NullPointerException and the method returns null.
            pkgC = root.element("pkgC");
            Iterator iter = pkgC.elementIterator();
            while (iter.hasNext()) {
                iter.next();
            }
            // Only the header is set, so a caller reading the content gets whatever a new
            // APPMessage starts with.
            APPMessage p = new APPMessage();
            p.setHeader(Eheader);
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
