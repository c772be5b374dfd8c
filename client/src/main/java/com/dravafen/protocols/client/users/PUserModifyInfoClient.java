/*
 * Builds the XML request that updates a user's details and reads the reply into a
 * UserModifyInfoRegRes. generateXML writes a pkg root holding the header element and a pkgC body
 * with credentials, modify time and a nested gamblerAdditionalInfo block. parseXML rebuilds the
 * header from pkgH and reads return, gambler_name and gamblerAdditionalInfo from pkgC; it hands
 * the last of these to parseGamblerAdditionByXml. A bad birthday propagates as a ParseException
 * here, so any malformed field makes parseXML log the error and return null. The byte-array and
 * stream overloads throw UnsupportedOperationException.
 */
package com.dravafen.protocols.client.users;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.users.UserModifyInfoReg;
import com.dravafen.protocols.users.UserModifyInfoRegRes;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 描述：用户信息更新协议<br>
 */
public class PUserModifyInfoClient  implements AppMessageUtil{
	private static Logger logger = Logger.getLogger(PUserModifyInfoClient.class);
	public String generateXML(AppHeader header, AppContent content) {
		// Writes the credentials and the request's modify time, formatted yyyy-MM-dd HH:mm:ss,
		// into pkgC. It then adds a gamblerAdditionalInfo block with four type fields written as
		// text by String.valueOf. Returns null on any exception, including content that is not a
		// UserModifyInfoReg.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			  Element pkgH =  AppHeaderUtil.toXML(header);
			  //创建文档
			  Document doc = DocumentHelper.createDocument();
			  // Sets UTF-8 as the encoding named in the XML declaration that asXML writes.
			  doc.setXMLEncoding("UTF-8");
			  //文档节点：PKG
			  Element root = doc.addElement("pkg");
			  root.add(pkgH);
			  // Content of any other type fails this cast, and the catch returns null.
			  UserModifyInfoReg req = (UserModifyInfoReg) content;
			  //根节点PKGC
			  Element pkgC = root.addElement("pkgC");
			  pkgC.addElement("gambler_name").setText(req.getGamblerName());
			  pkgC.addElement("gambler_pwd").setText(req.getGamblerPwd());
			  pkgC.addElement("modify_time").setText(df.format(req.getModifyTime()));
			  // This block uses the same element name that parseXML hands to
			  // parseGamblerAdditionByXml, so the four type fields nest under it rather than
			  // sitting directly in pkgC.
			  Element addition = pkgC.addElement("gamblerAdditionalInfo");
			  addition.addElement("city_id").setText(String.valueOf(req.getCityId()));
			  addition.addElement("account_type").setText(String.valueOf(req.getAccountTypeId()));
			  addition.addElement("charge_type").setText(String.valueOf(req.getChargeTypeId()));
			  addition.addElement("prize_type").setText(String.valueOf(req.getPrizeTypeId()));
			  return doc.asXML();
		} catch (Exception e) {
			logger.error("generate xml error:",e);
			return null;
		}
	}
	
	/**
	 * Fills the result from the direct children of the additional-info element. Names not listed
	 * are skipped, and a repeated name overwrites the earlier value. Every exception, including
	 * the declared ParseException, rises to parseXML and ends in a null return.
	 */
	private void parseGamblerAdditionByXml(UserModifyInfoRegRes res,Element el) throws ParseException{
		 DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		 Iterator iters = el.elementIterator();
		 while(iters.hasNext()){
			 Element e =(Element)iters.next();
	         String name = e.getName();
	         if(name.equals("city_id")){
		        	// parseInt maps "12" to 12. Empty or non-numeric text throws and fails the
		        	// whole parse.
		        	res.setCity_id(Integer.parseInt(e.getTextTrim()));
		        	continue;
		     }
	         if(name.equals("ID_type")){
		        	res.setId_type_id(Integer.parseInt(e.getTextTrim()));
		        	continue;
		     }
	         if(name.equals("ID_no")){
		        	res.setId_no(e.getTextTrim());
		        	continue;
		     }
	         if(name.equals("account_type")){
		        	res.setAccount_type_id(Integer.parseInt(e.getTextTrim()));
		        	continue;
		     }
	         if(name.equals("charge_type")){
		        	res.setCharge_type_id(Integer.parseInt(e.getTextTrim()));
		        	continue;
		     }
	         if(name.equals("prize_type")){
		        	res.setPrize_type_id(Integer.parseInt(e.getTextTrim()));
		        	continue;
		     }
	         if(name.equals("bindDealer")){
		        	// isBind must be present and numeric. dealer_id is read only when isBind
		        	// equals CodeCommon.yes.
		        	int bindDealer = Integer.parseInt(e.attribute("isBind").getText());
		        	res.setIsBindDealer(bindDealer);
		        	if(bindDealer==CodeCommon.yes){
		        		// If isBind is yes and there is no dealer_id child, element returns null
		        		// and the call throws.
		        		res.setDealer_id(e.element("dealer_id").getTextTrim());
		        	}
		        	continue;
		     }
	         if(name.equals("bindCard")){
		        	int bindCard = Integer.parseInt(e.attribute("isBind").getText());
		        	res.setIsBindCard(bindCard);
		        	// All three card children must exist when isBind is CodeCommon.yes.
		        	if(bindCard==CodeCommon.yes){
		        		res.setCard_type(Integer.parseInt(e.element("card_type").getTextTrim()));
		        		res.setBank_id(e.element("bank_id").getTextTrim());
		        		res.setAccount_card(e.element("bank_card").getTextTrim());
		        	}
		        	continue;
		     }
	    	 if(name.equals("real_name")){
		        	res.setReal_name(e.getTextTrim());
		        	continue;
		     }
	    	 if(name.equals("sex")){
		        	res.setSex(Integer.parseInt(e.getTextTrim()));
		        	continue;
		     }
	    	 if(name.equals("birthday")){
		        	// There is no local catch, so text such as "abc" throws ParseException and the
		        	// whole reply returns null.
		        	res.setBirthday(df.parse(e.getTextTrim()));
		        	continue;
		     }
	    	 if(name.equals("mobile")){
		        	res.setMobile_phone(e.getTextTrim());
		        	continue;
		     }
	    	 if(name.equals("phone")){
		        	res.setPhone_no(e.getTextTrim());
		        	continue;
		     }
	    }
    }
	
	
	public APPMessage parseXML(String xml) {
		Document doc = null;
		AppHeader head = null;
		AppResResult result = new AppResResult();
		UserModifyInfoRegRes res = new UserModifyInfoRegRes();
		try {
			//禁止DOCTYPE，防止外部实体注入
			SAXReader reader = new SAXReader();
			// Input that carries a DOCTYPE makes read throw, and the method returns null.
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc = reader.read(new StringReader(xml));
			Element root = doc.getRootElement();
			Element pkgH = root.element("pkgH");
			head = AppHeaderUtil.parseXML(pkgH);
		
			// If pkgC is absent, element returns null and the iterator call below throws, so the
			// method returns null.
			Element pkgC = root.element("pkgC");
			//解析包体为UserModifyInfoRegRes
			Iterator iter = pkgC.elementIterator();
			while(iter.hasNext()){
		    	Element e =(Element)iter.next();
		    	String name = e.getName();
		    	if(name.equals("return")){
		    		// resultCode must be present and numeric, and resultDes must be present, or
		    		// the parse fails.
		    		result.setResultCode(Integer.parseInt(e.attribute("resultCode").getText()));
		    		result.setResultDes(e.attribute("resultDes").getText());
		    		// The result object is attached only when a return element is present.
		    		res.setAppResResult(result);
		    		continue;
		    	}
		    	// The name is read directly from pkgC here, not from a nested basic-info block.
		    	if(name.equals("gambler_name")){
		        	res.setGambler_name(e.getTextTrim());
		        	continue;
		    	}
		      
		    	if(name.equals("gamblerAdditionalInfo")){
		        	this.parseGamblerAdditionByXml(res, e);
		        	continue;
		    	}
		    }
			
			APPMessage pkg = new APPMessage();
			pkg.setHeader(head);
			pkg.setContent(res);
			return pkg;
		}catch (Exception e) {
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
	 * Builds a sample update, serializes it, parses the output back and prints both.
	 */
	public static void main(String args[]){
		PUserModifyInfoClient x= new PUserModifyInfoClient();
		UserModifyInfoReg req = new UserModifyInfoReg();
		req.setGamblerName("sampleuser");
		req.setGamblerPwd("1111111111");
		req.setModifyTime(new Date());
		// generateXML writes no birthday, so this value does not appear in the output.
		req.setBirthday(new Date());
		
		AppHeader head = new AppHeader();
        head.setAction(10);
        head.setDealer_id("121");
        head.setMobile("12313");
        head.setPhone("13033112");
        head.setSent_time(new Date().toString());
        head.setBody_sign("1231321".getBytes());
        head.setTerminal_id(123);
        head.setType(211);
        String s =  x.generateXML(head, req);
        System.out.println("se:" + s);
        // The generated gambler_name and gamblerAdditionalInfo are recognized on the way back. The
        // four type values written by String.valueOf are read with parseInt, so they must print as
        // whole numbers or this call returns null.
        APPMessage app = x.parseXML(s);
       
       
        System.out.println("app" + app);
	}
}
