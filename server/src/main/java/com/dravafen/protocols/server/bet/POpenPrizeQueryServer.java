/*
 * Converts open-prize queries and replies between the pkg/pkgH/pkgC XML envelope and message
 * objects. parseXML(String) reads a request's header and its game, draw and keno draw ids into an
 * OpenPrizeQueryReq. generateXML wraps a reply in one of two ways: it builds a fresh envelope, or
 * it splices the header and a return element into prize XML that the reply already carries. The
 * static generateXML1 and generateXML2 turn a raw draw-result document, plus the draw's cash
 * window, into an openPrize/prize layout; they share the same body and differ only in the
 * draw-info type they accept. generateXML, parseXML(String) and both static builders log any
 * exception and return null.
 */
package com.dravafen.protocols.server.bet;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.bean.game.GameDrawInfo;
import com.dravafen.bean.game.GameKDrawInfo;
import com.dravafen.protocols.bet.OpenPrizeQueryReq;
import com.dravafen.protocols.bet.OpenPrizeQueryReqRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;
import com.dravafen.util.TimeUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class POpenPrizeQueryServer implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(POpenPrizeQueryServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent content) {
        Document doc = null;
        Element root = null;
        Element resultRes = null;
        Element pkgH = null;
        Element pkgC = null;

        try {
            // The cast throws if content is another type, and the catch below turns that into a
            // null return.
            OpenPrizeQueryReqRes response = (OpenPrizeQueryReqRes) content;
            String resXml = response.getOpenPrzieXml();
            // Without carried prize XML, the reply is built from scratch: a pkg root, the header
            // if one is given, and a pkgC that receives only a return element.
            if (resXml == null) {
                doc = DocumentHelper.createDocument();
                root = doc.addElement("pkg");
                if (header != null) {
                    pkgH = AppHeaderUtil.toXML(header);
                    root.add(pkgH);
                }
                pkgC = root.addElement("pkgC");

                if (response.getAppResResult() != null) {
                    resultRes = pkgC.addElement("return");
                    resultRes.addAttribute("resultCode", String.valueOf(response.getAppResResult().getResultCode()));
                    resultRes.addAttribute("resultDes", response.getAppResResult().getResultDes());

                    // A result code other than CodeCommon.no ends the reply right after the return
                    // element.
                    if (response.getAppResResult().getResultCode() != CodeCommon.no) {
                        return doc.asXML();
                    } else {
                        logger.error("result code error");
                    }
                }
            } else {
                // With carried XML, its root is reused as the envelope root, so resXml is expected
                // to already be a pkg document with a pkgC child.
                doc = DocumentHelper.parseText(resXml);
                root = doc.getRootElement();
                // dom4j backs this list with the root element, so inserting at index 0 places pkgH
                // before every existing child of the parsed document.
                List list = root.elements();
                if (header != null) {
                    pkgH = AppHeaderUtil.toXML(header);
                    list.add(0, pkgH);
                }
                // If resXml has no pkgC, pkgC is null and a non-null result makes the insert below
                // throw; the catch then yields null.
                pkgC = root.element("pkgC");
                if (response.getAppResResult() != null) {
                    resultRes = DocumentHelper.createElement("return");
                    resultRes.addAttribute("resultCode", String.valueOf(response.getAppResResult().getResultCode()));
                    resultRes.addAttribute("resultDes", response.getAppResResult().getResultDes());
                    // Inserting at index 0 puts return ahead of the prize data already in pkgC,
                    // the same order as in the freshly built envelope.
                    pkgC.elements().add(0, resultRes);
                }
                return doc.asXML();
            }
        } catch (Exception ex) {
            logger.error("generate xml error:", ex);
        }
        return null;
    }

    /**
     * Reads pkgH through AppHeaderUtil and scans pkgC's children by name. game_id, draw_id and
     * keno_draw_id are parsed as trimmed integers, and any other child is ignored, so a missing id
     * leaves that field as the new request holds it.
     */
    @Override
    public APPMessage parseXML(String xml) {
        Document doc = null;
        AppHeader appHeader = null;
        OpenPrizeQueryReq req = new OpenPrizeQueryReq();
        try {
            // reject DOCTYPE declarations so external entities are never resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            appHeader = AppHeaderUtil.parseXML(pkgH);
            Element pkgC = root.element("pkgC");
            // A missing pkgC makes this line throw, and the method returns null after logging.
            Iterator iter = pkgC.elementIterator();
            while (iter.hasNext()) {
                Element el = (Element) iter.next();
                String name = el.getName();
                if (name.equals("game_id")) {
                    // Non-numeric text such as "12a" makes parseInt throw, so one bad id discards
                    // the whole request.
                    req.setGameId(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("draw_id")) {
                    req.setDrawId(Integer.parseInt(el.getTextTrim()));
                } else if (name.equals("keno_draw_id")) {
                    req.setKenoDrawId(Integer.parseInt(el.getTextTrim()));
                }
            }
            APPMessage message = new APPMessage();
            message.setHeader(appHeader);
            message.setContent(req);
            return message;
        } catch (Exception ex) {
            logger.error("parse xml error:", ex);
        }
        return null;
    }

    @Override
    public APPMessage parseXML(byte[] xmlInBytes) {
        return null;
    }

    @Override
    public APPMessage parseXML(InputStream xmlInput) {
        return null;
    }

    /**
     * Builds a standalone pkg/pkgC document. Its openPrize element copies the game code, draw
     * names, bet totals and endPool (as jackpot) from resRoot's children, and takes startTime and
     * stopTime from the draw's cash begin and end. Its prize element holds one prizeItem per
     * openId child. Every element and attribute read from resXml is required: a missing one makes
     * getText throw, so the method logs and returns null rather than partial XML. A null resXml
     * returns null before any work.
     */
    public static String generateXML1(GameDrawInfo gameDrawInfo, String resXml) {
        Document doc = null;
        Element root = null;
        Element pkgC = null;

        try {
            if (resXml == null) {
                return null;
            } else {
                doc = DocumentHelper.createDocument();
                root = doc.addElement("pkg");
                pkgC = root.addElement("pkgC");
                Document resDoc = DocumentHelper.parseText(resXml);
                Element resRoot = resDoc.getRootElement();
                Element openPrize = pkgC.addElement("openPrize");
                Element prize = pkgC.addElement("prize");
                String gameCode = resRoot.element("gameCode").getText();
                openPrize.addAttribute("gameName", gameCode);
                openPrize.addAttribute("drawName", resRoot.element("drawName").getText());
                openPrize.addAttribute("kdrawName", resRoot.element("kdrawName").getText());
                openPrize.addAttribute("startTime", TimeUtil.formatDate_YMDT(gameDrawInfo.getCash_begin()));
                openPrize.addAttribute("stopTime", TimeUtil.formatDate_YMDT(gameDrawInfo.getCash_end()));
                openPrize.addAttribute("betTotalMoney", resRoot.element("betTotalMoney").getText());
                openPrize.addAttribute("betLotteryMoney", resRoot.element("betLotteryMoney").getText());
                openPrize.addAttribute("jackpot", resRoot.element("endPool").getText());

                List<Element> openidList = resRoot.elements("openId");
                // totalTimes counts openId elements; for example, three openId children give "3"
                // and three prizeItem elements.
                prize.addAttribute("totalTimes", openidList.size() + "");
                for (int i = 0; i < openidList.size(); i++) {
                    Element openId = openidList.get(i);
                    Element prizeItem = prize.addElement("prizeItem");

                    // For these three game codes, the bonus code joins baseNo and specialNo with a
                    // hyphen, so baseNo "01 05" and specialNo "09" give "01 05-09" untrimmed;
                    // every other game uses baseNo alone, trimmed.
                    if (gameCode.equals("B001") || gameCode.equals("C730") || gameCode.equals("P61")) {
                        prizeItem.addAttribute("bonusCode", openId.element("baseNo").getText() + "-" + openId.element("specialNo").getText());
                    } else {
                        prizeItem.addAttribute("bonusCode", openId.element("baseNo").getText().trim());
                    }

                    Element luckyElement = openId.element("luckyList");
                    List<Element> classElementList = luckyElement.elements();
                    // classNum counts every child of luckyList regardless of its name, and each
                    // such child becomes one class element below.
                    prizeItem.addAttribute("classNum", classElementList.size() + "");
                    prizeItem.addAttribute("luckyTotalMoney", openId.element("luckyTotalMoney").getText());

                    for (Element classElement : classElementList) {
                        // Each luckyList child must carry the totalNum, stakePrize, classId,
                        // className and lotteryNum attributes; their values are copied unchanged
                        // onto the new class element.
                        String totalNum = classElement.attribute("totalNum").getText();
                        String stakePrize = classElement.attribute("stakePrize").getText();

                        Element classed = prizeItem.addElement("class");
                        classed.addAttribute("classId", classElement.attribute("classId").getText());
                        classed.addAttribute("className", classElement.attribute("className").getText());
                        classed.addAttribute("stakePrize", stakePrize);
                        classed.addAttribute("totalNum", totalNum);
                        classed.addAttribute("lotteryNum", classElement.attribute("lotteryNum").getText());
                    }
                }
                return doc.asXML();
            }

        } catch (Exception ex) {
            logger.error("generate xml error:", ex);
        }
        return null;
    }

    /**
     * Produces the same layout as generateXML1, step for step, but takes the cash begin and end
     * from a GameKDrawInfo. A change to the output format has to be made in both methods for their
     * results to keep matching.
     */
    public static String generateXML2(GameKDrawInfo gameDrawInfo, String resXml) {
        Document doc = null;
        Element root = null;
        Element pkgC = null;

        try {
            if (resXml == null) {
                return null;
            } else {
                doc = DocumentHelper.createDocument();
                root = doc.addElement("pkg");
                pkgC = root.addElement("pkgC");
                Document resDoc = DocumentHelper.parseText(resXml);
                Element resRoot = resDoc.getRootElement();
                Element openPrize = pkgC.addElement("openPrize");
                Element prize = pkgC.addElement("prize");
                String gameCode = resRoot.element("gameCode").getText();
                openPrize.addAttribute("gameName", gameCode);
                openPrize.addAttribute("drawName", resRoot.element("drawName").getText());
                openPrize.addAttribute("kdrawName", resRoot.element("kdrawName").getText());
                openPrize.addAttribute("startTime", TimeUtil.formatDate_YMDT(gameDrawInfo.getCash_begin()));
                openPrize.addAttribute("stopTime", TimeUtil.formatDate_YMDT(gameDrawInfo.getCash_end()));
                openPrize.addAttribute("betTotalMoney", resRoot.element("betTotalMoney").getText());
                openPrize.addAttribute("betLotteryMoney", resRoot.element("betLotteryMoney").getText());
                openPrize.addAttribute("jackpot", resRoot.element("endPool").getText());

                List<Element> openidList = resRoot.elements("openId");
                prize.addAttribute("totalTimes", openidList.size() + "");
                for (int i = 0; i < openidList.size(); i++) {
                    Element openId = openidList.get(i);
                    Element prizeItem = prize.addElement("prizeItem");

                    if (gameCode.equals("B001") || gameCode.equals("C730") || gameCode.equals("P61")) {
                        prizeItem.addAttribute("bonusCode", openId.element("baseNo").getText() + "-" + openId.element("specialNo").getText());
                    } else {
                        prizeItem.addAttribute("bonusCode", openId.element("baseNo").getText().trim());
                    }

                    Element luckyElement = openId.element("luckyList");
                    List<Element> classElementList = luckyElement.elements();
                    prizeItem.addAttribute("classNum", classElementList.size() + "");
                    prizeItem.addAttribute("luckyTotalMoney", openId.element("luckyTotalMoney").getText());

                    for (Element classElement : classElementList) {
                        String totalNum = classElement.attribute("totalNum").getText();
                        String stakePrize = classElement.attribute("stakePrize").getText();

                        Element classed = prizeItem.addElement("class");
                        classed.addAttribute("classId", classElement.attribute("classId").getText());
                        classed.addAttribute("className", classElement.attribute("className").getText());
                        classed.addAttribute("stakePrize", stakePrize);
                        classed.addAttribute("totalNum", totalNum);
                        classed.addAttribute("lotteryNum", classElement.attribute("lotteryNum").getText());
                    }
                }
                return doc.asXML();
            }

        } catch (Exception ex) {
            logger.error("generate xml error:", ex);
        }
        return null;
    }
}
