/*
 * Converts WAP recharge messages. parseXML(String) reads pkgH through AppHeaderUtil and seven
 * required pkgC elements into a UserRechargeWap. generateXML writes the header, a return element
 * and urlAddress from a UserRechargeWapRes. It matches the e-pay variant except that it has no
 * store, straight-type or bank fields and no encryptContent in the reply. Any exception is logged
 * and returns null.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.UserRechargeWap;
import com.dravafen.protocols.users.UserRechargeWapRes;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 会员WAP充值XML数据流转换类 
 * 解析XML
 * 生成XML
 * 
 */
public class PUserRechargeWapServer implements AppMessageUtil {
  /**
   * Shared by both conversion methods to log the exception before they return null.
   */
  private static Logger logger = Logger.getLogger(PUserRechargeWapServer.class);
    
  /**
   * 生成响应报文
   * @param header 协议头信息
   * @param content 协议内容信息
   * @return XML
   */
  @Override
  public String generateXML(AppHeader header, AppContent content) {
    try {
      Element pkgH = AppHeaderUtil.toXML(header);
      Document doc = DocumentHelper.createDocument();
      // Declares UTF-8 in the XML prolog written by asXML.
      doc.setXMLEncoding("UTF-8");
      Element root = doc.addElement("pkg");
      root.add(pkgH);

      // Any other content type fails this cast, and the catch turns that into null.
      UserRechargeWapRes recRegRes = (UserRechargeWapRes) content;
      Element pkgC = root.addElement("pkgC");
	  	Element ret = pkgC.addElement("return");
	  	ret.addAttribute("resultCode", String.valueOf(recRegRes.getAppResResult().getResultCode()));
	  	ret.addAttribute("resultDes", recRegRes.getAppResResult().getResultDes());
      // urlAddress is always added after return, independent of the result code, so a failure
      // reply still includes it.
      Element urlAddress = pkgC.addElement("urlAddress");
      urlAddress.setText(recRegRes.getUrlAddress());
      return doc.asXML();
    } catch (Exception ex) {
        logger.error("generate xml error:", ex);
    }
    return null;
  }

  /**
   * 解析请求报文
   * @param xml XML
   * @return XML报文对象 APPMessage
   */
  @Override
  public APPMessage parseXML(String xml) {
	  Document doc = null;
	  AppHeader Eheader = null;
	  // Only returned after all seven fields are read; on any exception the partial object is
	  // dropped and null is returned.
	  UserRechargeWap urwap = new UserRechargeWap();
		try {
			
	    SAXReader reader = new SAXReader();
	    // 禁止DOCTYPE，防止XML外部实体注入
	    reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		doc = reader.read(new StringReader(xml));
	    Element root = doc.getRootElement();
	    Element pkgH = root.element("pkgH");
	    Eheader = AppHeaderUtil.parseXML(pkgH);
	    Element pkgC = root.element("pkgC");
	    
	    // Every element is fetched by name, so document order doesn't matter and extra elements
	    // are ignored. All seven are required: a missing one throws NullPointerException in the
	    // chained getTextTrim.
	    urwap.setSubject(pkgC.element("subject").getTextTrim());
	    urwap.setTf_trade_no(pkgC.element("tf_trade_no").getTextTrim());
	    // total_fee is parsed as a double, e.g. "30" gives 30.0; empty or non-numeric text throws
	    // and the whole parse returns null.
	    urwap.setTotal_fee(Double.parseDouble(pkgC.element("total_fee").getTextTrim()));	
	    urwap.setTf_user_no(pkgC.element("tf_user_no").getTextTrim());
	    urwap.setPay_type(pkgC.element("pay_type").getTextTrim());
	    urwap.setTf_fore_notify_addr(pkgC.element("tf_fore_notify_addr").getTextTrim());
	    urwap.setTf_back_notify_addr(pkgC.element("tf_back_notify_addr").getTextTrim());
      APPMessage p = new APPMessage();
      p.setHeader(Eheader);
      p.setContent(urwap);      
      return p;
    }catch (Exception ex) {
        logger.error("parse xml error:", ex);
    }
		return null;
  }

  /**
	 * 解析请求报文
	 * 
	 * @param xmlInBytes
	 *            字节数组报文
	 * @return APPMessage 报文解析后的协议对象
	 */
  @Override
  public APPMessage parseXML(byte[] xmlInBytes) {
	  // Only the String overload parses; the byte-array and stream forms always throw.
	  throw new UnsupportedOperationException("Not supported yet.");
  }

  @Override
  public APPMessage parseXML(InputStream xmlInput) {
	  throw new UnsupportedOperationException("Not supported yet.");
  }
}
