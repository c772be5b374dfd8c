/*
 * Converts game-rule messages between XML and objects. parseXML reads a pkg document and returns
 * an APPMessage that holds the parsed header and a GameRuleInfoReq with the requested game ids.
 * generateXML goes the other way: it builds a pkg document from a header and a
 * GameRuleInfoReqResList, with a return element and, on success, one game element per rule. Any
 * exception in either method is logged and turned into a null result, so callers must check for
 * null. Only the String overload of parseXML is implemented; the byte and stream overloads throw.
 */
package com.dravafen.protocols.server.bet;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.bet.GameRuleInfo;
import com.dravafen.protocols.bet.GameRuleInfoReq;
import com.dravafen.protocols.bet.GameRuleInfoReqResList;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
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

/**
 * Converts the game-rule query: the request lists game ids, and the response returns one rule file
 * per game.
 */
public class PGameRuleFileServer implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PGameRuleFileServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        try {
            Element pkgH = AppHeaderUtil.toXML(header);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            // The content must be a GameRuleInfoReqResList; any other type throws
            // ClassCastException, which is caught, and the method returns null.
            GameRuleInfoReqResList res = (GameRuleInfoReqResList) content;
            // The list is read before the result check but is used only on success; a null list
            // then throws at size() and the method returns null.
            List<GameRuleInfo> gameRules = res.getGameRules();
            Element pkgC = root.addElement("pkgC");
            Element ret = pkgC.addElement("return");
            ret.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
            ret.addAttribute("resultDes", res.getAppResResult().getResultDes());
            // With a nonzero result code the game list is not written.
            if (res.getAppResResult().getResultCode() != CodeCommon.no) {
                return document.asXML();
            }

            // game_num is the list size, so it always matches the number of game elements that
            // follow. An empty list gives 0 and no game elements.
            pkgC.addElement("game_num").setText(String.valueOf(gameRules.size()));
            for (int j = 0; j < gameRules.size(); j++) {
                GameRuleInfo gameRuleInfo = gameRules.get(j);
                // Games are written in list order. For example, rules for ids 3 and 7 give
                // game_num 2, then game id="3" and game id="7", each with its own file child.
                Element gameElem = pkgC.addElement("game");
                gameElem.addAttribute("id", String.valueOf(gameRuleInfo.getGameId()));
                gameElem.addElement("file").setText(gameRuleInfo.getFile());
            }
            return document.asXML();
        } catch (Exception ex) {
            // A null return here means no XML at all, not an error response.
            logger.error("generate xml error:", ex);
            return null;
        }
    }

    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader header = null;
        GameRuleInfoReq req = new GameRuleInfoReq();
        try {
            SAXReader reader = new SAXReader();
            // Any input with a DOCTYPE declaration fails to parse, so the method returns null.
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            header = AppHeaderUtil.parseXML(pkgH);
            // If pkgC is missing, elementIterator is called on null and throws, so the method
            // returns null.
            Element pkgC = root.element("pkgC");
            List<Integer> gameIDs = new ArrayList<Integer>();
            // Every game_id child is collected in document order, with duplicates kept. If there
            // are none, an empty list is set. A non-numeric id makes the whole parse return null.
            Iterator iter = pkgC.elementIterator();
            Element el;
            String name;
            while (iter.hasNext()) {
                el = (Element) iter.next();
                name = el.getName();
                if (name.equals("game_id")) {
                    int gameID = Integer.parseInt(el.getTextTrim());
                    gameIDs.add(gameID);
                }
            }
            // The list is always set, so the request never holds a null list after a successful
            // parse.
            req.setGameIds(gameIDs);
            APPMessage p = new APPMessage();
            p.setHeader(header);
            p.setContent(req);
            return p;

        } catch (Exception ex) {
            logger.error("parse xml error:", ex);
            return null;
        }
    }

    @Override
    public APPMessage parseXML(byte[] xmlInBytes) {
        // Unlike a failed String parse, this overload throws instead of returning null.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public APPMessage parseXML(InputStream xmlInput) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static void main(String[] args) {

    }
}
