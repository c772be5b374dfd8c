/*
 * Converts a user summary query between XML text and message objects on the server side. parseXML
 * reads the request's pkgH header through AppHeaderUtil and its pkgC gambler_name and gambler_pwd
 * into a UserSummaryInfoReq, wrapped in an APPMessage. generateXML writes a UserSummaryInfoReqRes
 * reply under a pkg root with the header and a return element, and adds balance and total fields
 * only for one result code. Both string methods log any exception and return null instead of
 * throwing, so callers must check for null.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.UserSummaryInfoReq;
import com.dravafen.protocols.users.UserSummaryInfoReqRes;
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
 * 用户查询信息通讯协议类（服务端）
 */
public class PUserSumQueryServer implements AppMessageUtil
{
    /** 日志类 */
    private static final Logger logger = Logger.getLogger(PUserSumQueryServer.class);
    
    /*
     * 将AppHeader和AppContent对象生成网络流xml
     */
    public String generateXML(AppHeader header, AppContent content)
    {
        // Any failure here, such as a ClassCastException when content is not a
        // UserSummaryInfoReqRes, is caught below, so the caller receives null rather than an
        // exception.
        try
        {
            // xml消息头
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            
            // xml消息内容
            UserSummaryInfoReqRes res = (UserSummaryInfoReqRes) content;
            Element pkgC = root.addElement("pkgC");
            Element ret = pkgC.addElement("return");
            // The result code and description are written whatever the code is, so even a rejected
            // query yields a return element the client can read.
            ret.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
            ret.addAttribute("resultDes", res.getAppResResult().getResultDes());
            
            // 判断是否正确返回信息
            if (res.getAppResResult().getResultCode() == CodeCommon.no)
            {
                // 用户基本信息
                pkgC.addElement("gambler_name").setText(res.getGamblerName() == null ? "" : res.getGamblerName());
                // The detail elements are added only when resultCode equals CodeCommon.no; for any
                // other code pkgC holds just the return element. A null gambler name becomes empty
                // text, while numeric fields go through String.valueOf.
                pkgC.addElement("pay_method").setText(String.valueOf(res.getPayMethod()));
                pkgC.addElement("prize_method").setText(String.valueOf(res.getPrizeType()));
                pkgC.addElement("gambler_balance").setText(String.valueOf(res.getAcc_balance()));
                pkgC.addElement("agent_balance").setText(String.valueOf(res.getAgent_balance()));
                pkgC.addElement("prize_balance").setText(String.valueOf(res.getPrize_balance()));
                pkgC.addElement("overdraw").setText(String.valueOf(res.getOverdraw()));
                
                // 统计信息
                pkgC.addElement("sum_bet_money").setText(String.valueOf(res.getSum_bet_money()));
                // Wire names do not always match getter names, for example prize_method comes from
                // getPrizeType and gambler_balance from getAcc_balance, so the mapping lives only
                // in this method.
                pkgC.addElement("sum_agent_bet").setText(String.valueOf(res.getSum_agent_bet()));
                pkgC.addElement("sum_cancel_money").setText(String.valueOf(res.getSum_cancel_money()));
                pkgC.addElement("sum_agent_cancel").setText(String.valueOf(res.getSum_agent_cancel()));
                pkgC.addElement("sum_income").setText(String.valueOf(res.getSum_income()));
                pkgC.addElement("sum_agent_income").setText(String.valueOf(res.getSum_agent_income()));
                pkgC.addElement("sum_pay_out").setText(String.valueOf(res.getSum_pay_out()));
                pkgC.addElement("sum_agent_pay").setText(String.valueOf(res.getSum_agent_pay()));
                pkgC.addElement("sum_prize_money").setText(String.valueOf(res.getSum_prize_money()));
            }
            // The serialised string contains the whole document, the header included.
            return document.asXML();
        }
        catch (Exception ex)
        {
            logger.error("generate xml error:", ex);
            return null;
        }
    }
    
    /*
     * 将网络流xml转换为AppHeader和AppContent对象
     */
    public APPMessage parseXML(String xml)
    {
        Document doc = null;
        AppHeader Eheader = null;
        UserSummaryInfoReq req = new UserSummaryInfoReq();
        
        try
        {
            // 禁止DOCTYPE声明，防止外部实体注入
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // Input that carries a DOCTYPE makes read throw, and so does a null xml string; both
            // land in the catch and the method returns null.
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            
            // xml消息头
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            
            // xml消息内容
            Element pkgC = root.element("pkgC");
            // If pkgC or pkgH is missing, the null element leads to an exception that is caught
            // below, so the method returns null.
            Iterator iter = pkgC.elementIterator();
            Element el;
            String name;
            // Children are matched by name and other elements are ignored. A repeated element
            // overwrites the earlier value, so the last occurrence wins. Text is trimmed before it
            // is stored.
            while (iter.hasNext())
            {
                el = (Element) iter.next();
                name = el.getName();
                
                if (name.equals("gambler_name"))
                {
                    req.setGamblerName(el.getTextTrim());
                }
                else if (name.equals("gambler_pwd"))
                {
                    req.setGamblerPwd(el.getTextTrim());
                }
            }
            
            // The message is built only after the loop has finished, so the request carries every
            // field found in pkgC.
            APPMessage p = new APPMessage();
            p.setHeader(Eheader);
            p.setContent(req);
            return p;
        }
        catch (Exception ex)
        {
            logger.error("parse xml error:", ex);
            return null;
        }
    }

    public APPMessage parseXML(byte[] xmlInBytes)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public APPMessage parseXML(InputStream xmlInput)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
