/*
 * Converts member card-unbinding messages. parseXML(String) reads pkgH through AppHeaderUtil and
 * scans pkgC for gambler_name, gambler_pwd, ID_type and ID_no into a UserRemoveBindCardReq.
 * generateXML replies with the header and a return element holding only the result code and
 * description from a UserRemoveBindCardReqRes. Exceptions in either direction are logged and yield
 * null.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.UserRemoveBindCardReq;
import com.dravafen.protocols.users.UserRemoveBindCardReqRes;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 会员解绑卡请求协议
 */
public class PUserRemoveBindCardServer implements AppMessageUtil {
  /**
   * Shared by both conversion methods to record the exception behind a null result.
   */
  private static Logger logger = Logger.getLogger(PUserRemoveBindCardServer.class);

  /**
   * 生成响应报文
   *
   * @param header 协议头信息
   * @param content 协议内容信息
   * @return XML
   */
  @Override
  public String generateXML(AppHeader header, AppContent content) {
    try {
      Element pkgH = AppHeaderUtil.toXML(header);
      Document document = DocumentHelper.createDocument();
      Element root = document.addElement("pkg");
      root.add(pkgH);

      // Any other content type fails this cast with ClassCastException, which ends in a logged
      // null.
      UserRemoveBindCardReqRes res = (UserRemoveBindCardReqRes) content;
      Element pkgC = root.addElement("pkgC");
      Element ret = pkgC.addElement("return");
      ret.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
      // The reply body stops at the return element; no card or member data is written back.
      ret.addAttribute("resultDes", res.getAppResResult().getResultDes());

      return document.asXML();
    } catch (Exception ex) {
      logger.error("generate xml error:", ex);
    }

    return null;
  }

  /**
   * 解析请求报文
   *
   * @param xml XML
   * @return XML报文对象 APPMessage
   */
  @Override
  public APPMessage parseXML(String xml) {
    Document doc = null;
    AppHeader Eheader = null;
    UserRemoveBindCardReq req = new UserRemoveBindCardReq();
    try {
      SAXReader reader = new SAXReader();
      // 禁止DOCTYPE，防止XML外部实体注入
      reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      doc = reader.read(new StringReader(xml));
      Element root = doc.getRootElement();
      Element pkgH = root.element("pkgH");
      Eheader = AppHeaderUtil.parseXML(pkgH);
      // If pkgC is absent this is null, the loop throws NullPointerException and the method
      // returns null.
      Element pkgC = root.element("pkgC");
      // All four fields are optional: absent ones keep UserRemoveBindCardReq's defaults and
      // unknown children are skipped. Names are matched case-sensitively, so "id_type" would be
      // ignored, and a repeated name overwrites the earlier value.
      for (Iterator iter = pkgC.elementIterator(); iter.hasNext();) {
        Element el = (Element) iter.next();
        String name = el.getName();

        if (name.equals("gambler_name")) {
          req.setGamblerName(el.getTextTrim());

        } else if (name.equals("gambler_pwd")) {
          req.setGamblerPwd(el.getTextTrim());

        } else if (name.equals("ID_type")) {
          // ID_type must be an integer after trimming, e.g. " 1 " gives 1; empty or non-numeric
          // text throws and the parse returns null.
          req.setIdType(Integer.parseInt(el.getTextTrim()));

        } else if (name.equals("ID_no")) {
          req.setIdNo(el.getTextTrim());
        }
      }

      APPMessage p = new APPMessage();
      p.setHeader(Eheader);
      p.setContent(req);

      return p;
    } catch (Exception ex) {
      logger.error("parse xml error:", ex);
    }

    return null;
  }

  /**
   * 解析请求报文
   *
   * @param xmlInBytes 字节数组报文
   * @return APPMessage 报文解析后的协议对象
   */
  @Override
  public APPMessage parseXML(byte[] xmlInBytes) {
    // Only String input is parsed; this overload and the stream one always throw.
    throw new UnsupportedOperationException("Not supported yet.");
  }

  /**
   * 解析请求报文
   *
   * @param xmlInput 文本输入流
   * @return APPMessage 报文解析后的协议对象
   */
  @Override
  public APPMessage parseXML(InputStream xmlInput) {
    throw new UnsupportedOperationException("Not supported yet.");
  }
}
