/*
 * Converts a bet-detail query between its XML form and message objects. parseXML(String) reads the
 * pkgH header and the children of pkgC/bettingQuery into a MoreBetInfoReq. generateXML turns a
 * MoreBetInfoReqRes back into a pkg document holding a return element and, on success, a betting
 * list. Both of these methods catch any Exception, log it and return null, so a caller must treat
 * null as a failed conversion.
 */
package com.dravafen.protocols.server.bet;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.bet.GameEachBetInfo;
import com.dravafen.protocols.bet.MoreBetInfoReq;
import com.dravafen.protocols.bet.MoreBetInfoReqRes;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PBetDetailQueryServer implements AppMessageUtil{
	private static final Logger logger=Logger.getLogger(PBetDetailQueryServer.class);
	/**
	 * The header element goes in first, then pkgC. The content must be a MoreBetInfoReqRes, or the
	 * cast throws ClassCastException, which is caught and yields null.
	 */
	public String generateXML(AppHeader header, AppContent content) {
		try{
			Element pkgH=AppHeaderUtil.toXML(header);
			Document document = DocumentHelper.createDocument();
	        Element root = document.addElement("pkg");	
	        root.add(pkgH);
	        MoreBetInfoReqRes res=(MoreBetInfoReqRes)content;
	        Element pkgC=root.addElement("pkgC");
	        Element ret=pkgC.addElement("return");
	        int code=res.getResult().getResultCode();
	        ret.addAttribute("resultCode", String.valueOf(code));
	        // String.valueOf writes a null description as the text "null" rather than failing.
	        ret.addAttribute("resultDes", String.valueOf(res.getResult().getResultDes()));
	        // The betting block is added only when resultCode equals CodeCommon.no. Any other code
	        // gives a document with just the header and the return element.
	        if(code==CodeCommon.no)
	        {
	        	Element bet=pkgC.addElement("betting");
	        	// The loop is driven by num, not by the list size. With num 3 and two items,
	        	// get(2) throws, the catch logs it and the method returns null. With num 1 and two
	        	// items, the second item is left out.
	        	int num=res.getItemNum();
	        	bet.addAttribute("num", String.valueOf(num));
	        	ArrayList<GameEachBetInfo> betInfos=res.getAge();
	        	for(int i=0;i<num;i++)
	        	{
	        		// Each item gets the same nine child elements in a fixed order.
	        		GameEachBetInfo betInfo=betInfos.get(i);	        	
		        	Element item=bet.addElement("item");
		        	item.addElement("scheme_id").setText(betInfo.getSchemeid());
		        	item.addElement("game_id").setText(Integer.toString(betInfo.getGameid()));
		        	item.addElement("draw_id").setText(Integer.toString(betInfo.getDrawid()));
		        	item.addElement("keno_draw_id").setText(String.valueOf(betInfo.getKeno_drawid()));
		        	item.addElement("keno_draw_name").setText(betInfo.getKeno_drawname());
		        	item.addElement("bet_time").setText(betInfo.getBetTime());
		        	item.addElement("bet_money").setText(String.valueOf(betInfo.getBetMoney()));
		        	item.addElement("status").setText(betInfo.getStatus());
		        	item.addElement("prize_money").setText(String.valueOf(betInfo.getPrizeMoney()));
	        	}
	        	
	        }
	    
	        return document.asXML();
		}catch(Exception ex){
			logger.error("generate xml error:",ex);
			return null;
		}
	}

	/**
	 * Child elements of bettingQuery are matched by exact name and unknown names are ignored. A
	 * repeated element overwrites the earlier value. Fields that never appear keep whatever the
	 * new MoreBetInfoReq starts with.
	 */
	public APPMessage parseXML(String xml) {
		Document doc=null;
		AppHeader header=null;
		Element el=null;
		Element pkgH=null;
		Element pkgC=null;
		Element betquery=null;
	    MoreBetInfoReq req=new MoreBetInfoReq();
		try{
			// reject DOCTYPE declarations so no external entities are resolved
			SAXReader reader=new SAXReader();
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc=reader.read(new StringReader(xml));
			Element root=doc.getRootElement();
			pkgH=root.element("pkgH");
			
			header = AppHeaderUtil.parseXML(pkgH);
			pkgC=root.element("pkgC");
			// If pkgC or bettingQuery is missing, element() returns null and the next call throws
			// NullPointerException, which ends in a null result.
			betquery=pkgC.element("bettingQuery");
			Iterator iter = betquery.elementIterator();
			while (iter.hasNext()) {
				el = (Element) iter.next();
				String name=el.getName();
				if (name.equals("gambler_name")) {
					 req.setGambler_name(el.getTextTrim());
					continue;
				}
					
				if (name.equals("game_id"))
		            {
					 // The trimmed text must be an integer. An empty or non-numeric game_id throws
					 // NumberFormatException, and the whole parse returns null.
					 req.setGameId(Integer.parseInt(el.getTextTrim()));
		            	continue;
		            }
				if (name.equals("begin_time")) 
		            {
					 req.setBeginTime(el.getTextTrim());
		            	continue;
		            }
		           
			
				if (name.equals("end_time")) 
		            {
					req.setEndTime(el.getTextTrim());
		            	continue;
		            }
			}
			
			// The parsed header and the request are paired into one message only after every child
			// has been read.
			APPMessage p = new APPMessage();
			p.setHeader(header);
			p.setContent(req);				
				return p;		
		}catch(Exception ex){
			logger.error("parse xml error:",ex);
			return null;
		}
	}
	@Override
	public APPMessage parseXML(byte[] xmlInBytes) {
		return null;
	}
	@Override
	public APPMessage parseXML(InputStream xmlInput) {
		return null;
	}

}
