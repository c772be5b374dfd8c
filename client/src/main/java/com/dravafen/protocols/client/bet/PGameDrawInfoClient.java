/*
 * Builds a draw-information query for one game and turns the reply into an APPMessage. generateXML
 * puts the header element from AppHeaderUtil and a pkgC holding game_id under a pkg root. parseXML
 * reverses this: it takes the header from pkgH and walks the children of pkgC. From them it fills
 * a GameDrawInfoQueryRes with the result code, the draw and its sale and cash windows, the game id
 * and code, and any keno sub-draws. Both methods log any exception and return null instead of
 * throwing, so callers have to check for null.
 */
package com.dravafen.protocols.client.bet;

import com.dravafen.bean.game.GameDrawInfo;
import com.dravafen.bean.game.GameKDrawInfo;
import com.dravafen.define.game.KenoGameMark;
import com.dravafen.protocols.bet.GameDrawInfoQueryReq;
import com.dravafen.protocols.bet.GameDrawInfoQueryRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PGameDrawInfoClient implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PGameDrawInfoClient.class);

    public String generateXML(AppHeader appheader, AppContent appcontent) {

        try {
            Element pkgH = AppHeaderUtil.toXML(appheader);
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            // The cast expects a GameDrawInfoQueryReq; any other content type throws
            // ClassCastException, which the catch below turns into a null return.
            GameDrawInfoQueryReq gamedrawinforeq = (GameDrawInfoQueryReq) appcontent;
            Element pkgC = root.addElement("pkgC");
            Element game_id = pkgC.addElement("game_id");
            game_id.setText(Integer.toString(gamedrawinforeq.getGameId()));
            System.out.println(pkgC.toString());
            // asXML serialises the whole document, so the header added to root above is placed
            // before pkgC.
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate with exception error:", ex);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Eheader = null;
        // One AppResResult is filled per parse; if pkgC held several return elements, the last
        // one's code and description would win.
        AppResResult appResResult = new AppResResult();
        GameDrawInfoQueryRes res = new GameDrawInfoQueryRes();
        // A new SimpleDateFormat on each call means no formatter is shared across threads. Every
        // sale, cash and keno time must match this pattern, or parse throws and the whole reply
        // becomes null.
        DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // DOCTYPE declarations are rejected to keep external entities out
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            Element pkgC = root.element("pkgC");
            // elementIterator walks only the direct children of pkgC; children named neither
            // return nor draw are skipped.
            for (Iterator<?> iter = pkgC.elementIterator(); iter.hasNext();) {
                Element el = (Element) iter.next();
                String name = el.getName();
                if (name.equals("return")) {
                    // If the resultCode attribute is missing, attribute() returns null and getText
                    // throws, which ends the parse with a null result.
                    appResResult.setResultCode(Integer.parseInt(el.attribute("resultCode").getText()));
                    appResResult.setResultDes(el.attribute("resultDes").getText());
                    res.setAppResResult(appResResult);
                } else if (name.equals("draw")) {
                    GameDrawInfo gameDrawInfo = new GameDrawInfo();
                    gameDrawInfo.setDraw_id(Integer.parseInt(el.attribute("id").getText()));
                    gameDrawInfo.setDraw_name(el.attribute("name").getText());
                    // Each child of a draw is handled by its name. The draw object is handed to
                    // the response only in the cash branch, so a draw with no cash child leaves
                    // the response without draw info.
                    for (Iterator<?> drawIter = el.elementIterator(); drawIter.hasNext();) {
                        Element child = (Element) drawIter.next();
                        String childName = child.getName();
                        if (childName.equals("game")) {
                            // The game id and code go on the response itself rather than on the
                            // draw, so with several draw elements the last game child read decides
                            // them.
                            res.setGameId(Integer.parseInt(child.attribute("id").getText().trim()));
                            res.setGameCode(child.attribute("name").getText().trim());
                        } else if (childName.equals("sale")) {
                            // Both times are trimmed before parsing, so leading or trailing spaces
                            // in the attribute are accepted.
                            gameDrawInfo.setSales_begin(new Timestamp(timeFormat.parse(child.attributeValue("startTime").trim()).getTime()));
                            gameDrawInfo.setSales_end(new Timestamp(timeFormat.parse(child.attributeValue("endTime").trim()).getTime()));
                        } else if (childName.equals("cash")) {
                            gameDrawInfo.setCash_begin(new Timestamp(timeFormat.parse(child.attributeValue("startTime").trim()).getTime()));
                            gameDrawInfo.setCash_end(new Timestamp(timeFormat.parse(child.attributeValue("endTime").trim()).getTime()));
                            res.setGameDrawInfo(gameDrawInfo);
                        } else if (childName.equals("kdraw")) {
                            int isKeno = Integer.parseInt(child.attribute("isKeno").getText());
                            int num = Integer.parseInt(child.attribute("num").getText());
                            // Keno needs both conditions: isKeno equal to KenoGameMark.isKeno and
                            // num above zero. For example, isKeno marked with num 0 yields
                            // notKeno, while kenoNum is still set to 0.
                            if ((isKeno == KenoGameMark.isKeno) && (num > 0)) {
                                res.setKeno(KenoGameMark.isKeno);
                            } else {
                                res.setKeno(KenoGameMark.notKeno);
                            }
                            res.setKenoNum(num);
                            // This reads back the flag just decided, so sub-draws are parsed only
                            // in the keno case. Every child of kdraw is taken as a sub-draw,
                            // whatever its name.
                            if (res.getKeno() == KenoGameMark.isKeno) {
                                List<Element> elements = child.elements();
                                List<GameKDrawInfo> gameKdrawInfos = new ArrayList<GameKDrawInfo>();
                                for (Element keno : elements) {
                                    GameKDrawInfo gameKdrawInfo = new GameKDrawInfo();
                                    // attributeValue returns null for an absent attribute, and
                                    // Integer.parseInt(null) throws NumberFormatException, so a
                                    // sub-draw without an id aborts the parse.
                                    gameKdrawInfo.setKeno_draw_id(Integer.parseInt(keno.attributeValue("id")));
                                    gameKdrawInfo.setKeno_draw_name(keno.attributeValue("name"));
                                    gameKdrawInfo.setSales_begin(new Timestamp(timeFormat.parse(keno.attributeValue("startTime").trim()).getTime()));
                                    gameKdrawInfo.setSales_end(new Timestamp(timeFormat.parse(keno.attributeValue("endTime").trim()).getTime()));
                                    gameKdrawInfos.add(gameKdrawInfo);
                                }
                                // The list is built fresh for each kdraw element, so a later kdraw
                                // replaces the list of an earlier one.
                                res.setGameKdrawInfos(gameKdrawInfos);
                            }
                        }
                    }
                }
            }
            APPMessage p = new APPMessage();
            p.setHeader(Eheader);
            p.setContent(res);
            return p;
        } catch (Exception ex) {
            logger.error("parse with exception error:", ex);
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
