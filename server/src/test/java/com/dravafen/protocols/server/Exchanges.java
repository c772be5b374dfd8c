package com.dravafen.protocols.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.util.AppMessageUtil;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Shared steps of the exchange tests: a header, one hop through a codec, and a result.
 */
public final class Exchanges {

    private Exchanges() {
    }

    public static AppHeader header(int action) {
        AppHeader head = new AppHeader();
        head.setType(3);
        head.setAction(action);
        head.setDealer_id("143");
        head.setTerminal_id(1001);
        head.setBody_sign("sign".getBytes());
        head.setSent_time("2026-12-17 10:00:00");
        return head;
    }

    /** Writes content with one codec and reads it back with the other; the header must survive. */
    @SuppressWarnings("unchecked")
    public static <T extends AppContent> T hop(AppMessageUtil writer, AppMessageUtil reader, int action,
            AppContent content) {
        String xml = writer.generateXML(header(action), content);
        assertNotNull("generateXML returned null", xml);
        APPMessage msg = reader.parseXML(xml);
        assertNotNull("parseXML returned null for " + xml, msg);
        assertEquals(action, msg.getHeader().getAction());
        assertEquals("143", msg.getHeader().getDealer_id());
        return (T) msg.getContent();
    }

    /** Parses a request body written by hand in the layout the server reads. */
    @SuppressWarnings("unchecked")
    public static <T extends AppContent> T parse(AppMessageUtil reader, String pkgC) {
        APPMessage msg = reader.parseXML("<pkg><pkgH><action>1</action><terminal_id>1</terminal_id></pkgH>"
                + pkgC + "</pkg>");
        assertNotNull("parseXML returned null for " + pkgC, msg);
        return (T) msg.getContent();
    }

    /** The pkgC element of a reply that a server wrote, for the exchanges that have no client. */
    public static Element reply(AppMessageUtil server, AppContent content) {
        String xml = server.generateXML(header(1), content);
        assertNotNull("generateXML returned null", xml);
        try {
            return DocumentHelper.parseText(xml).getRootElement().element("pkgC");
        } catch (DocumentException ex) {
            throw new AssertionError(ex);
        }
    }

    public static void assertReturn(int code, String des, Element pkgC) {
        Element ret = pkgC.element("return");
        assertEquals(String.valueOf(code), ret.attributeValue("resultCode"));
        assertEquals(des, ret.attributeValue("resultDes"));
    }

    public static AppResResult result(int code, String des) {
        AppResResult result = new AppResResult();
        result.setResultCode(code);
        result.setResultDes(des);
        return result;
    }

    public static void assertResult(int code, String des, AppResResult result) {
        assertNotNull("no result", result);
        assertEquals(code, result.getResultCode());
        assertEquals(des, result.getResultDes());
    }
}
