/*
 * Builds the request XML for an agent balance-summary query and turns the reply XML into an
 * APPMessage. generateXML places the header element from AppHeaderUtil and a pkgC body with the
 * dealer manager and password under a pkg root. parseXML reads pkgH back through AppHeaderUtil,
 * then walks the pkgC children and collects one AgentSumAccountResInfo per account element into
 * the response. Both methods log any exception and return null, so callers must check for null.
 * The byte-array and stream parse overloads throw UnsupportedOperationException, so replies can
 * only be passed in as a String.
 */
package com.dravafen.protocols.client.agents;

import com.dravafen.protocols.agents.AgentSumAccountReq;
import com.dravafen.protocols.agents.AgentSumAccountReqRes;
import com.dravafen.protocols.agents.AgentSumAccountResInfo;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 代理商统计余额查询
 */

public class PDealerSumAccountQueryClient implements AppMessageUtil{
     /**
      * Static logger shared by every instance; the two working methods write to it only when they
      * fail.
      */
     private static Logger logger = Logger.getLogger(PDealerSumAccountQueryClient.class);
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
            // A content object of any other type throws ClassCastException here, and the catch
            // below turns that into a logged null.
            AgentSumAccountReq accountReq = (AgentSumAccountReq) content;
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            // The header element is attached before pkgC is added, so pkgH comes first inside pkg
            // in the output.
            Element root = document.addElement("pkg");
            root.add(pkgH);
            //生成包体节点
            Element pkgC = root.addElement("pkgC");
            //代理编号
            pkgC.addElement("dealer_manager").setText(accountReq.getDealerManager());
            //密码
            pkgC.addElement("pwd").setText(accountReq.getPwd());
            return document.asXML();
        }catch(Exception ex){
            logger.error("generate xml error:", ex);
            return null;
        }
    }

    @Override
    public APPMessage parseXML(String xmlInput) {
       Document doc = null;
        AppHeader Eheader = null;//包头
        AppResResult appResResult = new AppResResult(); //返回包头
        AgentSumAccountReqRes res = new AgentSumAccountReqRes();
        List<AgentSumAccountResInfo> agentAccountInfos = new ArrayList<AgentSumAccountResInfo>();
        try{
            SAXReader reader = new SAXReader();
            // Any DOCTYPE in the reply makes read throw, which ends in the catch and a null
            // result.
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xmlInput));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            Element pkgC = root.element("pkgC");
            // Children are handled by name in document order, and names not matched below are
            // skipped.
            Iterator iter = pkgC.elementIterator();
            while(iter.hasNext()){
                Element el = (Element)iter.next();
                String name = el.getName();
                if(name.equals("return")){
                   // The same appResResult is reused, so with two return elements the later code
                   // and description win. A missing attribute gives a NullPointerException and the
                   // whole parse returns null.
                   appResResult.setResultCode(Integer.parseInt(el.attribute("resultCode").getText()));
                   appResResult.setResultDes(el.attribute("resultDes").getText());
                   res.setResult(appResResult);
                }else if(name.equals("dealer_manager")){
                    res.setDealerManager(el.getTextTrim());
                }else if(name.equals("account_num")){
                    // The count is parsed but not stored; a non-numeric value still throws and
                    // makes the parse return null.
                    Integer.parseInt(el.getText());
                }else if(name.equals("account")){ //明细账户
                    AgentSumAccountResInfo agent = new AgentSumAccountResInfo();
                    agent.setAccountType(Integer.parseInt(el.attribute("type").getText()));
                    agent.setAccountTypeName(el.attribute("account_type_name").getText());////账户名称
                    
                    // All seven amounts must be present and valid decimals; for example an empty
                    // account_balance throws NumberFormatException, and no message is returned at
                    // all.
                    agent.setAccBalance(new BigDecimal(el.element("account_balance").getTextTrim()));
                    agent.setOverdraw(new BigDecimal(el.element("overdraw").getTextTrim()));
                    agent.setSumBetMoney(new BigDecimal(el.element("sum_bet_money").getTextTrim()));
                    agent.setSumCancelMoney(new BigDecimal(el.element("sum_cancel_money").getTextTrim()));
                    agent.setSumIncome(new BigDecimal(el.element("sum_income").getTextTrim()));
                    agent.setSumPayOut(new BigDecimal(el.element("sum_pay_out").getTextTrim()));
                    agent.setSumPrizeMoney(new BigDecimal(el.element("sum_prize_money").getTextTrim()));
                    agentAccountInfos.add(agent);
                }
            }
            // The list is set even when no account element arrived, so the response then holds an
            // empty list rather than null.
            res.setAgentAccountInfos(agentAccountInfos);
            APPMessage p = new APPMessage();
            p.setHeader(Eheader);
            p.setContent(res);
            return p;
        }catch(Exception ex){
            logger.error("parse xml is error", ex);
            return null;
        }
    }
}
