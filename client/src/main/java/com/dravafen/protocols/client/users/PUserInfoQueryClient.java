/*
 * Builds the XML request for a user-info query and reads the reply into a UserQueryReqRes.
 * generateXML places the header element from AppHeaderUtil.toXML and a pkgC body with name,
 * password and query time under a pkg root. parseXML turns pkgH back into an AppHeader and walks
 * the children of pkgC. It passes gamblerBasicInfo and gamblerAdditionalInfo to two helpers that
 * fill one shared result object. Both public methods catch every exception, log it and return
 * null. The byte-array and stream overloads throw UnsupportedOperationException, and main runs one
 * generate-then-parse pass on sample values.
 */
package com.dravafen.protocols.client.users;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.users.UserQueryReq;
import com.dravafen.protocols.users.UserQueryReqRes;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.sql.Timestamp;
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
 * 描述：用户信息查询协议<br>
 */
public class PUserInfoQueryClient implements AppMessageUtil{
	private static Logger logger = Logger.getLogger(PUserInfoQueryClient.class);
	/**
	 * 方法描述:生成查询报文
	 * @param: AppHeader
	 * @param:UserQueryReq
	 * @return:String xml 报文
	 */
	public String generateXML(AppHeader header,AppContent content){
		// HH is the 24-hour field, so 3:05:09 pm prints as 15:05:09. A new formatter is made on
		// each call, so no formatter state is shared between calls.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			 // The header is converted first. If this throws, no document is built and the method
			 // returns null.
			 Element pkgH =  AppHeaderUtil.toXML(header);
			  //创建文档
			 Document document =  DocumentHelper.createDocument();
			 //文档节点：PKG
			 Element root =  document.addElement("pkg");
			 // pkgH is attached before pkgC is created, so the output lists the header before the
			 // body.
			 root.add(pkgH);
			 // Content of any other type fails this cast with ClassCastException, which the catch
			 // turns into a null return.
			 UserQueryReq req = (UserQueryReq)content;
			 //根节点PKGC
			 Element pkgC = root.addElement("pkgC");
			 //子节点
			 pkgC.addElement("gambler_name").setText(req.getGamblerName());
			 pkgC.addElement("gambler_pwd").setText(req.getGamblerPwd());
			 // This only logs the header's sent-time string next to the current clock. It does not
			 // change the message.
			 logger.info("header.getSent_time(): " + header.getSent_time() + " now time: " + df.format(new Date(System.currentTimeMillis())));
			 // A request with no query time makes format throw, so the whole method returns null.
			 pkgC.addElement("query_time").setText(df.format(req.getQueryTime()));
			 return document.asXML();
		} catch (Exception e) {
			logger.error("generate xml error:",e);
			return null;
		}
	}
	/**
	 * 从XML中解析用户基本信息
	 * @param res
	 * @param el
	 */
	private void formatBasicByXml(UserQueryReqRes res,Element el){
		// Only direct children are visited, and names not matched below are skipped. If a name
		// repeats, the later element overwrites the earlier value.
		Iterator iters = el.elementIterator();
		while(iters.hasNext()){
			Element e = (Element)iters.next();
			String name =e.getName();
			if(name.equals("gambler_name")){
				res.setGambler_name(e.getTextTrim());
				continue;
			}
			if(name.equals("register_time")){
				// Timestamp.valueOf accepts only text of the form yyyy-mm-dd hh:mm:ss with
				// optional fractional seconds. Any other text throws IllegalArgumentException,
				// which is not caught here, so parseXML returns null for the whole message.
				res.setRegist_time(Timestamp.valueOf(e.getTextTrim()));
				continue;
			}
			if(name.equals("email")){
				res.setEmail(e.getTextTrim());
				continue;
			}
		}
	}
	
	/**
	 * 从XML中解析用户扩展信息
	 * @param res
	 * @param el
	 */
	private void formatAdditionalByXml(UserQueryReqRes res,Element el){
		// Birthday uses a date-only pattern, without the time part used in requests.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Iterator iters = el.elementIterator();
		while(iters.hasNext()){
			Element e = (Element)iters.next();
			String name = e.getName();
			if(name.equals("city_id")){
				// parseInt maps "12" to 12. Empty or non-numeric text throws NumberFormatException
				// out of this helper, and parseXML then returns null.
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
			   // The isBind attribute is required; without it getText runs on null and the parse
			   // fails. dealer_id is read only when isBind is CodeCommon.yes.
			   int isBindDealer = Integer.parseInt(e.attribute("isBind").getText());
			   res.setIsBindDeal(isBindDealer);
			   if(isBindDealer==CodeCommon.yes){
				  // If isBind is yes but there is no dealer_id child, element returns null and the
				  // call fails, which makes the whole parse return null.
				  res.setDealer_id(e.element("dealer_id").getTextTrim());
			   }
			   continue;
			}
			if(name.equals("bindCard")){
				int isBindCard = Integer.parseInt(e.attribute("isBind").getText());
				res.setIsBindCard(isBindCard);
				// card_type, bank_id and bank_card must all exist when isBind is CodeCommon.yes. For
				// any other value they are not read.
				if(isBindCard==CodeCommon.yes){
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
				try {
					// Unlike the numeric fields, a bad birthday is caught here. The stack trace is
					// printed, the birthday is left unset and the loop goes on with the next
					// child.
					res.setBirthday(df.parse(e.getTextTrim()));
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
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
			if(name.equals("gambler_status")){
				res.setGambler_status_id(Integer.parseInt(e.getTextTrim()));
				continue;
			}	
			if(name.equals("gambler_points")){
				// The three point and experience fields are parsed as doubles, so "12.5" becomes
				// 12.5.
				res.setGamblerPoints(Double.parseDouble(e.getTextTrim()));
				continue;
			}	
			if(name.equals("gambler_exp")){
				res.setGamblerExp(Double.parseDouble(e.getTextTrim()));
				continue;
			}	
			if(name.equals("gambler_exp_levelup")){
				res.setGamblerExpLevelUp(Double.parseDouble(e.getTextTrim()));
				continue;
			}	
		}
	}

	
	/**
	 * 方法描述:解析XML为UserQueryReqRes
	 * @param: String xml
	 * @return:APPMessage
	 */
	public APPMessage parseXML(String xml) {
		Document doc = null;
		AppHeader Eheader = null;
		// The result holder and the content object exist before parsing starts. They are only
		// returned if every step succeeds.
		AppResResult appResResult = new AppResResult();
		UserQueryReqRes res = new UserQueryReqRes();
		try {
			//禁止DOCTYPE，防止外部实体注入
			SAXReader reader = new SAXReader();
			// Input that contains a DOCTYPE makes read throw, so such a reply returns null.
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc = reader.read(new StringReader(xml));
			Element root = doc.getRootElement();
			Element pkgH = root.element("pkgH");
			Eheader = AppHeaderUtil.parseXML(pkgH);
		
			// element returns null when pkgC is absent. elementIterator then fails, and the method
			// returns null.
			Element pkgC = root.element("pkgC");
			Iterator iter = pkgC.elementIterator();
			//格式化RETURN
			while(iter.hasNext()){
				Element el = (Element)iter.next();
				String name = el.getName();
                if(name.equals("return")){
                	// Both resultCode and resultDes attributes must exist, and resultCode must be
                	// numeric, or the whole parse returns null.
                	appResResult.setResultCode(Integer.parseInt(el.attribute("resultCode").getText()));
        			appResResult.setResultDes(el.attribute("resultDes").getText());
        			// setAppResResult is called only when a return element appears. A reply
        			// without one never calls it.
        			res.setAppResResult(appResResult);
        			continue;
		        }
                if(name.equals("gamblerBasicInfo")){
                	 this.formatBasicByXml(res, el);
                	 continue;
                }
                if(name.equals("gamblerAdditionalInfo")){
                	this.formatAdditionalByXml(res, el);
                	continue;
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
	 * Builds a sample query and header, serializes them, parses the output back and prints both.
	 */
	public static void main(String args[]){
		PUserInfoQueryClient x= new PUserInfoQueryClient();
		UserQueryReq req = new UserQueryReq();
		req.setGamblerName("sampleuser");
		req.setGamblerPwd("1111111111");
		req.setQueryTime(new Date());
		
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
        // The generated request's pkgC has gambler_name, gambler_pwd and query_time directly under
        // it. The loop recognizes none of these, so the parsed content gets no result and no user
        // fields.
        APPMessage app = x.parseXML(s);
       
       
        System.out.println("app" + app);
	}
}
