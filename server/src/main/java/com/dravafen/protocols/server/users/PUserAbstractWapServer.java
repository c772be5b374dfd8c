/*
 * Converts the wap abstract exchange between XML text and message objects. parseXML requires six
 * pkgC children and copies them into a UserAbstractWap, with total_fee parsed as a double.
 * generateXML replies from a UserAbstractWapRes with the header and a return element, in a
 * document that declares UTF-8. Failures in either string-based method are logged and turn into
 * null.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.UserAbstractWap;
import com.dravafen.protocols.users.UserAbstractWapRes;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PUserAbstractWapServer implements AppMessageUtil {
    private static Logger logger = Logger.getLogger(PUserAbstractWapServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        Document doc;
        Element pkgH;
        String xmlStr;

        try {
            pkgH = AppHeaderUtil.toXML(header);
            doc = DocumentHelper.createDocument();
            // The encoding set here appears in the declaration that asXML writes.
            doc.setXMLEncoding("UTF-8");
            Element root = doc.addElement("pkg");
            root.add(pkgH);
            // Content of another type throws ClassCastException, and the catch returns null.
            UserAbstractWapRes res = (UserAbstractWapRes) content;
            Element pkgC = root.addElement("pkgC");

            Element ret = pkgC.addElement("return");
            ret.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
            ret.addAttribute("resultDes", res.getAppResResult().getResultDes());
            xmlStr = doc.asXML();
        } catch (Exception ex) {
            xmlStr = null;
            logger.error("generate xml error:", ex);
        }
        return xmlStr;
    }

    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Eheader = null;
        UserAbstractWap req = new UserAbstractWap();

        try {
            // reject DOCTYPE declarations so external entities are never resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            Element pkgC = root.element("pkgC");
            // Each of the six fields is looked up directly, so every one must be present. If any
            // is absent, element returns null, the following getTextTrim throws
            // NullPointerException, and the whole message becomes null. A partly filled req is
            // discarded along with it, so it never reaches the caller.
            req.setTf_user_no(pkgC.element("tf_user_no").getTextTrim());
            // total_fee goes through Double.parseDouble. For example, " 12.5 " gives 12.5 and
            // "1e2" gives 100.0, while empty text throws NumberFormatException and yields null.
            req.setTotal_fee(Double.parseDouble(pkgC.element("total_fee").getTextTrim()));
            req.setBank_name(pkgC.element("bank_name").getTextTrim());
            req.setBank_account_no(pkgC.element("bank_account_no").getTextTrim());
            req.setAccount_name(pkgC.element("account_name").getTextTrim());
            req.setTf_trade_no(pkgC.element("tf_trade_no").getTextTrim());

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
