/*
 * Builds the XML request for a query of the file name currently on sale, and turns the reply
 * string back into an APPMessage. generateXML writes the header element from AppHeaderUtil first
 * and then a <pkgC> body. parseXML reads <pkgH> and <pkgC> into a header and a
 * FileNameQueryReqRes, and any exception along the way is logged and returned as null. Only String
 * input can be parsed, because the byte-array and stream overloads always throw.
 */
package com.dravafen.protocols.client.bet;

import com.dravafen.protocols.bet.FileNameQueryReq;
import com.dravafen.protocols.bet.FileNameQueryReqRes;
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

/**
 * 当前售卖文件名称查询,福彩中心返回文件名称给合作方
 */

public class PFileNameQueryClient implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PFileNameQueryClient.class);

    /**
     * The body fields are written as game_id, draw_id and file_type, each converted with
     * String.valueOf. Failures are logged and return null.
     */
    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try {


            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            // Content of any other type fails this cast, and the catch below turns that into a
            // null return.
            FileNameQueryReq req = (FileNameQueryReq) content;
            Element pkgC = root.addElement("pkgC");
            pkgC.addElement("game_id").setText(String.valueOf(req.getGameId()));
            pkgC.addElement("draw_id").setText(String.valueOf(req.getDrawId()));
            pkgC.addElement("file_type").setText(String.valueOf(req.getFileType()));

            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate xml error:", ex);
            return null;
        }
    }

    /**
     * Children of <pkgC> are read in document order and unknown names are skipped. A repeated
     * element overwrites the earlier value. A reply with no <pkgC> throws NullPointerException and
     * yields null.
     */
    @Override
    public APPMessage parseXML(String xmlInput) {
        Document doc = null;
        AppHeader Eheader = null;//包头
        AppResResult appResResult = new AppResResult(); //返回包头
        FileNameQueryReqRes res = new FileNameQueryReqRes();
        try {
            SAXReader reader = new SAXReader();
            // The parser rejects any reply carrying a DOCTYPE declaration, which ends the parse
            // with null.
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xmlInput));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            Element pkgC = root.element("pkgC");
            // This logs the response object before any child is read, so it shows only its
            // constructed values.
            logger.error(res);
            Iterator iter = pkgC.elementIterator();
            while (iter.hasNext()) {
                Element el = (Element) iter.next();
                String name = el.getName();
                // The result is attached only when a <return> child appears. A missing resultCode
                // or resultDes attribute, or a non-integer code, makes the whole reply null.
                if (name.equals("return")) {
                    appResResult.setResultCode(Integer.parseInt(el.attribute("resultCode").getText()));
                    appResResult.setResultDes(el.attribute("resultDes").getText());
                    res.setAppResResult(appResResult);
                } else if (name.equals("game_id")) {
                    // The numeric fields must hold plain integers after trimming. Text such as
                    // "12a" makes the whole reply null.
                    res.setGameId(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("draw_id")) {
                    res.setDrawId(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("file")) {
                    // The file name is kept as trimmed text with no format check, so an empty
                    // element gives an empty string.
                    res.setFile(el.getTextTrim());
                } else if (name.equals("file_type")) {
                    res.setFileType(Integer.parseInt(el.getTextTrim()));
                }

            }

            // The message is built only after every child has parsed, so a caller never receives a
            // partial response.
            APPMessage p = new APPMessage();
            p.setHeader(Eheader);
            p.setContent(res);
            return p;
        } catch (Exception ex) {

            logger.error("parse xml error:", ex);
            return null;
        }
    }

    /**
     * Callers must pass the reply as a String, because this overload and the stream overload
     * always throw UnsupportedOperationException.
     */
    @Override
    public APPMessage parseXML(byte[] xmlInBytes) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public APPMessage parseXML(InputStream xmlInput) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static void main(String[] args) {
    }


}
