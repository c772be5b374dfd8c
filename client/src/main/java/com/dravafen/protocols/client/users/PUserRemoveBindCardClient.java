/*
 * Builds the XML request that removes a user's bank-card binding and reads the reply. generateXML
 * puts the header element and a pkgC body under a pkg root. The body holds name, password, ID type
 * and ID number; no date is written, so no formatter is needed. parseXML rebuilds the header from
 * pkgH and reads only the return element of pkgC into a UserRemoveBindCardReqRes. Both methods log
 * any exception and return null, and the byte-array and stream overloads throw
 * UnsupportedOperationException.
 */
package com.dravafen.protocols.client.users;

import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.users.UserRemoveBindCardReq;
import com.dravafen.protocols.users.UserRemoveBindCardReqRes;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 描述：用户移除银行卡绑定协议<br>
 */
public class PUserRemoveBindCardClient implements AppMessageUtil{
	private static Logger logger = Logger.getLogger(PUserRemoveBindCardClient.class);
	/**
	 * 方法描述:生成移除银行卡绑定协议
	 * @param: AppHeader 包头
	 * @param:AppContent 包体
	 * @return:String
	 */
	public String generateXML(AppHeader header, AppContent content) {
		try {
			 // The header is converted first. If it throws, nothing else is built and the method
			 // returns null.
			 Element pkgH =   AppHeaderUtil.toXML(header);
			 //创建文档
			 Document document =  DocumentHelper.createDocument();
			 //文档节点：PKG
			 Element root =  document.addElement("pkg");
			 root.add(pkgH);
			 // Content of any other type fails this cast, and the catch returns null.
			 UserRemoveBindCardReq req = (UserRemoveBindCardReq)content;
			 //根节点PKGC
			 Element pkgC = root.addElement("pkgC");
			
			 //子节点
			 pkgC.addElement("gambler_name").setText(req.getGamblerName());
			 pkgC.addElement("gambler_pwd").setText(req.getGamblerPwd());
			 // String.valueOf writes the ID type as text. With the sample in main, 12343 becomes
			 // "12343".
			 pkgC.addElement("ID_type").setText(String.valueOf(req.getIdType()));
			 pkgC.addElement("ID_no").setText(req.getIdNo());
			 return document.asXML();
		} catch (Exception e) {
			logger.error("generate xml error:",e);
			return null;
		}
	}

	/**
	 * 方法描述:解析UserRemoveBindCardReqRes
	 * @param: String xml
	 * @return:APPMessage
	 */
	public APPMessage parseXML(String xml) {
		Document doc = null;
		AppHeader Eheader = null;
		AppResResult appResResult = new AppResResult();
		UserRemoveBindCardReqRes res = new UserRemoveBindCardReqRes();
		try {
			//禁止DOCTYPE，防止外部实体注入
			SAXReader reader = new SAXReader();
			// Input with a DOCTYPE makes read throw, and the method returns null.
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc = reader.read(new StringReader(xml));
			Element root = doc.getRootElement();
			Element pkgH = root.element("pkgH");
			Eheader = AppHeaderUtil.parseXML(pkgH);
		
			// A missing pkgC makes element return null, so the iterator call throws and the method
			// returns null.
			Element pkgC = root.element("pkgC");
			Iterator iter = pkgC.elementIterator();
			//格式化RETURN
			while(iter.hasNext()){
				Element el = (Element)iter.next();
				String name = el.getName();
                // Only return is read, and all other children are ignored. A missing attribute or
                // a non-numeric resultCode fails the whole parse.
                if(name.equals("return")){
                	appResResult.setResultCode(Integer.parseInt(el.attribute("resultCode").getText()));
        			appResResult.setResultDes(el.attribute("resultDes").getText());
        			// The result object is attached only when a return element is found.
        			res.setAppResResult(appResResult);
		        }
              
			}
			
			APPMessage p = new APPMessage();
			p.setHeader(Eheader);
			p.setContent(res);
			return p;
		} catch (Exception e) {
			logger.error("parse xml error:",e);
			return null;
		}
	}
	/**
	 * Only the String overload is implemented.
	 */
	public APPMessage parseXML(byte[] xmlInBytes) {
		throw new UnsupportedOperationException("Not supported yet.");
	}
	public APPMessage parseXML(InputStream xmlInput) {
		throw new UnsupportedOperationException("Not supported yet.");
	}
	
	
	/**
	 * Builds a sample removal request, serializes it, parses the output back and prints both.
	 */
	public static void main(String args[]){
		PUserRemoveBindCardClient x = new PUserRemoveBindCardClient();
		UserRemoveBindCardReq reg = new UserRemoveBindCardReq();
		reg.setGamblerName("sampleuser");
		reg.setGamblerPwd("1111111");
		reg.setIdNo("12345678");
		reg.setIdType(12343);
		
		
		AppHeader head = new AppHeader();
        head.setAction(10);
        head.setDealer_id("121");
        head.setMobile("12313");
        head.setPhone("13033112");
        head.setSent_time(new Date().toString());
        head.setBody_sign("1231321".getBytes());
        head.setTerminal_id(123);
        head.setType(211);
        String s =  x.generateXML(head, reg);
        System.out.println("se:" + s);
        // The parsed text is the request, whose pkgC holds no return element, so the content comes
        // back with no result attached.
        APPMessage app = x.parseXML(s);
       
       
        System.out.println("app" + app);
	}
}
