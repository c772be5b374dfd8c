/*
 * Converts a single scheme lookup between XML and message objects. parseXML(String) reads the pkgH
 * header plus the gambler_name and dealer_serial children of pkgC into a PBetSchemeQueryReq.
 * generateXML renders a PBetSchemeQueryRes as a pkg document with a return element and, on
 * success, a schemeInfo block with the bet details and a sibling qrcodeInfo block. Errors in
 * either method are logged and turned into null.
 */
package com.dravafen.protocols.server.bet;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.bet.PBetSchemeQueryReq;
import com.dravafen.protocols.bet.PBetSchemeQueryRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PBetSchemeQueryServer implements AppMessageUtil {
    private static Logger logger = Logger.getLogger(PBetSchemeQueryServer.class);
    
    public String generateXML(AppHeader header, AppContent content) {
        // A new SimpleDateFormat is made on each call because that class is not thread-safe, so no
        // instance is shared between concurrent requests.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Element pkgH=AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");  
            root.add(pkgH);
            PBetSchemeQueryRes response = (PBetSchemeQueryRes) content;
            Element pkgC=root.addElement("pkgC");
            Element result=pkgC.addElement("return");
            result.addAttribute("resultCode", String.valueOf(response.getResult().getResultCode()));
            result.addAttribute("resultDes", response.getResult().getResultDes());
            // On any code other than CodeCommon.no, the method returns early with only the header
            // and the return element.
            if(response.getResult().getResultCode() != CodeCommon.no) {
                return document.asXML();
            }
            Element schemeInfo=pkgC.addElement("schemeInfo");
            // The dealer_serial element carries the value of getGambler_serial_no. This matches
            // PBetSchemeServer, which parses an incoming dealer_serial into setGambler_serial_no.
            schemeInfo.addElement("dealer_serial").setText(response.getGambler_serial_no());
            schemeInfo.addElement("scheme_id").setText(response.getScheme_id());
            schemeInfo.addElement("serial_no").setText(String.valueOf(response.getSerial_no()));
            schemeInfo.addElement("cipher").setText(response.getCipher());
            schemeInfo.addElement("checksum").setText(response.getChecksum());
            // terminal_id and bet_money call toString directly, so a null value throws
            // NullPointerException and the method returns null. The String.valueOf fields write
            // "null" instead.
            schemeInfo.addElement("terminal_id").setText(response.getTerminal_id().toString());
            schemeInfo.addElement("scheme_type").setText(String.valueOf(response.getScheme_type()));
            schemeInfo.addElement("scheme_title").setText(response.getScheme_title());
            schemeInfo.addElement("secrecy_level").setText(String.valueOf(response.getSecrecy_level()));
            // The buy time is written in the same yyyy-MM-dd HH:mm:ss pattern that
            // PBetSchemeServer parses for create_time. A null buy time makes format throw, giving
            // a null result.
            schemeInfo.addElement("create_time").setText(df.format(response.getBuy_time()));
            schemeInfo.addElement("city_id").setText(String.valueOf(response.getCity_id()));
            schemeInfo.addElement("game_id").setText(String.valueOf(response.getGame_id()));
            schemeInfo.addElement("draw_id").setText(String.valueOf(response.getDraw_id()));
            schemeInfo.addElement("keno_draw_id").setText(String.valueOf(response.getKeno_draw_id()));
            schemeInfo.addElement("play_id").setText(String.valueOf(response.getPlay_id()));
            schemeInfo.addElement("bet_method").setText(String.valueOf(response.getBet_method()));
            schemeInfo.addElement("bet_mode").setText(String.valueOf(response.getBet_mode()));
            schemeInfo.addElement("bet_multiple").setText(String.valueOf(response.getBet_multiple()));
            schemeInfo.addElement("bet_money").setText(response.getBet_money().toString());
            // The group attribute comes from the bet section and num from the bet count, mirroring
            // the betInfo attributes read in PBetSchemeServer.
            Element bet=schemeInfo.addElement("betInfo");
            bet.addAttribute("group", String.valueOf(response.getBet_section()));
            bet.addAttribute("num", String.valueOf(response.getBet_num()));
            bet.addElement("bet_line").setText(response.getBet_line());
            schemeInfo.addElement("status").setText(String.valueOf(response.getScheme_status()));
            schemeInfo.addElement("prize_money").setText(String.valueOf(response.getScheme_prize()));
            //生成二维码信息
            Element qrcode = pkgC.addElement("qrcodeInfo");
            qrcode.addElement("qrcode_str").setText(response.getQrcodestr());
            qrcode.addElement("module_size").setText(String.valueOf(response.getModulesize()));
            qrcode.addElement("err_correct_level").setText(String.valueOf(response.getErrcorrectlevel()));
            return document.asXML();
        }catch(Exception ex) {
            logger.error("generate with exception error:", ex);
            return null;
        }   
    }

    /**
     * gambler_name and dealer_serial must both be direct children of pkgC. If either is missing,
     * element() returns null, getTextTrim throws, and the method logs the error and returns null.
     */
    @Override
    public APPMessage parseXML(String xml) {
        try {
            // reject DOCTYPE declarations so no external entities are resolved
            SAXReader reader=new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc=reader.read(new StringReader(xml));
            Element root=doc.getRootElement();
            Element head=root.element("pkgH");
            AppHeader header=AppHeaderUtil.parseXML(head);
            Element contentXml=root.element("pkgC");
            PBetSchemeQueryReq request = new PBetSchemeQueryReq();
            request.setGamblerName(contentXml.element("gambler_name").getTextTrim());
            request.setDealerSerial(contentXml.element("dealer_serial").getTextTrim());
            APPMessage p = new APPMessage();
            p.setHeader(header);
            p.setContent(request);
            return p;
        }catch(Exception ex) {
            logger.error("parse with exception error:", ex);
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
