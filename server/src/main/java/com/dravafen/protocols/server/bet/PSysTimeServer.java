/*
 * Encodes the reply to a system time synchronisation request and decodes the request itself.
 * generateXML writes the header and a return element, and adds a sys_time element holding the
 * server time string only when the result code equals CodeCommon.no. parseXML keeps only the
 * request's header.
 */
package com.dravafen.protocols.server.bet;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.bet.SynSysTimeReqRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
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
 *
 * @FileName PSysTimeServer
 *
 */
public class PSysTimeServer implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PSysTimeServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try {
            //header
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);

            //content
            SynSysTimeReqRes res = (SynSysTimeReqRes) content;
            Element pkgC = root.addElement("pkgC");

            //return
            Element ret = pkgC.addElement("return");
            // A null result or a content of another type makes the calls here throw; like any
            // failure in this method, it is logged and null is returned.
            AppResResult result = res.getResult();
            ret.addAttribute("resultCode", String.valueOf(result.getResultCode()));
            ret.addAttribute("resultDes", result.getResultDes());

            // Any code other than CodeCommon.no stops after the return element, so failure replies
            // carry no sys_time.
            if (res.getResult().getResultCode() != CodeCommon.no) {
                return document.asXML();
            }

            // A null time throws, and the method then returns null.
            pkgC.addElement("sys_time").setText(res.getSysTime());
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate xml error:", ex);
        }
        return null;
    }

    @Override
    public APPMessage parseXML(String xml) {
        try {
            // reject DOCTYPE declarations so external entities are never resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            // application header
            Element pkgH = root.element("pkgH");
            // Only pkgH is read: pkgC is ignored and the returned message has no content set, so
            // callers get a header and nothing else.
            AppHeader appHeader = AppHeaderUtil.parseXML(pkgH);

            //body
            APPMessage app = new APPMessage();
            app.setHeader(appHeader);
            return app;
        } catch (Exception e) {
            logger.error("", e);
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
