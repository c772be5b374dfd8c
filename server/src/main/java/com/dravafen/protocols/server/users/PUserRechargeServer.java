/*
 * Converts member recharge messages between XML and protocol objects. parseXML(String) reads a pkg
 * document, hands its pkgH element to AppHeaderUtil and copies the recognised pkgC children into a
 * UserRechargeReq. generateXML does the reverse for a UserRechargeRes reply. Both methods catch
 * every exception, log it and return null, so callers must check for null. The reply always
 * carries a return element with the result code and description. It adds the account and balance
 * fields only when the code equals CodeCommon.no.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.UserRechargeReq;
import com.dravafen.protocols.users.UserRechargeRes;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 会员充值请求协议处理类
 * 解析XML
 * 生成XML
 * 
 */
public class PUserRechargeServer implements AppMessageUtil {
  /**
   * Shared by both conversion methods to record the exception that makes them return null.
   */
  private static Logger logger = Logger.getLogger(PUserRechargeServer.class);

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
      // The header element is built and attached first, so the root always holds pkgH before pkgC.
      Element pkgH = AppHeaderUtil.toXML(header);
      Document doc = DocumentHelper.createDocument();
      Element root = doc.addElement("pkg");
      root.add(pkgH);

      // Any other content type fails this cast with ClassCastException, which the catch below
      // turns into a logged null.
      UserRechargeRes res = (UserRechargeRes) content;
      Element pkgC = root.addElement("pkgC");
      Element ret = pkgC.addElement("return");
      ret.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
      ret.addAttribute("resultDes", res.getAppResResult().getResultDes());

      // Any code other than CodeCommon.no stops here, so such a reply holds only pkgH and the
      // return element, with no recharge fields.
      if (res.getAppResResult().getResultCode() != CodeCommon.no) {
        return doc.asXML();
      }

      // These seven elements follow return in a fixed order; non-string values go through
      // String.valueOf, so they appear in their toString form.
      pkgC.addElement("gambler_name").setText(res.getGamblerName());
      pkgC.addElement("serial_no").setText(res.getSerialNo());
      pkgC.addElement("recharge_type").setText(String.valueOf(res.getRechargeType()));
      pkgC.addElement("recharge_source").setText(res.getRechargeSource());
      pkgC.addElement("recharge_money").setText(String.valueOf(res.getRechargeMoney()));
      pkgC.addElement("before_recharge").setText(String.valueOf(res.getBeforeRecharge()));
      pkgC.addElement("after_recharge").setText(String.valueOf(res.getAfterRecharge()));

      return doc.asXML();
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
    UserRechargeReq req = new UserRechargeReq();
    // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
    // threads. recharge_time must match this pattern or parse throws and the whole method returns
    // null.
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try {
      SAXReader reader = new SAXReader();
      // 禁止DOCTYPE，防止XML外部实体注入
      reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      doc = reader.read(new StringReader(xml));
      Element root = doc.getRootElement();
      Element pkgH = root.element("pkgH");
      Eheader = AppHeaderUtil.parseXML(pkgH);
      // If pkgC is absent, element returns null and the loop below throws NullPointerException,
      // which ends in a null result.
      Element pkgC = root.element("pkgC");
      // Children are matched by exact, case-sensitive name in document order. Unknown names are
      // skipped, and a repeated name overwrites the earlier value. Fields that are not present
      // keep UserRechargeReq's defaults.
      for (Iterator iter = pkgC.elementIterator(); iter.hasNext();) {
        Element el = (Element) iter.next();
        String name = el.getName();
        if (name.equals("gambler_name")) {
          req.setGamblerName(el.getTextTrim());

        } else if (name.equals("gambler_pwd")) {
          req.setGamblerPwd(el.getTextTrim());

        } else if (name.equals("serial_no")) {
          req.setSerialNo(el.getTextTrim());

        } else if (name.equals("recharge_time")) {
          req.setRechargeTime(df.parse(el.getTextTrim()));

        } else if (name.equals("recharge_type")) {
          // The text is trimmed before parsing, so " 2 " gives 2; empty or non-numeric text throws
          // and the parse returns null.
          req.setRechargeType(Integer.parseInt(el.getTextTrim()));

        } else if (name.equals("recharge_source")) {
          req.setRechargeSource(el.getTextTrim());

        } else if (name.equals("recharge_money")) {
          // BigDecimal keeps the written scale, e.g. "50.00" stays 50.00 with scale 2 rather than
          // 50 or 50.0.
          req.setRechargeMoney(new BigDecimal(el.getTextTrim()));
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
    // Only the String overload parses; byte-array or stream input must be turned into a String by
    // the caller first.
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
