/*
 * Builds the XML request for looking up a placed bet order and decodes the order-detail reply.
 * generateXML sends the dealer serial and gambler name in pkgC under the usual pkg root, with the
 * header from AppHeaderUtil. parseXML reads pkgH, keeps the result from return, and passes each
 * schemeInfo element to parsePBetSchemeByXml, which fills the PBetSchemeQueryRes field by field.
 * Failures in either direction are logged and produce null. The byte-array and stream overloads
 * throw UnsupportedOperationException.
 */
package com.dravafen.protocols.client.bet;

import com.dravafen.protocols.bet.PBetSchemeQueryReq;
import com.dravafen.protocols.bet.PBetSchemeQueryRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 福彩投注订单查询接口
 */
public class PBetSchemeQueryClient implements AppMessageUtil {
    private static Logger logger = Logger.getLogger(PBetSchemeQueryClient.class);
    @Override
    public APPMessage parseXML(byte[] xmlInBytes) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public APPMessage parseXML(InputStream xmlInput) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try{
            // Any failure here, including content that is not a PBetSchemeQueryReq, is logged and
            // returns null.
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            PBetSchemeQueryReq request = (PBetSchemeQueryReq) content;
            Element pkgC = root.addElement("pkgC");
            pkgC.addElement("dealer_serial").setText(request.getDealerSerial());
            pkgC.addElement("gambler_name").setText(request.getGamblerName());
            return document.asXML();
        }catch(Exception ex){
            logger.error("generate with exception error:", ex);
            return null;
        }

    }

    /**
     * Reads the <return> result and the order in <schemeInfo>. A new result object is built for
     * each <return>, so a later one replaces an earlier one.
     */
    @Override
    public APPMessage parseXML(String xmlInput) {
        try {
            SAXReader reader = new SAXReader();
            // A reply that contains a DOCTYPE makes read throw, so parseXML returns null.
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = reader.read(new StringReader(xmlInput));
            Element root = doc.getRootElement();
            Element pkgh = root.element("pkgH");
            AppHeader head = AppHeaderUtil.parseXML(pkgh);
            // If pkgC is missing, element() returns null and the iterator call below throws, which
            // also ends in null.
            Element pkgC = root.element("pkgC");
            PBetSchemeQueryRes response = new PBetSchemeQueryRes();
            Iterator iter = pkgC.elementIterator();
            while (iter.hasNext()) {
                Element inner = (Element) iter.next();
                String name = inner.getName();
                if (name.equals("return")) {
                    AppResResult result = new AppResResult();
                    result.setResultCode(Integer.parseInt(inner.attribute("resultCode").getText()));
                    result.setResultDes(inner.attribute("resultDes").getText());
                    response.setResult(result);
                } else if (name.equals("schemeInfo")) {
                    // Every schemeInfo element is applied to the same response, so a second one
                    // overwrites only the fields it contains.
                    parsePBetSchemeByXml(inner, response);
                }
            }// end while
            APPMessage pkg = new APPMessage();
            pkg.setHeader(head);
            pkg.setContent(response);
            return pkg;
        } catch (Exception ex) {
            logger.error("parse with exception error:", ex);
            return null;
        }
    }

    /**
     * Unlike the bet client, this parser treats every child as optional. Each recognised name sets
     * one field, unknown names are skipped, and absent names leave their field untouched. A
     * malformed number or timestamp throws out to parseXML, which then returns null.
     */
    private void parsePBetSchemeByXml(Element xml, PBetSchemeQueryRes response) throws ParseException {
        Iterator iters = xml.elementIterator();
        while (iters.hasNext()) {
            Element el = (Element) iters.next();
            if (el.getName().equals("dealer_serial")) {
                // The reply's dealer_serial goes into the gambler serial number field, the reverse
                // of how the bet client fills dealer_serial.
                response.setGambler_serial_no(el.getTextTrim());
            } else if (el.getName().equals("scheme_id")) {  //唯一身份标识
                response.setScheme_id(el.getTextTrim());
            } else if (el.getName().equals("serial_no")) {  //第三方投注流水号
                response.setSerial_no(Integer.parseInt(el.getTextTrim()));
            } else if (el.getName().equals("cipher")) {  //防伪密文
                response.setCipher(el.getTextTrim());
            } else if (el.getName().equals("checksum")) {  //投注/验票校验和
                response.setChecksum(el.getTextTrim());
            } else if (el.getName().equals("terminal_id")) {  //设备Id
                response.setTerminal_id(Integer.parseInt(el.getTextTrim()));
            } else if (el.getName().equals("scheme_type")) {  //方案类型
                response.setScheme_type(Integer.parseInt(el.getTextTrim()));
            } else if (el.getName().equals("scheme_title")) {  //方案标题
                response.setScheme_title(el.getTextTrim());
            } else if (el.getName().equals("secrecy_level")) {  //方案保密标志
                response.setSecrecy_level(Integer.parseInt(el.getTextTrim()));
            } else if (el.getName().equals("create_time")) {  //投注时间
                // Timestamp.valueOf requires yyyy-[m]m-[d]d hh:mm:ss with optional fractional
                // seconds, the form the bet client sends. Any other format throws
                // IllegalArgumentException.
                response.setBuy_time(Timestamp.valueOf(el.getTextTrim()));
            } else if (el.getName().equals("city_id")) {  //销售方
                response.setCity_id(Integer.parseInt(el.getTextTrim()));
            } else if (el.getName().equals("game_id")) {  //游戏Id
                response.setGame_id(Integer.parseInt(el.getTextTrim()));
            } else if (el.getName().equals("draw_id")) {  //彩期号
                response.setDraw_id(Integer.parseInt(el.getTextTrim()));
            } else if (el.getName().equals("keno_draw_id")) {  //Keno彩期号
                response.setKeno_draw_id(Integer.parseInt(el.getTextTrim()));
            } else if (el.getName().equals("play_id")) {  //玩法ID
                response.setPlay_id(Integer.parseInt(el.getTextTrim()));
            } else if (el.getName().equals("bet_method")) {  //投注方式
                response.setBet_method(Integer.parseInt(el.getTextTrim()));
            } else if (el.getName().equals("bet_mode")) {  //投注类型
                response.setBet_mode(Integer.parseInt(el.getTextTrim()));
            } else if (el.getName().equals("bet_multiple")) { //投注倍数
                response.setBet_multiple(Integer.parseInt(el.getTextTrim()));
            } else if (el.getName().equals("bet_money")) {   //投注金额
                // The string constructor keeps the scale as written, so "10.00" stays 10.00.
                response.setBet_money(new BigDecimal(el.getTextTrim()));
            } else if (el.getName().equals("betInfo")) {   //投注注码
                // Both attributes are read before the check, so a missing group or num throws. The
                // bet line is copied only when both counts are nonzero: with num=5 and group=1,
                // bet_line is read; with num=0, the bet line stays unset.
                int group = Integer.parseInt(el.attribute("group").getText());
                int num = Integer.parseInt(el.attribute("num").getText());
                response.setBet_num(num);
                response.setBet_section(group);
                if (group != 0 && num != 0) {
                    response.setBet_line(el.element("bet_line").getTextTrim());
                }
            } else if (el.getName().equals("status")) {
                response.setScheme_status(Integer.parseInt(el.getTextTrim()));
            } else if (el.getName().equals("prize_money")) {
                // The prize amount passes through double, and BigDecimal.valueOf uses
                // Double.toString. So "100" becomes 100.0, and exponent forms such as "1E2" are
                // accepted too.
                response.setPrize_money(BigDecimal.valueOf(Double.parseDouble(el.getTextTrim()))); //税前奖金
            }

        }
    }
}
