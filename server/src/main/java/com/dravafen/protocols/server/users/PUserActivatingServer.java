/*
 * Converts the account activation exchange between XML text and message objects. parseXML reads
 * the header and the gambler_name child of pkgC into a UserActivatingReg. generateXML writes the
 * header and a return element. When the result code equals CodeCommon.no, it also adds the
 * gambler's status, account, charge and prize types, a bindDealer element, and the points and
 * experience values. Any Exception is logged and the method returns null.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.UserActivatingReg;
import com.dravafen.protocols.users.UserActivatingRegRes;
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
 * 
 * 激活账号处理类
 *
 */
public class PUserActivatingServer implements AppMessageUtil {
    private static Logger logger = Logger.getLogger(PUserActivatingServer.class);

    /**
     * 业务->xml
     */
    @Override
    public String generateXML(AppHeader header, AppContent content) {
        Document document;
        try {
            Element pkgH = AppHeaderUtil.toXML(header);
            document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            // Content of another type throws ClassCastException, which the catch turns into a null
            // result.
            UserActivatingRegRes res = (UserActivatingRegRes) content;
            Element pkgC = root.addElement("pkgC");
            Element ret = pkgC.addElement("return");
            ret.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
            // Because of String.valueOf, a null description is written as the literal text null.
            ret.addAttribute("resultDes", String.valueOf(res.getAppResResult().getResultDes()));

            // For any result code other than CodeCommon.no, the reply stops after the return
            // element; the gambler details are written only when the code equals CodeCommon.no.
            if (res.getAppResResult().getResultCode() != CodeCommon.no) {
                return document.asXML();
            }

            pkgC.addElement("gambler_name").setText(res.getGamblerName());
            pkgC.addElement("gambler_status").setText(String.valueOf(res.getGamblerStatus()));
            pkgC.addElement("account_type").setText(String.valueOf(res.getAccountType()));
            pkgC.addElement("charge_type").setText(String.valueOf(res.getChargeType()));
            pkgC.addElement("prize_type").setText(String.valueOf(res.getPrizeType()));

            Element bind = pkgC.addElement("bindDealer");
            int isBindDeal = res.getIsBindDeal();
            // isBind is always written. dealer_id is added only when the flag equals
            // CodeCommon.yes, so any other value, such as 0, sends an empty bindDealer element.
            bind.addAttribute("isBind", String.valueOf(isBindDeal));
            if (isBindDeal == CodeCommon.yes) {
                bind.addElement("dealer_id").setText(res.getDealerID());
            }
            // The points and experience elements come after bindDealer, so the element order
            // inside pkgC follows the order of these calls.
            pkgC.addElement("gambler_points").setText(String.valueOf(res.getGamblerPoint()));
            pkgC.addElement("gambler_exp").setText(String.valueOf(res.getGamblerExp()));
            pkgC.addElement("gambler_exp_levelup").setText(String.valueOf(res.getGamblerExpLevelUp()));

            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate xml error:", ex);
            return null;
        }
    }

    /**
     * xml ->业务
     */
    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Ehead = null;
        // The request is created up front. If no gambler_name child is present, the message is
        // still returned, with the name the constructor sets.
        UserActivatingReg req = new UserActivatingReg();
        try {
            // reject DOCTYPE declarations so external entities are never resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();

            Element head = root.element("pkgH");
            Ehead = AppHeaderUtil.parseXML(head);

            Element pkgC = root.element("pkgC");
            // A missing pkgC throws NullPointerException here and the method returns null.
            // Children other than gambler_name are skipped, and a repeated gambler_name calls the
            // setter again in document order.
            Iterator iter = pkgC.elementIterator();
            while (iter.hasNext()) {
                Element el = (Element) iter.next();
                String name = el.getName();
                if (name.equals("gambler_name")) {
                    req.setGamblerName(el.getTextTrim());
                }
            }

            APPMessage p = new APPMessage();
            p.setHeader(Ehead);
            p.setContent(req);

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
}
