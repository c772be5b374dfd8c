/*
 * Builds a user cancel request, with the user name, a modify time and the password in pkgC, and
 * parses the reply into a UserCancelReqRes that holds only the return result. generateXML puts the
 * AppHeaderUtil header first and formats the time as date and time to the second. parseXML reads
 * pkgH back through AppHeaderUtil and scans pkgC for return. Both log any exception and return
 * null.
 */
package com.dravafen.protocols.client.users;

import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.users.UserCancelReq;
import com.dravafen.protocols.users.UserCancelReqRes;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PUserCancelClient implements AppMessageUtil {
    private static Logger logger = Logger.getLogger(PUserCancelClient.class);

    public PUserCancelClient() {
    }

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        // A new formatter is made on each call, so no SimpleDateFormat is shared between threads.
        // The pattern gives a four-digit year, month and day, then 24-hour hours, minutes and
        // seconds.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            // A content object that is not a UserCancelReq throws ClassCastException and yields
            // null.
            UserCancelReq req = (UserCancelReq) content;

            Element pkgC = root.addElement("pkgC");
            pkgC.addElement("gambler_name").setText(req.getGamblerName());

            // getModifyTime must be set, since a null date makes format throw and the method then
            // logs and returns null. modify_time is placed between gambler_name and gambler_pwd.
            pkgC.addElement("modify_time").setText(df.format(req.getModifyTime()));
            pkgC.addElement("gambler_pwd").setText(req.getGamblerPwd());
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate xml error:", ex);
            return null;
        }
    }

    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Eheader = null;
        Element el;
        AppResResult appResResult = new AppResResult();
        UserCancelReqRes res = new UserCancelReqRes();
        try {

            SAXReader reader = new SAXReader();
            // responses carry no DTD; refusing one keeps external entities out
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            Element pkgC = root.element("pkgC");
            // Children other than return are skipped; if none is named return, the response
            // carries no result.
            for (Iterator iter = pkgC.elementIterator(); iter.hasNext();) {
                el = (Element) iter.next();
                String name = el.getName();
                if (name.equals("return")) {
                    // A missing resultCode or resultDes attribute, or a resultCode that is not an
                    // integer, throws here and ends in the logged null return.
                    appResResult.setResultCode(Integer.parseInt(el.attribute("resultCode").getText()));
                    appResResult.setResultDes(el.attribute("resultDes").getText());
                    res.setAppResResult(appResResult);
                }
            }
            APPMessage p = new APPMessage();
            p.setHeader(Eheader);
            p.setContent(res);
            return p;
        } catch (Exception ex) {
            logger.error("parse xml error:", ex);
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
    
    /**
     * Manual check that feeds the generated request straight back into parseXML and prints both.
     * The request carries the user name, the modify time and the password.
     */
    public static void main(String[] args) {
        PUserCancelClient x = new PUserCancelClient();
        UserCancelReq reg = new UserCancelReq();
        reg.setGamblerName("sampleuser");
        // The modify time must be set here because generateXML formats it and would otherwise
        // fail.
        reg.setModifyTime(new Date());
        reg.setGamblerPwd("111111");
        AppHeader head = new AppHeader();
        head.setAction(10);
        head.setDealer_id("121");
        head.setMobile("12313");
        head.setPhone("13033112");
        head.setSent_time(new Date().toString());
        head.setBody_sign("1231321".getBytes());
        head.setTerminal_id(123);
        head.setType(211);
        // The generated pkgC has no return element, so the parsed message holds the header and a
        // response whose result was never attached.
        String s = x.generateXML(head, reg);
        System.out.println("se:"+s);
        APPMessage app = x.parseXML(s);
        System.out.println("app"+app);
        

    }
}
