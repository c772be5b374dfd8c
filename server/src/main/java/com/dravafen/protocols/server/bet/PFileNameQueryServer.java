/*
 * Converts between XML packets and file-name query messages. parseXML reads a "pkg" document: its
 * "pkgH" element goes to AppHeaderUtil, and the children of "pkgC" fill a FileNameQueryReq.
 * generateXML builds the reply "pkg" from an AppHeader and a FileNameQueryReqRes. Both methods
 * catch every exception, log it and return null, so malformed input or content of another type
 * yields null. The byte-array and stream overloads of parseXML throw
 * UnsupportedOperationException.
 */
package com.dravafen.protocols.server.bet;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.bet.FileNameQueryReq;
import com.dravafen.protocols.bet.FileNameQueryReqRes;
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

public class PFileNameQueryServer implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PFileNameQueryServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try {
            // The header element goes into pkg before pkgC, and here it is added without a null
            // check on the header.
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            // Content of any other type makes this cast throw, which the catch turns into a null
            // return.
            FileNameQueryReqRes res = (FileNameQueryReqRes) content;
            Element pkgC = root.addElement("pkgC");
            Element ret = pkgC.addElement("return");
            ret.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
            ret.addAttribute("resultDes", res.getAppResResult().getResultDes());
            // Any result code other than CodeCommon.no ends the reply after the return element, so
            // the game, draw and file fields appear only for that code.
            if (res.getAppResResult().getResultCode() != CodeCommon.no) {
                return document.asXML();
            }

            pkgC.addElement("game_id").setText(String.valueOf(res.getGameId()));
            pkgC.addElement("draw_id").setText(String.valueOf(res.getDrawId()));
            // keno_draw_id is written only when non-zero. A kdrawId of 0 omits the element, and 17
            // writes "17", which matches parseXML reading an empty value as 0.
            if (res.getKdrawId() != 0) {
                pkgC.addElement("keno_draw_id").setText(res.getKdrawId() + "");
            }
            pkgC.addElement("file_type").setText(String.valueOf(res.getFileType()));
            pkgC.addElement("file").setText(res.getFile());
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate xml error:", ex);
            return null;
        }
    }

    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader header = null;
        FileNameQueryReq req = new FileNameQueryReq();
        try {
            SAXReader reader = new SAXReader();
            // With DOCTYPE declarations disallowed, the read throws for any input that carries
            // one, and the method then returns null.
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            header = AppHeaderUtil.parseXML(pkgH);
            // A missing pkgC leaves this null, so the iterator call throws and the result is null.
            Element pkgC = root.element("pkgC");
            Iterator iter = pkgC.elementIterator();
            Element el;
            String name;
            // Children are matched by name and unknown ones are ignored. A repeated element
            // overwrites the earlier value, and non-numeric text throws NumberFormatException,
            // giving null.
            while (iter.hasNext()) {
                el = (Element) iter.next();
                name = el.getName();
                if (name.equals("game_id")) {
                    req.setGameId(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("draw_id")) {
                    req.setDrawId(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("file_type")) {
                    req.setFileType(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("keno_draw_id")) {
                    // an empty keno draw id is treated as 0
                    req.setKdrawId(Integer.parseInt(el.getTextTrim() != null && !el.getTextTrim().equals("") ? el.getTextTrim() : "0"));
                }
            }
            // Fields whose elements are absent keep whatever defaults FileNameQueryReq starts
            // with.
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
        // Only the String form of parseXML is implemented.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public APPMessage parseXML(InputStream xmlInput) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * The main method is empty.
     */
    public static void main(String[] args) {

    }
}
