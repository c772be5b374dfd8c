/*
 * Serializes an agent bet-placement request into pkg/pkgH/pkgC XML and reads the placement reply
 * back into a PBetSchemeResponse wrapped in an APPMessage. generateXML writes two body sections:
 * schemeInfo with the bet details, and gamblerInfo with the bettor and charge data. parseXML takes
 * the return code plus the schemeInfo and gamblerInfo sections from the reply. Both methods catch
 * every exception, log it and return null. The byte-array and stream overloads throw
 * UnsupportedOperationException, so only the String parser is usable.
 */
package com.dravafen.protocols.client.bet;

import com.dravafen.protocols.bet.PBetSchemeRequst;
import com.dravafen.protocols.bet.PBetSchemeResponse;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 代理商投注
 */
public class PBetSchemeClient implements AppMessageUtil {

    private static final Logger logger = Logger.getLogger(PBetSchemeClient.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        // Any exception inside, including content that is not a PBetSchemeRequst, is logged and
        // turned into a null return.
        try {
            Element pkgH = AppHeaderUtil.toXML(header);

            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            // Logs the header's sent time at info level each time a request is built.
            logger.info("sentTime:" + header.getSent_time());

            //生成包体节点
            PBetSchemeRequst request = (PBetSchemeRequst) content;
            Element pkgC = root.addElement("pkgC");

            Element schemeInfo = pkgC.addElement("schemeInfo");
            // The dealer_serial element is filled from the request's gambler serial number.
            schemeInfo.addElement("dealer_serial").setText(request.getGambler_serial_no()); //投注流水号
            schemeInfo.addElement("out_trade_no").setText(request.getOut_trade_no());
            schemeInfo.addElement("scheme_type").setText(String.valueOf(request.getScheme_type()));
            schemeInfo.addElement("scheme_title").setText(request.getScheme_title());
            schemeInfo.addElement("secrecy_level").setText(String.valueOf(request.getSecrecy_level()));

            // create_time is the local clock at generation time, not a request field. Its
            // yyyy-MM-dd HH:mm:ss pattern is a form Timestamp.valueOf accepts, and the order-query
            // client uses that method when it reads create_time back. A new SimpleDateFormat is
            // built per call, so no formatter instance is shared between threads.
            schemeInfo.addElement("create_time").setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            schemeInfo.addElement("city_id").setText(String.valueOf(request.getCity_id()));  //城市ID
            schemeInfo.addElement("game_id").setText(String.valueOf(request.getGame_id()));   //游戏类型
            schemeInfo.addElement("draw_id").setText(String.valueOf(request.getDraw_id()));    //彩期编号
            schemeInfo.addElement("keno_draw_id").setText(String.valueOf(request.getKeno_draw_id()));    //彩期编号KENO
            schemeInfo.addElement("play_id").setText(String.valueOf(request.getPlay_id()));    //玩法编号
            schemeInfo.addElement("bet_method").setText(String.valueOf(request.getBet_method()));    //投注选号方式
            schemeInfo.addElement("bet_mode").setText(String.valueOf(request.getBet_mode()));             // 投注方式
            schemeInfo.addElement("bet_multiple").setText(String.valueOf(request.getBet_multiple()));    //投注倍数
            // The bet amount is dereferenced, so a null amount throws and the method returns null.
            schemeInfo.addElement("bet_money").setText(request.getBet_money().toString());             // 投注金额
            // betInfo holds the ticket count and group count as attributes and the bet line as a
            // child element; the order-query parser reads this same layout back.
            Element bet = schemeInfo.addElement("betInfo");      //注数和组数对应一个相应的注码
            bet.addAttribute("num", String.valueOf(request.getBet_num()));         //注数
            bet.addAttribute("group", String.valueOf(request.getBet_section()));            //组数
            bet.addElement("bet_line").setText(request.getBet_line());    //注码
            schemeInfo.addElement("bet_sign").setText(request.getBetsign());    //安全签名

            Element gamblerInfo = pkgC.addElement("gamblerInfo");
            gamblerInfo.addElement("gambler_name").setText(request.getGamblerName());
            gamblerInfo.addElement("gambler_id_no").setText(request.getGamblerIdNo());
            Element chargeInfo = gamblerInfo.addElement("chargeInfo");
            chargeInfo.addAttribute("isSettled", String.valueOf(request.getIsSettled()));
            // A null business id is written as an empty charge_id element instead of being passed
            // to setText.
            chargeInfo.addElement("charge_id").setText(request.getBusiness_id() == null ? "" : request.getBusiness_id());
            chargeInfo.addElement("account_type").setText(String.valueOf(request.getAccountType()));
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate scheme bet error:", ex);
            return null;
        }
    }

    @Override
    public APPMessage parseXML(String xmlInput) {
        Document doc = null;
        AppHeader head = null; //包头
        // This result is put on the response only when a return element is present; otherwise
        // setResult is never called.
        AppResResult appResResult = new AppResResult(); //返回包头
        PBetSchemeResponse response = new PBetSchemeResponse();
        try {
            // The raw reply is printed to standard error on every call, before any parsing.
            System.err.println("xxxxxmmmmllll："+xmlInput);
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xmlInput));
            Element root = doc.getRootElement();
            Element pkgh = root.element("pkgH");
            head = AppHeaderUtil.parseXML(pkgh);
            Element ret = root.element("pkgC");
            // Children are matched by name and anything else is ignored. A repeated section
            // overwrites the fields set by an earlier one.
            Iterator iter = ret.elementIterator();
            while (iter.hasNext()) {
                Element inner = (Element) iter.next();
                String name = inner.getName();
                if (name.equals("return")) {
                    appResResult.setResultCode(Integer.parseInt(inner.attribute("resultCode").getText()));
                    appResResult.setResultDes(inner.attribute("resultDes").getText());
                    response.setResult(appResResult);
                } else if (name.equals("schemeInfo")) {
                    // Every schemeInfo child read here must exist, because element() returns null
                    // for a missing one and getTextTrim then throws. serial_no and terminalid must
                    // also be integers, or the whole parse returns null.
                    response.setDealerSerial(inner.element("dealer_serial").getTextTrim());
                    response.setSchemeId(inner.element("scheme_id").getTextTrim());
                    response.setSerialNo(Integer.valueOf(inner.element("serial_no").getTextTrim()));
                    response.setCipher(inner.element("cipher").getTextTrim());
                    response.setChecksum(inner.element("checksum").getTextTrim());
                    response.setTerminalid(Integer.valueOf(inner.element("terminalid").getTextTrim()));
                } else if (name.equals("gamblerInfo")) {
                    response.setGamblerName(inner.element("gambler_name").getTextTrim());
                    // gambler_balance must parse as a decimal; for example "12.50" becomes a
                    // BigDecimal of 12.50 with scale 2.
                    response.setGamblerBalance(new BigDecimal(inner.element("gambler_balance").getTextTrim()));
                }
            }
            APPMessage pkg = new APPMessage();
            pkg.setHeader(head);
            pkg.setContent(response);
            return pkg;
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
