/*
 * Builds the XML request for a password change and reads the reply. generateXML puts the header
 * element and a pkgC body under a pkg root. The body holds the user name, modify time, and old and
 * new passwords. parseXML rebuilds the header from pkgH and reads only the return element of pkgC
 * into a UserModifyPwdReqRes. Both methods log any exception and return null, and the byte-array
 * and stream overloads throw UnsupportedOperationException.
 */
package com.dravafen.protocols.client.users;

import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.users.UserModifyPwdReq;
import com.dravafen.protocols.users.UserModifyPwdReqRes;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 描述：用户信息修改密码协议 
 */
public class PUserModifyPwdClient implements AppMessageUtil{
	private static Logger logger = Logger.getLogger(PUserModifyPwdClient.class);
	
	/**
	 * 方法描述:生成用户更改密码的XML
	 * @param: AppHeader
	 * @param:AppContent
	 * @return:String xml 报文
	 */
	public String generateXML(AppHeader header,AppContent content){
		// A 24-hour pattern, so 3:05:09 pm is written as 15:05:09. The formatter is local to each
		// call.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Element pkgH =  AppHeaderUtil.toXML(header);
			//创建文档
			Document document =  DocumentHelper.createDocument();
			//文档节点：PKG
			Element root =  document.addElement("pkg");
			root.add(pkgH);
			// Content of any other type fails this cast, and the catch returns null.
			UserModifyPwdReq req = (UserModifyPwdReq)content;
			//根节点PKGC
			Element pkgC = root.addElement("pkgC");
			
			//子节点
			pkgC.addElement("gambler_name").setText(req.getGamblerName());
			// A request with no modify time makes format throw, so the method returns null.
			pkgC.addElement("modify_time").setText(df.format(req.getModifyTime()));
			pkgC.addElement("old_pwd").setText(req.getOldPwd());
			pkgC.addElement("new_pwd").setText(req.getNewPwd());
			return document.asXML();
		} catch (Exception e) {
			logger.error("generate xml error:",e);
			return null;
		}
	}

	/**
	 * 方法描述:解析XML中UserModifyPwdReqRes
	 * @param: String xml 报文
	 * @return:APPMessage
	 */
	public APPMessage parseXML(String xml) {
		Document doc = null;
		AppHeader Eheader = null;
		AppResResult appResResult = new AppResResult();
		UserModifyPwdReqRes res = new UserModifyPwdReqRes();
		try {
			//禁止DOCTYPE，防止外部实体注入
			SAXReader reader = new SAXReader();
			// Input with a DOCTYPE makes read throw, and the reply parses to null.
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc = reader.read(new StringReader(xml));
			Element root = doc.getRootElement();
			Element pkgH = root.element("pkgH");
			Eheader = AppHeaderUtil.parseXML(pkgH);
		
			// A missing pkgC makes element return null, and the iterator call then throws.
			Element pkgC = root.element("pkgC");
			Iterator iter = pkgC.elementIterator();
			//格式化RETURN
			while(iter.hasNext()){
				Element el = (Element)iter.next();
				String name = el.getName();
                // Only return is recognized, and every other child is ignored. resultCode must be
                // a present numeric attribute and resultDes must be present, or the whole parse
                // returns null.
                if(name.equals("return")){
                	appResResult.setResultCode(Integer.parseInt(el.attribute("resultCode").getText()));
        			appResResult.setResultDes(el.attribute("resultDes").getText());
        			// Without a return element the result object is never attached to the content.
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
	 * Builds a sample password change, serializes it, parses the output back and prints both.
	 */
	public static void main(String args[]){
		PUserModifyPwdClient x = new PUserModifyPwdClient();
		UserModifyPwdReq reg = new UserModifyPwdReq();
		reg.setGamblerName("sampleuser");
		reg.setModifyTime(new Date());
		reg.setNewPwd("11111");
		reg.setOldPwd("55555");
		
		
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
        // The parsed text is the request itself, whose pkgC has no return element, so the content
        // comes back without a result.
        APPMessage app = x.parseXML(s);
       
       
        System.out.println("app" + app);
	}
}
