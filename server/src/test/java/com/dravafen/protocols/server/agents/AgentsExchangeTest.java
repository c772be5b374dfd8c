/*
 * Tests the agent message codecs by sending beans between client and server AppMessageUtil
 * implementations and by parsing request XML written by hand. Where a client codec is used, hop
 * writes with one side and reads with the other, so generateXML and parseXML are both checked
 * field by field. Elsewhere parse feeds a literal pkgC and reply inspects the pkgC the server
 * writes. The tests also fix behaviour on failure codes and null amounts: a refused recharge omits
 * its money element, a refused batch withdrawal decodes to an empty list, and a null
 * before-balance comes back as 0.00.
 */
package com.dravafen.protocols.server.agents;

import static com.dravafen.protocols.server.Exchanges.assertResult;
import static com.dravafen.protocols.server.Exchanges.assertReturn;
import static com.dravafen.protocols.server.Exchanges.hop;
import static com.dravafen.protocols.server.Exchanges.parse;
import static com.dravafen.protocols.server.Exchanges.reply;
import static com.dravafen.protocols.server.Exchanges.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravafen.gambler.protocols.ActionID;
import com.dravafen.protocols.agents.*;
import com.dravafen.protocols.client.agents.PAgentAbstractQueryClient;
import com.dravafen.protocols.client.agents.PAgentAbstractUserClient;
import com.dravafen.protocols.client.agents.PAgentRechargeQueryClient;
import com.dravafen.protocols.client.agents.PAgentRechargeUserClient;
import com.dravafen.protocols.client.agents.PDealerSumAccountQueryClient;
import com.dravafen.protocols.server.users.PUserAbstractSyncServer;
import com.dravafen.protocols.server.users.PUserRechargeSyncServer;
import com.dravafen.protocols.util.AppMessageUtil;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.dom4j.Element;
import org.junit.Test;

/**
 * The agent exchanges: the agents' recharges, withdrawals, their records, serial numbers and balances.
 */
public class AgentsExchangeTest {

    /**
     * Uses the yyyy-MM-dd HH:mm:ss pattern that TimeUtil.formatDate_YMDT writes, so the expected
     * Dates equal the decoded ones; SimpleDateFormat parses in the default time zone.
     */
    private static Date at(String time) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
    }

    /**
     * The description follows the code, ok for 0 and refused otherwise, so assertReturn can match
     * on both. The amounts agree: 1.00 before plus 15.30 gives 16.30 after.
     */
    private static AgentRechargeReqRes rechargeReply(int code) {
        AgentRechargeReqRes res = new AgentRechargeReqRes();
        res.setAppResResult(result(code, code == 0 ? "ok" : "refused"));
        res.setAccountType(1);
        res.setRechargeType(2);
        res.setRechargeSource("cash");
        res.setRechargeMoney(new BigDecimal("15.30"));
        res.setBeforeMoney(new BigDecimal("1.00"));
        res.setAfterRecharge(new BigDecimal("16.30"));
        return res;
    }

    @Test
    public void agentRecharge() throws Exception {
        // The request is built from literal pkgC text in the element names the server reads, such
        // as ID_no and recharge_money, and is not sent through a client codec.
        AgentRechargeReq got = parse(new PAgentRechargeServer(), "<pkgC><dealer_manager>mgr</dealer_manager>"
                + "<pwd>pw</pwd><owner_name>owner</owner_name><ID_no>ID1</ID_no><account_type>1</account_type>"
                + "<recharge_time>2026-12-17 09:00:00</recharge_time><recharge_type>2</recharge_type>"
                + "<recharge_source>cash</recharge_source><recharge_money>15.30</recharge_money></pkgC>");
        assertEquals("mgr", got.getDealerManager());
        assertEquals("pw", got.getPwd());
        assertEquals("owner", got.getOwnerName());
        assertEquals("ID1", got.getIdNo());
        assertEquals(1, got.getAccountType());
        // Equality with the Date that at() parses from the same text pins the time pattern the
        // server decodes with.
        assertEquals(at("2026-12-17 09:00:00"), got.getRechargeTime());
        assertEquals(2, got.getRechargeType());
        assertEquals("cash", got.getRechargeSource());
        // BigDecimal.equals compares scale, so this also checks that 15.30 keeps two decimals and
        // is not reduced to 15.3.
        assertEquals(new BigDecimal("15.30"), got.getRechargeMoney());

        // On the reply side the outgoing pkgC is read directly, and amounts appear as BigDecimal
        // text with their scale, so 1.00 and not 1.
        Element pkgC = reply(new PAgentRechargeServer(), rechargeReply(0));
        assertReturn(0, "ok", pkgC);
        assertEquals("cash", pkgC.elementText("recharge_source"));
        assertEquals("15.30", pkgC.elementText("recharge_money"));
        assertEquals("1.00", pkgC.elementText("before_recharge"));
        assertEquals("16.30", pkgC.elementText("after_recharge"));

        // With code 4 the bean still holds 15.30, yet no recharge_money element is written, so a
        // failure reply does not carry the amount.
        pkgC = reply(new PAgentRechargeServer(), rechargeReply(4));
        assertReturn(4, "refused", pkgC);
        assertNull(pkgC.element("recharge_money"));
    }

    /**
     * Every entry shares the time, type 5 and amount 15.3, so only the name and serial tell
     * entries apart.
     */
    private static AgentRechargeUserInfo rechargeEntry(String name, String serial) throws Exception {
        AgentRechargeUserInfo info = new AgentRechargeUserInfo();
        info.setGamblerName(name);
        info.setDealerSerial(serial);
        info.setRechargeTime(at("2026-12-17 09:00:00"));
        info.setRechargeType(5);
        info.setRechargeMoney(new BigDecimal("15.3"));
        return info;
    }

    @Test
    public void agentBatchRecharge() throws Exception {
        AgentRechargeUserReqList req = new AgentRechargeUserReqList();
        req.setDealerManager("mgr");
        req.setPwd("pw");
        req.setOwnerName("owner");
        req.setIdNo("ID2");
        // Two entries let the test check that order is kept: the second decoded entry must be g2
        // with S2.
        req.setAgentUserList(Arrays.asList(rechargeEntry("g1", "S1"), rechargeEntry("g2", "S2")));
        AgentRechargeUserReqList got = hop(new PAgentRechargeUserClient(), new PAgentRechargeUserServer(),
                ActionID.DEALER_AGENTRECHARGE, req);
        assertEquals("mgr", got.getDealerManager());
        assertEquals("pw", got.getPwd());
        assertEquals("owner", got.getOwnerName());
        assertEquals("ID2", got.getIdNo());
        assertEquals(2, got.getAgentUserList().size());
        AgentRechargeUserInfo second = got.getAgentUserList().get(1);
        assertEquals("g2", second.getGamblerName());
        assertEquals("S2", second.getDealerSerial());
        assertEquals(at("2026-12-17 09:00:00"), second.getRechargeTime());
        assertEquals(5, second.getRechargeType());
        assertEquals(new BigDecimal("15.3"), second.getRechargeMoney());

        AgentRechargeUserReqResList res = new AgentRechargeUserReqResList();
        res.setAppResResult(result(0, "ok"));
        List<AgentRechargeUserInfo> done = new ArrayList<AgentRechargeUserInfo>();
        for (String serial : new String[] {"S1", "S2"}) {
            // The name is rebuilt from the serial: charAt(1) of S1 is '1', which gives g1, and S2
            // gives g2.
            AgentRechargeUserInfo info = rechargeEntry("g" + serial.charAt(1), serial);
            info.setResult("0");
            info.setBeforeRecharge(new BigDecimal("1.0"));
            info.setAfterRecharge(new BigDecimal("16.3"));
            done.add(info);
        }
        // Clears one before-balance to see how a null BigDecimal crosses the codecs; the last
        // assertion of the test expects it back as 0.00.
        done.get(1).setBeforeRecharge(null);
        res.setAgentUsers(done);
        AgentRechargeUserReqResList back = hop(new PAgentRechargeUserServer(), new PAgentRechargeUserClient(),
                ActionID.DEALER_AGENTRECHARGE, res);
        assertResult(0, "ok", back.getAppResResult());
        assertEquals(2, back.getAgentUsers().size());
        AgentRechargeUserInfo first = back.getAgentUsers().get(0);
        assertEquals("g1", first.getGamblerName());
        assertEquals("S1", first.getDealerSerial());
        assertEquals("0", first.getResult());
        assertEquals(5, first.getRechargeType());
        assertEquals(new BigDecimal("15.3"), first.getRechargeMoney());
        assertEquals(new BigDecimal("1.0"), first.getBeforeRecharge());
        assertEquals(new BigDecimal("16.3"), first.getAfterRecharge());
        // A null before-balance is written and read back as 0.00, so a missing value and a zero
        // balance decode alike.
        assertEquals(new BigDecimal("0.00"), back.getAgentUsers().get(1).getBeforeRecharge());
    }

    /**
     * The amounts agree: 10.00 before minus 8.00 gives 2.00 after.
     */
    private static AgentAbstractReqRes abstractReply() {
        AgentAbstractReqRes res = new AgentAbstractReqRes();
        res.setAppResResult(result(0, "ok"));
        res.setAccountType(1);
        res.setAbstractType(2);
        res.setAbstractSource("atm");
        res.setBankNo("6222");
        res.setAbstractMoney(new BigDecimal("8.00"));
        res.setBeforeAbstract(new BigDecimal("10.00"));
        res.setAfterAbstract(new BigDecimal("2.00"));
        return res;
    }

    @Test
    public void agentWithdraw() throws Exception {
        // The withdraw elements mirror the recharge ones, with abstract_ in place of recharge_,
        // plus bank_no.
        AgentAbstractReq got = parse(new PAgentAbstractServer(), "<pkgC><dealer_manager>mgr</dealer_manager>"
                + "<pwd>pw</pwd><owner_name>owner</owner_name><ID_no>ID3</ID_no><account_type>1</account_type>"
                + "<abstract_time>2026-12-17 09:00:00</abstract_time><abstract_type>2</abstract_type>"
                + "<abstract_source>atm</abstract_source><bank_no>6222</bank_no><abstract_money>8.00</abstract_money></pkgC>");
        assertEquals("mgr", got.getDealerManager());
        assertEquals("pw", got.getPwd());
        assertEquals("owner", got.getOwnerName());
        // This bean's getter is getIDNo, while AgentRechargeReq uses getIdNo; the ID_no element
        // fills both.
        assertEquals("ID3", got.getIDNo());
        assertEquals(1, got.getAccountType());
        assertEquals(at("2026-12-17 09:00:00"), got.getAbstractTime());
        assertEquals(2, got.getAbstractType());
        assertEquals("atm", got.getAbstractSource());
        assertEquals("6222", got.getBankNo());
        assertEquals(new BigDecimal("8.00"), got.getAbstractMoney());

        Element pkgC = reply(new PAgentAbstractServer(), abstractReply());
        assertReturn(0, "ok", pkgC);
        assertEquals("6222", pkgC.elementText("bank_no"));
        assertEquals("8.00", pkgC.elementText("abstract_money"));
        assertEquals("2.00", pkgC.elementText("after_abstract"));
    }

    /**
     * The withdrawal counterpart of rechargeEntry, with the same shared time, type 5 and amount
     * 15.3.
     */
    private static AgentAbstractUserInfo abstractEntry(String name, String serial) throws Exception {
        AgentAbstractUserInfo info = new AgentAbstractUserInfo();
        info.setGamblerName(name);
        info.setDealerSerial(serial);
        info.setAbstractTime(at("2026-12-17 09:00:00"));
        info.setAbstractType(5);
        info.setAbstractMoney(new BigDecimal("15.3"));
        return info;
    }

    @Test
    public void agentBatchWithdraw() throws Exception {
        AgentAbstractUserReqList req = new AgentAbstractUserReqList();
        req.setDealerManager("mgr");
        req.setPwd("pw");
        req.setOwnerName("owner");
        req.setIDNo("ID4");
        req.setAgentAbstractUsers(Arrays.asList(abstractEntry("g1", "S1"), abstractEntry("g2", "S2")));
        AgentAbstractUserReqList got = hop(new PAgentAbstractUserClient(), new PAgentAbstractUserServer(),
                ActionID.DEALER_PROXYABSTRACT, req);
        assertEquals("mgr", got.getDealerManager());
        assertEquals("ID4", got.getIDNo());
        assertEquals(2, got.getAgentAbstractUsers().size());
        AgentAbstractUserInfo second = got.getAgentAbstractUsers().get(1);
        assertEquals("g2", second.getGamblerName());
        assertEquals("S2", second.getDealerSerial());
        assertEquals(at("2026-12-17 09:00:00"), second.getAbstractTime());
        // The request entry's type is compared as an Integer object, while the reply info's type
        // is compared with a plain int.
        assertEquals(Integer.valueOf(5), second.getAbstractType());
        assertEquals(new BigDecimal("15.3"), second.getAbstractMoney());

        // The reply uses its own beans, a result via setResult and entries via setList, and not
        // the request's list types.
        AgentAbstractUserResList res = new AgentAbstractUserResList();
        res.setResult(result(0, "ok"));
        AgentAbstractUserResInfo done = new AgentAbstractUserResInfo();
        done.setGamblerName("g1");
        done.setDealerSerial("S1");
        done.setResult("0");
        done.setAbstractType(5);
        done.setAbstractMoney(new BigDecimal("15.3"));
        // Only the after-balance is set; beforeAbstract stays null and is expected back as 0.00,
        // as in the batch recharge.
        done.setAfterAbstract(new BigDecimal("0.7"));
        res.setList(Arrays.asList(done));
        AgentAbstractUserResList back = hop(new PAgentAbstractUserServer(), new PAgentAbstractUserClient(),
                ActionID.DEALER_PROXYABSTRACT, res);
        assertResult(0, "ok", back.getResult());
        AgentAbstractUserResInfo first = back.getList().get(0);
        assertEquals("g1", first.getGamblerName());
        assertEquals("S1", first.getDealerSerial());
        assertEquals("0", first.getResult());
        assertEquals(5, first.getAbstractType());
        assertEquals(new BigDecimal("15.3"), first.getAbstractMoney());
        assertEquals(new BigDecimal("0.00"), first.getBeforeAbstract());
        assertEquals(new BigDecimal("0.7"), first.getAfterAbstract());

        // The same bean is resent with code 7 while still holding one entry; the client decodes an
        // empty list rather than null, so on failure no entries are written.
        res.setResult(result(7, "over limit"));
        back = hop(new PAgentAbstractUserServer(), new PAgentAbstractUserClient(), ActionID.DEALER_PROXYABSTRACT, res);
        assertResult(7, "over limit", back.getResult());
        assertTrue(back.getList().isEmpty());
    }

    /**
     * Serves both the recharge-record and withdraw-record tests, which share AgentRechargeQueryReq
     * and AgentRechargeQueryReqRes and differ only in codec classes and action id.
     */
    private static void recordsQuery(AppMessageUtil client, AppMessageUtil server, int action) {
        AgentRechargeQueryReq req = new AgentRechargeQueryReq();
        req.setDealerManager("mgr");
        req.setPwd("pw");
        req.setOwnerName("owner");
        req.setIDNo("ID5");
        req.setGamblerName("g1");
        req.setDealerSerial("S1");
        // hop is used in both directions: the client writes the query for the server here, and
        // below the roles swap for the reply.
        AgentRechargeQueryReq got = hop(client, server, action, req);
        assertEquals("mgr", got.getDealerManager());
        assertEquals("pw", got.getPwd());
        assertEquals("owner", got.getOwnerName());
        assertEquals("ID5", got.getIDNo());
        assertEquals("g1", got.getGamblerName());
        assertEquals("S1", got.getDealerSerial());

        AgentRechargeQueryReqRes res = new AgentRechargeQueryReqRes();
        res.setAppResult(result(0, "ok"));
        res.setGamblerName("g1");
        res.setDealerSerial("S1");
        res.setResult("0");
        res.setRechargeType(5);
        res.setRechargeMoney(new BigDecimal("15.3"));
        AgentRechargeQueryReqRes back = hop(server, client, action, res);
        assertResult(0, "ok", back.getAppResult());
        assertEquals("g1", back.getGamblerName());
        assertEquals("S1", back.getDealerSerial());
        assertEquals("0", back.getResult());
        assertEquals(5, back.getRechargeType());
        assertEquals(new BigDecimal("15.3"), back.getRechargeMoney());
    }

    @Test
    public void agentRechargeRecords() {
        recordsQuery(new PAgentRechargeQueryClient(), new PAgentRechargeQueryServer(), ActionID.DEALER_AGENTRECHARGE_QUERY);
    }

    @Test
    public void agentWithdrawRecords() {
        recordsQuery(new PAgentAbstractQueryClient(), new PAgentAbstractQueryServer(), ActionID.DEALER_AGENTABSTRACT_QUERY);
    }

    @Test
    public void serialNumbers() {
        // Each applySerial carries the name as an attribute and the count as a child element,
        // while gambler_num is a separate count, here matching the two entries.
        AgentSerialReq got = parse(new PAgentSerialServer(), "<pkgC><gambler_num>2</gambler_num>"
                + "<applySerial gambler_name=\"g1\"><num>17</num></applySerial>"
                + "<applySerial gambler_name=\"g2\"><num>13</num></applySerial></pkgC>");
        assertEquals(2, got.getGambler_num());
        assertEquals(2, got.getApplySerials().size());
        assertEquals("g2", got.getApplySerials().get(1).getGambler_name());
        assertEquals(13, got.getApplySerials().get(1).getNum());

        AgentSerialReqRes res = new AgentSerialReqRes();
        res.setAppResResult(result(0, "ok"));
        res.setGambler_num(1);
        // ApplySerial is an inner, non-static class, so it must be created through an enclosing
        // AgentSerialReqRes instance with res.new.
        AgentSerialReqRes.ApplySerial serial = res.new ApplySerial();
        serial.setGambler_name("g1");
        serial.setNum(17);
        // 17 serials starting at 1000 end at 1016 inclusive: 1000 + 17 - 1 = 1016.
        serial.setSerial_startNo("1000");
        serial.setSerial_endNo("1016");
        res.setApplySerials(Arrays.asList(serial));
        Element pkgC = reply(new PAgentSerialServer(), res);
        // This reply puts its status in a result element rather than the return element the other
        // replies use, so assertReturn does not apply.
        assertEquals("0", pkgC.element("result").attributeValue("resultCode"));
        assertEquals("1", pkgC.elementText("gambler_num"));
        Element apply = pkgC.element("applySerial");
        assertEquals("g1", apply.attributeValue("gambler_name"));
        assertEquals("17", apply.elementText("num"));
        assertEquals("1000", apply.elementText("serial_startNo"));
        assertEquals("1016", apply.elementText("serial_endNo"));
    }

    @Test
    public void dealerBalanceSummary() {
        AgentSumAccountReq req = new AgentSumAccountReq();
        req.setDealerManager("mgr");
        req.setPwd("pw");
        AgentSumAccountReq got = hop(new PDealerSumAccountQueryClient(), new PDealerSumAccountQueryServer(),
                ActionID.DEALERACCOUNT_QUERY, req);
        assertEquals("mgr", got.getDealerManager());
        assertEquals("pw", got.getPwd());

        // Each account type is one info entry in a list; the amounts must come back with their
        // scale, so 100.00 stays 100.00 and 0 stays 0.
        AgentSumAccountReqRes res = new AgentSumAccountReqRes();
        res.setResult(result(0, "ok"));
        res.setDealerManager("mgr");
        AgentSumAccountResInfo account = new AgentSumAccountResInfo();
        account.setAccountType(1);
        account.setAccountTypeName("main");
        account.setAccBalance(new BigDecimal("100.00"));
        account.setOverdraw(new BigDecimal("0"));
        account.setSumBetMoney(new BigDecimal("20"));
        account.setSumCancelMoney(new BigDecimal("1"));
        account.setSumIncome(new BigDecimal("120"));
        account.setSumPayOut(new BigDecimal("5"));
        account.setSumPrizeMoney(new BigDecimal("7"));
        res.setAgentAccountInfos(Arrays.asList(account));
        AgentSumAccountReqRes back = hop(new PDealerSumAccountQueryServer(), new PDealerSumAccountQueryClient(),
                ActionID.DEALERACCOUNT_QUERY, res);
        assertResult(0, "ok", back.getResult());
        assertEquals("mgr", back.getDealerManager());
        AgentSumAccountResInfo got1 = back.getAgentAccountInfos().get(0);
        assertEquals(1, got1.getAccountType());
        assertEquals("main", got1.getAccountTypeName());
        assertEquals(new BigDecimal("100.00"), got1.getAccBalance());
        assertEquals(new BigDecimal("0"), got1.getOverdraw());
        assertEquals(new BigDecimal("20"), got1.getSumBetMoney());
        assertEquals(new BigDecimal("1"), got1.getSumCancelMoney());
        assertEquals(new BigDecimal("120"), got1.getSumIncome());
        assertEquals(new BigDecimal("5"), got1.getSumPayOut());
        assertEquals(new BigDecimal("7"), got1.getSumPrizeMoney());
    }

    @Test
    public void instantRecharge() {
        // The user-side sync server decodes into AgentRechargeReq and puts gambler_name into
        // ownerName.
        AgentRechargeReq got = parse(new PUserRechargeSyncServer(),
                "<pkgC><gambler_name>g9</gambler_name><recharge_money>9.90</recharge_money></pkgC>");
        assertEquals("g9", got.getOwnerName());
        assertEquals(new BigDecimal("9.90"), got.getRechargeMoney());

        // Its reply reuses the agent recharge reply bean; with code 3 the return element carries
        // refused.
        assertReturn(3, "refused", reply(new PUserRechargeSyncServer(), rechargeReply(3)));
    }

    @Test
    public void instantWithdraw() {
        // Like the instant recharge, gambler_name lands in ownerName of an AgentAbstractReq.
        AgentAbstractReq got = parse(new PUserAbstractSyncServer(),
                "<pkgC><gambler_name>g10</gambler_name><abstract_money>10.10</abstract_money></pkgC>");
        assertEquals("g10", got.getOwnerName());
        assertEquals(new BigDecimal("10.10"), got.getAbstractMoney());

        assertReturn(0, "ok", reply(new PUserAbstractSyncServer(), abstractReply()));
    }
}
