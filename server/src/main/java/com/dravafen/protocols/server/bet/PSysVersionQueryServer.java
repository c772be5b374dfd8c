/*
 * Converts version-check messages between XML and objects. generateXML writes a pkg document with
 * the header as pkgH and the reply fields in pkgC. parseXML reads pkgH through AppHeaderUtil and
 * four client fields from pkgC into a SysVersionReq. Both methods log any exception and return
 * null, and the byte-array and stream overloads return null without reading their input.
 */
package com.dravafen.protocols.server.bet;

import com.dravafen.protocols.bet.SynVersionReqRes;
import com.dravafen.protocols.bet.SysVersionReq;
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
 * @FileName PSysVersionQueryServer
 *
 */
public class PSysVersionQueryServer implements AppMessageUtil {

    /**
     * One logger is shared by every instance, and only the two catch blocks write to it.
     */
    private static Logger logger = Logger.getLogger(PSysVersionQueryServer.class);

    /**
     * Unlike the time reply, the version fields are written even when the result code is non-zero.
     * Children appear in insertion order, with return first.
     */
    @Override
    public String generateXML(AppHeader header, AppContent content) {
        // Content that is not a SynVersionReqRes fails the cast below, so the method logs the
        // error and returns null.
        try {
            //header
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            // pkgH is attached before pkgC is created, so the header always comes first under pkg.
            root.add(pkgH);

            //content
            SynVersionReqRes res = (SynVersionReqRes) content;
            Element pkgC = root.addElement("pkgC");

            //return
            Element ret = pkgC.addElement("return");
            // A null result throws on the next line, and no XML is returned.
            AppResResult result = res.getResult();
            ret.addAttribute("resultCode", String.valueOf(result.getResultCode()));
            ret.addAttribute("resultDes", result.getResultDes());

            // Concatenating with an empty string turns the two flag values into element text.
            pkgC.addElement("isValidVersion").setText("" + res.getIsValidVersion());
            pkgC.addElement("isNewVersion").setText("" + res.getIsNewVersion());
            pkgC.addElement("os_type").setText(res.getOstype());
            pkgC.addElement("client_id").setText(res.getClientId());
            pkgC.addElement("client_name").setText(res.getClientName());
            pkgC.addElement("last_version").setText(res.getLastVersion());
            pkgC.addElement("description").setText(res.getDescription());
            pkgC.addElement("file_path").setText(res.getFilePath());

            // The reply is serialized only after every element has been added, so a failure
            // part-way through never yields partial XML.
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate xml error:", ex);
        }
        return null;
    }

    /**
     * All four pkgC elements are required. If one is missing, element() returns null, the call
     * throws, and the parse returns null. Each value is trimmed.
     */
    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader appHeader = null;
        // The request is filled field by field, and it is only handed out once all four lookups
        // have succeeded.
        SysVersionReq req = new SysVersionReq();
        try {
            // reject DOCTYPE declarations so external entities are never resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            appHeader = AppHeaderUtil.parseXML(pkgH);
            Element pkgC = root.element("pkgC");
            // Lookups go by name, so the children may appear in any order. If a name repeats, only
            // the first element with that name is read.
            req.setOsType(pkgC.element("os_type").getTextTrim());
            req.setClientId(pkgC.element("client_id").getTextTrim());
            req.setClientName(pkgC.element("client_name").getTextTrim());
            // The client_version text is stored as the request's clientVersion.
            req.setClientVersion(pkgC.element("client_version").getTextTrim());
            APPMessage message = new APPMessage();
            message.setHeader(appHeader);
            message.setContent(req);
            return message;
        } catch (Exception ex) {
            logger.error("parse xml error:", ex);
        }
        return null;
    }

    @Override
    public APPMessage parseXML(byte[] xmlInBytes) {
        // Returns null without reading the bytes, which is the same value a failed string parse
        // gives.
        return null;
    }

    @Override
    public APPMessage parseXML(InputStream xmlInput) {
        // Also returns null without reading the stream.
        return null;
    }
}
