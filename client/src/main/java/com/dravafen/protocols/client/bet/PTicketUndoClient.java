/*
 * Builds a ticket-undo request from a PBetSchemeRequst and reads the result code of the reply into
 * a PBetSchemeQueryRes. In the request, pkgC holds the dealer serial, a creation time, and a
 * gamblerInfo block with a nested chargeInfo. In the reply, only the return element is read into
 * the content. Any exception is logged and the method returns null.
 */
package com.dravafen.protocols.client.bet;

import com.dravafen.protocols.bet.PBetSchemeQueryRes;
import com.dravafen.protocols.bet.PBetSchemeRequst;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PTicketUndoClient implements AppMessageUtil {

    private static final Logger logger = Logger.getLogger(PTicketUndoClient.class);

// 方法重写
    public String generateXML(AppHeader appheader, AppContent appcontent) {
        try {
            Element pkgH = AppHeaderUtil.toXML(appheader);//生成头部信息
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            PBetSchemeRequst request = (PBetSchemeRequst) appcontent;
            Element pkgC = root.addElement("pkgC");
            // The dealer_serial element takes its text from the gambler serial number of the
            // request.
            pkgC.addElement("dealer_serial").setText(request.getGambler_serial_no());
            // The time comes from the client clock at the moment the XML is built, not from the
            // request, in yyyy-MM-dd HH:mm:ss form.
            pkgC.addElement("create_time").setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));//创建时间
            Element gamblerInfo = pkgC.addElement("gamblerInfo");
            gamblerInfo.addElement("gambler_name").setText(request.getGamblerName());
            gamblerInfo.addElement("gambler_id_no").setText(request.getGamblerIdNo());
            Element chargeInfo = gamblerInfo.addElement("chargeInfo");
            // isSettled goes out as an attribute of chargeInfo rather than as a child element,
            // written with String.valueOf.
            chargeInfo.addAttribute("isSettled", String.valueOf(request.getIsSettled()));
            // A null business id is written as empty text, so the charge_id element is always
            // present.
            chargeInfo.addElement("charge_id").setText(request.getBusiness_id() == null ? "" : request.getBusiness_id());//电子订单号(业务标识)
            chargeInfo.addElement("account_type").setText(String.valueOf(request.getAccountType()));
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate scheme bet error:", ex);
        }
        return null;
    }

    public APPMessage parseXML(String xml) {
        try {
            // The full reply text is logged at info level before parsing, so it appears in the log
            // even when parsing later fails.
            logger.info("The XML back to the client is : " + xml);
            // DOCTYPE declarations are rejected to keep external entities out
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgh = root.element("pkgH");
            AppHeader head = AppHeaderUtil.parseXML(pkgh);
            Element pkgC = root.element("pkgC");
            PBetSchemeQueryRes response = new PBetSchemeQueryRes();
            Element inner;
            for (Iterator<?> iter = pkgC.elementIterator(); iter.hasNext();) {
                inner = (Element) iter.next();
                String name = inner.getName();
                if (name.equals("return")) {
                    AppResResult result = new AppResResult();
                    // The result is set only when a return element is present; a reply without one
                    // yields a response with no result set.
                    result.setResultCode(Integer.parseInt(inner.attribute("resultCode").getText()));
                    result.setResultDes(inner.attribute("resultDes").getText());
                    response.setResult(result);
                } else if (name.equals("schemeInfo")) {
                }
            }
            APPMessage pkg = new APPMessage();
            pkg.setHeader(head);
            pkg.setContent(response);
            return pkg;
        } catch (Exception e) {
            logger.error("parse with exception error:", e);
        }
        return null;
    }

    public APPMessage parseXML(byte[] xmlInBytes) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public APPMessage parseXML(InputStream xmlInput) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
