/*
 * Converts a lookup of one scheme by gambler name and scheme id. parseXML(String) reads the pkgH
 * header and two required pkgC children into a TBetSchemeSingleQueryReq. generateXML renders a
 * TBetSchemeSingleQueryReqRes as a return element and, on success, a schemeInfo block that carries
 * display text such as the keno draw name, the play name and the status name. Exceptions in either
 * method are logged and produce null.
 */
package com.dravafen.protocols.server.bet;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.bet.TBetSchemeSingleQueryReq;
import com.dravafen.protocols.bet.TBetSchemeSingleQueryReqRes;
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

public class PBetSchemeSingleQueryServer implements AppMessageUtil {
    private static Logger logger=Logger.getLogger(PBetSchemeSingleQueryServer.class);
    public String generateXML(AppHeader header, AppContent content) {
        // Each call creates its own SimpleDateFormat, since instances of that class must not be
        // shared across threads.
        DateFormat df=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try{
            Element pkgH=AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");  
            root.add(pkgH);
            TBetSchemeSingleQueryReqRes res=(TBetSchemeSingleQueryReqRes)content;
            Element pkgC=root.addElement("pkgC");
            Element result=pkgC.addElement("return");
            result.addAttribute("resultCode", String.valueOf(res.getResult().getResultCode()));
            result.addAttribute("resultDes", res.getResult().getResultDes());
            // A result code other than CodeCommon.no ends the document right after the return
            // element.
            if(res.getResult().getResultCode() != CodeCommon.no)
            {
                return document.asXML();
            }
            Element schemeInfo=pkgC.addElement("schemeInfo");
            schemeInfo.addElement("scheme_id").setText(res.getScheme_id());
            // A null buy time makes format throw NullPointerException, so the whole method returns
            // null.
            schemeInfo.addElement("create_time").setText(df.format(res.getBuy_time()));
             schemeInfo.addElement("game_id").setText(String.valueOf(res.getGame_id()));
            schemeInfo.addElement("draw_id").setText(String.valueOf(res.getDraw_id()));
            schemeInfo.addElement("keno_draw_id").setText(String.valueOf(res.getKeno_draw_id()));
            schemeInfo.addElement("keno_draw_name").setText(res.getKenodrawname());
            // The play_id element is filled from getPlayname, not from a numeric id as in
            // PBetSchemeQueryServer.
            schemeInfo.addElement("play_id").setText(res.getPlayname());
            schemeInfo.addElement("bet_method").setText(String.valueOf(res.getBet_method()));
            schemeInfo.addElement("bet_mode").setText(String.valueOf(res.getBet_mode()));
            schemeInfo.addElement("bet_multiple").setText(String.valueOf(res.getBet_multiple()));
            // bet_money calls toString directly, so a null amount aborts generation with a null
            // result.
            schemeInfo.addElement("bet_money").setText(res.getBet_money().toString());
            
            // The betInfo group attribute holds the bet section and num holds the bet count, with
            // the bet line as its only child.
            Element bet=schemeInfo.addElement("betInfo");
            bet.addAttribute("group", String.valueOf(res.getBet_section()));
            bet.addAttribute("num", String.valueOf(res.getBet_num()));
            bet.addElement("bet_line").setText(res.getBet_line());
            
            // status is filled from the status name getter rather than from a numeric code.
            schemeInfo.addElement("status").setText(String.valueOf(res.getStatus_name()));
            schemeInfo.addElement("prize_money").setText(String.valueOf(res.getPrize_money()));
            return document.asXML();
        }catch(Exception ex){
            logger.error("generate xml error:",ex);
            return null;
        }
    }
    /**
     * gambler_name and scheme_id must be direct children of pkgC. A missing one makes getTextTrim
     * throw NullPointerException, which yields null.
     */
    public APPMessage parseXML(String xml) {
        Document doc=null;
        AppHeader header=null;
        Element pkgH=null;
        TBetSchemeSingleQueryReq req=new TBetSchemeSingleQueryReq();
        try{
            // reject DOCTYPE declarations so no external entities are resolved
            SAXReader reader=new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc=reader.read(new StringReader(xml));
            Element root=doc.getRootElement();
            pkgH=root.element("pkgH");
            header=AppHeaderUtil.parseXML(pkgH);
            Element contentXml = root.element("pkgC");

            req.setGamblerName(contentXml.element("gambler_name").getTextTrim());
            req.setSchemeid(contentXml.element("scheme_id").getTextTrim());
            
            APPMessage p = new APPMessage();
            p.setHeader(header);
            p.setContent(req);
                return p;
        }catch(Exception ex){
            logger.error("parse xml error:",ex);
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
    
    public static void main(String[] args) {
        
    }
}
