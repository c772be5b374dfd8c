/*
 * Converts a ticket undo exchange. parseXML turns a pkg request into a PBetSchemeRequst holding
 * the creation day, dealer serial, gambler identity and charge details. generateXML answers with
 * the return element, plus a schemeInfo element with the dealer serial and scheme id when the
 * result code equals CodeCommon.no. Both methods log any exception and return null.
 */
package com.dravafen.protocols.server.bet;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.bet.PBetSchemeQueryRes;
import com.dravafen.protocols.bet.PBetSchemeRequst;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.text.SimpleDateFormat;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 *
 * @FileName PTicketUndoServer
 *
 */
public class PTicketUndoServer implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PTicketUndoServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try {
            //header
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);

            //content
            PBetSchemeQueryRes response = (PBetSchemeQueryRes) content;
            Element pkgC = root.addElement("pkgC");

            //return
            Element result = pkgC.addElement("return");
            // A missing result or a content of another type throws here, so the reply becomes
            // null.
            result.addAttribute("resultCode", String.valueOf(response.getResult().getResultCode()));
            result.addAttribute("resultDes", response.getResult().getResultDes());

            // Failure replies end after the return element; schemeInfo is written only for
            // CodeCommon.no.
            if (response.getResult().getResultCode() != CodeCommon.no) {
                return document.asXML();
            }

            Element schemeInfo = pkgC.addElement("schemeInfo");
            schemeInfo.addElement("dealer_serial").setText(response.getGambler_serial_no());
            schemeInfo.addElement("scheme_id").setText(response.getScheme_id());

            return document.asXML();

        } catch (Exception ex) {
            logger.error("generate with exception error:", ex);
        }
        return null;
    }

    @Override
    public APPMessage parseXML(String xml) {
        try {
            //Document, with DOCTYPE declarations rejected so external entities are never resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();

            //header
            Element head = root.element("pkgH");
            AppHeader header = AppHeaderUtil.parseXML(head);

            Element contentXml = root.element("pkgC");
            PBetSchemeRequst request = new PBetSchemeRequst();
            // create_time is read as a day only (yyyy-MM-dd), so the stored buy time falls at
            // midnight of that day in the default time zone. A value that cannot be parsed throws,
            // and the method returns null.
            request.setBuy_time(new SimpleDateFormat("yyyy-MM-dd").parse(contentXml.element("create_time").getTextTrim()));
            request.setGambler_serial_no(contentXml.element("dealer_serial").getTextTrim());

            // The request is nested: pkgC holds gamblerInfo, which holds chargeInfo. Any missing
            // level throws, and the method returns null.
            Element gamblerInfoXml = contentXml.element("gamblerInfo");
            request.setGamblerIdNo(gamblerInfoXml.element("gambler_id_no").getTextTrim());
            request.setGamblerName(gamblerInfoXml.element("gambler_name").getTextTrim());

            Element chargeInfoXml = gamblerInfoXml.element("chargeInfo");
            // isSettled comes from an attribute of chargeInfo, while account_type and charge_id
            // are its child elements; both numbers are trimmed before Integer.valueOf, so
            // non-numeric text throws.
            request.setIsSettled(Integer.valueOf(chargeInfoXml.attributeValue("isSettled").trim()));
            request.setAccountType(Integer.valueOf(chargeInfoXml.element("account_type").getTextTrim()));
            // charge_id is stored as the request's business id.
            request.setBusiness_id(chargeInfoXml.element("charge_id").getTextTrim());

            APPMessage message = new APPMessage();
            message.setHeader(header);
            message.setContent(request);
            return message;
        } catch (Exception e) {
            logger.error("parse with exception error:", e);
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
