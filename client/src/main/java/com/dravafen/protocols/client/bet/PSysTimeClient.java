/*
 * Builds and reads the system time sync package. generateXML puts the header into pkg, followed by
 * an empty pkgC. parseXML reads pkgH back into an AppHeader and the return and sys_time children
 * of pkgC into a SynSysTimeReqRes. Either direction logs any exception and returns null, and only
 * the String parse overload is implemented.
 */
package com.dravafen.protocols.client.bet;

import com.dravafen.protocols.bet.SynSysTimeReqRes;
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
 * Client codec for system time sync. The request has no body fields, only the header.
 */
public class PSysTimeClient implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PSysTimeClient.class);

    public String generateXML(AppHeader appheader, AppContent appcontent) {
        try {
            Element pkgH = AppHeaderUtil.toXML(appheader);
            Document document = DocumentHelper.createDocument();
            // asXML writes this encoding into the XML declaration.
            document.setXMLEncoding("UTF-8");
            Element root = document.addElement("pkg");
            // The header is added before pkgC, so pkgH is always the first child of pkg.
            root.add(pkgH);

            // 空包体
            root.addElement("pkgC");

            return document.asXML();
        } catch (Exception ex) {
            logger.error("creat APPHeader xml with Exception:", ex);
        }

        return null;
    }

    @SuppressWarnings("unchecked")
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Eheader = null;
        SynSysTimeReqRes res = new SynSysTimeReqRes();
        // One result object is shared by every return element, so with several return elements the
        // last values written win.
        AppResResult result = new AppResResult();

        try {
            // DOCTYPE declarations are rejected to keep external entities out
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);

            //这里需要先了解节点的名称，后面很多方法需要直接指定名称，不然无法解析
            Element pkgC = root.element("pkgC");
            //循环用
            for (Iterator<?> iter = pkgC.elementIterator(); iter.hasNext();) {
                Element el = (Element) iter.next();
                String name = el.getName();
                if (name.equals("return")) {
                    // A missing resultCode or resultDes attribute, or a non-numeric code, throws
                    // and drops the whole response.
                    result.setResultCode(Integer.parseInt(el.attribute("resultCode").getText()));
                    result.setResultDes(el.attribute("resultDes").getText());

                } else if (name.equals("sys_time")) {
                    // The time is kept as trimmed text. Its format is not checked here.
                    res.setSysTime(el.getTextTrim());

                }

            }
            // The result is set even when no return element arrived, so a successful parse always
            // carries a result object, left as a new AppResResult.
            res.setResult(result);

            APPMessage p = new APPMessage();    //p为协议实体对象
            p.setHeader(Eheader);
            p.setContent(res);    //res为entity对象里面有一个APPresul 的对象
            return p;

        } catch (Exception ex) {
            // Parsing stops at the first failure, and callers get null instead of a partial
            // message.
            logger.error("parse xml error:", ex);
        }
        return null;
    }

    /**
     * The byte array and stream overloads always throw, so callers must pass the XML as a String.
     */
    public APPMessage parseXML(byte[] xmlInBytes) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public APPMessage parseXML(InputStream xmlInput) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
