/*
 * Converts a batch exchange between XML text and message objects. parseXML reads the document's
 * pkgH into a header and its pkgC into an AgentAbstractUserReqList, turning each abstract child
 * into one AgentAbstractUserInfo appended to the request's list. generateXML does the reverse for
 * an AgentAbstractUserResList: when the result code equals CodeCommon.no, it writes a gambler_num
 * count followed by one abstract element per result entry. Any exception in either direction is
 * logged and yields null.
 */
package com.dravafen.protocols.server.agents;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.agents.AgentAbstractUserInfo;
import com.dravafen.protocols.agents.AgentAbstractUserReqList;
import com.dravafen.protocols.agents.AgentAbstractUserResInfo;
import com.dravafen.protocols.agents.AgentAbstractUserResList;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PAgentAbstractUserServer implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PAgentAbstractUserServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try {
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            AgentAbstractUserResList res = (AgentAbstractUserResList) content;
            Element pkgC = root.addElement("pkgC");
            Element ret = pkgC.addElement("return");
            ret.addAttribute("resultCode", String.valueOf(res.getResult().getResultCode()));
            ret.addAttribute("resultDes", res.getResult().getResultDes());
            if (res.getResult().getResultCode() != CodeCommon.no) {
                return document.asXML();
            }
            // gambler_num is the list size, and exactly that many abstract elements follow in list
            // order. For example, two entries give gambler_num 2 and then two abstract blocks; an
            // empty list gives 0 and no blocks.
            List<AgentAbstractUserResInfo> users = res.getList();
            pkgC.addElement("gambler_num").setText(String.valueOf(users.size()));
            for (int i = 0; i < users.size(); i++) {
                Element abstractInfo = pkgC.addElement("abstract");
                abstractInfo.addElement("gambler_name").setText(users.get(i).getGamblerName());
                abstractInfo.addElement("dealer_serial").setText(users.get(i).getDealerSerial());
                abstractInfo.addElement("result").setText(users.get(i).getResult());
                abstractInfo.addElement("abstract_type").setText(String.valueOf(users.get(i).getAbstractType()));
                // A missing amount is sent as 0.00 instead of failing, so every abstract block
                // carries all three amount elements. The string fields get no such default.
                if (users.get(i).getAbstractMoney() == null) {
                    abstractInfo.addElement("abstract_money").setText("0.00");
                } else {
                    abstractInfo.addElement("abstract_money").setText(users.get(i).getAbstractMoney().toString());
                }
                if (users.get(i).getBeforeAbstract() == null) {
                    abstractInfo.addElement("before_abstract").setText("0.00");
                } else {
                    abstractInfo.addElement("before_abstract").setText(users.get(i).getBeforeAbstract().toString());
                }
                if (users.get(i).getAfterAbstract() == null) {
                    abstractInfo.addElement("after_abstract").setText("0.00");
                } else {
                    abstractInfo.addElement("after_abstract").setText(users.get(i).getAfterAbstract().toString());
                }
            }
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate with exception error:", ex);
            return null;
        }
    }

    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Eheader = null;
        AgentAbstractUserReqList req = new AgentAbstractUserReqList();
        // One formatter serves every abstract_time in this call. Text that does not start with the
        // pattern's layout throws ParseException, and the whole request is dropped.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // external entities and DTDs are not resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            //获取包头
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);

            Element pkgC = root.element("pkgC");
            for (Iterator iter = pkgC.elementIterator(); iter.hasNext();) {
                Element el = (Element) iter.next();
                String name = el.getName();
                if (name.equals("dealer_manager")) {
                    req.setDealerManager(el.getTextTrim());
                } else if (name.equals("pwd")) {
                    req.setPwd(el.getTextTrim());
                } else if (name.equals("owner_name")) {
                    req.setOwnerName(el.getTextTrim());
                } else if (name.equals("ID_no")) {
                    req.setIDNo(el.getTextTrim());
                } else if (name.equals("abstract")) {
                    // Entries are appended to the list the request already holds, so its getter
                    // must return a list that accepts add. An abstract element with no recognised
                    // children still adds an entry whose fields are unset.
                    List<AgentAbstractUserInfo> infos = req.getAgentAbstractUsers();
                    AgentAbstractUserInfo info = new AgentAbstractUserInfo();
                    for (Iterator iterUsers = el.elementIterator(); iterUsers.hasNext();) {
                        Element user = (Element) iterUsers.next();
                        String userInfoName = user.getName();
                        if (userInfoName.equals("gambler_name")) {
                            info.setGamblerName(user.getTextTrim());
                        } else if (userInfoName.equals("dealer_serial")) {
                            info.setDealerSerial(user.getTextTrim());
                        } else if (userInfoName.equals("abstract_time")) {
                            info.setAbstractTime(df.parse(user.getTextTrim()));
                        } else if (userInfoName.equals("abstract_type")) {
                            // parseInt and new BigDecimal throw on empty or malformed text such as
                            // "abc". That ends the parse with a null result; the bad entry is not
                            // skipped.
                            info.setAbstractType(Integer.parseInt(user.getTextTrim()));
                        } else if (userInfoName.equals("abstract_money")) {
                            info.setAbstractMoney(new BigDecimal(user.getTextTrim()));
                        }
                    }
                    // The entry is added only after all its children are read, so the list order
                    // follows the order of abstract elements in the document.
                    infos.add(info);
                }
            }
            APPMessage p = new APPMessage();
            p.setHeader(Eheader);
            p.setContent(req);
            return p;

        } catch (Exception ex) {
            logger.error("generate xml is fail", ex);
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
