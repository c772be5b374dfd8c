/*
 * Builds a file-download request carrying a file name and file type, and reads the result code and
 * description from the reply. generateXML puts both values in pkgC under a pkg root, after the
 * header from AppHeaderUtil. parseXML reads pkgH and scans pkgC only for return elements, ignoring
 * any other content. Both methods log any exception and return null. The byte-array and stream
 * overloads throw UnsupportedOperationException.
 */
package com.dravafen.protocols.client.bet;

import com.dravafen.protocols.bet.FileDownReq;
import com.dravafen.protocols.bet.FileDownReqRes;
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
 * 福彩文件下载
 */
public class PFileDownloadClient implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PFileDownloadClient.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        // Any exception, including content that is not a FileDownReq, is logged and gives a null
        // return.
        try {
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            // FileDownReq
            FileDownReq req = (FileDownReq) content;
            Element pkgC = root.addElement("pkgC");
            pkgC.addElement("file_name").setText(String.valueOf(req.getFileName()));
            pkgC.addElement("file_type").setText(String.valueOf(req.getFileType()));
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate xml error:", ex);
            return null;
        }
    }

    @Override
    public APPMessage parseXML(String xmlInput) {
        Document doc = null;
        AppHeader Eheader = null;//包头
        FileDownReqRes res = new FileDownReqRes();
        // One result object serves every return element, so when several arrive the last one's
        // values stand.
        AppResResult result = new AppResResult();
        try {
            SAXReader reader = new SAXReader();
            // A DOCTYPE in the reply makes read throw, so the method returns null.
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xmlInput));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            Element pkgC = root.element("pkgC");
            Iterator iter = pkgC.elementIterator();
            while (iter.hasNext()) {
                Element el = (Element) iter.next();
                String name = el.getName();
                if (name.equals("return")) {
                    // A missing attribute or a non-numeric resultCode throws, and the whole parse
                    // returns null.
                    result.setResultCode(Integer.parseInt(el.attribute("resultCode").getText()));
                    result.setResultDes(el.attribute("resultDes").getText());
                }
            }
            // The result is attached even when pkgC has no return element; it then holds whatever
            // a new AppResResult contains.
            res.setAppResResult(result);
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
