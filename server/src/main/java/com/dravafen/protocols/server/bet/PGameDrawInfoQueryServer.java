/*
 * Serializes draw-information replies and parses draw-information requests as XML packets.
 * generateXML writes a "pkg" with an optional header and a "return" element carrying the result.
 * On success it adds a "draw" element holding the game, the sale and cash time windows, and a
 * "kdraw" block of keno sub-draws. parseXML reads only the header and game_id. Exceptions in
 * either method are logged and turn into a null result, and the byte and stream overloads throw
 * UnsupportedOperationException.
 */
package com.dravafen.protocols.server.bet;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.bean.game.GameDrawInfo;
import com.dravafen.bean.game.GameKDrawInfo;
import com.dravafen.define.game.KenoGameMark;
import com.dravafen.protocols.bet.GameDrawInfoQueryReq;
import com.dravafen.protocols.bet.GameDrawInfoQueryRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PGameDrawInfoQueryServer implements AppMessageUtil {

    private static Logger logger = Logger.getLogger(PGameDrawInfoQueryServer.class);

    @Override
    public String generateXML(AppHeader header, AppContent con) {
        Element pkgH = null;
        // A new SimpleDateFormat is made on each call because that class is not safe to share
        // between threads. The pattern writes 24-hour times to the second.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Document document = DocumentHelper.createDocument();
            Element root = document.addElement("pkg");
            // The header is optional; a null header leaves pkg with only pkgC.
            if (header != null) {
                pkgH = AppHeaderUtil.toXML(header);
                root.add(pkgH);
            }
            GameDrawInfoQueryRes res = (GameDrawInfoQueryRes) con;
            Element pkgC = root.addElement("pkgC");
            Element result = pkgC.addElement("return");
            result.addAttribute("resultCode", Integer.toString(res.getAppResResult().getResultCode()));
            result.addAttribute("resultDes", res.getAppResResult().getResultDes());
            // For any code other than CodeCommon.no, the reply carries only the return element,
            // and none of the draw fields are read.
            if (res.getAppResResult().getResultCode() != CodeCommon.no) {
                return document.asXML();
            }

            Element draw = pkgC.addElement("draw");
            // A null GameDrawInfo, or a null time field passed to df.format, throws. The whole
            // reply then becomes null rather than a partial document.
            GameDrawInfo gameDrawInfo = res.getGameDrawInfo();
            String drawId = Integer.toString(gameDrawInfo.getDraw_id());
            String drawName = gameDrawInfo.getDraw_name();
            draw.addAttribute("id", drawId);
            draw.addAttribute("name", drawName);
            String gameId = Integer.toString(res.getGameId());
            String gameCode = res.getGameCode();
            Element game = draw.addElement("game");
            game.addAttribute("id", gameId);
            // The game's "name" attribute carries the game code.
            game.addAttribute("name", gameCode);

            //游戏起始时间
            String salesBegin = df.format(gameDrawInfo.getSales_begin());
            String salesEnd = df.format(gameDrawInfo.getSales_end());
            String cashBegin = df.format(gameDrawInfo.getCash_begin());
            String cashEnd = df.format(gameDrawInfo.getCash_end());
            // Each window, sale and cash, becomes a pair of startTime and endTime attributes on
            // its own element.
            Element sale = draw.addElement("sale");
            sale.addAttribute("startTime", salesBegin);
            sale.addAttribute("endTime", salesEnd);
            Element cash = draw.addElement("cash");
            cash.addAttribute("startTime", cashBegin);
            cash.addAttribute("endTime", cashEnd);

            // kdraw is always written with isKeno and num, even for games that are not keno. The
            // num value comes from getKenoNum and is not counted from the list.
            String kenoNum = Integer.toString(res.getKenoNum());
            Element kdraw = draw.addElement("kdraw");
            kdraw.addAttribute("isKeno", Integer.toString(res.getKeno()));
            kdraw.addAttribute("num", kenoNum);
            // keno children are added only when getKeno equals KenoGameMark.isKeno. Each sub-draw
            // gets its id, name and formatted sales window.
            if (res.getKeno() == KenoGameMark.isKeno) {
                List<GameKDrawInfo> kdrawInfos = res.getGameKdrawInfos();
                for (GameKDrawInfo kdrawInfo : kdrawInfos) {
                    Element keno = kdraw.addElement("keno");
                    keno.addAttribute("id", Integer.toString(kdrawInfo.getKeno_draw_id()));
                    keno.addAttribute("name", kdrawInfo.getKeno_draw_name());
                    keno.addAttribute("startTime", df.format(kdrawInfo.getSales_begin()));
                    keno.addAttribute("endTime", df.format(kdrawInfo.getSales_end()));
                }
            }

            return document.asXML();
        } catch (Exception e) {
            logger.error("generate with exception error:", e);
            return null;
        }

    }

    @Override
    public APPMessage parseXML(String xml) {

        Document doc = null;
        AppHeader header = null;
        GameDrawInfoQueryReq req = new GameDrawInfoQueryReq();
        try {
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Element pkgH = root.element("pkgH");
            header = AppHeaderUtil.parseXML(pkgH);
            // Only game_id is read from pkgC, and other children are ignored. A missing pkgC or
            // game_id causes a NullPointerException, and non-numeric text causes a
            // NumberFormatException; both give null.
            Element pkgC = root.element("pkgC");
            Element gameIdElem = pkgC.element("game_id");
            req.setGameId(Integer.parseInt(gameIdElem.getTextTrim()));
            APPMessage p = new APPMessage();
            p.setHeader(header);
            p.setContent(req);
            return p;

        } catch (Exception e) {
            logger.error("parse with exception error:", e);
            return null;
        }

    }

    @Override
    public APPMessage parseXML(byte[] inxml) {
        // Only the String form of parseXML is implemented.
        throw new UnsupportedOperationException("Not supported yet.");

    }

    @Override
    public APPMessage parseXML(InputStream in) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
