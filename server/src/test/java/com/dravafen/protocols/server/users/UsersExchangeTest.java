/*
 * Round-trips the user-account protocol messages through their codecs and checks the fields that
 * come out, covering registration, dealer and card binding, recharge and withdrawal, queries,
 * login and logout, cancellation and the WAP payment messages. Where a client codec exists, a test
 * sends a request with hop, client first, and sends the reply back with hop, server first, under
 * the same action id. Where only a server codec exists, parse reads a hand-written pkgC string and
 * reply returns the element the server writes, which is then inspected directly. The builders
 * registReq, gamblerInfo and modifiedInfo fill fixed values so that assertions can compare against
 * literals. The tests share no state; each one builds its own objects and codecs.
 */
package com.dravafen.protocols.server.users;

import static com.dravafen.protocols.server.Exchanges.assertResult;
import static com.dravafen.protocols.server.Exchanges.assertReturn;
import static com.dravafen.protocols.server.Exchanges.hop;
import static com.dravafen.protocols.server.Exchanges.parse;
import static com.dravafen.protocols.server.Exchanges.reply;
import static com.dravafen.protocols.server.Exchanges.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dravafen.gambler.protocols.ActionID;
import com.dravafen.protocols.client.users.PGamblerRegistClient;
import com.dravafen.protocols.client.users.PRoleLoginClient;
import com.dravafen.protocols.client.users.PRoleLogoutClient;
import com.dravafen.protocols.client.users.PUserBindCardClient;
import com.dravafen.protocols.client.users.PUserCancelClient;
import com.dravafen.protocols.client.users.PUserInfoQueryClient;
import com.dravafen.protocols.client.users.PUserModifyInfoClient;
import com.dravafen.protocols.client.users.PUserModifyPwdClient;
import com.dravafen.protocols.client.users.PUserRemoveBindCardClient;
import com.dravafen.protocols.client.users.PUserSumQueryClient;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.server.Exchanges;
import com.dravafen.protocols.users.*;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.dom4j.Element;
import org.junit.Test;

/**
 * The user exchanges: each request goes client to server and each reply server to client; the
 * exchanges without a client parse a request in the server's layout and check the reply it writes.
 */
public class UsersExchangeTest {

    /**
     * Parses a yyyy-MM-dd string into a Date at midnight in the JVM's default time zone. Sent and
     * expected birthdays both come from here, so equality checks compare values built the same
     * way. A new SimpleDateFormat is made on each call because that class keeps parse state.
     */
    private static Date day(String ymd) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd").parse(ymd);
    }

    /**
     * Builds a registration request with fixed values, varying only the card and dealer flags, and
     * leaves the registration time unset. Bank id, account card and dealer id are filled even when
     * a flag is 0, so the tests with 0 flags show whether the exchange itself drops them.
     */
    private static GamblerRegistReq registReq(int isBindCard, int isBandDealer) throws Exception {
        GamblerRegistReq req = new GamblerRegistReq();
        req.setGamblerName("newuser");
        req.setGamblerPwd("pw1");
        req.setEmail("a@b.c");
        req.setIntroducerId("intro7");
        req.setCityId(21);
        req.setIdTypeId(1);
        req.setIdNo("ID-55");
        req.setAccountTypeId(2);
        req.setChargeTypeId(3);
        req.setPrizeTypeId(4);
        req.setIsBindCard(isBindCard);
        req.setCardType(6);
        req.setBankId("B1");
        req.setAccountCard("6222");
        req.setRealName("Real Name");
        req.setSex(1);
        req.setBirthday(day("1990-05-04"));
        req.setMobilePhone("139");
        req.setPhoneNo("021");
        req.setIsBandDealer(isBandDealer);
        req.setDealerId("D9");
        return req;
    }

    @Test
    public void register() throws Exception {
        // registReq(1, 1) turns both bound parts on, so the card and dealer fields are expected to
        // arrive exactly as set.
        GamblerRegistReq got = hop(new PGamblerRegistClient(), new PGamblerRegistServer(),
                ActionID.GAMBLER_REGISTER, registReq(1, 1));
        assertEquals("newuser", got.getGamblerName());
        assertEquals("pw1", got.getGamblerPwd());
        assertEquals("a@b.c", got.getEmail());
        assertEquals("intro7", got.getIntroducerId());
        // registReq never sets a registration time, so a non-null value here must come from the
        // exchange. Only its presence is checked, because its value is not fixed.
        assertNotNull(got.getRegistTime());
        assertEquals(21, got.getCityId());
        assertEquals(1, got.getIdTypeId());
        assertEquals("ID-55", got.getIdNo());
        assertEquals(2, got.getAccountTypeId());
        assertEquals(3, got.getChargeTypeId());
        assertEquals(4, got.getPrizeTypeId());
        assertEquals(1, got.getIsBindCard());
        assertEquals(6, got.getCardType());
        assertEquals("B1", got.getBankId());
        assertEquals("6222", got.getAccountCard());
        assertEquals("Real Name", got.getRealName());
        assertEquals(1, got.getSex());
        // The birthday from day("1990-05-04") must come back equal as a Date, so the day has to
        // survive the trip without shifting.
        assertEquals(day("1990-05-04"), got.getBirthday());
        assertEquals("139", got.getMobilePhone());
        assertEquals("021", got.getPhoneNo());
        assertEquals(1, got.getIsBandDealer());
        assertEquals("D9", got.getDealerId());

        // The reply travels in the opposite direction, server codec first, under the same
        // GAMBLER_REGISTER id.
        GamblerRegistReqRes res = new GamblerRegistReqRes();
        res.setAppResResult(result(0, "ok"));
        res.setGamblerName("newuser");
        res.setGamblerStatusId(1);
        res.setAccountTypeId(2);
        res.setChargeTypeId(3);
        res.setPrizeTypeId(4);
        res.setIsBindDealer(1);
        res.setDealerId("D9");
        GamblerRegistReqRes back = hop(new PGamblerRegistServer(), new PGamblerRegistClient(),
                ActionID.GAMBLER_REGISTER, res);
        assertResult(0, "ok", back.getAppResResult());
        assertEquals("newuser", back.getGamblerName());
        assertEquals(1, back.getGamblerStatusId());
        assertEquals(2, back.getAccountTypeId());
        assertEquals(3, back.getChargeTypeId());
        assertEquals(4, back.getPrizeTypeId());
        assertEquals(1, back.getIsBindDealer());
        assertEquals("D9", back.getDealerId());
    }

    @Test
    public void registerUnboundSendsNoCardAndDealerZero() throws Exception {
        // With both flags 0, the request still carries bank id "B1", card "6222" and dealer "D9"
        // from registReq.
        GamblerRegistReq got = hop(new PGamblerRegistClient(), new PGamblerRegistServer(),
                ActionID.GAMBLER_REGISTER, registReq(0, 0));
        assertEquals(0, got.getIsBindCard());
        // Those card fields read back null, so they do not travel when isBindCard is 0.
        assertNull(got.getBankId());
        assertNull(got.getAccountCard());
        assertEquals(0, got.getIsBandDealer());
        // The dealer id reads back as the string "0", neither "D9" nor null, when isBandDealer is
        // 0. Code that compares dealer ids must allow for this value.
        assertEquals("0", got.getDealerId());

        GamblerRegistReqRes res = new GamblerRegistReqRes();
        res.setAppResResult(result(0, "ok"));
        res.setIsBindDealer(0);
        // The dealer id is set to "D9" so that the check below shows it is not passed through when
        // isBindDealer is 0.
        res.setDealerId("D9");
        GamblerRegistReqRes back = hop(new PGamblerRegistServer(), new PGamblerRegistClient(),
                ActionID.GAMBLER_REGISTER, res);
        assertEquals(0, back.getIsBindDealer());
        // In the reply direction, an unbound dealer id arrives as an empty string, unlike the "0"
        // seen in the request direction.
        assertEquals("", back.getDealerId());
    }

    @Test
    public void usersWithoutBirthdayStillExchange() throws Exception {
        // Uses the same fixtures as the full tests with only the birthday nulled, so a failure
        // here points at null-date handling.
        GamblerRegistReq req = registReq(1, 1);
        req.setBirthday(null);
        GamblerRegistReq got = hop(new PGamblerRegistClient(), new PGamblerRegistServer(),
                ActionID.GAMBLER_REGISTER, req);
        assertEquals("newuser", got.getGamblerName());
        // A null birthday reads back as null, not as an error or a default date.
        assertNull(got.getBirthday());

        UserQueryReqRes info = gamblerInfo(1, 1);
        info.setBirthday(null);
        // The real name is checked alongside the birthday to show that the rest of the message
        // still parses when the date is absent.
        UserQueryReqRes back = hop(new PUserInfoQueryServer(), new PUserInfoQueryClient(), ActionID.GAMBLER_QUERY, info);
        assertEquals("Nine", back.getReal_name());
        assertNull(back.getBirthday());

        UserModifyInfoRegRes res = modifiedInfo();
        res.setBirthday(null);
        UserModifyInfoRegRes modified = hop(new PUserModifyInfoServer(), new PUserModifyInfoClient(),
                ActionID.GAMBLER_UPDATE, res);
        assertEquals("Ten", modified.getReal_name());
        assertNull(modified.getBirthday());
    }

    @Test
    public void registerFailureRepliesWithTheResultAlone() {
        // The gambler name is set so that the one-child check below proves it is left out on
        // failure, not merely missing from the input.
        GamblerRegistReqRes res = new GamblerRegistReqRes();
        res.setAppResResult(result(9, "name taken"));
        res.setGamblerName("newuser");
        Element pkgC = reply(new PGamblerRegistServer(), res);
        assertReturn(9, "name taken", pkgC);
        // With non-zero code 9 the element holds only the one child that assertReturn reads. A
        // written name would make a second child.
        assertEquals(1, pkgC.elements().size());
    }

    @Test
    public void bindDealer() {
        // parse takes the request body as server-layout XML wrapped in pkgC. This exchange is
        // tested without a client codec.
        UserBindingDealerReq got = parse(new PUserBindDealerServer(),
                "<pkgC><gambler_name>u2</gambler_name><bind_dealer>D7</bind_dealer></pkgC>");
        assertEquals("u2", got.getGambler_name());
        assertEquals("D7", got.getBind_dealer());

        UserBindingDealerRes res = new UserBindingDealerRes();
        res.setResult(result(0, "bound"));
        // The reply carries only a result, so checking code and message covers everything it
        // writes.
        assertReturn(0, "bound", reply(new PUserBindDealerServer(), res));
    }

    @Test
    public void unbindDealer() {
        UserRemoveBindDealReq got = parse(new PUserRemoveBindDealerServer(),
                "<pkgC><gambler_name>u3</gambler_name></pkgC>");
        assertEquals("u3", got.getGamblerName());

        UserRemoveBindDealReqRes res = new UserRemoveBindDealReqRes();
        res.setAppResResult(result(0, "unbound"));
        assertReturn(0, "unbound", reply(new PUserRemoveBindDealerServer(), res));
    }

    @Test
    public void activate() {
        // The request is only the gambler name, read through getGamblerName from the gambler_name
        // element.
        UserActivatingReg got = parse(new PUserActivatingServer(), "<pkgC><gambler_name>u4</gambler_name></pkgC>");
        assertEquals("u4", got.getGamblerName());

        UserActivatingRegRes res = new UserActivatingRegRes();
        res.setAppResResult(result(0, "ok"));
        res.setGamblerName("u4");
        res.setGamblerStatus(1);
        res.setAccountType(2);
        res.setChargeType(3);
        res.setPrizeType(4);
        res.setIsBindDeal(1);
        res.setDealerID("D4");
        // The points value is the double 1.5. The check below expects the text "1.5", so it is
        // written without padding to a fixed number of decimals.
        res.setGamblerPoint(1.5);
        Element pkgC = reply(new PUserActivatingServer(), res);
        assertReturn(0, "ok", pkgC);
        assertEquals("u4", pkgC.elementText("gambler_name"));
        // The account type 2 is written as plain integer text.
        assertEquals("2", pkgC.elementText("account_type"));
        // The dealer id is not written at the top level of pkgC but inside a nested bindDealer
        // element.
        assertEquals("D4", pkgC.element("bindDealer").elementText("dealer_id"));
        assertEquals("1.5", pkgC.elementText("gambler_points"));
    }

    @Test
    public void recharge() throws Exception {
        // recharge_time carries the date and the time to the second, and recharge_money carries
        // two decimals.
        UserRechargeReq got = parse(new PUserRechargeServer(), "<pkgC><gambler_name>u5</gambler_name>"
                + "<gambler_pwd>p</gambler_pwd><serial_no>S5</serial_no><recharge_time>2026-12-17 09:30:00</recharge_time>"
                + "<recharge_type>2</recharge_type><recharge_source>bank</recharge_source>"
                + "<recharge_money>15.30</recharge_money></pkgC>");
        assertEquals("u5", got.getGamblerName());
        assertEquals("p", got.getGamblerPwd());
        assertEquals("S5", got.getSerialNo());
        // The expected Date is built with the same yyyy-MM-dd HH:mm:ss pattern in the default time
        // zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-17 09:30:00"), got.getRechargeTime());
        assertEquals(2, got.getRechargeType());
        assertEquals("bank", got.getRechargeSource());
        // BigDecimal.equals also compares scale, so new BigDecimal("15.30") matches only a value
        // read with two decimals. A value read as 15.3, with scale 1, would fail this check.
        assertEquals(new BigDecimal("15.30"), got.getRechargeMoney());

        UserRechargeRes res = new UserRechargeRes();
        res.setAppResResult(result(0, "ok"));
        res.setGamblerName("u5");
        res.setSerialNo("S5");
        res.setRechargeSource("bank");
        // The amounts are consistent, with 1.00 before plus 15.30 giving 16.30 after. The server
        // writes them as given and does not recompute them.
        res.setRechargeMoney(new BigDecimal("15.30"));
        res.setBeforeRecharge(new BigDecimal("1.00"));
        res.setAfterRecharge(new BigDecimal("16.30"));
        Element pkgC = reply(new PUserRechargeServer(), res);
        assertReturn(0, "ok", pkgC);
        assertEquals("S5", pkgC.elementText("serial_no"));
        // The written text keeps the trailing zero, "15.30", so the writer keeps the BigDecimal's
        // scale.
        assertEquals("15.30", pkgC.elementText("recharge_money"));
        assertEquals("16.30", pkgC.elementText("after_recharge"));
    }

    @Test
    public void bindCard() {
        UserBindCardReq req = new UserBindCardReq();
        req.setGamblerName("u6");
        req.setGamblerPwd("p6");
        req.setIdType(2);
        req.setIdNo("ID6");
        req.setCardType(23);
        req.setBankId("B6");
        req.setBankCard("6228");
        // Card type 23 and the string ids have to arrive unchanged on the server side.
        UserBindCardReq got = hop(new PUserBindCardClient(), new PUserBindCardServer(), ActionID.GAMBLER_BINDCARD, req);
        assertEquals("u6", got.getGamblerName());
        assertEquals("p6", got.getGamblerPwd());
        assertEquals(2, got.getIdType());
        assertEquals("ID6", got.getIdNo());
        assertEquals(23, got.getCardType());
        assertEquals("B6", got.getBankId());
        assertEquals("6228", got.getBankCard());

        UserBindCardReqRes res = new UserBindCardReqRes();
        res.setAppResResult(result(0, "ok"));
        res.setCardType(23);
        res.setBankId("B6");
        res.setBankCard("6228");
        UserBindCardReqRes back = hop(new PUserBindCardServer(), new PUserBindCardClient(), ActionID.GAMBLER_BINDCARD, res);
        assertResult(0, "ok", back.getAppResResult());
        assertEquals(23, back.getCardType());
        assertEquals("B6", back.getBankId());
        assertEquals("6228", back.getBankCard());

        // The same reply object, with its card fields still set, is sent again with failing code
        // 4.
        res.setAppResResult(result(4, "bad card"));
        back = hop(new PUserBindCardServer(), new PUserBindCardClient(), ActionID.GAMBLER_BINDCARD, res);
        assertResult(4, "bad card", back.getAppResResult());
        // The bank card reads back null, so a failing bind-card reply does not deliver card
        // details even when the object holds them.
        assertNull(back.getBankCard());
    }

    @Test
    public void unbindCard() {
        UserRemoveBindCardReq req = new UserRemoveBindCardReq();
        req.setGamblerName("u7");
        req.setGamblerPwd("p7");
        req.setIdType(1);
        req.setIdNo("ID7");
        UserRemoveBindCardReq got = hop(new PUserRemoveBindCardClient(), new PUserRemoveBindCardServer(),
                ActionID.GAMBLER_UNBINDCARD, req);
        assertEquals("u7", got.getGamblerName());
        assertEquals("p7", got.getGamblerPwd());
        assertEquals(1, got.getIdType());
        assertEquals("ID7", got.getIdNo());

        UserRemoveBindCardReqRes res = new UserRemoveBindCardReqRes();
        res.setAppResResult(result(0, "ok"));
        // The unbind reply holds only the result, so the result check is the whole round trip.
        UserRemoveBindCardReqRes back = hop(new PUserRemoveBindCardServer(), new PUserRemoveBindCardClient(),
                ActionID.GAMBLER_UNBINDCARD, res);
        assertResult(0, "ok", back.getAppResResult());
    }

    @Test
    public void withdraw() {
        // abstract_type is deliberately empty here, and the money has a single decimal.
        UserAbstractReq got = parse(new PUserAbstractServer(), "<pkgC><gambler_name>u8</gambler_name>"
                + "<gambler_pwd>p8</gambler_pwd><serial_no>S8</serial_no><abstract_time>2026-12-17 09:30:00</abstract_time>"
                + "<abstract_type></abstract_type><abstract_source>atm</abstract_source><bank_no>6222</bank_no>"
                + "<abstract_money>20.5</abstract_money></pkgC>");
        assertEquals("u8", got.getGamblerName());
        assertEquals("S8", got.getSerialNo());
        // Only the presence of the withdrawal time is checked, not its value.
        assertNotNull(got.getAbstract_time());
        // An empty abstract_type element reads as 0 rather than causing a failure.
        assertEquals(0, got.getAbstractType());
        assertEquals("atm", got.getAbstractSource());
        assertEquals("6222", got.getBankNo());
        assertEquals(new BigDecimal("20.5"), got.getAbstractMoney());

        UserAbstractReqRes res = new UserAbstractReqRes();
        res.setAppResResult(result(0, "ok"));
        res.setGamblerName("u8");
        // The serial is set through setSerial but is written as the serial_no element.
        res.setSerial("S8");
        res.setAbstractMoney(new BigDecimal("20.5"));
        res.setAfterAbstract(new BigDecimal("0.5"));
        Element pkgC = reply(new PUserAbstractServer(), res);
        assertReturn(0, "ok", pkgC);
        assertEquals("S8", pkgC.elementText("serial_no"));
        assertEquals("20.5", pkgC.elementText("abstract_money"));
        // The after-withdrawal amount is set directly to 0.5 and written unchanged, without being
        // derived from the other amounts.
        assertEquals("0.5", pkgC.elementText("after_abstract"));
    }

    /**
     * Builds a full user-info reply with fixed values, varying only the dealer and card flags.
     * Dealer id "D9" and bank id "B9" are always filled, so tests with 0 flags show the exchange
     * dropping them. The birthday is new Date(0), the epoch instant.
     */
    private static UserQueryReqRes gamblerInfo(int isBindDeal, int isBindCard) {
        UserQueryReqRes res = new UserQueryReqRes();
        res.setAppResResult(result(0, "ok"));
        res.setGambler_name("u9");
        // Timestamp.valueOf reads the text in the default time zone, and the check after the hop
        // builds the same Timestamp in the same way.
        res.setRegist_time(Timestamp.valueOf("2026-01-02 03:04:05"));
        res.setEmail("u9@x.y");
        res.setCity_id(21);
        res.setId_type_id(1);
        res.setId_no("ID9");
        res.setAccount_type_id(2);
        res.setCharge_type_id(3);
        res.setPrize_type_id(4);
        res.setIsBindDeal(isBindDeal);
        res.setDealer_id("D9");
        res.setIsBindCard(isBindCard);
        res.setCard_type(5);
        res.setBank_id("B9");
        res.setAccount_card("6229");
        res.setReal_name("Nine");
        res.setSex(2);
        res.setBirthday(new Date(0));
        res.setMobile_phone("139");
        res.setPhone_no("021");
        res.setGambler_status_id(1);
        res.setGamblerPoints(7.5);
        res.setGamblerExp(8.5);
        res.setGamblerExpLevelUp(9.5);
        return res;
    }

    @Test
    public void userInfoQuery() throws Exception {
        UserQueryReq req = new UserQueryReq();
        req.setGamblerName("u9");
        req.setGamblerPwd("p9");
        // The query time has whole seconds and no milliseconds, so a second-precision text form
        // keeps it intact.
        req.setQueryTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-17 09:30:00"));
        UserQueryReq got = hop(new PUserInfoQueryClient(), new PUserInfoQueryServer(), ActionID.GAMBLER_QUERY, req);
        assertEquals("u9", got.getGamblerName());
        assertEquals("p9", got.getGamblerPwd());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-17 09:30:00"), got.getQueryTime());

        // Both flags are 1, so every bound field is expected back.
        UserQueryReqRes back = hop(new PUserInfoQueryServer(), new PUserInfoQueryClient(), ActionID.GAMBLER_QUERY,
                gamblerInfo(1, 1));
        assertResult(0, "ok", back.getAppResResult());
        assertEquals("u9", back.getGambler_name());
        assertEquals(Timestamp.valueOf("2026-01-02 03:04:05"), back.getRegist_time());
        assertEquals("u9@x.y", back.getEmail());
        assertEquals(21, back.getCity_id());
        assertEquals(1, back.getId_type_id());
        assertEquals("ID9", back.getId_no());
        assertEquals(2, back.getAccount_type_id());
        assertEquals(3, back.getCharge_type_id());
        assertEquals(4, back.getPrize_type_id());
        assertEquals(1, back.getIsBindDeal());
        assertEquals("D9", back.getDealer_id());
        assertEquals(1, back.getIsBindCard());
        assertEquals(5, back.getCard_type());
        assertEquals("B9", back.getBank_id());
        assertEquals("6229", back.getAccount_card());
        assertEquals("Nine", back.getReal_name());
        assertEquals(2, back.getSex());
        // The birthday is only checked for presence here. The null case is covered in
        // usersWithoutBirthdayStillExchange.
        assertNotNull(back.getBirthday());
        assertEquals("139", back.getMobile_phone());
        assertEquals("021", back.getPhone_no());
        assertEquals(1, back.getGambler_status_id());
        // 7.5, 8.5 and 9.5 are exact in binary floating point, so a zero delta holds as long as
        // the written text reads back to the same number.
        assertEquals(7.5, back.getGamblerPoints(), 0);
        assertEquals(8.5, back.getGamblerExp(), 0);
        assertEquals(9.5, back.getGamblerExpLevelUp(), 0);
    }

    @Test
    public void userInfoLeavesUnboundDealerAndCardOut() {
        UserQueryReqRes back = hop(new PUserInfoQueryServer(), new PUserInfoQueryClient(), ActionID.GAMBLER_QUERY,
                gamblerInfo(0, 0));
        assertEquals(0, back.getIsBindDeal());
        // The dealer id "D9" and bank id "B9" set in the fixture come back null when their flags
        // are 0.
        assertNull(back.getDealer_id());
        assertEquals(0, back.getIsBindCard());
        assertNull(back.getBank_id());
        // The name still arrives, so only the unbound parts are left out, not the whole body.
        assertEquals("u9", back.getGambler_name());
    }

    @Test
    public void userInfoFailureCarriesNoDetails() {
        UserQueryReqRes res = gamblerInfo(1, 1);
        // The fully filled fixture is sent with failing code 2.
        res.setAppResResult(result(2, "wrong password"));
        UserQueryReqRes back = hop(new PUserInfoQueryServer(), new PUserInfoQueryClient(), ActionID.GAMBLER_QUERY, res);
        assertResult(2, "wrong password", back.getAppResResult());
        // Both name and dealer id come back null, so a failed query reply delivers the result and
        // no user details.
        assertNull(back.getGambler_name());
        assertNull(back.getDealer_id());
    }

    /**
     * Builds the reply to an info change. Charge and prize types are not set here, and modifyInfo
     * does not check them.
     */
    private static UserModifyInfoRegRes modifiedInfo() throws Exception {
        UserModifyInfoRegRes res = new UserModifyInfoRegRes();
        res.setAppResResult(result(0, "ok"));
        res.setGambler_name("u10");
        res.setCity_id(21);
        res.setId_no("ID10");
        res.setAccount_type_id(2);
        res.setIsBindDealer(1);
        res.setDealer_id("D10");
        res.setIsBindCard(1);
        res.setCard_type(5);
        res.setBank_id("B10");
        res.setAccount_card("6210");
        res.setReal_name("Ten");
        res.setBirthday(day("1980-01-31"));
        res.setMobile_phone("139");
        res.setPhone_no("021");
        return res;
    }

    @Test
    public void modifyInfo() throws Exception {
        UserModifyInfoReg req = new UserModifyInfoReg();
        req.setGamblerName("u10");
        req.setGamblerPwd("p10");
        req.setCityId(21);
        req.setAccountTypeId(2);
        req.setChargeTypeId(3);
        req.setPrizeTypeId(4);
        // The modify time is set to whole seconds so that it compares equal after the trip.
        req.setModifyTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-17 09:30:00"));
        UserModifyInfoReg got = hop(new PUserModifyInfoClient(), new PUserModifyInfoServer(), ActionID.GAMBLER_UPDATE, req);
        assertEquals("u10", got.getGamblerName());
        assertEquals("p10", got.getGamblerPwd());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-17 09:30:00"), got.getModifyTime());
        assertEquals(21, got.getCityId());
        assertEquals(2, got.getAccountTypeId());
        assertEquals(3, got.getChargeTypeId());
        assertEquals(4, got.getPrizeTypeId());

        // Shares the modifiedInfo fixture with usersWithoutBirthdayStillExchange, so both tests
        // see the same values apart from the birthday.
        UserModifyInfoRegRes res = modifiedInfo();
        UserModifyInfoRegRes back = hop(new PUserModifyInfoServer(), new PUserModifyInfoClient(),
                ActionID.GAMBLER_UPDATE, res);
        assertResult(0, "ok", back.getAppResResult());
        assertEquals("u10", back.getGambler_name());
        assertEquals(21, back.getCity_id());
        assertEquals("ID10", back.getId_no());
        assertEquals(2, back.getAccount_type_id());
        assertEquals(1, back.getIsBindDealer());
        assertEquals("D10", back.getDealer_id());
        assertEquals(1, back.getIsBindCard());
        assertEquals(5, back.getCard_type());
        assertEquals("B10", back.getBank_id());
        assertEquals("6210", back.getAccount_card());
        assertEquals("Ten", back.getReal_name());
        // The birthday from day("1980-01-31") must come back equal to a Date built the same way.
        assertEquals(day("1980-01-31"), back.getBirthday());
        assertEquals("139", back.getMobile_phone());
    }

    @Test
    public void changePassword() throws Exception {
        UserModifyPwdReq req = new UserModifyPwdReq();
        req.setGamblerName("u11");
        req.setOldPwd("old");
        req.setNewPwd("new");
        req.setModifyTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-17 08:00:00"));
        UserModifyPwdReq got = hop(new PUserModifyPwdClient(), new PUserModifyPwdServer(), ActionID.GAMBLER_UDPPWD, req);
        assertEquals("u11", got.getGamblerName());
        assertEquals("old", got.getOldPwd());
        assertEquals("new", got.getNewPwd());
        // The received time is compared with the value that was sent. It has no milliseconds, so
        // it survives a text form that stops at seconds.
        assertEquals(req.getModifyTime(), got.getModifyTime());

        UserModifyPwdReqRes res = new UserModifyPwdReqRes();
        res.setAppResResult(result(0, "ok"));
        UserModifyPwdReqRes back = hop(new PUserModifyPwdServer(), new PUserModifyPwdClient(), ActionID.GAMBLER_UDPPWD, res);
        assertResult(0, "ok", back.getAppResResult());
    }

    @Test
    public void login() {
        UserLoginReq req = new UserLoginReq();
        req.setGamblerName("demouser");
        req.setGamblerPwd("123456");
        // The credentials are sent as given, and the test checks that both arrive unchanged on the
        // server side.
        UserLoginReq got = hop(new PRoleLoginClient(), new PRoleLoginServer(), ActionID.GAMBLER_LOGIN, req);
        assertEquals("demouser", got.getGamblerName());
        assertEquals("123456", got.getGamblerPwd());

        UserLoginReqRes res = new UserLoginReqRes();
        res.setAppResResult(result(0, "ok"));
        // The session key is the only body field in the login reply besides the result.
        res.setSession_key("k3y");
        UserLoginReqRes back = hop(new PRoleLoginServer(), new PRoleLoginClient(), ActionID.GAMBLER_LOGIN, res);
        assertResult(0, "ok", back.getAppResResult());
        assertEquals("k3y", back.getSession_key());
    }

    @Test
    public void logout() {
        // The logout request has no body: generateXML receives only a header from Exchanges.header
        // and null content.
        String xml = new PRoleLogoutClient().generateXML(Exchanges.header(ActionID.GAMBLER_LOGOUT), null);
        APPMessage msg = new PRoleLogoutServer().parseXML(xml);
        assertEquals(ActionID.GAMBLER_LOGOUT, msg.getHeader().getAction());
        // The server's parse keeps the action in the header and returns null content for a request
        // without a body.
        assertNull(msg.getContent());

        RoleLogoutRes res = new RoleLogoutRes();
        // The failing code 3 still round-trips. This reply type exposes its result through
        // getResult, not getAppResResult.
        res.setResult(result(3, "not logged in"));
        RoleLogoutRes back = hop(new PRoleLogoutServer(), new PRoleLogoutClient(), ActionID.GAMBLER_LOGOUT, res);
        assertResult(3, "not logged in", back.getResult());
    }

    @Test
    public void accountCancel() throws Exception {
        UserCancelReq req = new UserCancelReq();
        req.setGamblerName("u14");
        req.setGamblerPwd("p14");
        req.setModifyTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-17 08:00:00"));
        // Both directions use the literal action id 10, so the two codecs must agree on that
        // value.
        UserCancelReq got = hop(new PUserCancelClient(), new PUserCancelServer(), 10, req);
        assertEquals("u14", got.getGamblerName());
        assertEquals("p14", got.getGamblerPwd());
        assertEquals(req.getModifyTime(), got.getModifyTime());

        UserCancelReqRes res = new UserCancelReqRes();
        res.setAppResResult(result(0, "cancelled"));
        UserCancelReqRes back = hop(new PUserCancelServer(), new PUserCancelClient(), 10, res);
        assertResult(0, "cancelled", back.getAppResResult());
    }

    @Test
    public void rechargeRecords() {
        // The query fields are nested in a rechargeQuery element rather than sitting directly
        // under pkgC.
        GamblerMoneyInQueryReq got = parse(new PGamblerRechargeQueryServer(), "<pkgC><rechargeQuery>"
                + "<gambler_name>u15</gambler_name><begin_time>2026-12-01</begin_time><end_time>2026-12-17</end_time>"
                + "</rechargeQuery></pkgC>");
        assertEquals("u15", got.getGambler_name());
        // The begin and end times are kept as the raw strings, not parsed into dates.
        assertEquals("2026-12-01", got.getBeginTime());
        assertEquals("2026-12-17", got.getEndTime());

        GamblerMoneyInQueryReqRes res = new GamblerMoneyInQueryReqRes();
        res.setResult(result(0, "ok"));
        res.setGambler_name("u15");
        // Two rows that differ only in serial, so the serial is what tells them apart in the
        // written output.
        for (String serial : new String[] {"R1", "R2"}) {
            GamblerEachMoneyIn row = new GamblerEachMoneyIn();
            row.setSerialNo(serial);
            row.setRecharge_time("2026-12-01 08:00:00");
            row.setRecharge_money("10.00");
            row.setRecharge_source("bank");
            row.setBefore_recharge("0.00");
            row.setAfter_recharge("10.00");
            row.setStatus("1");
            // The rows are added to the list that getAge returns, and the reply writes whatever
            // that list holds when reply is called.
            res.getAge().add(row);
        }
        Element pkgC = reply(new PGamblerRechargeQueryServer(), res);
        assertReturn(0, "ok", pkgC);
        assertEquals("u15", pkgC.elementText("gambler_name"));
        Element recharge = pkgC.element("recharge");
        // The num attribute on the recharge element equals the row count, 2.
        assertEquals("2", recharge.attributeValue("num"));
        // The second item carries "R2", so the items are written in list order.
        assertEquals("R2", ((Element) recharge.elements("item").get(1)).elementText("serial_no"));
        // element("item") returns the first item, and its amount keeps the string "10.00" exactly
        // as set.
        assertEquals("10.00", recharge.element("item").elementText("recharge_money"));
    }

    @Test
    public void withdrawRecords() {
        GamblerGetMoneyQueryReq got = parse(new PGamblerAbstractQueryServer(), "<pkgC><abstractQuery>"
                + "<gambler_name>u16</gambler_name><begin_time>b</begin_time><end_time>e</end_time>"
                + "</abstractQuery></pkgC>");
        assertEquals("u16", got.getGambler_name());
        assertEquals("b", got.getBeginTime());
        assertEquals("e", got.getEndTime());

        GamblerGetMoneyQueryReqRes res = new GamblerGetMoneyQueryReqRes();
        res.setResult(result(0, "ok"));
        res.setGambler_name("u16");
        GamblerEachGetMoney row = new GamblerEachGetMoney();
        row.setSerialNo("W1");
        row.setAbstract_time("2026-12-01 08:00:00");
        row.setAbstract_money("5.00");
        row.setBefore_abstract("5.00");
        row.setAfter_abstract("0.00");
        row.setStatus("1");
        res.getAge().add(row);
        Element pkgC = reply(new PGamblerAbstractQueryServer(), res);
        assertReturn(0, "ok", pkgC);
        // With one row, num is "1" and there is a single item holding serial "W1".
        assertEquals("1", pkgC.element("abstract").attributeValue("num"));
        assertEquals("W1", pkgC.element("abstract").element("item").elementText("serial_no"));
        assertEquals("5.00", pkgC.element("abstract").element("item").elementText("abstract_money"));
    }

    @Test
    public void accountRecords() {
        GamblerAccountQueryReq got = parse(new PGamblerAccountQueryServer(), "<pkgC><detailsQuery>"
                + "<gambler_name>u17</gambler_name><begin_time>b</begin_time><end_time>e</end_time>"
                + "</detailsQuery></pkgC>");
        assertEquals("u17", got.getGambler_name());
        assertEquals("b", got.getBeginTime());
        assertEquals("e", got.getEndTime());

        GamblerAccountQueryReqRes res = new GamblerAccountQueryReqRes();
        res.setResult(result(0, "ok"));
        res.setGambler_name("u17");
        GamblerEachAccountInfo row = new GamblerEachAccountInfo();
        row.setSerialNo("T1");
        row.setTradeTime("2026-12-01 08:00:00");
        row.setTradeType(3);
        row.setRechargeSource("bank");
        row.setIncomeMoney("1.00");
        row.setOutMoney("0.00");
        row.setBeforeMoney("1.00");
        row.setAfterMoney("2.00");
        res.getAge().add(row);
        Element pkgC = reply(new PGamblerAccountQueryServer(), res);
        assertReturn(0, "ok", pkgC);
        Element item = pkgC.element("details").element("item");
        // The details element counts its items in num, as the recharge and abstract lists do.
        assertEquals("1", pkgC.element("details").attributeValue("num"));
        assertEquals("T1", item.elementText("serial_no"));
        // The trade type, an int 3, is written as plain text.
        assertEquals("3", item.elementText("trade_type"));
        assertEquals("1.00", item.elementText("income_money"));
        assertEquals("2.00", item.elementText("after_money"));

        // The row stays in the list while the code changes to 5.
        res.setResult(result(5, "no records"));
        pkgC = reply(new PGamblerAccountQueryServer(), res);
        assertReturn(5, "no records", pkgC);
        // No details element is written at all, so a failing reply drops the rows even when the
        // list is not empty.
        assertNull(pkgC.element("details"));
    }

    @Test
    public void balanceSummary() {
        UserSummaryInfoReq req = new UserSummaryInfoReq();
        req.setGamblerName("u18");
        req.setGamblerPwd("p18");
        // Both directions use the literal action id 233.
        UserSummaryInfoReq got = hop(new PUserSumQueryClient(), new PUserSumQueryServer(), 233, req);
        assertEquals("u18", got.getGamblerName());
        assertEquals("p18", got.getGamblerPwd());

        UserSummaryInfoReqRes res = new UserSummaryInfoReqRes();
        res.setAppResResult(result(0, "ok"));
        res.setGamblerName("u18");
        res.setPayMethod(1);
        res.setPrizeType(2);
        // The thirteen amounts run from 1.01 to 1.13 and are all different, so a swap of any two
        // fields would fail a check. Each has scale 2, which BigDecimal.equals also compares.
        res.setAcc_balance(new BigDecimal("1.01"));
        res.setAgent_balance(new BigDecimal("1.02"));
        res.setPrize_balance(new BigDecimal("1.03"));
        res.setOverdraw(new BigDecimal("1.04"));
        res.setSum_bet_money(new BigDecimal("1.05"));
        res.setSum_agent_bet(new BigDecimal("1.06"));
        res.setSum_cancel_money(new BigDecimal("1.07"));
        res.setSum_agent_cancel(new BigDecimal("1.08"));
        res.setSum_income(new BigDecimal("1.09"));
        res.setSum_agent_income(new BigDecimal("1.10"));
        res.setSum_pay_out(new BigDecimal("1.11"));
        res.setSum_agent_pay(new BigDecimal("1.12"));
        res.setSum_prize_money(new BigDecimal("1.13"));
        UserSummaryInfoReqRes back = hop(new PUserSumQueryServer(), new PUserSumQueryClient(), 233, res);
        assertResult(0, "ok", back.getAppResResult());
        assertEquals("u18", back.getGamblerName());
        assertEquals(1, back.getPayMethod());
        assertEquals(2, back.getPrizeType());
        assertEquals(new BigDecimal("1.01"), back.getAcc_balance());
        assertEquals(new BigDecimal("1.02"), back.getAgent_balance());
        assertEquals(new BigDecimal("1.03"), back.getPrize_balance());
        assertEquals(new BigDecimal("1.04"), back.getOverdraw());
        assertEquals(new BigDecimal("1.05"), back.getSum_bet_money());
        assertEquals(new BigDecimal("1.06"), back.getSum_agent_bet());
        assertEquals(new BigDecimal("1.07"), back.getSum_cancel_money());
        assertEquals(new BigDecimal("1.08"), back.getSum_agent_cancel());
        assertEquals(new BigDecimal("1.09"), back.getSum_income());
        assertEquals(new BigDecimal("1.10"), back.getSum_agent_income());
        assertEquals(new BigDecimal("1.11"), back.getSum_pay_out());
        assertEquals(new BigDecimal("1.12"), back.getSum_agent_pay());
        assertEquals(new BigDecimal("1.13"), back.getSum_prize_money());
    }

    @Test
    public void wapRecharge() {
        // total_fee arrives as the text 12.5 and is read as a double. The notify addresses are
        // plain strings.
        UserRechargeWap got = parse(new PUserRechargeWapServer(), "<pkgC><subject>s</subject><tf_trade_no>T19</tf_trade_no>"
                + "<total_fee>12.5</total_fee><tf_user_no>U19</tf_user_no><pay_type>card</pay_type>"
                + "<tf_fore_notify_addr>f</tf_fore_notify_addr><tf_back_notify_addr>b</tf_back_notify_addr></pkgC>");
        assertEquals("s", got.getSubject());
        assertEquals("T19", got.getTf_trade_no());
        assertEquals(12.5, got.getTotal_fee(), 0);
        assertEquals("U19", got.getTf_user_no());
        assertEquals("card", got.getPay_type());
        assertEquals("f", got.getTf_fore_notify_addr());
        assertEquals("b", got.getTf_back_notify_addr());

        UserRechargeWapRes res = new UserRechargeWapRes();
        res.setAppResResult(result(0, "ok"));
        res.setUrlAddress("pay/19");
        Element pkgC = reply(new PUserRechargeWapServer(), res);
        assertReturn(0, "ok", pkgC);
        // The reply element is named urlAddress in camel case, unlike the snake_case names
        // elsewhere in these messages.
        assertEquals("pay/19", pkgC.elementText("urlAddress"));
    }

    @Test
    public void wapWithdraw() {
        UserAbstractWap got = parse(new PUserAbstractWapServer(), "<pkgC><tf_user_no>U20</tf_user_no>"
                + "<total_fee>30</total_fee><bank_name>bank</bank_name><bank_account_no>6220</bank_account_no>"
                + "<account_name>Twenty</account_name><tf_trade_no>T20</tf_trade_no></pkgC>");
        assertEquals("U20", got.getTf_user_no());
        // The text "30", with no decimals, reads as the double 30.0.
        assertEquals(30, got.getTotal_fee(), 0);
        assertEquals("bank", got.getBank_name());
        assertEquals("6220", got.getBank_account_no());
        assertEquals("Twenty", got.getAccount_name());
        assertEquals("T20", got.getTf_trade_no());

        UserAbstractWapRes res = new UserAbstractWapRes();
        res.setAppResResult(result(0, "ok"));
        // The WAP withdrawal reply holds only the result.
        assertReturn(0, "ok", reply(new PUserAbstractWapServer(), res));
    }

    @Test
    public void ePayWapRecharge() {
        UserRechargeWapEPay got = parse(new PUserRechargeWapEPayServer(), "<pkgC><subject>s</subject>"
                + "<tf_trade_no>T21</tf_trade_no><total_fee>7</total_fee><tf_user_no>U21</tf_user_no><pay_type>e</pay_type>"
                + "<tf_fore_notify_addr>f</tf_fore_notify_addr><tf_back_notify_addr>b</tf_back_notify_addr>"
                + "<tf_storeIndex>3</tf_storeIndex><tf_straightType>1</tf_straightType><tf_bankType>ICBC</tf_bankType></pkgC>");
        assertEquals("T21", got.getTf_trade_no());
        assertEquals(7, got.getTotal_fee(), 0);
        assertEquals("U21", got.getTf_user_no());
        // tf_storeIndex and tf_straightType are read as the strings "3" and "1", not converted to
        // numbers.
        assertEquals("3", got.getTf_storeIndex());
        assertEquals("1", got.getTf_straightType());
        assertEquals("ICBC", got.getTf_bankType());

        UserRechargeWapEPayRes res = new UserRechargeWapEPayRes();
        res.setAppResResult(result(0, "ok"));
        res.setUrlAddress("pay/21");
        res.setEncryptContent("c1pher");
        Element pkgC = reply(new PUserRechargeWapEPayServer(), res);
        assertReturn(0, "ok", pkgC);
        assertEquals("pay/21", pkgC.elementText("urlAddress"));
        // encryptContent is written out exactly as the text that was set.
        assertEquals("c1pher", pkgC.elementText("encryptContent"));
    }
}
