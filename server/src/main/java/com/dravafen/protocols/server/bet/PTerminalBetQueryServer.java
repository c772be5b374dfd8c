/*
 * Handles a terminal's bet query. parseXML reads the terminal serial and cipher from pkgC into a
 * PTerminalBetQueryReq. generateXML writes the matching reply with the terminal's balance and the
 * details of one bet. The reply carries every bet field after the return element whatever the
 * result code, and a bet_line only when the bet has both a group count and a number count.
 */
package com.dravafen.protocols.server.bet;

import com.dravafen.protocols.bet.PTerminalBetQueryReq;
import com.dravafen.protocols.bet.PTerminalBetQueryRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 *
 * @FileName PTerminalBetQueryServer
 *
 */
public class PTerminalBetQueryServer implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PTerminalBetQueryServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        // A new SimpleDateFormat per call keeps this non-thread-safe formatter out of shared
        // state; bet_time is written in this pattern.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            //header
            Element pkgH = AppHeaderUtil.toXML(header);
            Document doc = DocumentHelper.createDocument();
            Element root = doc.addElement("pkg");
            root.add(pkgH);

            //content
            PTerminalBetQueryRes res = (PTerminalBetQueryRes) content;
            Element pkgC = root.addElement("pkgC");

            //return
            Element ret = pkgC.addElement("return");
            // A null result, a null buy time or a content of another type throws; the catch logs
            // it and the method returns null instead of partial XML.
            ret.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
            ret.addAttribute("resultDes", res.getAppResResult().getResultDes());

            pkgC.addElement("terminal_serial").setText(String.valueOf(res.getSerial_no()));
            pkgC.addElement("terminal_balance").setText(String.valueOf(res.getTerminalBalance()));
            pkgC.addElement("cipher").setText(res.getCipher());
            pkgC.addElement("bet_time").setText(df.format(res.getBuy_time()));
            pkgC.addElement("city_id").setText(String.valueOf(res.getCity_id()));
            pkgC.addElement("game_id").setText(String.valueOf(res.getGame_id()));
            pkgC.addElement("draw_id").setText(String.valueOf(res.getDraw_id()));
            pkgC.addElement("keno_draw_id").setText(String.valueOf(res.getKeno_draw_id()));
            pkgC.addElement("play_id").setText(String.valueOf(res.getPlay_id()));
            pkgC.addElement("bet_method").setText(String.valueOf(res.getBet_method()));
            pkgC.addElement("bet_mode").setText(String.valueOf(res.getBet_mode()));
            pkgC.addElement("bet_multiple").setText(String.valueOf(res.getBet_multiple()));
            pkgC.addElement("bet_money").setText(String.valueOf(res.getBet_money()));

            // betInfo is always written, and its group and num attributes carry the section and
            // count even when they are zero.
            Element betInfo = pkgC.addElement("betInfo");
            betInfo.addAttribute("group", String.valueOf(res.getBet_section()));
            betInfo.addAttribute("num", String.valueOf(res.getBet_num()));
            // bet_line needs both counts to be non-zero; for example, group 2 with num 0 gives a
            // betInfo with attributes but no bet_line.
            if (res.getBet_section() != 0 && res.getBet_num() != 0) {
                betInfo.addElement("bet_line").setText(res.getBet_line());
            }

            return doc.asXML();

        } catch (Exception ex) {
            logger.error("generate xml error:", ex);
        }
        return null;
    }

    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader header = null;
        PTerminalBetQueryReq req = new PTerminalBetQueryReq();
        try {
            // reject DOCTYPE declarations so external entities are never resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();

            //application header
            Element head = root.element("pkgH");
            // The header must sit under pkgH; parsing its fields is left to AppHeaderUtil.
            header = AppHeaderUtil.parseXML(head);

            //body
            Element contentXml = root.element("pkgC");
            // getText is not trimmed here, so terminal_serial must be a bare integer. Surrounding
            // whitespace, non-numeric text or a missing element throws, and the method returns
            // null.
            req.setTerminalSerial(Integer.parseInt(contentXml.element("terminal_serial").getText()));
            // The cipher is stored untrimmed, exactly as sent.
            req.setCipher(contentXml.element("cipher").getText());
            APPMessage message = new APPMessage();
            message.setHeader(header);
            message.setContent(req);
            return message;
        } catch (Exception ex) {
            logger.error("parse xml error:", ex);
        }
        return null;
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
