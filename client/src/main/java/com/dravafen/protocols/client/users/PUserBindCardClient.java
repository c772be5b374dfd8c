package com.dravafen.protocols.client.users;

import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.users.UserBindCardReq;
import com.dravafen.protocols.users.UserBindCardReqRes;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * This is the class to handle the users' bind card operation. It generates
 * the XML String of the users' bind card request from the header (pkgH) and
 * content (pkgC) objects, and parses the response XML into an
 * {@link APPMessage} object that contains the header and content objects.
 *
 * @see UserBindCardReq
 * @see UserBindCardReqRes
 */
public class PUserBindCardClient implements AppMessageUtil {
    private static final Logger logger = Logger.getLogger(PUserBindCardClient.class);
    
    /**
     * Builds the bind card request and reads the result and card details from the reply.
     */
    public PUserBindCardClient() {}

    /**
     * In this method, 1. create a header XML element by the AppHeader class and
     * then 2. create a pkg document object with a root pkg element, 3. create
     * the pkgC element under the root, 4. create the users bind card
     * information (userName, password, etc) elements in the pkgC element,
     * 5. return the pkg document as the final XML String. The XML structure
     * looks like as below 
     * <pre> 
     *      <pkg>
     *      <pkgH>...</pkgH>
     *      <pkgC>
     *              <gambler_name></gambler_name>
     *              <gambler_pwd></gambler_pwd>
     *              <ID_type></ID_type>
     *              <ID_no></ID_no>
     *              <card_type></card_type>
     *              <bank_id></bank_id>
     *              <bank_card></bank_card>
     *      </pkgC> 
     *   </pkg>
     * </pre>
     * 
     * @param header, which contains the communication level specifications
     * @param content,
     *            the element object (Here is the requestObject includes
     *            userName, password, and other informations)
     * @return the generated XML String, or null on error
     * @see AppHeader
     * @see UserBindCardReq
     * @see AppContent
     */
    public String generateXML(AppHeader header, AppContent content) {
        try {
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            // Any other content type throws ClassCastException, which the catch turns into a null
            // return.
            UserBindCardReq req = (UserBindCardReq) content;
            Element pkgC = root.addElement("pkgC");
            pkgC.addElement("gambler_name").setText(req.getGamblerName());
            pkgC.addElement("gambler_pwd").setText(req.getGamblerPwd());
            // ID_type and card_type are numbers sent as decimal text. The other fields are passed
            // through as strings.
            pkgC.addElement("ID_type").setText(String.valueOf(req.getIdType()));
            pkgC.addElement("ID_no").setText(req.getIdNo());
            pkgC.addElement("card_type").setText(String.valueOf(req.getCardType()));
            pkgC.addElement("bank_id").setText(req.getBankId());
            pkgC.addElement("bank_card").setText(req.getBankCard());
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate xml error:", ex);
            return null;
        }
    }

    /**
     * In this method, parse the reply string. The return element's resultCode
     * and resultDes attributes, and the card_type, bank_id and bank_card
     * elements of pkgC are extracted and set on the javabean object named
     * UserBindCardReqRes.
     *
     * @param xml,
     *            the reply message of the system response
     * @return APPMessage, which includes the header and content together with
     *         the extracted content objects, or null on error.
     * @see APPMessage
     * @see AppContent
     * @see UserBindCardReqRes
     * @see AppHeader
     */
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Eheader = null;
        Element el;
        AppResResult appResResult = new AppResResult();
        UserBindCardReqRes res = new UserBindCardReqRes();

        try {

            SAXReader reader = new SAXReader();
            // responses carry no DTD; refusing one keeps external entities out
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            // A reply without pkgC throws in the loop and the parse returns null.
            Element pkgC = root.element("pkgC");
            // Children are matched by name and unknown ones skipped. The card fields are read
            // whether or not a "return" element is present.
            for (Iterator iter = pkgC.elementIterator(); iter.hasNext();) {
                el = (Element) iter.next();
                String name = el.getName();
                if (name.equals("return")) {
                    appResResult.setResultCode(Integer.parseInt(el.attribute("resultCode").getText()));
                    appResResult.setResultDes(el.attribute("resultDes").getText());
                    res.setAppResResult(appResResult);
                } else if (name.equals("card_type")) {
                    // card_type must be numeric text. Anything else throws and the whole parse
                    // returns null.
                    res.setCardType(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("bank_id")) {
                    res.setBankId(el.getTextTrim());
                } else if (name.equals("bank_card")) {
                    res.setBankCard(el.getTextTrim());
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
        // These overloads return null rather than throwing, the same value a failed String parse
        // gives.
        return null;
    }

    @Override
    public APPMessage parseXML(InputStream xmlInput) {
        return null;
    }
    
    /**
     * Manual round trip: the generated request is parsed as though it were a reply. Its card
     * fields are picked up, e.g. card_type 23 goes out as "23" and is read back as 23, while no
     * result is set because the request has no "return" element.
     */
    public static void main(String[] args) {
        PUserBindCardClient x = new PUserBindCardClient();
        UserBindCardReq reg = new UserBindCardReq();
        reg.setGamblerName("sampleuser");
        reg.setGamblerPwd("111111111");
        reg.setIdType(2);
        reg.setIdNo("1231321");
        reg.setCardType(23);
        reg.setBankId("23232");
        reg.setBankCard("1231321");
        AppHeader head = new AppHeader();
        head.setAction(10);
        head.setDealer_id("121");
        head.setMobile("12313");
        head.setPhone("13033112");
        head.setSent_time(new Date().toString());
        head.setBody_sign("1231321".getBytes());
        head.setTerminal_id(1231321);
        head.setType(211);
        String s = x.generateXML(head, reg);
        System.out.println("se:"+s);
        APPMessage app = x.parseXML(s);
        System.out.println("app"+app);

    }
}
