package com.dravafen.protocols.server.users;

import static com.dravafen.protocols.server.Exchanges.assertResult;
import static com.dravafen.protocols.server.Exchanges.hop;
import static com.dravafen.protocols.server.Exchanges.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dravafen.gambler.protocols.ActionID;
import com.dravafen.protocols.client.users.PRoleLoginClient;
import com.dravafen.protocols.client.users.PRoleLogoutClient;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.server.Exchanges;
import com.dravafen.protocols.users.RoleLogoutRes;
import com.dravafen.protocols.users.UserLoginReq;
import com.dravafen.protocols.users.UserLoginReqRes;
import org.junit.Test;

/**
 * Jobs U1 to U21: each request goes client to server and each reply server to client.
 */
public class UsersExchangeTest {

    @Test
    public void u12Login() {
        UserLoginReq req = new UserLoginReq();
        req.setGamblerName("demouser");
        req.setGamblerPwd("123456");
        UserLoginReq got = hop(new PRoleLoginClient(), new PRoleLoginServer(), ActionID.GAMBLER_LOGIN, req);
        assertEquals("demouser", got.getGamblerName());
        assertEquals("123456", got.getGamblerPwd());

        UserLoginReqRes res = new UserLoginReqRes();
        res.setAppResResult(result(0, "ok"));
        res.setSession_key("k3y");
        UserLoginReqRes back = hop(new PRoleLoginServer(), new PRoleLoginClient(), ActionID.GAMBLER_LOGIN, res);
        assertResult(0, "ok", back.getAppResResult());
        assertEquals("k3y", back.getSession_key());
    }

    @Test
    public void u13Logout() {
        String xml = new PRoleLogoutClient().generateXML(Exchanges.header(ActionID.GAMBLER_LOGOUT), null);
        APPMessage msg = new PRoleLogoutServer().parseXML(xml);
        assertEquals(ActionID.GAMBLER_LOGOUT, msg.getHeader().getAction());
        assertNull(msg.getContent());

        RoleLogoutRes res = new RoleLogoutRes();
        res.setResult(result(3, "not logged in"));
        RoleLogoutRes back = hop(new PRoleLogoutServer(), new PRoleLogoutClient(), ActionID.GAMBLER_LOGOUT, res);
        assertResult(3, "not logged in", back.getResult());
    }
}
