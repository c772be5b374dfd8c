/*
 * Converts the bank card binding exchange between XML text and message objects. parseXML copies up
 * to seven named pkgC children into a UserBindCardReq, and parses ID_type and card_type as
 * integers. generateXML writes the header and a return element, and adds the card type, bank id
 * and bank card only when the result code equals CodeCommon.no. The String overload of parseXML
 * and generateXML log any Exception and return null.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.UserBindCardReq;
import com.dravafen.protocols.users.UserBindCardReqRes;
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

public class PUserBindCardServer implements AppMessageUtil {
    private static Logger logger = Logger.getLogger(PUserBindCardServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        Document document;
        Element pkgH;
        String xmlStr;

        try {
            pkgH = AppHeaderUtil.toXML(header);
            document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);

            // Content of another type throws ClassCastException, and a null getAppResResult throws
            // NullPointerException. The catch turns either into a null result.
            UserBindCardReqRes res = (UserBindCardReqRes) content;
            Element pkgC = root.addElement("pkgC");

            Element ret = pkgC.addElement("return");
            ret.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
            ret.addAttribute("resultDes", res.getAppResResult().getResultDes());

            // For any result code other than CodeCommon.no, the method returns here with only the
            // return element inside pkgC.
            if (res.getAppResResult().getResultCode() != CodeCommon.no) {
                return document.asXML();
            }
            // card_type is written with String.valueOf, giving its default text form.
            pkgC.addElement("card_type").setText(String.valueOf(res.getCardType()));
            pkgC.addElement("bank_id").setText(res.getBankId());
            pkgC.addElement("bank_card").setText(res.getBankCard());

            xmlStr = document.asXML();
        } catch (Exception ex) {
            xmlStr = null;
            logger.error("generate xml error:", ex);
        }
        return xmlStr;
    }

    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Eheader = null;

        // The request exists before parsing, so any field without a matching child keeps the value
        // the UserBindCardReq constructor sets.
        UserBindCardReq req = new UserBindCardReq();
        try {
            // reject DOCTYPE declarations so external entities are never resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();

            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);

            Element pkgC = root.element("pkgC");
            // If pkgC is absent, element returns null and this call throws NullPointerException,
            // so the parse returns null.
            Iterator iter = pkgC.elementIterator();
            while (iter.hasNext()) {
                Element el = (Element) iter.next();
                String name = el.getName();
                // Children are matched by exact, case-sensitive name, so ID_type and ID_no must
                // use that capitalisation. Unknown names are ignored, and a repeated name calls
                // its setter again in document order.
                if (name.equals("gambler_name")) {
                    req.setGamblerName(el.getTextTrim());
                } else if (name.equals("gambler_pwd")) {
                    req.setGamblerPwd(el.getTextTrim());
                } else if (name.equals("ID_type")) {
                    // ID_type and card_type have no empty-text guard. For example, " 1 " trims to
                    // 1, but empty or non-numeric text throws NumberFormatException and the whole
                    // parse returns null.
                    req.setIdType(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("ID_no")) {
                    req.setIdNo(el.getTextTrim());
                } else if (name.equals("card_type")) {
                    req.setCardType(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("bank_id")) {
                    req.setBankId(el.getTextTrim());
                } else if (name.equals("bank_card")) {
                    req.setBankCard(el.getTextTrim());
                }
            }
            APPMessage p = new APPMessage();
            p.setHeader(Eheader);
            p.setContent(req);
            return p;
        } catch (Exception ex) {
            logger.error("parse xml error:", ex);
            return null;
        }
    }

    @Override
    public APPMessage parseXML(byte[] xmlInBytes) {
        return null;
    }

    @Override
    public APPMessage parseXML(InputStream xmlInput) {
        return null;
    }

}
