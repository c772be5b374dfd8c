/*
 * Converts lucky-number query packets. parseXML builds a LuckyNoReq from the game_id and draw_id
 * children of pkgC. generateXML renders a LuckyNoReqRes as a "luck_no" element holding one "item"
 * per game draw. Both methods log any exception and return null. The byte and stream overloads
 * return null without reading their input.
 */
package com.dravafen.protocols.server.bet;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.bet.GameEachDrawLuckyNo;
import com.dravafen.protocols.bet.LuckyNoReq;
import com.dravafen.protocols.bet.LuckyNoReqRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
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

public class PLuckyNoQueryServer implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PLuckyNoQueryServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try {
            // The header is converted and added without a null check, unlike the draw-info and
            // keno converters.
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            LuckyNoReqRes res = (LuckyNoReqRes) content;
            Element pkgC = root.addElement("pkgC");
            Element ret = pkgC.addElement("return");
            // The code is read once and used both for the attribute and for the success test
            // below.
            int code = res.getResult().getResultCode();
            ret.addAttribute("resultCode", String.valueOf(code));
            // String.valueOf turns a null description into the text "null" instead of failing.
            ret.addAttribute("resultDes", String.valueOf(res.getResult().getResultDes()));

            // Items are written only for CodeCommon.no; for other codes the reply holds just the
            // return element.
            if (code == CodeCommon.no) {
                Element lucky_no = pkgC.addElement("luck_no");
                int num = res.getNum();
                lucky_no.addAttribute("num", String.valueOf(num));
                ArrayList<GameEachDrawLuckyNo> luckyNos = res.getAge();
                GameEachDrawLuckyNo ged;
                Element item;
                // The loop bound is getNum, not the list size. With num 2 and three entries, two
                // items are written. With num 4 and three entries, get(3) throws and the reply
                // becomes null.
                for (int i = 0; i < num; i++) {
                    ged = luckyNos.get(i);
                    item = lucky_no.addElement("item");
                    item.addAttribute("game_id", String.valueOf(ged.getGameid()));
                    item.addAttribute("draw_id", String.valueOf(ged.getDrawid()));
                    item.addAttribute("bonusCode", String.valueOf(ged.getBonusCode()));

                }
            }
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
        LuckyNoReq req = new LuckyNoReq();
        try {
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            header = AppHeaderUtil.parseXML(pkgH);
            Element pkgC = root.element("pkgC");
            Iterator iter = pkgC.elementIterator();
            Element el;
            String name;
            // Unknown children are ignored, and a repeated game_id or draw_id keeps the last
            // value. Non-numeric text throws, giving null.
            while (iter.hasNext()) {
                el = (Element) iter.next();
                name = el.getName();
                if (name.equals("game_id")) {
                    req.setGameId(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("draw_id")) {
                    req.setDrawId(Integer.parseInt(el.getTextTrim()));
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

}
