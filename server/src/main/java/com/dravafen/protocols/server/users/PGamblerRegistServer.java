/*
 * Converts gambler registration messages between XML text and objects. parseXML(String) walks the
 * children of pkgC and fills one GamblerRegistReq: it passes gamblerBasicInfo to
 * parseBasXmltoAppContent and gamblerAdditionalInfo to parseAddXmltoAppContent, and handles
 * bindDealer inline. generateXML writes a GamblerRegistReqRes as pkg with a return element; when
 * the code equals CodeCommon.no, it adds the gambler's status, type ids and dealer binding. Any
 * exception, including a bad number or date raised inside the helpers, is logged and yields null.
 * The byte array and stream overloads throw UnsupportedOperationException.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.GamblerRegistReq;
import com.dravafen.protocols.users.GamblerRegistReqRes;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 *博彩客注册报文类
 */
public class PGamblerRegistServer implements AppMessageUtil {

    /**
     * Static logger for exceptions caught by generateXML and parseXML(String); the helpers let
     * their exceptions reach parseXML's catch.
     */
    private static final Logger logger = Logger.getLogger(PGamblerRegistServer.class);

    /**
     * Content must be a GamblerRegistReqRes; the cast fails for anything else, and the catch
     * returns null.
     */
    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try {
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            
            GamblerRegistReqRes registReqRes = (GamblerRegistReqRes) content;
            Element pkgC = root.addElement("pkgC");
            
            Element resTag = pkgC.addElement("return");
            resTag.addAttribute("resultCode", String.valueOf(registReqRes.getAppResResult().getResultCode()));
            resTag.addAttribute("resultDes", String.valueOf(registReqRes.getAppResResult().getResultDes()));

            // For any code other than CodeCommon.no, the document ends after the return element.
            if (registReqRes.getAppResResult().getResultCode() != CodeCommon.no) {
                return document.asXML();
            }

            Element gamblerName = pkgC.addElement("gambler_name");
            gamblerName.setText(registReqRes.getGamblerName());

            // The four ids are numbers and are written through String.valueOf.
            pkgC.addElement("gambler_status").setText(String.valueOf(registReqRes.getGamblerStatusId()));
            pkgC.addElement("account_type").setText(String.valueOf(registReqRes.getAccountTypeId()));
            pkgC.addElement("charge_type").setText(String.valueOf(registReqRes.getChargeTypeId()));
            pkgC.addElement("prize_type").setText(String.valueOf(registReqRes.getPrizeTypeId()));

            Element dealer = pkgC.addElement("bindDealer");
            // The isBind attribute is always written. The dealer_id child is added only when the
            // value equals CodeCommon.yes.
            int isBindDeal = registReqRes.getIsBindDealer();
            dealer.addAttribute("isBind", String.valueOf(isBindDeal));
            if (isBindDeal == CodeCommon.yes) {
                dealer.addElement("dealer_id").setText(registReqRes.getDealerId());
            }
            return document.asXML();
        } catch (Exception e) {
            logger.error("generate xml error:", e);
        }
        return null;
    }
    
    /**
     * Copies the basic fields from el's children into registReq by element name; their order does
     * not matter and unlisted names are ignored. regist_time goes through Timestamp.valueOf, which
     * accepts only the yyyy-mm-dd hh:mm:ss[.fffffffff] layout. Any other text, including an empty
     * one, throws IllegalArgumentException, which aborts parseXML with null.
     */
    private void parseBasXmltoAppContent(GamblerRegistReq registReq, Element el) {
        Iterator iters = el.elementIterator();
        while (iters.hasNext()) {
            Element e = (Element) iters.next();
            String name = e.getName();
            if (name.equals("gambler_name")) {
                registReq.setGamblerName(e.getTextTrim());
            } else if (name.equals("gambler_pwd")) {
                registReq.setGamblerPwd(e.getTextTrim());
            } else if (name.equals("regist_time")) {
                registReq.setRegistTime(Timestamp.valueOf(e.getTextTrim()));
            } else if (name.equals("email")) {
                
                registReq.setEmail(e.getTextTrim());
            } else if (name.equals("introducer")) {
                registReq.setIntroducerId(e.getTextTrim());
                
            }
        }
    }
    
    /**
     * Copies the additional fields from el's children by name. Each Integer.parseInt throws
     * NumberFormatException on empty or non-numeric text, so an empty city_id or sex makes the
     * whole parse return null. ParseException comes from the birthday date parse.
     */
    private void parseAddXmltoAppContent(GamblerRegistReq registReq, Element el) throws ParseException {
        // A new formatter is created on every call, and it is used only for birthday in the form
        // yyyy-MM-dd.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Iterator iters = el.elementIterator();
        while (iters.hasNext()) {
            Element e = (Element) iters.next();
            String name = e.getName();
            if (name.equals("city_id")) {
                registReq.setCityId(Integer.parseInt(e.getTextTrim()));
            } else if (name.equals("ID_type")) {
                registReq.setIdTypeId(Integer.parseInt(e.getTextTrim()));
            } else if (name.equals("ID_no")) {
                registReq.setIdNo(e.getTextTrim());
            } else if (name.equals("account_type")) {
                registReq.setAccountTypeId(Integer.parseInt(e.getTextTrim()));
            } else if (name.equals("charge_type")) {
                registReq.setChargeTypeId(Integer.parseInt(e.getTextTrim()));
            } else if (name.equals("prize_type")) {
                registReq.setPrizeTypeId(Integer.parseInt(e.getTextTrim()));
            } else if (name.equals("bindCard")) {
                // The isBind attribute is required; without it this throws NullPointerException.
                // The card fields are read only when it equals CodeCommon.yes.
                registReq.setIsBindCard(Integer.parseInt(e.attribute("isBind").getText()));
                // When isBind equals CodeCommon.yes, card_type, bank_id and bank_card must all be
                // present, and card_type must be an integer, or the parse fails. Any other isBind
                // value leaves the card fields unset.
                if (Integer.parseInt(e.attribute("isBind").getText()) == CodeCommon.yes) {
                    registReq.setCardType(Integer.parseInt(e.element("card_type").getTextTrim()));
                    registReq.setBankId(e.element("bank_id").getTextTrim());
                    registReq.setAccountCard(e.element("bank_card").getTextTrim());
                }
            } else if (name.equals("real_name")) {
                registReq.setRealName(e.getTextTrim());
            } else if (name.equals("sex")) {
                registReq.setSex(Integer.parseInt(e.getTextTrim()));
            } else if (name.equals("birthday")) {
                // An empty birthday is skipped and leaves the field unset. Text that does not
                // start with a yyyy-MM-dd date throws ParseException.
                if (e.getTextTrim() != null && !e.getTextTrim().equals("")) {
                    registReq.setBirthday(df.parse(e.getTextTrim()));
                }
            } else if (name.equals("mobile")) {
                registReq.setMobilePhone(e.getTextTrim());
            } else if (name.equals("phone")) {
                registReq.setPhoneNo(e.getTextTrim());
            }
        }
    }

    /**
     * Dispatches on each pkgC child's name, so the three sections can come in any order or be
     * absent, and all of them write into the same req. A section that appears twice overwrites the
     * fields it sets again.
     */
    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Ehead = null;
        GamblerRegistReq req = new GamblerRegistReq();
        try {
            // external entities and DTDs are not loaded
            SAXReader reader = new SAXReader();
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element head = root.element("pkgH");
            Ehead = AppHeaderUtil.parseXML(head);
            Element pkgC = root.element("pkgC");
            Iterator iter = pkgC.elementIterator();
            while (iter.hasNext()) {
                Element inner = (Element) iter.next();
                String name = inner.getName();
                if (name.equals("gamblerBasicInfo")) {
                    parseBasXmltoAppContent(req, inner);
                } else if (name.equals("gamblerAdditionalInfo")) {
                    parseAddXmltoAppContent(req, inner);
                } else if (name.equals("bindDealer")) {
                    // The isBind attribute is required here; without it, attribute returns null,
                    // the getText call throws, and the method returns null.
                    int isBindDealer = Integer.parseInt(inner.attribute("isBind").getText());
                    req.setIsBandDealer(isBindDealer);
                    if (isBindDealer == CodeCommon.yes) {
                        req.setDealerId(inner.element("dealer_id").getTextTrim());
                    } else {
                        // A non-yes binding stores the dealer id "0". If bindDealer is absent
                        // entirely, neither setter runs.
                        req.setDealerId("0");
                    }
                }
            }
            APPMessage p = new APPMessage();
            p.setHeader(Ehead);
            p.setContent(req);
            return p;
        } catch (Exception e) {
            logger.error("parse xml error:", e);
        }
        return null;
    }

    @Override
    public APPMessage parseXML(byte[] xmlInBytes) {
        // Throws UnsupportedOperationException for every byte array; only parseXML(String) reads
        // registration XML.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Throws UnsupportedOperationException for every stream as well.
     */
    @Override
    public APPMessage parseXML(InputStream xmlInput) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
}
