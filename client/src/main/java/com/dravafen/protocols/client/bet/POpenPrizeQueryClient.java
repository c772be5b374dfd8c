/*
 * Sends a prize-announcement query identified by game, draw and keno draw ids, and reads the reply
 * into a WinAnnouncementReqRes wrapped in an APPMessage. parseXML walks the children of pkgC in
 * document order. A return element records the result and stops the walk on any code other than
 * CodeCommon.no. An openPrize element fills the draw summary, and a prize element builds a list of
 * prize items, each with its own list of prize classes. Failures are logged and give null.
 */
package com.dravafen.protocols.client.bet;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.bet.OpenPrizeQueryReq;
import com.dravafen.protocols.bet.TicketWin;
import com.dravafen.protocols.bet.TicketWinIterm;
import com.dravafen.protocols.bet.WinAnnouncementReqRes;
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

public class POpenPrizeQueryClient implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(POpenPrizeQueryClient.class);

    public String generateXML(AppHeader appheader, AppContent appcontent) {
        try {
            Element pkgH = AppHeaderUtil.toXML(appheader);//生成头部报文
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            root.add(pkgH);
            // The cast requires an OpenPrizeQueryReq; any other content fails the cast and the
            // method returns null.
            OpenPrizeQueryReq openprizeque = (OpenPrizeQueryReq) appcontent;
            Element pkgC = root.addElement("pkgC");
            Element game_id = pkgC.addElement("game_id");
            game_id.setText(String.valueOf(openprizeque.getGameId()));
            Element draw_id = pkgC.addElement("draw_id");
            draw_id.setText(String.valueOf(openprizeque.getDrawId()));
            // keno_draw_id is always written, whatever value the request holds, so every request
            // carries all three ids.
            Element keno_draw_id = pkgC.addElement("keno_draw_id");
            keno_draw_id.setText(String.valueOf(openprizeque.getKenoDrawId()));
            return document.asXML();
        } catch (Exception ex) {
            logger.error("generate xml error:", ex);
        }
        return null;
    }

    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader Eheader = null;
        WinAnnouncementReqRes res = new WinAnnouncementReqRes();
        try {
            // DOCTYPE declarations are rejected to keep external entities out
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            Eheader = AppHeaderUtil.parseXML(pkgH);
            Element pkgC = root.element("pkgC");
            Iterator<Element> elements = pkgC.elementIterator();
            while (elements.hasNext()) {
                Element e = elements.next();
                String name = e.getName();
                if (name.equals("return")) {
                    // A new result object is created for each return element. It is stored on the
                    // response before the code check, so a failure code still reaches the caller.
                    AppResResult appResResult = new AppResResult();
                    int resCode = Integer.parseInt(e.attribute("resultCode").getText());
                    appResResult.setResultCode(resCode);
                    appResResult.setResultDes(e.attribute("resultDes").getText());
                    res.setResult(appResResult);
                    // Any code other than CodeCommon.no breaks out of the loop. The openPrize and
                    // prize elements that come after the return element are then left unread, and
                    // the response holds only what came before it.
                    if (resCode != CodeCommon.no) {
                        break;
                    }
                } else if (name.equals("openPrize")) {
                    // The announcement fields are kept as strings, except totalMoney, which is
                    // parsed as a double. A missing attribute makes attribute() return null, so
                    // getText throws and the parse ends with null.
                    res.setGameName(e.attribute("gameName").getText());
                    res.setDrawName(e.attribute("drawName").getText());
                    res.setKenoDrawName(e.attribute("kdrawName").getText());
                    res.setStartTime(e.attribute("startTime").getText());
                    res.setStopTime(e.attribute("stopTime").getText());
                    res.setTotalMoney(Double.parseDouble(e.attribute("totalMoney").getText()));
                    res.setJackPot(e.attribute("jackpot").getText());
                } else if (name.equals("prize")) {
                    // totalTimes is read from the prize element itself. Its items build a fresh
                    // list that replaces any list from an earlier prize element.
                    res.setTotalTimes(Integer.parseInt(e.attribute("totalTimes").getText()));
                    List<TicketWinIterm> list = new ArrayList<TicketWinIterm>();
                    Iterator<Element> items = e.elementIterator();
                    while (items.hasNext()) {
                        Element item = items.next();
                        String iName = item.getName();
                        // Only prizeItem children become items; children with other names are
                        // skipped.
                        if (iName.equals("prizeItem")) {
                            TicketWinIterm t = new TicketWinIterm();
                            t.setTimes(Integer.parseInt(item.attribute("times").getText()));
                            int num = Integer.parseInt(item.attribute("classNum").getText());
                            t.setClassNum(num);
                            List<TicketWin> listPrize = new ArrayList<TicketWin>();
                            // A classNum of 0 means no bonusCode is read and the item keeps an
                            // empty class list. Otherwise every child of the item becomes a
                            // TicketWin, so the list length follows the number of children, not
                            // classNum. For example, an item with classNum 2 and two children
                            // yields two entries.
                            if (num != 0) {
                                String bcode = item.attribute("bonusCode").getText();
                                t.setBonusCode(bcode == null ? "" : bcode);
                                Iterator<Element> tielements = item.elementIterator();
                                while (tielements.hasNext()) {
                                    Element ep = tielements.next();
                                    TicketWin tp = new TicketWin();
                                    tp.setClassName(ep.attribute("className").getText());
                                    tp.setBonusMoney(Double.parseDouble(ep.attribute("bonusMoney").getText()));
                                    tp.setBonusNum(Integer.parseInt(ep.attribute("bonusNum").getText()));
                                    listPrize.add(tp);
                                }
                            }
                            t.setList(listPrize);
                            list.add(t);
                        }
                    }
                    res.setList(list);
                }
            }
            // The header set here is whatever AppHeaderUtil parsed from pkgH, paired with the
            // content filled in by the loop.
            APPMessage appMessage = new APPMessage();
            appMessage.setContent(res);
            appMessage.setHeader(Eheader);
            return appMessage;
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
