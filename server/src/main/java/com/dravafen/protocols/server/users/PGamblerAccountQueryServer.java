/*
 * Converts a gambler query bounded by a time range between XML text and message objects.
 * parseXML(String) turns pkgH into an AppHeader and copies the children of pkgC/detailsQuery into
 * a GamblerAccountQueryReq. generateXML writes a GamblerAccountQueryReqRes as pkg with a return
 * element; when the result code equals CodeCommon.no, it adds the gambler name and a details list
 * of items with eight trade fields each. Both methods log any exception and return null. The byte
 * array and stream overloads return null without reading input.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.GamblerAccountQueryReq;
import com.dravafen.protocols.users.GamblerAccountQueryReqRes;
import com.dravafen.protocols.users.GamblerEachAccountInfo;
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

public class PGamblerAccountQueryServer implements AppMessageUtil {
    /**
     * Static logger for exceptions swallowed in generateXML and parseXML(String).
     */
    private static Logger logger = Logger.getLogger(PGamblerAccountQueryServer.class);

    /**
     * Content must be a GamblerAccountQueryReqRes; any other type fails the cast, and the catch
     * yields null.
     */
    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try {
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            GamblerAccountQueryReqRes res = (GamblerAccountQueryReqRes) content;
            Element pkgC = root.addElement("pkgC");
            Element ret = pkgC.addElement("return");
            int code = res.getResult().getResultCode();
            ret.addAttribute("resultCode", String.valueOf(code));
            // A null description is written as the text "null" by String.valueOf.
            ret.addAttribute("resultDes", String.valueOf(res.getResult().getResultDes()));
            // The gambler name and details are added only for CodeCommon.no; any other code leaves
            // just the return element.
            if (code == CodeCommon.no) {
                pkgC.addElement("gambler_name").setText(res.getGambler_name());
                Element details = pkgC.addElement("details");
                // num drives both the num attribute and the loop bound. If it exceeds the list's
                // size, get throws and null is returned. If it is smaller, the extra entries are
                // not written.
                int num = res.getNum();
                details.addAttribute("num", String.valueOf(num));
                ArrayList<GamblerEachAccountInfo> age = res.getAge();
                for (int i = 0; i < num; i++) {
                    GamblerEachAccountInfo ged = age.get(i);
                    Element item = details.addElement("item");
                    item.addElement("serial_no").setText(ged.getSerialNo());
                    item.addElement("trade_time").setText(ged.getTradeTime());
                    // trade_type is the only item field converted with String.valueOf; the rest
                    // are passed in as strings.
                    item.addElement("trade_type").setText(String.valueOf(ged.getTradeType()));
                    item.addElement("recharge_source").setText(ged.getRechargeSource());
                    item.addElement("income_money").setText(ged.getIncomeMoney());
                    item.addElement("out_money").setText(ged.getOutMoney());
                    item.addElement("before_money").setText(ged.getBeforeMoney());
                    item.addElement("after_money").setText(ged.getAfterMoney());
                }
            }
            return document.asXML();
        } catch (Exception e) {
            logger.error("generate xml error:", e);
        }
        return null;
    }

    /**
     * Fields under detailsQuery are matched by name in any order, unknown names are ignored, and a
     * duplicate overwrites the earlier value.
     */
    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Eheader = null;
        GamblerAccountQueryReq req = new GamblerAccountQueryReq();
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
            // A missing pkgC or detailsQuery element leads to a thrown exception, which the catch
            // turns into a null result.
            Element detailsQuery = pkgC.element("detailsQuery");
            Iterator iter = detailsQuery.elementIterator();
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
     * Returns null for every byte array; parsing happens only in the String overload.
     */
    @Override
    public APPMessage parseXML(byte[] xmlInBytes) {

        return null;
    }

    /**
     * Returns null for every stream too.
     */
    @Override
    public APPMessage parseXML(InputStream xmlInput) {
        
        return null;
    }
    
}
