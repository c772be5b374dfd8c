/*
 * Turns a dealer game draw query into a pkg XML request and reads the reply back into an
 * APPMessage. generateXML places the header element built by AppHeaderUtil ahead of a pkgC holding
 * the game id and draw name. parseXML takes pkgH back through AppHeaderUtil and fills a
 * DealerGameDrawQueryRes from pkgC. Either method logs and returns null on any exception instead
 * of throwing.
 */
package com.dravafen.protocols.client.dealer;

import com.dravafen.protocols.dealer.DealerGameDrawQueryReq;
import com.dravafen.protocols.dealer.DealerGameDrawQueryRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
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

public class PDealerGameDrawQueryClient implements AppMessageUtil {
    private static final Logger logger = Logger.getLogger(PDealerGameDrawQueryClient.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try {
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            // The cast expects a DealerGameDrawQueryReq; any other AppContent raises
            // ClassCastException, which the catch turns into a null return.
            DealerGameDrawQueryReq request = (DealerGameDrawQueryReq) content;
            Element pkgC = root.addElement("pkgC");
            // game_id is an int written in decimal, so a value of 7 becomes the text 7.
            pkgC.addElement("game_id").setText(Integer.toString(request.getGame_id()));
            pkgC.addElement("draw_name").setText(request.getDraw_name());
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate dealer game draw query error:", ex);
            return null;
        }
    }

    @Override
    public APPMessage parseXML(String xml) {
        try {
            logger.info("The XML back to the client is : " + xml);
            SAXReader reader = new SAXReader();
            // responses carry no DTD; refusing one keeps external entities out
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgh = root.element("pkgH");
            AppHeader head = AppHeaderUtil.parseXML(pkgh);
            // A reply without pkgC leaves this null, so elementIterator below throws and the
            // method returns null.
            Element pkgC = root.element("pkgC");
            DealerGameDrawQueryRes response = new DealerGameDrawQueryRes();
            Element inner;
            // Only children named return are read and every other pkgC child is skipped, so a
            // reply with no return element yields a response whose result was never set.
            Iterator iter = pkgC.elementIterator();
            while (iter.hasNext()) {
                inner = (Element) iter.next();
                String name = inner.getName();
                if (name.equals("return")) {
                    AppResResult result = new AppResResult();
                    // A return element without a resultCode or resultDes attribute gives a null
                    // attribute and an exception here, and a non-numeric resultCode fails
                    // parseInt; both end in the logged null return.
                    result.setResultCode(Integer.parseInt(inner.attribute("resultCode").getText()));
                    result.setResultDes(inner.attribute("resultDes").getText());
                    // Each return element builds a fresh AppResResult, so with several of them the
                    // last one wins.
                    response.setResult(result);
                }
            }
            APPMessage pkg = new APPMessage();
            pkg.setHeader(head);
            pkg.setContent(response);
            return pkg;
        } catch (Exception e) {
            logger.error("parse with exception error:", e);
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
