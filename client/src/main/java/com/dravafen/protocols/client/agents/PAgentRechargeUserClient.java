/*
 * Encodes a batch recharge request for several gambler records and decodes the per-record reply.
 * generateXML writes the credentials, a gambler_num count and one recharge element per
 * AgentRechargeUserInfo into pkgC, after the header element from AppHeaderUtil. parseXML turns
 * each recharge element of a reply into an AgentRechargeUserInfo, adding the result and before and
 * after balances, and stores them with any return result in an AgentRechargeUserReqResList. Any
 * exception in either direction is logged and turned into a null return. main builds a two-entry
 * request and round-trips it through both methods.
 */
package com.dravafen.protocols.client.agents;

import com.dravafen.gambler.protocols.ActionID;
import com.dravafen.protocols.agents.AgentRechargeUserInfo;
import com.dravafen.protocols.agents.AgentRechargeUserReqList;
import com.dravafen.protocols.agents.AgentRechargeUserReqResList;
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

public class PAgentRechargeUserClient implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PAgentRechargeUserClient.class);

    public PAgentRechargeUserClient() {

    }

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        // A new formatter per call keeps SimpleDateFormat local to this call. recharge_time uses
        // the JVM default time zone in yyyy-MM-dd HH:mm:ss form.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            //解析头部
            Element pkgH = AppHeaderUtil.toXML(header);

            //解析内容     
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            // Content of any other type fails this cast, and null is returned.
            AgentRechargeUserReqList req = (AgentRechargeUserReqList) content;
            Element pkgC = root.addElement("pkgC");
            pkgC.addElement("dealer_manager").setText(req.getDealerManager());
            pkgC.addElement("pwd").setText(req.getPwd());
            pkgC.addElement("owner_name").setText(req.getOwnerName());
            pkgC.addElement("ID_no").setText(req.getIdNo());
            // The count is the list size as text, for example "2" for two entries. A null list
            // throws and nothing is returned but null.
            pkgC.addElement("gambler_num").setText(req.getAgentUserList().size() + "");
            for (int i = 0; i < req.getAgentUserList().size(); i++) {
                // Entries are written in list order. Each needs a non-null recharge time and
                // money, or format or toString throws and the whole request is lost.
                AgentRechargeUserInfo rec = req.getAgentUserList().get(i);
                Element el = pkgC.addElement("recharge");
                el.addElement("gambler_name").setText(rec.getGamblerName());
                el.addElement("dealer_serial").setText(rec.getDealerSerial());
                el.addElement("recharge_time").setText(df.format(rec.getRechargeTime()));
                el.addElement("recharge_type").setText(String.valueOf(rec.getRechargeType()));
                // BigDecimal.toString keeps the scale, so valueOf(15.3) is sent as 15.3.
                el.addElement("recharge_money").setText(rec.getRechargeMoney().toString());
            }
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate with exception error:", ex);
        }
        return null;
    }

    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Eheader = null;
        // One AppResResult is shared, so a repeated return element overwrites the first one's
        // values.
        AppResResult appResResult = new AppResResult();
        AgentRechargeUserReqResList res = new AgentRechargeUserReqResList();
        List<AgentRechargeUserInfo> agentUsers = new ArrayList<AgentRechargeUserInfo>();
        try {
            // The raw reply is echoed to standard output before parsing, and the parsed document
            // after it.
            System.out.println(xml + "----xml------");
            // Reject DOCTYPE declarations so external entities are never resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            System.out.println(doc + "----doc------");
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            Element pkgC = root.element("pkgC");
            Iterator iter = pkgC.elementIterator();
            while (iter.hasNext()) {
                Element el = (Element) iter.next();
                String name = el.getName();
                if (name.equals("return")) {
                    // A missing resultCode or resultDes attribute, or a non-integer code, ends the
                    // parse with null.
                    appResResult.setResultCode(Integer.parseInt(el.attribute("resultCode").getText()));
                    appResResult.setResultDes(el.attribute("resultDes").getText());
                    res.setAppResResult(appResResult);
                } else if (name.equals("recharge")) {
                    AgentRechargeUserInfo agent = new AgentRechargeUserInfo();
                    agent.setGamblerName(el.element("gambler_name").getTextTrim());
                    agent.setDealerSerial(el.element("dealer_serial").getTextTrim());
                    agent.setResult(el.element("result").getTextTrim());
                    // recharge_type must be integer text, and the money and balance fields decimal
                    // text such as 15.3; blank text throws.
                    agent.setRechargeType(Integer.parseInt(el.element("recharge_type").getTextTrim()));
                    agent.setRechargeMoney(new BigDecimal(el.element("recharge_money").getTextTrim()));
                    agent.setBeforeRecharge(new BigDecimal(el.element("before_recharge").getTextTrim()));
                    agent.setAfterRecharge(new BigDecimal(el.element("after_recharge").getTextTrim()));
                    agentUsers.add(agent);
                }
            }
            // Attached after the loop, even when empty, so a reply without recharge elements
            // yields an empty list.
            res.setAgentUsers(agentUsers);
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
        PAgentRechargeUserClient x = new PAgentRechargeUserClient();
        AgentRechargeUserReqList req = new AgentRechargeUserReqList();
        req.setBankCard("13");
        req.setDealerManager("clp");
        req.setIdNo("3224");
        req.setOwnerName("ghj");
        req.setPwd("4QrcOUm6Wau+VuBX8g+IPg==");
        List<AgentRechargeUserInfo> agentUsers = new ArrayList<AgentRechargeUserInfo>();
        AgentRechargeUserInfo info = new AgentRechargeUserInfo();
        info.setGamblerName("10724141904");
        info.setDealerSerial("DS0001");
        info.setRechargeTime(new Date());
        info.setRechargeType(5);
        info.setRechargeMoney(BigDecimal.valueOf(15.3));
        agentUsers.add(info);
        // Adding the same info object twice yields gambler_num 2 and two identical recharge
        // elements.
        agentUsers.add(info);
        req.setAgentUserList(agentUsers);
        AppHeader head = new AppHeader();
        head.setAction(ActionID.DEALER_AGENTRECHARGE);
        head.setDealer_id("143");
        head.setMobile("12313");
        head.setPhone("13033112");
        head.setBody_sign("1231321".getBytes());
        head.setTerminal_id(123321);
        head.setType(211);
        String s = x.generateXML(head, req);
        System.out.println("action=221&"+s);
        // The request's recharge elements carry no result child, so this parse lands in the catch
        // and main prints app followed by null.
        APPMessage app = x.parseXML(s);
        System.out.println("app" + app);

    }

}
