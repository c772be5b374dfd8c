/*
 * Builds a logout request that carries only a header and an empty pkgC, and parses the reply into
 * a RoleLogoutRes holding the return result. Both methods log any exception and return null in
 * place of throwing.
 */
package com.dravafen.protocols.client.users;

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

public class PRoleLogoutClient implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PRoleLogoutClient.class);

    /**
     * The content argument is never read; only the header shapes the request.
     */
    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try {
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);

            Element pkgC = root.addElement("pkgC");
            // pkgC stays in the request with empty text, although it has no children.
            pkgC.setText("");

            // The XML is serialized twice, once for the info log and once for the return value;
            // both give the same string because the document does not change between the calls.
            logger.info("document.asXML() is : " + document.asXML());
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
        RoleLogoutRes res = new RoleLogoutRes();
        Element el;
        AppResResult result = new AppResResult();
        try {
            SAXReader reader = new SAXReader();
            // responses carry no DTD; refusing one keeps external entities out
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);

            Element pkgC = root.element("pkgC");
            for (Iterator iter = pkgC.elementIterator(); iter.hasNext();) {
                el = (Element) iter.next();
                String name = el.getName();
                if (name.equals("return")) {
                    // A return element without resultCode, or with non-numeric text in it, throws
                    // here and leads to the null return.
                    result.setResultCode(Integer.parseInt(el
                            .attribute("resultCode").getText()));
                    result.setResultDes(el.attribute("resultDes").getText());
                }
            }
            // The result is attached after the loop whether or not a return element was found.
            // Without one, the response holds a fresh AppResResult with nothing read from the
            // reply. With several, the values of the last one remain.
            res.setResult(result);
            APPMessage p = new APPMessage();
            p.setHeader(Eheader);
            p.setContent(res);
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
