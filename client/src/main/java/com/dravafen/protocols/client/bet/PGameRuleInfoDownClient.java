/*
 * Builds a rule-download request listing game ids and parses the reply into an APPMessage whose
 * content is a GameRuleInfoReqResList. In the request, pkgC carries a game_num count followed by
 * one game_id per id. In the reply, pkgC is read for a return result and any number of game
 * elements, each giving a game id and a rule file text. Exceptions in either direction are logged
 * and turned into a null return.
 */
package com.dravafen.protocols.client.bet;

import com.dravafen.protocols.bet.GameRuleInfo;
import com.dravafen.protocols.bet.GameRuleInfoReq;
import com.dravafen.protocols.bet.GameRuleInfoReqResList;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PGameRuleInfoDownClient implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PGameRuleInfoDownClient.class);

    public String generateXML(AppHeader appheader, AppContent appcontent) {
        System.out.println("组装报文123----------");
        try {
            Element pkgH = AppHeaderUtil.toXML(appheader);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            GameRuleInfoReq gameruleinforeq = (GameRuleInfoReq) appcontent;

            Element pkgC = root.addElement("pkgC");
            // getGameIds must not return null, or size() throws and the method returns null. An
            // empty list still produces game_num 0 with no game_id elements.
            List<Integer> gameIDs = gameruleinforeq.getGameIds();
            Element game_num = pkgC.addElement("game_num");

            // The count is written before the ids, which follow in list order; for ids [3, 7] the
            // body is game_num 2, game_id 3, game_id 7.
            game_num.setText(String.valueOf(gameIDs.size()));
            for (int j = 0; j < gameIDs.size(); j++) {
                Element game_id = pkgC.addElement("game_id");
                game_id.setText(String.valueOf(gameIDs.get(j)));
            }
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate with exception error:", ex);
        }
        return null;
    }

    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Eheader = null;
        AppResResult appResResult = new AppResResult();
        GameRuleInfoReqResList res = new GameRuleInfoReqResList();
        List<GameRuleInfo> gameRules = new ArrayList<GameRuleInfo>();
        try {
            // DOCTYPE declarations are rejected to keep external entities out
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            Element pkgC = root.element("pkgC");
            //循环用
            for (Iterator<?> iter = pkgC.elementIterator(); iter.hasNext();) {
                Element el = (Element) iter.next();
                String name = el.getName();
                if (name.equals("return")) {
                    appResResult.setResultCode(Integer.parseInt(el.attribute("resultCode").getText()));
                    appResResult.setResultDes(el.attribute("resultDes").getText());
                    res.setAppResResult(appResResult);
                } else if (name.equals("game")) {
                    GameRuleInfo g = new GameRuleInfo();
                    g.setGameId(Integer.parseInt(el.attribute("id").getText()));
                    // getTextTrim strips surrounding whitespace from the text of the file element.
                    // A game without a file child makes element() return null and the call throws,
                    // so the parse ends with null.
                    g.setFile(el.element("file").getTextTrim());
                    gameRules.add(g);
                }
            }
            // The list is set even when no game element arrived, so the content always carries a
            // list, which is empty in that case.
            res.setGameRules(gameRules);
            APPMessage p = new APPMessage();
            p.setHeader(Eheader);
            p.setContent(res);
                 /*
             * res为entity对象里面有一个APPresul 的对象
             */
            return p;
        } catch (Exception ex) {
            logger.error("parse xml error:", ex);
        }
        return null;
    }

    public APPMessage parseXML(byte[] xmlInBytes) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public APPMessage parseXML(InputStream xmlInput) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
