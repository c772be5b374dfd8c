/*
 * Converts a dealer's game draw query between XML text and message objects. parseXML(String) reads
 * a pkg document: its pkgH child becomes an AppHeader through AppHeaderUtil, and its pkgC game_id
 * and draw_name fill a DealerGameDrawQueryReq. generateXML writes a DealerGameDrawQueryRes back
 * out as pkg, with the header element followed by pkgC. Both methods catch every exception, log it
 * and return null, so callers must check for a null result. Only the String form of parseXML reads
 * input; the byte array and stream forms throw.
 */
package com.dravafen.protocols.server.dealer;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.dealer.DealerGameDrawQueryReq;
import com.dravafen.protocols.dealer.DealerGameDrawQueryRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 *代购点游戏第期查询报文解析与生成
 */
public class PDealerGameDrawQueryServer implements AppMessageUtil {
    /**
     * One static logger shared by all instances; it records the exceptions that both conversion
     * methods swallow before returning null.
     */
    private static Logger logger = Logger.getLogger(PDealerGameDrawQueryServer.class);

    /**
     * Output layout: the pkg root holds the element built by AppHeaderUtil.toXML, then pkgC, whose
     * first child is a return element with resultCode and resultDes as attributes.
     */
    public String generateXML(AppHeader header, AppContent content) {
        //根据报文头和报文体生成相应的返回字符串
        try {
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");

            root.add(pkgH);

            // Throws ClassCastException unless content is a DealerGameDrawQueryRes. The catch below
            // turns that into a null result.
            DealerGameDrawQueryRes drawQueryRes = (DealerGameDrawQueryRes) content;

            Element pkgC = root.addElement("pkgC");
            Element resultTag = pkgC.addElement("return");
            resultTag.addAttribute("resultCode", String.valueOf(drawQueryRes.getResult().getResultCode()));
            resultTag.addAttribute("resultDes", drawQueryRes.getResult().getResultDes());

            // Any result code other than CodeCommon.no ends the body after the return element. The
            // six draw fields below appear only when the code equals CodeCommon.no.
            if (drawQueryRes.getResult().getResultCode() != CodeCommon.no) {
                return document.asXML();
            }
            // Numeric fields go through String.valueOf; draw_name is already text and is set as
            // is.
            pkgC.addElement("game_id").setText(String.valueOf(drawQueryRes.getGame_id()));
            pkgC.addElement("draw_name").setText(drawQueryRes.getDraw_name());
            pkgC.addElement("sale_ticket_num").setText(String.valueOf(drawQueryRes.getSale_ticket_num()));
            pkgC.addElement("sale_money").setText(String.valueOf(drawQueryRes.getSale_money()));
            pkgC.addElement("undo_ticket_num").setText(String.valueOf(drawQueryRes.getUndo_ticket_num()));
            pkgC.addElement("undo_money").setText(String.valueOf(drawQueryRes.getUndo_money()));

            return document.asXML();
        } catch (Exception e) {
            logger.error("generate with exception error:", e);
        }
        return null;
    }

    /**
     * Reads pkgH and pkgC straight from the root. A missing pkgC, game_id or draw_name element
     * makes the next call throw, and a game_id that is not an integer, such as "abc", throws
     * NumberFormatException. In each of these cases the catch logs the error and the method
     * returns null.
     */
    @Override
    public APPMessage parseXML(String xml) {
        //根据传入的xml字符串解析出报文
        try {
            // external entities and DTDs are not loaded
            SAXReader reader = new SAXReader();
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            Document doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element head = root.element("pkgH");

            AppHeader header = AppHeaderUtil.parseXML(head);

            Element contentXml = root.element("pkgC");
            DealerGameDrawQueryReq drawQueryReq = new DealerGameDrawQueryReq();
            // getTextTrim strips surrounding whitespace first, so " 7 " parses as game id 7.
            drawQueryReq.setGame_id(Integer.valueOf(contentXml.element("game_id").getTextTrim()));
            drawQueryReq.setDraw_name(contentXml.element("draw_name").getTextTrim());
            // The header and request are wrapped together so the caller receives both from a
            // single call.
            APPMessage p = new APPMessage();
            p.setHeader(header);
            p.setContent(drawQueryReq);
            return p;
        } catch (Exception e) {
            logger.error("parse with exception error:", e);
        }
        return null;
    }

    /**
     * Throws UnsupportedOperationException for every input; byte data has to be turned into a
     * String and passed to parseXML(String).
     */
    public APPMessage parseXML(byte[] xmlInBytes) {
        //根据输入的字节数组解析出相应的报文
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Also throws UnsupportedOperationException for any stream; only the String overload parses.
     */
    @Override
    public APPMessage parseXML(InputStream xmlInput) {
        //根据输入的xml字符流解析出相应的报文
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
