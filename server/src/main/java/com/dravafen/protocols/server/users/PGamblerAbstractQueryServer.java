/*
 * Converts a gambler query bounded by a time range between XML text and message objects.
 * parseXML(String) turns pkgH into an AppHeader and copies the children of pkgC/abstractQuery into
 * a GamblerGetMoneyQueryReq. generateXML writes a GamblerGetMoneyQueryReqRes as pkg with a return
 * element; when the result code equals CodeCommon.no, it also writes the gambler name and an
 * abstract list of item records. Both methods log any exception and return null. The byte array
 * and stream overloads return null without reading their input.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.GamblerEachGetMoney;
import com.dravafen.protocols.users.GamblerGetMoneyQueryReq;
import com.dravafen.protocols.users.GamblerGetMoneyQueryReqRes;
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

public class PGamblerAbstractQueryServer implements AppMessageUtil {
    /**
     * Static logger used only for the exceptions caught in the two conversion methods.
     */
    private static Logger logger = Logger.getLogger(PGamblerAbstractQueryServer.class);

    /**
     * Casting content to GamblerGetMoneyQueryReqRes throws ClassCastException for any other
     * content type, and the catch turns that into a null result.
     */
    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try {
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            GamblerGetMoneyQueryReqRes res = (GamblerGetMoneyQueryReqRes) content;
            Element pkgC = root.addElement("pkgC");
            Element ret = pkgC.addElement("return");
            int code = res.getResult().getResultCode();
            ret.addAttribute("resultCode", String.valueOf(code));
            // String.valueOf writes a null description as the text "null" instead of failing.
            ret.addAttribute("resultDes", String.valueOf(res.getResult().getResultDes()));
            // For any other code, pkgC holds only the return element.
            if (code == CodeCommon.no) {
                pkgC.addElement("gambler_name").setText(res.getGambler_name());
                Element details = pkgC.addElement("abstract");
                // The count from getNum, not the list's size, sets how many items are written, and
                // the same value goes out as the num attribute. With num 2 and a three-entry list,
                // two items are written. With num 4 and a three-entry list, get(3) throws and the
                // whole result becomes null.
                int num = res.getNum();
                details.addAttribute("num", String.valueOf(num));
                ArrayList<GamblerEachGetMoney> age = res.getAge();
                for (int i = 0; i < num; i++) {
                    GamblerEachGetMoney ged = age.get(i);
                    Element item = details.addElement("item");
                    item.addElement("serial_no").setText(ged.getSerialNo());
                    item.addElement("abstract_time").setText(ged.getAbstract_time());
                    // Only abstract_money needs String.valueOf; the other item fields are already
                    // strings.
                    item.addElement("abstract_money").setText(String.valueOf(ged.getAbstract_money()));
                    item.addElement("before_abstract").setText(ged.getBefore_abstract());
                    item.addElement("after_abstract").setText(ged.getAfter_abstract());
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
     * Request fields are picked by element name, so their order does not matter and unknown
     * children are skipped. A repeated name keeps its last value, and an absent field leaves that
     * setter uncalled.
     */
    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Eheader = null;
        GamblerGetMoneyQueryReq req = new GamblerGetMoneyQueryReq();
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
            // If pkgC or abstractQuery is missing, element returns null and the next call throws,
            // so the method returns null.
            Element abstractQuery = pkgC.element("abstractQuery");
            Iterator iter = abstractQuery.elementIterator();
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
     * Returns null for every byte array; only parseXML(String) builds a message.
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
