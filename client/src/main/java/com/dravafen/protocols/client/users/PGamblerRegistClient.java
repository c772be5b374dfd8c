package com.dravafen.protocols.client.users;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.users.GamblerRegistReq;
import com.dravafen.protocols.users.GamblerRegistReqRes;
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

/**
 * This is the class to handle the users' registration operation. It
 * generates the XML String of the users' regist request from the header
 * (pkgH) and content (pkgC) objects, and parses the response XML into an
 * {@link APPMessage} object that contains the header and content objects.
 *
 * @see GamblerRegistReq
 * @see GamblerRegistReqRes
 * @see AppHeader
 * @see APPMessage
 * @see AppContent
 */
public class PGamblerRegistClient implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PGamblerRegistClient.class);

    /**
     * In this method, 1. create a header XML element by the AppHeader class and
     * then 2. create a pkg document object with a root pkg element, 3. create
     * the pkgC element under the root, 4. create the regist user information
     * (userName, password, etc) elements in the pkgC element, 5. return the
     * pkg document as the final XML String. The XML structure looks like as
     * below <pkg> <pkgH>...</pkgH> <pkgC> <gamblerBasicInfo>
     * <gambler_name></gambler_name> <gambler_pwd></gambler_pwd>
     * <regist_time></regist_time> <email></email>
     * <introducer></introducer> </gamblerBasicInfo> <gamblerAdditionalInfo>
     * <city_id></city_id> <ID_type></ID_type> <ID_no></ID_no>
     * <account_type></account_type> <charge_type></charge_type>
     * <prize_type></prize_type> <bindCard isBind=""> <card_type></card_type>
     * <bank_id></bank_id> <bank_card></bank_card> </bindCard> <real_name></real_name>
     * <sex></sex> <birthday></birthday> <mobile></mobile> <phone></phone>
     * </gamblerAdditionalInfo> <bindDealer isBind=""> <dealer_id></dealer_id>
     * </bindDealer> </pkgC> </pkg>
     *
     * @param header, which contains the communication level specifications
     * @param content, the element object (Here is the requestObject includes
     * userName, password, and other informations)
     * @return the generated XML String, or null on error
     * @see AppHeader
     * @see GamblerRegistReq
     * @see AppContent
     */
    @Override
    public String generateXML(AppHeader header, AppContent content) {
        // SimpleDateFormat is not thread-safe. Creating both formatters per call keeps concurrent
        // calls from sharing one.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat birDf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            GamblerRegistReq req = (GamblerRegistReq) content;
            Element pkgC = root.addElement("pkgC");
            Element basicInfo = pkgC.addElement("gamblerBasicInfo");
            basicInfo.addElement("gambler_name").setText(req.getGamblerName());
            basicInfo.addElement("gambler_pwd").setText(req.getGamblerPwd());
            // regist_time is stamped from the local clock when the XML is built, not taken from
            // the request.
            basicInfo.addElement("regist_time").setText(df.format(new Date()));
            basicInfo.addElement("email").setText(req.getEmail());
            // introducer is left out entirely when null or empty, instead of being sent as an
            // empty element.
            if (req.getIntroducerId() != null && !req.getIntroducerId().equals("")) {
                basicInfo.addElement("introducer").setText(req.getIntroducerId());
            }
            Element addition = pkgC.addElement("gamblerAdditionalInfo");
            addition.addElement("city_id").setText(String.valueOf(req.getCityId()));
            addition.addElement("ID_type").setText(String.valueOf(req.getIdTypeId()));
            addition.addElement("ID_no").setText(req.getIdNo());
            addition.addElement("account_type").setText(String.valueOf(req.getAccountTypeId()));
            addition.addElement("charge_type").setText(String.valueOf(req.getChargeTypeId()));
            addition.addElement("prize_type").setText(String.valueOf(req.getPrizeTypeId()));
            Element bind = addition.addElement("bindCard");
            // isBind is always written. The card fields follow only when the value is exactly
            // CodeCommon.yes, so any other value sends an empty bindCard.
            bind.addAttribute("isBind", String.valueOf(req.getIsBindCard()));
            if (req.getIsBindCard() == CodeCommon.yes) {
                bind.addElement("card_type").setText(String.valueOf(req.getCardType()));
                bind.addElement("bank_id").setText(req.getBankId());
                bind.addElement("bank_card").setText(req.getAccountCard());
            }
            addition.addElement("real_name").setText(req.getRealName());
            addition.addElement("sex").setText(String.valueOf(req.getSex()));
            // birthday is formatted as date only, and left out when it is not set.
            if (req.getBirthday() != null) {
                addition.addElement("birthday").setText(birDf.format(req.getBirthday()));
            }
            addition.addElement("mobile").setText(req.getMobilePhone());
            addition.addElement("phone").setText(req.getPhoneNo());
            Element deal = pkgC.addElement("bindDealer");
            // Same rule as bindCard: dealer_id is written only when isBind is CodeCommon.yes.
            deal.addAttribute("isBind", String.valueOf(req.getIsBandDealer()));
            if (req.getIsBandDealer() == CodeCommon.yes) {
                deal.addElement("dealer_id").setText(req.getDealerId());
            }
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate xml error:", ex);
            return null;
        }
    }

    /**
     * In this method, parse the reply string. The return element's resultCode
     * and resultDes attributes, and the gambler_name, gambler_status,
     * account_type, charge_type, prize_type and bindDealer elements of pkgC
     * are extracted and set on the javabean object named GamblerRegistReqRes.
     *
     * @param xml, the reply message of the system response
     * @return APPMessage, which includes the header and content together with
     * the extracted content objects, or null on error.
     * @see APPMessage
     * @see AppContent
     * @see GamblerRegistReqRes
     * @see AppHeader
     */
    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Ehead = null;
        AppResResult appResResult = new AppResResult();
        GamblerRegistReqRes res = new GamblerRegistReqRes();
        try {
            SAXReader reader = new SAXReader();
            // responses carry no DTD; refusing one keeps external entities out
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element head = root.element("pkgH");
            Ehead = AppHeaderUtil.parseXML(head);
            // A reply without pkgC makes the loop below throw, so the parse returns null.
            Element pkgC = root.element("pkgC");
            int isBindDeal;
            Element inner;
            // Children are matched by name in document order and unknown names are skipped. A
            // repeated element overwrites the value set by the earlier one.
            for (Iterator iter = pkgC.elementIterator(); iter.hasNext();) {
                inner = (Element) iter.next();
                String name = inner.getName();
                if (name.equals("return")) {
                    appResResult.setResultCode(Integer.parseInt(inner.attribute("resultCode").getText()));
                    appResResult.setResultDes(inner.attribute("resultDes").getText());
                    res.setAppResResult(appResResult);
                } else if (name.equals("gambler_name")) {
                    res.setGamblerName(inner.getTextTrim());
                } else if (name.equals("gambler_status")) {
                    // The numeric fields use Integer.parseInt. Empty or non-numeric text throws
                    // and the whole parse returns null, never a half-filled response.
                    res.setGamblerStatusId(Integer.parseInt(inner.getTextTrim()));
                } else if (name.equals("account_type")) {
                    res.setAccountTypeId(Integer.parseInt(inner.getTextTrim()));
                } else if (name.equals("charge_type")) {
                    res.setChargeTypeId(Integer.parseInt(inner.getTextTrim()));
                } else if (name.equals("prize_type")) {
                    res.setPrizeTypeId(Integer.parseInt(inner.getTextTrim()));
                } else if (name.equals("bindDealer")) {
                    // bindDealer must carry an isBind attribute, or this line throws.
                    isBindDeal = Integer.parseInt(inner.attribute("isBind").getText());
                    res.setIsBindDealer(isBindDeal);
                    if (isBindDeal == CodeCommon.yes) {
                        // When isBind is CodeCommon.yes, a missing dealer_id child throws here.
                        res.setDealerId(inner.element("dealer_id").getTextTrim());
                    }
                }
            }
            APPMessage p = new APPMessage();
            p.setHeader(Ehead);
            p.setContent(res);
            return p;
        } catch (Exception ex) {
            logger.error("parse xml error:", ex);
        }
        // Reached only after an exception has been logged.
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
