/*
 * Handles the synchronous agent-to-member recharge exchange. parseXML(String) reads the pkgH
 * header through AppHeaderUtil and takes two pkgC fields, gambler_name and recharge_money, into an
 * AgentRechargeReq. generateXML answers with the header and a return element carrying only the
 * result code and description. Any exception in either method is logged and becomes a null result.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.protocols.agents.AgentRechargeReq;
import com.dravafen.protocols.agents.AgentRechargeReqRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.math.BigDecimal;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 代理商为会员充值XML报文处理类, 同步
 */
public class PUserRechargeSyncServer implements AppMessageUtil {
  /**
   * Used by both methods to log the exception before they return null.
   */
  private static final Logger logger = Logger.getLogger(PUserRechargeSyncServer.class);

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
      // Declares UTF-8 in the XML prolog that asXML writes.
      document.setXMLEncoding("UTF-8"); // 设置编码
      Element root = document.addElement("pkg");
      root.add(pkgH);

      AgentRechargeReqRes res = (AgentRechargeReqRes) content;
      // No recharge data is echoed back; the reply body is only the return element built from this
      // result.
      AppResResult result = res.getAppResResult();
      Element pkgC = root.addElement("pkgC");
      Element ret = pkgC.addElement("return");
      ret.addAttribute("resultCode", String.valueOf(result.getResultCode()));
      ret.addAttribute("resultDes", result.getResultDes());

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
    try {
      SAXReader reader = new SAXReader();
      // 禁止DOCTYPE，防止XML外部实体注入
      reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      Document doc = reader.read(new StringReader(xml));
      Element root = doc.getRootElement();
      Element pkgH = root.element("pkgH");
      AppHeader Eheader = AppHeaderUtil.parseXML(pkgH);
      Element pkgC = root.element("pkgC");

      AgentRechargeReq req = new AgentRechargeReq();
      // Both elements are required: a missing one makes element return null, the chained
      // getTextTrim throws NullPointerException and the method returns null. gambler_name is
      // stored as the owner name.
      req.setOwnerName(pkgC.element("gambler_name").getTextTrim());
      // The trimmed text is parsed as BigDecimal, e.g. " 100.00 " becomes 100.00 with scale 2;
      // non-numeric text throws and yields null.
      req.setRechargeMoney(new BigDecimal(pkgC.element("recharge_money").getTextTrim()));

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
}
