/*
 * Tests the bet-side codecs in the same two ways: round trips through client and server
 * AppMessageUtil pairs, and hand-written pkgC input with checks on the pkgC the server writes.
 * Several cases fix the layout as well as the values. The open-prize reply must put pkgH first and
 * the return element first in pkgC. Single-scheme and terminal-ticket replies nest the bet line
 * inside betInfo, and timestamps are written as yyyy-MM-dd HH:mm:ss text. Failure cases check that
 * a non-zero result keeps order or prize fields out of the decoded bean, and a non-keno draw
 * decodes with no keno list.
 */
package com.dravafen.protocols.server.bet;

import static com.dravafen.protocols.server.Exchanges.assertResult;
import static com.dravafen.protocols.server.Exchanges.assertReturn;
import static com.dravafen.protocols.server.Exchanges.header;
import static com.dravafen.protocols.server.Exchanges.hop;
import static com.dravafen.protocols.server.Exchanges.parse;
import static com.dravafen.protocols.server.Exchanges.reply;
import static com.dravafen.protocols.server.Exchanges.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dravafen.bean.game.GameDrawInfo;
import com.dravafen.bean.game.GameKDrawInfo;
import com.dravafen.define.game.KenoGameMark;
import com.dravafen.gambler.protocols.ActionID;
import com.dravafen.protocols.bet.*;
import com.dravafen.protocols.client.bet.PBetSchemeClient;
import com.dravafen.protocols.client.bet.PBetSchemeQueryClient;
import com.dravafen.protocols.client.bet.PFileDownloadClient;
import com.dravafen.protocols.client.bet.PFileNameQueryClient;
import com.dravafen.protocols.client.bet.PGameDrawInfoClient;
import com.dravafen.protocols.client.bet.PGameRuleInfoDownClient;
import com.dravafen.protocols.client.bet.POpenPrizeQueryClient;
import com.dravafen.protocols.client.bet.PSysTimeClient;
import com.dravafen.protocols.client.bet.PTicketUndoClient;
import com.dravafen.protocols.client.dealer.PDealerGameDrawQueryClient;
import com.dravafen.protocols.dealer.DealerGameDrawQueryReq;
import com.dravafen.protocols.dealer.DealerGameDrawQueryRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.server.dealer.PDealerGameDrawQueryServer;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

/**
 * The bet exchanges: bets, draws, files and the dealer's draw sales.
 */
public class BetsExchangeTest {

    /**
     * T1 and T2 bound most sales and cash windows here. Decoded Timestamps are compared to them
     * with equals, which also compares nanoseconds, so the codecs must not add fractions.
     */
    private static final Timestamp T1 = Timestamp.valueOf("2026-12-17 09:00:00");
    private static final Timestamp T2 = Timestamp.valueOf("2026-12-17 21:00:00");

    @Test
    public void timeSync() {
        // The time request has no content, so null is passed as the body, and only the header's
        // action is checked after parsing.
        String xml = new PSysTimeClient().generateXML(header(ActionID.SYN_TIME), null);
        APPMessage msg = new PSysTimeServer().parseXML(xml);
        assertEquals(ActionID.SYN_TIME, msg.getHeader().getAction());

        SynSysTimeReqRes res = new SynSysTimeReqRes();
        res.setResult(result(0, "ok"));
        res.setSysTime("2026-12-17 10:00:00");
        // The system time travels as a string and is compared as text, with no date parsing.
        SynSysTimeReqRes back = hop(new PSysTimeServer(), new PSysTimeClient(), ActionID.SYN_TIME, res);
        assertResult(0, "ok", back.getResult());
        assertEquals("2026-12-17 10:00:00", back.getSysTime());
    }

    /**
     * Every field gets a distinct value, so a swapped or dropped field shows up in the round trip;
     * buy time is left unset on purpose.
     */
    private static PBetSchemeRequst schemeRequest() {
        PBetSchemeRequst req = new PBetSchemeRequst();
        req.setGambler_serial_no("DS-1");
        req.setOut_trade_no("OUT-1");
        req.setScheme_type(1);
        req.setScheme_title("title");
        req.setSecrecy_level(2);
        req.setCity_id(21);
        req.setGame_id(3);
        req.setDraw_id(40);
        req.setKeno_draw_id(5);
        req.setPlay_id(6);
        req.setBet_method(7);
        req.setBet_mode(8);
        req.setBet_multiple(2);
        req.setBet_money(new BigDecimal("4.00"));
        req.setBet_num(2);
        req.setBet_section(1);
        req.setBet_line("01,02,03");
        req.setBetsign("sig");
        req.setGamblerName("bettor");
        req.setGamblerIdNo("ID-B");
        req.setIsSettled(1);
        req.setBusiness_id("CH-1");
        req.setAccountType(2);
        return req;
    }

    @Test
    public void schemeBet() {
        PBetSchemeRequst got = hop(new PBetSchemeClient(), new PBetSchemeServer(), ActionID.SCHEMES_BET, schemeRequest());
        assertEquals("DS-1", got.getGambler_serial_no());
        assertEquals("OUT-1", got.getOut_trade_no());
        // These getters return Integer objects, hence the Integer.valueOf expectations;
        // getIsSettled and getAccountType compare against plain ints.
        assertEquals(Integer.valueOf(1), got.getScheme_type());
        assertEquals("title", got.getScheme_title());
        assertEquals(Integer.valueOf(2), got.getSecrecy_level());
        // buy_time was never set on the request, yet it decodes non-null, so the codecs supply a
        // time and only its presence is checked.
        assertNotNull(got.getBuy_time());
        assertEquals(Integer.valueOf(21), got.getCity_id());
        assertEquals(Integer.valueOf(3), got.getGame_id());
        assertEquals(Integer.valueOf(40), got.getDraw_id());
        assertEquals(Integer.valueOf(5), got.getKeno_draw_id());
        assertEquals(Integer.valueOf(6), got.getPlay_id());
        assertEquals(Integer.valueOf(7), got.getBet_method());
        assertEquals(Integer.valueOf(8), got.getBet_mode());
        assertEquals(Integer.valueOf(2), got.getBet_multiple());
        assertEquals(new BigDecimal("4.00"), got.getBet_money());
        assertEquals(Integer.valueOf(2), got.getBet_num());
        assertEquals(Integer.valueOf(1), got.getBet_section());
        assertEquals("01,02,03", got.getBet_line());
        assertEquals("sig", got.getBetsign());
        assertEquals("bettor", got.getGamblerName());
        assertEquals("ID-B", got.getGamblerIdNo());
        assertEquals(1, got.getIsSettled());
        assertEquals("CH-1", got.getBusiness_id());
        assertEquals(2, got.getAccountType());

        PBetSchemeResponse res = new PBetSchemeResponse();
        res.setResult(result(0, "ok"));
        res.setDealerSerial("DS-1");
        res.setOutTradeNo("OUT-1");
        res.setSchemeId("SC-9");
        res.setSerialNo(77);
        res.setCipher("c1");
        res.setChecksum("cs");
        res.setTerminalid(1001);
        res.setGamblerName("bettor");
        res.setGamblerBalance(new BigDecimal("96.00"));
        PBetSchemeResponse back = hop(new PBetSchemeServer(), new PBetSchemeClient(), ActionID.SCHEMES_BET, res);
        assertResult(0, "ok", back.getResult());
        assertEquals("DS-1", back.getDealerSerial());
        assertEquals("SC-9", back.getSchemeId());
        assertEquals(77, back.getSerialNo());
        assertEquals("c1", back.getCipher());
        assertEquals("cs", back.getChecksum());
        assertEquals(1001, back.getTerminalid());
        assertEquals("bettor", back.getGamblerName());
        assertEquals(new BigDecimal("96.00"), back.getGamblerBalance());
    }

    /**
     * A query reply with every order field filled, shared by the order query, its failure case and
     * the ticket-undo reply.
     */
    private static PBetSchemeQueryRes order() {
        PBetSchemeQueryRes res = new PBetSchemeQueryRes();
        res.setResult(result(0, "ok"));
        res.setGambler_serial_no("DS-3");
        res.setScheme_id("SC-3");
        res.setSerial_no(33);
        res.setCipher("c3");
        res.setChecksum("cs3");
        res.setTerminal_id(1001);
        res.setScheme_type(1);
        res.setScheme_title("t3");
        res.setSecrecy_level(0);
        res.setBuy_time(T1);
        res.setCity_id(21);
        res.setGame_id(3);
        res.setDraw_id(40);
        res.setKeno_draw_id(5);
        res.setPlay_id(6);
        res.setBet_method(7);
        res.setBet_mode(8);
        res.setBet_multiple(2);
        res.setBet_money(new BigDecimal("4.00"));
        res.setBet_section(1);
        res.setBet_num(2);
        res.setBet_line("01,02");
        res.setScheme_status(2);
        // Set as scheme_prize but read back through getPrize_money.
        res.setScheme_prize(new BigDecimal("1500"));
        res.setQrcodestr("qr");
        return res;
    }

    @Test
    public void betOrderQuery() {
        PBetSchemeQueryReq req = new PBetSchemeQueryReq();
        req.setDealerSerial("DS-3");
        req.setGamblerName("bettor");
        PBetSchemeQueryReq got = hop(new PBetSchemeQueryClient(), new PBetSchemeQueryServer(), ActionID.SCHEMES_QUERY, req);
        assertEquals("DS-3", got.getDealerSerial());
        assertEquals("bettor", got.getGamblerName());

        PBetSchemeQueryRes back = hop(new PBetSchemeQueryServer(), new PBetSchemeQueryClient(), ActionID.SCHEMES_QUERY,
                order());
        assertResult(0, "ok", back.getResult());
        assertEquals("DS-3", back.getGambler_serial_no());
        assertEquals("SC-3", back.getScheme_id());
        assertEquals(Integer.valueOf(33), back.getSerial_no());
        assertEquals("c3", back.getCipher());
        assertEquals("cs3", back.getChecksum());
        assertEquals(Integer.valueOf(1001), back.getTerminal_id());
        assertEquals("t3", back.getScheme_title());
        assertEquals(T1, back.getBuy_time());
        assertEquals(Integer.valueOf(3), back.getGame_id());
        assertEquals(Integer.valueOf(40), back.getDraw_id());
        assertEquals(Integer.valueOf(5), back.getKeno_draw_id());
        assertEquals(Integer.valueOf(7), back.getBet_method());
        assertEquals(Integer.valueOf(8), back.getBet_mode());
        assertEquals(Integer.valueOf(2), back.getBet_multiple());
        assertEquals(new BigDecimal("4.00"), back.getBet_money());
        assertEquals(Integer.valueOf(2), back.getBet_num());
        assertEquals("01,02", back.getBet_line());
        assertEquals(Integer.valueOf(2), back.getScheme_status());
        // compareTo ignores scale, so 1500 matches whether it decodes as 1500, 1500.00 or 1.5E3.
        assertEquals(0, new BigDecimal("1500").compareTo(back.getPrize_money()));
    }

    @Test
    public void betOrderQueryFailureCarriesNoOrder() {
        // A fully filled order is reused, so the nulls asserted below come from the codecs
        // dropping order fields on a failure code, not from an empty bean.
        PBetSchemeQueryRes res = order();
        res.setResult(result(6, "no such order"));
        PBetSchemeQueryRes back = hop(new PBetSchemeQueryServer(), new PBetSchemeQueryClient(), ActionID.SCHEMES_QUERY, res);
        assertResult(6, "no such order", back.getResult());
        assertNull(back.getChecksum());
        assertNull(back.getBet_method());
    }

    @Test
    public void singleSchemeQuery() {
        // Built from literal pkgC text; scheme_id fills the field read by getSchemeid.
        TBetSchemeSingleQueryReq got = parse(new PBetSchemeSingleQueryServer(),
                "<pkgC><gambler_name>bettor</gambler_name><scheme_id>SC-4</scheme_id></pkgC>");
        assertEquals("bettor", got.getGamblerName());
        assertEquals("SC-4", got.getSchemeid());

        TBetSchemeSingleQueryReqRes res = new TBetSchemeSingleQueryReqRes();
        res.setResult(result(0, "ok"));
        res.setScheme_id("SC-4");
        res.setBuy_time(T1);
        res.setGame_id(3);
        res.setKenodrawname("k4");
        res.setPlayname("direct");
        res.setBet_money(new BigDecimal("2"));
        res.setBet_line("05");
        res.setStatus_name("won");
        res.setPrize_money(new BigDecimal("10"));
        // In the reply, buy_time is written as create_time, playname goes into the play_id
        // element, and the bet line sits under a nested betInfo.
        Element pkgC = reply(new PBetSchemeSingleQueryServer(), res);
        assertReturn(0, "ok", pkgC);
        Element scheme = pkgC.element("schemeInfo");
        assertEquals("SC-4", scheme.elementText("scheme_id"));
        assertEquals("2026-12-17 09:00:00", scheme.elementText("create_time"));
        assertEquals("k4", scheme.elementText("keno_draw_name"));
        assertEquals("direct", scheme.elementText("play_id"));
        assertEquals("05", scheme.element("betInfo").elementText("bet_line"));
        assertEquals("won", scheme.elementText("status"));
        // A BigDecimal of 10 is written as 10, with no decimals added.
        assertEquals("10", scheme.elementText("prize_money"));
    }

    @Test
    public void ticketUndo() {
        // Ticket undo reuses the bet request bean on the way in and the order query reply bean on
        // the way out.
        PBetSchemeRequst got = hop(new PTicketUndoClient(), new PTicketUndoServer(), ActionID.GAMBLER_TICKET_UNDO,
                schemeRequest());
        assertEquals("DS-1", got.getGambler_serial_no());
        assertNotNull(got.getBuy_time());
        assertEquals("bettor", got.getGamblerName());
        assertEquals("ID-B", got.getGamblerIdNo());
        assertEquals(1, got.getIsSettled());
        assertEquals(2, got.getAccountType());
        assertEquals("CH-1", got.getBusiness_id());

        PBetSchemeQueryRes back = hop(new PTicketUndoServer(), new PTicketUndoClient(), ActionID.GAMBLER_TICKET_UNDO,
                order());
        assertResult(0, "ok", back.getResult());
    }

    @Test
    public void gameRuleDownload() {
        GameRuleInfoReq req = new GameRuleInfoReq();
        // The ids travel as a list whose order is kept, so [1, 5] must decode as [1, 5].
        req.setGameIds(Arrays.asList(1, 5));
        GameRuleInfoReq got = hop(new PGameRuleInfoDownClient(), new PGameRuleFileServer(), ActionID.GAMERULE_DOWNLOAD, req);
        assertEquals(Arrays.asList(1, 5), got.getGameIds());

        GameRuleInfoReqResList res = new GameRuleInfoReqResList();
        res.setAppResResult(result(0, "ok"));
        List<GameRuleInfo> rules = new ArrayList<GameRuleInfo>();
        for (int id : new int[] {1, 5}) {
            GameRuleInfo rule = new GameRuleInfo();
            rule.setGameId(id);
            rule.setFile("rule" + id + ".xml");
            rules.add(rule);
        }
        res.setGameRules(rules);
        GameRuleInfoReqResList back = hop(new PGameRuleFileServer(), new PGameRuleInfoDownClient(),
                ActionID.GAMERULE_DOWNLOAD, res);
        assertResult(0, "ok", back.getAppResResult());
        assertEquals(2, back.getGameRules().size());
        assertEquals(5, back.getGameRules().get(1).getGameId());
        assertEquals("rule5.xml", back.getGameRules().get(1).getFile());
    }

    /**
     * Builds kenoNum keno sub-draws numbered 1 to kenoNum and named k1, k2 and so on. With kenoNum
     * 0 the list is empty but not null.
     */
    private static GameDrawInfoQueryRes draws(int keno, int kenoNum) {
        GameDrawInfoQueryRes res = new GameDrawInfoQueryRes();
        res.setAppResResult(result(0, "ok"));
        res.setGameId(3);
        res.setGameCode("B001");
        GameDrawInfo draw = new GameDrawInfo();
        draw.setDraw_id(40);
        draw.setDraw_name("2026040");
        draw.setSales_begin(T1);
        draw.setSales_end(T2);
        draw.setCash_begin(T2);
        draw.setCash_end(Timestamp.valueOf("2027-01-17 21:00:00"));
        res.setGameDrawInfo(draw);
        res.setKeno(keno);
        res.setKenoNum(kenoNum);
        List<GameKDrawInfo> kenos = new ArrayList<GameKDrawInfo>();
        for (int i = 1; i <= kenoNum; i++) {
            GameKDrawInfo k = new GameKDrawInfo();
            k.setKeno_draw_id(i);
            k.setKeno_draw_name("k" + i);
            k.setSales_begin(T1);
            k.setSales_end(T2);
            kenos.add(k);
        }
        res.setGameKdrawInfos(kenos);
        return res;
    }

    @Test
    public void currentDraws() {
        GameDrawInfoQueryReq req = new GameDrawInfoQueryReq();
        req.setGameId(3);
        // The action is passed as a literal number; hop only needs it to survive the header in
        // both directions.
        GameDrawInfoQueryReq got = hop(new PGameDrawInfoClient(), new PGameDrawInfoQueryServer(), 235, req);
        assertEquals(3, got.getGameId());

        GameDrawInfoQueryRes back = hop(new PGameDrawInfoQueryServer(), new PGameDrawInfoClient(), 235,
                draws(KenoGameMark.isKeno, 2));
        assertResult(0, "ok", back.getAppResResult());
        assertEquals(3, back.getGameId());
        assertEquals("B001", back.getGameCode());
        GameDrawInfo draw = back.getGameDrawInfo();
        assertEquals(40, draw.getDraw_id());
        assertEquals("2026040", draw.getDraw_name());
        assertEquals(T1, draw.getSales_begin());
        assertEquals(T2, draw.getSales_end());
        assertEquals(T2, draw.getCash_begin());
        assertEquals(Timestamp.valueOf("2027-01-17 21:00:00"), draw.getCash_end());
        assertEquals(KenoGameMark.isKeno, back.getKeno());
        assertEquals(2, back.getKenoNum());
        GameKDrawInfo k2 = back.getGameKdrawInfos().get(1);
        assertEquals(2, k2.getKeno_draw_id());
        assertEquals("k2", k2.getKeno_draw_name());
        assertEquals(T1, k2.getSales_begin());
        assertEquals(T2, k2.getSales_end());
    }

    @Test
    public void drawWithoutKenoComesBackNotKeno() {
        // A non-keno draw with an empty keno list decodes with a null list, while the main draw
        // still comes through.
        GameDrawInfoQueryRes back = hop(new PGameDrawInfoQueryServer(), new PGameDrawInfoClient(), 235,
                draws(KenoGameMark.notKeno, 0));
        assertEquals(KenoGameMark.notKeno, back.getKeno());
        assertNull(back.getGameKdrawInfos());
        assertEquals(40, back.getGameDrawInfo().getDraw_id());
    }

    /**
     * Source XML for generateXML1 and generateXML2: names, money totals and the pool, then the
     * open numbers as base and special parts, and one prize class in luckyList.
     */
    private static final String PRIZE_SOURCE = "<res><gameCode>B001</gameCode><drawName>2026040</drawName>"
            + "<kdrawName>k1</kdrawName><betTotalMoney>100</betTotalMoney><betLotteryMoney>50</betLotteryMoney>"
            + "<endPool>999</endPool><openId><baseNo>01 02</baseNo><specialNo>07</specialNo>"
            + "<luckyTotalMoney>30</luckyTotalMoney><luckyList><class classId=\"1\" className=\"first\" "
            + "stakePrize=\"10\" totalNum=\"3\" lotteryNum=\"2\"/></luckyList></openId></res>";

    @Test
    public void openPrize() throws Exception {
        OpenPrizeQueryReq req = new OpenPrizeQueryReq();
        req.setGameId(3);
        req.setDrawId(40);
        req.setKenoDrawId(5);
        OpenPrizeQueryReq got = hop(new POpenPrizeQueryClient(), new POpenPrizeQueryServer(), ActionID.OPENPRIZE_DOWNLOAD, req);
        assertEquals(3, got.getGameId());
        assertEquals(40, got.getDrawId());
        assertEquals(5, got.getKenoDrawId());

        GameDrawInfo draw = new GameDrawInfo();
        draw.setCash_begin(T1);
        draw.setCash_end(T2);
        OpenPrizeQueryReqRes res = new OpenPrizeQueryReqRes();
        res.setAppResResult(result(0, "ok"));
        // generateXML1 combines the draw's cash window with the source XML into the open-prize
        // text that the reply carries.
        res.setOpenPrzieXml(POpenPrizeQueryServer.generateXML1(draw, PRIZE_SOURCE));
        String xml = new POpenPrizeQueryServer().generateXML(header(ActionID.OPENPRIZE_DOWNLOAD), res);
        Element pkg = DocumentHelper.parseText(xml).getRootElement();
        // Element order is checked, not just presence: pkgH must be the first child of pkg, and
        // return the first child of pkgC.
        assertEquals("pkgH", ((Element) pkg.elements().get(0)).getName());
        Element pkgC = pkg.element("pkgC");
        assertEquals("return", ((Element) pkgC.elements().get(0)).getName());
        assertReturn(0, "ok", pkgC);
        Element openPrize = pkgC.element("openPrize");
        assertEquals("B001", openPrize.attributeValue("gameName"));
        // startTime and stopTime come from the draw's cash_begin and cash_end, not from the source
        // XML.
        assertEquals("2026-12-17 09:00:00", openPrize.attributeValue("startTime"));
        assertEquals("2026-12-17 21:00:00", openPrize.attributeValue("stopTime"));
        assertEquals("100", openPrize.attributeValue("betTotalMoney"));
        // endPool in the source becomes the jackpot attribute.
        assertEquals("999", openPrize.attributeValue("jackpot"));
        Element item = pkgC.element("prize").element("prizeItem");
        // One luckyList yields totalTimes 1, and the item's classNum counts its class entries,
        // here 1.
        assertEquals("1", pkgC.element("prize").attributeValue("totalTimes"));
        // bonusCode joins baseNo and specialNo with a hyphen, so 01 02 and 07 give 01 02-07.
        assertEquals("01 02-07", item.attributeValue("bonusCode"));
        assertEquals("1", item.attributeValue("classNum"));
        assertEquals("first", item.element("class").attributeValue("className"));
        assertEquals("10", item.element("class").attributeValue("stakePrize"));

        GameKDrawInfo kdraw = new GameKDrawInfo();
        kdraw.setCash_begin(T2);
        kdraw.setCash_end(T2);
        // generateXML2 takes its window from the keno sub-draw, so cash_begin T2 becomes
        // startTime.
        Element kenoPrize = DocumentHelper.parseText(POpenPrizeQueryServer.generateXML2(kdraw, PRIZE_SOURCE))
                .getRootElement().element("pkgC").element("openPrize");
        assertEquals("2026-12-17 21:00:00", kenoPrize.attributeValue("startTime"));

        // The client is fed its own literal reply, using the attribute names it reads, such as
        // totalMoney, bonusMoney and bonusNum.
        String clientReply = "<pkg><pkgH><action>236</action><terminal_id>1</terminal_id></pkgH><pkgC>"
                + "<return resultCode=\"0\" resultDes=\"ok\"/>"
                + "<openPrize gameName=\"B001\" drawName=\"2026040\" kdrawName=\"k1\" startTime=\"s\" stopTime=\"e\" "
                + "totalMoney=\"100.5\" jackpot=\"999\"/><prize totalTimes=\"2\">"
                + "<prizeItem times=\"1\" classNum=\"1\" bonusCode=\"01 02\"><class className=\"first\" bonusMoney=\"10.5\" bonusNum=\"3\"/></prizeItem>"
                + "<prizeItem times=\"2\" classNum=\"0\"/></prize></pkgC></pkg>";
        WinAnnouncementReqRes back = (WinAnnouncementReqRes) new POpenPrizeQueryClient().parseXML(clientReply).getContent();
        assertResult(0, "ok", back.getResult());
        assertEquals("B001", back.getGameName());
        assertEquals("2026040", back.getDrawName());
        assertEquals("k1", back.getKenoDrawName());
        assertEquals("s", back.getStartTime());
        assertEquals("e", back.getStopTime());
        // Money attributes decode to doubles; a delta of 0 demands an exact match, which holds
        // because 100.5 and 10.5 are exact in binary.
        assertEquals(100.5, back.getTotalMoney(), 0);
        assertEquals("999", back.getJackPot());
        assertEquals(2, back.getTotalTimes());
        TicketWinIterm first = back.getList().get(0);
        assertEquals("01 02", first.getBonusCode());
        assertEquals("first", first.getList().get(0).getClassName());
        assertEquals(10.5, first.getList().get(0).getBonusMoney(), 0);
        assertEquals(3, first.getList().get(0).getBonusNum());
        // A prizeItem with no class children yields an empty class list, not null.
        assertEquals(0, back.getList().get(1).getList().size());
    }

    @Test
    public void openPrizeFailureStopsAtTheResult() {
        // A non-zero resultCode stops decoding at the return element, so the gameName on the
        // following openPrize is never read.
        String clientReply = "<pkg><pkgH><action>236</action><terminal_id>1</terminal_id></pkgH><pkgC>"
                + "<return resultCode=\"3\" resultDes=\"not drawn\"/><openPrize gameName=\"B001\"/></pkgC></pkg>";
        WinAnnouncementReqRes back = (WinAnnouncementReqRes) new POpenPrizeQueryClient().parseXML(clientReply).getContent();
        assertResult(3, "not drawn", back.getResult());
        assertNull(back.getGameName());
    }

    @Test
    public void kenoWinRecord() {
        // The keno win record request decodes into the same OpenPrizeQueryReq as the open-prize
        // query.
        OpenPrizeQueryReq got = parse(new PKenoWinRecordServer(),
                "<pkgC><game_id>3</game_id><draw_id>40</draw_id><keno_draw_id>5</keno_draw_id></pkgC>");
        assertEquals(3, got.getGameId());
        assertEquals(40, got.getDrawId());
        assertEquals(5, got.getKenoDrawId());

        OpenPrizeQueryReqRes res = new OpenPrizeQueryReqRes();
        res.setAppResResult(result(0, "ok"));
        // The stored XML text is inserted as elements into pkgC, not escaped as text, which is why
        // the ticket element can be navigated below.
        res.setOpenPrzieXml("<winRecord><ticket id=\"T1\" prize=\"5\"/></winRecord>");
        Element pkgC = reply(new PKenoWinRecordServer(), res);
        assertReturn(0, "ok", pkgC);
        assertEquals("T1", pkgC.element("winRecord").element("ticket").attributeValue("id"));
    }

    @Test
    public void fileNameQuery() {
        FileNameQueryReq req = new FileNameQueryReq();
        req.setGameId(3);
        req.setDrawId(40);
        req.setFileType(2);
        FileNameQueryReq got = hop(new PFileNameQueryClient(), new PFileNameQueryServer(), ActionID.FILENAME_QUERY, req);
        assertEquals(3, got.getGameId());
        assertEquals(40, got.getDrawId());
        assertEquals(2, got.getFileType());

        FileNameQueryReqRes res = new FileNameQueryReqRes();
        res.setAppResResult(result(0, "ok"));
        res.setGameId(3);
        res.setDrawId(40);
        res.setKdrawId(5);
        res.setFileType(2);
        res.setFile("draw40.txt");
        FileNameQueryReqRes back = hop(new PFileNameQueryServer(), new PFileNameQueryClient(), ActionID.FILENAME_QUERY, res);
        assertResult(0, "ok", back.getAppResResult());
        assertEquals(3, back.getGameId());
        assertEquals(40, back.getDrawId());
        assertEquals(2, back.getFileType());
        assertEquals("draw40.txt", back.getFile());
    }

    @Test
    public void fileDownload() {
        FileDownReq req = new FileDownReq();
        req.setFileName("draw40.txt");
        req.setFileType(2);
        FileDownReq got = hop(new PFileDownloadClient(), new PFileDownloadServer(), ActionID.FILE_DOWNLOAD, req);
        assertEquals("draw40.txt", got.getFileName());
        assertEquals(2, got.getFileType());

        FileDownReqRes res = new FileDownReqRes();
        // Only the failure path is used here: code 1 with no file content, and the result alone
        // must come back.
        res.setAppResResult(result(1, "no file"));
        FileDownReqRes back = hop(new PFileDownloadServer(), new PFileDownloadClient(), ActionID.FILE_DOWNLOAD, res);
        assertResult(1, "no file", back.getAppResResult());
    }

    @Test
    public void versionInfo() {
        // The version request is parsed from the os_type, client_id, client_name and
        // client_version elements.
        SysVersionReq got = parse(new PSysVersionQueryServer(), "<pkgC><os_type>android</os_type>"
                + "<client_id>C1</client_id><client_name>term</client_name><client_version>1.2</client_version></pkgC>");
        assertEquals("android", got.getOsType());
        assertEquals("C1", got.getClientId());
        assertEquals("term", got.getClientName());
        assertEquals("1.2", got.getClientVersion());

        SynVersionReqRes res = new SynVersionReqRes();
        res.setResult(result(0, "ok"));
        res.setIsValidVersion(1);
        res.setIsNewVersion(1);
        res.setOstype("android");
        res.setClientId("C1");
        res.setClientName("term");
        res.setLastVersion("1.3");
        res.setDescription("fixes");
        res.setFilePath("term-1.3.apk");
        Element pkgC = reply(new PSysVersionQueryServer(), res);
        assertReturn(0, "ok", pkgC);
        assertEquals("1", pkgC.elementText("isNewVersion"));
        assertEquals("android", pkgC.elementText("os_type"));
        assertEquals("1.3", pkgC.elementText("last_version"));
        assertEquals("term-1.3.apk", pkgC.elementText("file_path"));
    }

    @Test
    public void luckyNumbers() {
        LuckyNoReq got = parse(new PLuckyNoQueryServer(), "<pkgC><game_id>3</game_id><draw_id>40</draw_id></pkgC>");
        assertEquals(3, got.getGameId());
        assertEquals(40, got.getDrawId());

        LuckyNoReqRes res = new LuckyNoReqRes();
        res.setResult(result(0, "ok"));
        GameEachDrawLuckyNo lucky = new GameEachDrawLuckyNo();
        lucky.setGameid(3);
        lucky.setDrawid(40);
        lucky.setBonusCode("08 15");
        // getAge returns the list the reply writes from, so adding to it is enough. num is set
        // separately and written as the luck_no num attribute, so the caller keeps it equal to the
        // list size.
        res.getAge().add(lucky);
        res.setNum(1);
        Element pkgC = reply(new PLuckyNoQueryServer(), res);
        assertReturn(0, "ok", pkgC);
        Element item = pkgC.element("luck_no").element("item");
        assertEquals("1", pkgC.element("luck_no").attributeValue("num"));
        assertEquals("3", item.attributeValue("game_id"));
        assertEquals("40", item.attributeValue("draw_id"));
        assertEquals("08 15", item.attributeValue("bonusCode"));
    }

    @Test
    public void betDetailList() {
        // The query fields sit under a nested bettingQuery element, and begin and end times stay
        // plain strings.
        MoreBetInfoReq got = parse(new PBetDetailQueryServer(), "<pkgC><bettingQuery><gambler_name>bettor</gambler_name>"
                + "<game_id>3</game_id><begin_time>b</begin_time><end_time>e</end_time></bettingQuery></pkgC>");
        assertEquals("bettor", got.getGambler_name());
        assertEquals(3, got.getGameId());
        assertEquals("b", got.getBeginTime());
        assertEquals("e", got.getEndTime());

        MoreBetInfoReqRes res = new MoreBetInfoReqRes();
        res.setResult(result(0, "ok"));
        GameEachBetInfo bet = new GameEachBetInfo();
        bet.setSchemeid("SC-14");
        bet.setGameid(3);
        bet.setDrawid(40);
        bet.setKeno_drawid(5);
        bet.setKeno_drawname("k5");
        bet.setBetTime("2026-12-17 09:00:00");
        bet.setBetMoney(new BigDecimal("4.00"));
        bet.setStatus("open");
        bet.setPrizeMoney(new BigDecimal("0.00"));
        res.getAge().add(bet);
        // Like num in the lucky-number reply, itemNum is set apart from the list the bean returns
        // from getAge.
        res.setItemNum(1);
        Element pkgC = reply(new PBetDetailQueryServer(), res);
        assertReturn(0, "ok", pkgC);
        Element item = pkgC.element("betting").element("item");
        assertEquals("SC-14", item.elementText("scheme_id"));
        // keno_drawid 5 is written as the keno_draw_id element text.
        assertEquals("5", item.elementText("keno_draw_id"));
        assertEquals("k5", item.elementText("keno_draw_name"));
        assertEquals("4.00", item.elementText("bet_money"));
        assertEquals("open", item.elementText("status"));
        assertEquals("0.00", item.elementText("prize_money"));
    }

    @Test
    public void terminalTicketQuery() {
        PTerminalBetQueryReq got = parse(new PTerminalBetQueryServer(),
                "<pkgC><terminal_serial>15</terminal_serial><cipher>c15</cipher></pkgC>");
        // terminal_serial decodes to an Integer, hence Integer.valueOf.
        assertEquals(Integer.valueOf(15), got.getTerminalSerial());
        assertEquals("c15", got.getCipher());

        PTerminalBetQueryRes res = new PTerminalBetQueryRes();
        res.setAppResResult(result(0, "ok"));
        res.setSerial_no(15);
        res.setTerminalBalance(new BigDecimal("50.00"));
        res.setCipher("c15");
        res.setBuy_time(T1);
        res.setGame_id(3);
        res.setBet_money(new BigDecimal("2"));
        res.setBet_section(1);
        res.setBet_num(1);
        res.setBet_line("07");
        Element pkgC = reply(new PTerminalBetQueryServer(), res);
        assertReturn(0, "ok", pkgC);
        assertEquals("15", pkgC.elementText("terminal_serial"));
        assertEquals("50.00", pkgC.elementText("terminal_balance"));
        assertEquals("c15", pkgC.elementText("cipher"));
        // The Timestamp buy time is written as the bet_time element in the yyyy-MM-dd HH:mm:ss
        // pattern.
        assertEquals("2026-12-17 09:00:00", pkgC.elementText("bet_time"));
        assertEquals("07", pkgC.element("betInfo").elementText("bet_line"));
    }

    @Test
    public void dealerDrawSales() {
        DealerGameDrawQueryReq req = new DealerGameDrawQueryReq();
        req.setGame_id(3);
        req.setDraw_name("2026040");
        DealerGameDrawQueryReq got = hop(new PDealerGameDrawQueryClient(), new PDealerGameDrawQueryServer(),
                ActionID.DEALER_GAMEDRAW_QUERY, req);
        // The request's game id comes back as an Integer object, and the draw name as text.
        assertEquals(Integer.valueOf(3), got.getGame_id());
        assertEquals("2026040", got.getDraw_name());

        DealerGameDrawQueryRes res = new DealerGameDrawQueryRes();
        res.setResult(result(0, "ok"));
        res.setGame_id(3);
        res.setDraw_name("2026040");
        res.setSale_money(new BigDecimal("120.00"));
        DealerGameDrawQueryRes back = hop(new PDealerGameDrawQueryServer(), new PDealerGameDrawQueryClient(),
                ActionID.DEALER_GAMEDRAW_QUERY, res);
        // The reply bean carries the game, draw name and sales total, and the client must decode
        // the same result code and description.
        assertResult(0, "ok", back.getResult());
    }
}
