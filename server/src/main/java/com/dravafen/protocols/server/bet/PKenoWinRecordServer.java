/*
 * Handles keno prize-opening query packets. parseXML fills an OpenPrizeQueryReq from game_id,
 * draw_id and keno_draw_id in pkgC, and generateXML wraps an OpenPrizeQueryReqRes into a reply.
 * The success payload arrives as a finished XML string, which is parsed and grafted under pkgC.
 * Errors are logged and yield null. The byte and stream overloads return null without reading
 * their input.
 */
package com.dravafen.protocols.server.bet;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.bet.OpenPrizeQueryReq;
import com.dravafen.protocols.bet.OpenPrizeQueryReqRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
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

public class PKenoWinRecordServer implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PKenoWinRecordServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try {
            // The cast happens before any document is built, so content of another type fails at
            // once and the catch returns null.
            OpenPrizeQueryReqRes response = (OpenPrizeQueryReqRes) content;
            Document doc = DocumentHelper.createDocument();
            Element root = doc.addElement("pkg");
            // The header is optional; a null header omits pkgH.
            if (header != null) {
                Element pkgH = AppHeaderUtil.toXML(header);
                root.add(pkgH);
            }
            Element pkgC = root.addElement("pkgC");
            Element result = pkgC.addElement("return");
            result.addAttribute("resultCode", String.valueOf(response.getAppResResult().getResultCode()));
            result.addAttribute("resultDes", response.getAppResResult().getResultDes());
            // For any code other than CodeCommon.no, the reply stops after the return element.
            if (response.getAppResResult().getResultCode() != CodeCommon.no) {
                return doc.asXML();
            }
            String resXml = response.getOpenPrzieXml();
            // A null payload on success yields no reply at all, rather than one carrying only the
            // return element.
            if (resXml == null) {
                logger.error("xml result error");
                return null;
            }
            // parseText throws on a malformed payload, which is caught and returned as null.
            // Otherwise the payload's root element is placed after return inside pkgC.
            Document resDoc = DocumentHelper.parseText(resXml);
            pkgC.add(resDoc.getRootElement());
            return doc.asXML();

        } catch (Exception ex) {
            logger.error("generate xml error:", ex);
            return null;
        }
    }

    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader header = null;
        OpenPrizeQueryReq req = new OpenPrizeQueryReq();
        try {
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            header = AppHeaderUtil.parseXML(pkgH);
            Element pkgC = root.element("pkgC");
            // Unlike the file-name query, keno_draw_id here gets no empty-to-zero handling. Empty
            // or non-numeric text throws and gives null. Unknown children are ignored, and a
            // repeated element overwrites the earlier one.
            Iterator iter = pkgC.elementIterator();
            Element el;
            String name;
            while (iter.hasNext()) {
                el = (Element) iter.next();
                name = el.getName();
                if (name.equals("game_id")) {
                    req.setGameId(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("draw_id")) {
                    req.setDrawId(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("keno_draw_id")) {
                    req.setKenoDrawId(Integer.parseInt(el.getTextTrim()));
                }
            }
            APPMessage p = new APPMessage();
            p.setHeader(header);
            p.setContent(req);
            return p;
        } catch (Exception ex) {
            logger.error("parse xml error:", ex);
            return null;
        }
    }

    @Override
    public APPMessage parseXML(byte[] xmlInBytes) {
        // Returns null without reading the bytes.
        return null;
    }

    @Override
    public APPMessage parseXML(InputStream xmlInput) {
        // Returns null without reading the stream.
        return null;
    }

    public static void main(String[] args) {

    }
}
