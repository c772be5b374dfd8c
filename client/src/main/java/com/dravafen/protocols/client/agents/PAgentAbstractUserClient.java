/*
 * Encodes a batch request covering several gambler records and decodes the per-record reply.
 * generateXML writes the credentials, a gambler_num count and one abstract element per
 * AgentAbstractUserInfo into pkgC, beside the header element from AppHeaderUtil. parseXML collects
 * each abstract element of a reply into an AgentAbstractUserResInfo and puts the list, with any
 * return result, into an AgentAbstractUserResList. Both methods log any exception and return null
 * instead of throwing. main builds a two-entry request, prints it and feeds the same string back
 * into parseXML.
 */
package com.dravafen.protocols.client.agents;

import com.dravafen.gambler.protocols.ActionID;
import com.dravafen.protocols.agents.AgentAbstractUserInfo;
import com.dravafen.protocols.agents.AgentAbstractUserReqList;
import com.dravafen.protocols.agents.AgentAbstractUserResInfo;
import com.dravafen.protocols.agents.AgentAbstractUserResList;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PAgentAbstractUserClient implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PAgentAbstractUserClient.class);

    public PAgentAbstractUserClient() {

    }

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        // A fresh SimpleDateFormat is made per call, so calls never share one. Each abstract_time
        // is written as yyyy-MM-dd HH:mm:ss in the JVM default time zone.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            //解析头部
            Element pkgH = AppHeaderUtil.toXML(header);

            //解析内容     
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            Element pkgC = root.addElement("pkgC");
            // A content object of any other type fails this cast, and the method returns null.
            AgentAbstractUserReqList req = (AgentAbstractUserReqList) content;
            pkgC.addElement("dealer_manager").setText(req.getDealerManager());
            pkgC.addElement("pwd").setText(req.getPwd());
            pkgC.addElement("owner_name").setText(req.getOwnerName());
            pkgC.addElement("ID_no").setText(req.getIDNo());
            // gambler_num is the list size as text, so a two-entry list writes "2". A null list
            // throws here and no XML is produced.
            pkgC.addElement("gambler_num").setText(req.getAgentAbstractUsers().size() + "");

            // Writes one abstract element per entry, in list order. A null abstract time or money
            // makes format or toString throw, which loses the whole request rather than one entry.
            for (int i = 0; i < req.getAgentAbstractUsers().size(); i++) {
                Element abstractInfo = pkgC.addElement("abstract");
                abstractInfo.addElement("gambler_name").setText(req.getAgentAbstractUsers().get(i).getGamblerName());
                abstractInfo.addElement("dealer_serial").setText(req.getAgentAbstractUsers().get(i).getDealerSerial());
                abstractInfo.addElement("abstract_time").setText(df.format(req.getAgentAbstractUsers().get(i).getAbstractTime()));
                abstractInfo.addElement("abstract_type").setText(String.valueOf(req.getAgentAbstractUsers().get(i).getAbstractType()));
                // toString keeps the BigDecimal scale, so BigDecimal.valueOf(15.3) is written as
                // 15.3.
                abstractInfo.addElement("abstract_money").setText(req.getAgentAbstractUsers().get(i).getAbstractMoney().toString());
            }
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate xml is fail", ex);
        }
        return null;
    }

    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Eheader = null;
        // A single AppResResult is reused, so a second return element overwrites the code and
        // description set by the first.
        AppResResult appResResult = new AppResResult();
        AgentAbstractUserResList res = new AgentAbstractUserResList();
        // Records are appended in document order and attached to res only after the loop ends.
        List<AgentAbstractUserResInfo> agentUsers = new ArrayList<AgentAbstractUserResInfo>();

        try {
            // Reject DOCTYPE declarations so external entities are never resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            Element pkgC = root.element("pkgC");
            Iterator iter = pkgC.elementIterator();
            while (iter.hasNext()) {
                Element el = (Element) iter.next();
                String name = el.getName();
                if (name.equals("return")) {
                    // resultCode must be an integer string; a missing attribute or non-numeric
                    // text sends control to the catch and the method returns null.
                    appResResult.setResultCode(Integer.parseInt(el.attribute("resultCode").getText()));
                    appResResult.setResultDes(el.attribute("resultDes").getText());
                    res.setResult(appResResult);
                } else if (name.equals("abstract")) {
                    AgentAbstractUserResInfo agent = new AgentAbstractUserResInfo();
                    agent.setGamblerName(el.element("gambler_name").getTextTrim());
                    agent.setDealerSerial(el.element("dealer_serial").getTextTrim());
                    agent.setResult(el.element("result").getTextTrim());
                    // abstract_type goes through Integer.parseInt and the three amounts through
                    // BigDecimal, so text such as "5" and "15.3" is needed. Blank text throws.
                    agent.setAbstractType(Integer.parseInt(el.element("abstract_type").getTextTrim()));
                    agent.setAbstractMoney(new BigDecimal(el.element("abstract_money").getTextTrim()));
                    agent.setBeforeAbstract(new BigDecimal(el.element("before_abstract").getTextTrim()));
                    agent.setAfterAbstract(new BigDecimal(el.element("after_abstract").getTextTrim()));
                    // Each parsed record is written to the log at error level with the same prefix
                    // as the failure message below.
                    logger.error("parse with exception error:===========================" + agent);
                    agentUsers.add(agent);
                }
            }
            // The list is set even when the reply has no abstract elements, so in that case res
            // carries an empty list.
            res.setList(agentUsers);
            APPMessage p = new APPMessage();
            p.setHeader(Eheader);
            p.setContent(res);
            return p;

        } catch (Exception ex) {
            logger.error("parse with exception error:", ex);
        }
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

    public static void main(String[] args) {
        PAgentAbstractUserClient x = new PAgentAbstractUserClient();
        AgentAbstractUserReqList req = new AgentAbstractUserReqList();
        req.setBankCard("13");
        req.setDealerManager("clp");
        req.setIDNo("3224");
        req.setOwnerName("ghj");
        req.setPwd("4QrcOUm6Wau+VuBX8g+IPg==");
        List<AgentAbstractUserInfo> agentUsers = new ArrayList<AgentAbstractUserInfo>();
        AgentAbstractUserInfo info = new AgentAbstractUserInfo();
        info.setGamblerName("10724141904");
        info.setDealerSerial("DS0001");
        info.setAbstractTime(new Date());
        info.setAbstractType(5);
        info.setAbstractMoney(BigDecimal.valueOf(15.3));
        agentUsers.add(info);
        // The same info object is added twice, so the request has gambler_num 2 and two identical
        // abstract elements.
        agentUsers.add(info);
        req.setAgentAbstractUsers(agentUsers);
        AppHeader head = new AppHeader();
        head.setAction(ActionID.DEALER_PROXYABSTRACT);
        head.setDealer_id("140");
        head.setMobile("12313");
        head.setPhone("13033112");
        head.setBody_sign("1231321".getBytes());
        head.setTerminal_id(0);
        head.setType(211);
        String s = x.generateXML(head, req);
        System.out.println("action=223&" + s);
        // The generated abstract elements have no result child. Parsing that string therefore ends
        // in the catch, and main prints app followed by null.
        APPMessage app = x.parseXML(s);
        System.out.println("app" + app);

    }

}
