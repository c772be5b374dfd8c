/*
 * Converts messages for removing a member's dealer binding. parseXML(String) reads the pkgH header
 * through AppHeaderUtil and only gambler_name from pkgC into a UserRemoveBindDealReq. generateXML
 * replies with the header and a return element built from a UserRemoveBindDealReqRes result.
 * Exceptions in either direction are logged and become null.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.UserRemoveBindDealReq;
import com.dravafen.protocols.users.UserRemoveBindDealReqRes;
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
 * Follows the AppMessageUtil contract; only the String form of parseXML does any parsing.
 */
public class PUserRemoveBindDealerServer implements AppMessageUtil {
  /**
   * Shared by both conversion methods to log the exception before they return null.
   */
  private static Logger logger = Logger.getLogger(PUserRemoveBindDealerServer.class);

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

      // Any other content type fails this cast, and the catch turns that into a logged null.
      UserRemoveBindDealReqRes res = (UserRemoveBindDealReqRes) content;

      Element pkgC = root.addElement("pkgC");
      Element el = pkgC.addElement("return");
      el.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
      // No other elements follow, so the reply body is just the result code and description.
      el.addAttribute("resultDes", res.getAppResResult().getResultDes());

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
    AppHeader Ehead = null;

    UserRemoveBindDealReq req = new UserRemoveBindDealReq();
    try {

      SAXReader reader = new SAXReader();
      // 禁止DOCTYPE，防止XML外部实体注入
      reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      doc = reader.read(new StringReader(xml));
      Element root = doc.getRootElement();
      Element head = root.element("pkgH");
      Ehead = AppHeaderUtil.parseXML(head);
      // If pkgC is missing this is null, and the loop throws NullPointerException, giving a null
      // result.
      Element pkgC = root.element("pkgC");
      // Only gambler_name is read; other children are ignored. If it is absent the request keeps
      // its default, and if it repeats the last occurrence wins.
      for (Iterator iter = pkgC.elementIterator(); iter.hasNext();) {
        Element e = (Element) iter.next(); 
        String name = e.getName();
        if (name.equals("gambler_name")) {
          req.setGamblerName(e.getTextTrim());
        }
      }
      APPMessage p = new APPMessage();
      p.setHeader(Ehead);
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
    // Only the String overload parses; the byte-array and stream forms always throw.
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

  public static void main(String[] args) {
  }
}
