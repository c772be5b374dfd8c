/*
 * Converts a bet placement between XML and message objects. parseXML(String) walks the children of
 * pkgC and hands schemeInfo to parseTBetSchemeByXml, which fills the PBetSchemeRequst field by
 * field. It also reads gamblerInfo together with its nested chargeInfo. generateXML renders a
 * PBetSchemeResponse as a return element and, on success, schemeInfo, gamblerInfo and qrcodeInfo
 * blocks. A bad number, a bad date or a missing required element stops the conversion with a
 * logged error and a null result.
 */
package com.dravafen.protocols.server.bet;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.bet.PBetSchemeRequst;
import com.dravafen.protocols.bet.PBetSchemeResponse;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PBetSchemeServer implements AppMessageUtil {
	private static final Logger logger=Logger.getLogger(PBetSchemeServer.class);
	public String generateXML(AppHeader header, AppContent content) {
		try{
			Element pkgH=AppHeaderUtil.toXML(header);
			Document doc = DocumentHelper.createDocument();
			Element root = doc.addElement("pkg");			
			root.add(pkgH);
			PBetSchemeResponse response = (PBetSchemeResponse) content;
			Element pkgC=root.addElement("pkgC");
			Element ret=pkgC.addElement("return");
			int resultCode=response.getResult().getResultCode();
			ret.addAttribute("resultCode", String.valueOf(resultCode));
			ret.addAttribute("resultDes", response.getResult().getResultDes());
			// Only a resultCode equal to CodeCommon.no adds the scheme, gambler and QR blocks.
			// Other codes return just the header and the return element.
			if (resultCode==CodeCommon.no){
				logger.info("resultCode == 0 :"+response.getDealerSerial()+"dai li shang id ："+response.getOutTradeNo());
				Element scheme= pkgC.addElement("schemeInfo");
				scheme.addElement("dealer_serial").setText(response.getDealerSerial());
				scheme.addElement("out_trade_no").setText(response.getOutTradeNo());
				// These fields go through String.valueOf, so a null value is written as the text
				// "null" instead of throwing.
				scheme.addElement("scheme_id").setText(String.valueOf(response.getSchemeId()));
				scheme.addElement("serial_no").setText(String.valueOf(response.getSerialNo()));
				scheme.addElement("cipher").setText(String.valueOf(response.getCipher()));
				scheme.addElement("checksum").setText(String.valueOf(response.getChecksum()));
				scheme.addElement("terminalid").setText(String.valueOf(response.getTerminalid()));
				Element gambler=pkgC.addElement("gamblerInfo");
				gambler.addElement("gambler_name").setText(response.getGamblerName());
				gambler.addElement("gambler_balance").setText(String.valueOf(response.getGamblerBalance()));
				// 生成二维码所需信息
				Element qrcode = pkgC.addElement("qrcodeInfo");
				// In this response the three QR children are always written with empty text.
				// PBetSchemeQueryServer fills the same elements from its response.
				qrcode.addElement("qrcode_str").setText("");
				qrcode.addElement("module_size").setText("");
				qrcode.addElement("err_correct_level").setText("");
			}
			return doc.asXML();
		}catch(Exception ex){
			logger.error("generate xml error:",ex);		
			return null;
		}
	}
	/**
	 * The children of pkgC are handled in document order and names other than schemeInfo and
	 * gamblerInfo are skipped. If schemeInfo appears twice, the second one overwrites the fields
	 * set by the first.
	 */
	public APPMessage parseXML(String xml) {

		try {
			// reject DOCTYPE declarations so no external entities are resolved
			SAXReader reader=new SAXReader();
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document doc=reader.read(new StringReader(xml));
			Element root=doc.getRootElement();
			Element head=root.element("pkgH");
			AppHeader header=AppHeaderUtil.parseXML(head);
			
			PBetSchemeRequst request = new PBetSchemeRequst();
			Element contentXml=root.element("pkgC");
			Iterator iter = contentXml.elementIterator();
			while (iter.hasNext()) {
				Element inner = (Element) iter.next();
				String name=inner.getName();
				if (name.equals("schemeInfo")) {
					parseTBetSchemeByXml(inner, request);
					continue;
				}
				if (name.equals("gamblerInfo")) {
					
					// gamblerInfo requires gambler_name, gambler_id_no and a chargeInfo child with
					// an isSettled attribute. If any of these is absent, the code throws
					// NullPointerException and parseXML returns null.
					Element user=inner.element("gambler_name");
					request.setGamblerName(user.getTextTrim());
					request.setGamblerIdNo(inner.element("gambler_id_no").getTextTrim());
					// 取充值信息
					Element chargeInfo = inner.element("chargeInfo");
					request.setIsSettled(Integer.parseInt(chargeInfo.attribute("isSettled").getText().trim()));
					// elementText returns the raw, untrimmed text, so account_type must be a bare
					// integer. A missing element passes null to parseInt, which throws
					// NumberFormatException.
					request.setAccountType(Integer.parseInt(chargeInfo.elementText("account_type")));
					request.setBusiness_id(chargeInfo.elementText("charge_id").trim());
				}
			}

			APPMessage p = new APPMessage();
			p.setHeader(header);
			p.setContent(request);
			return p;
		} catch (Exception ex) {
			logger.error("parse scheme bet error:",ex);
			return null;
		}
	}
	
	/**
	 * Each child's text is trimmed before matching. scheme_type, secrecy_level, city_id,
	 * keno_draw_id and bet_method fall back to 0 when empty. game_id, draw_id, play_id, bet_mode
	 * and bet_multiple must be integers. For example, an empty city_id becomes 0, but an empty
	 * game_id throws NumberFormatException, and parseXML returns null.
	 */
	private void parseTBetSchemeByXml(Element betEl, PBetSchemeRequst request) throws ParseException {
		Iterator iters = betEl.elementIterator();
		while (iters.hasNext()) {
			Element el = (Element) iters.next();
			String ename=el.getName();
			String value=el.getTextTrim();
			if (ename.equals("dealer_serial")) {
				request.setGambler_serial_no(value);
				continue;
			}
			if (ename.equals("out_trade_no")) {
				// 商户交易号Id
				request.setOut_trade_no(value);
				continue;
			}
			if (ename.equals("scheme_type")) {
				request.setScheme_type(value.length()==0?0:Integer.parseInt(value));
				continue;
			}
			if (ename.equals("scheme_title")) {
				request.setScheme_title(value);
				continue;
			}
			if (ename.equals("secrecy_level")) {
				request.setSecrecy_level(value.length()==0?0:Integer.parseInt(value));
				continue;
			}
			if (ename.equals("create_time")) {
				// create_time must match yyyy-MM-dd HH:mm:ss. A ParseException is declared by this
				// method and reaches the catch in parseXML.
				DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				request.setBuy_time(df.parse(value));
				continue;
			}
			if (ename.equals("city_id")) {
				request.setCity_id(value.length()==0?0:Integer.parseInt(value));
				continue;
			}
			if (ename.equals("game_id")) {
				request.setGame_id(Integer.parseInt(value));
				continue;
			}
			if (ename.equals("draw_id")) {
				request.setDraw_id(Integer.parseInt(value));
				continue;
			}
			if (ename.equals("keno_draw_id")) {
				request.setKeno_draw_id(value.length()==0?0:Integer.parseInt(value));
				continue;
			}
			if (ename.equals("play_id")) {
				request.setPlay_id(Integer.parseInt(value));
				continue;
			}
			if (ename.equals("bet_method")) {
				request.setBet_method(value.length()==0?0:Integer.parseInt(value));
				continue;
			}
			if (ename.equals("bet_mode")) {
				request.setBet_mode(Integer.parseInt(value));
				continue;
			}
			if (ename.equals("bet_multiple")) {
				request.setBet_multiple(Integer.parseInt(value));
				continue;
			}
			if (ename.equals("bet_money")) {
				// An empty or non-numeric bet_money makes the BigDecimal constructor throw
				// NumberFormatException.
				request.setBet_money(new BigDecimal(value));
				continue;
			}
			if (ename.equals("bet_sign")) {
				request.setBetsign(value);
				continue;
			}
			if (ename.equals("betInfo")) {
				
				// Both num and group are required attributes and their text is not trimmed. A
				// missing attribute throws NullPointerException, and padded digits fail in
				// parseInt.
				int num=Integer.parseInt(el.attribute("num").getText());
				int group=Integer.parseInt(el.attribute("group").getText());
				request.setBet_num(num);
				request.setBet_section(group);
				
				// bet_line is read only when both counts are nonzero. With num 0 the bet line
				// stays unset and the element need not exist.
				if(num!=0 && group!=0){
					request.setBet_line(el.element("bet_line").getTextTrim());
				}
			}
		}
	}
	@Override
	public APPMessage parseXML(byte[] xmlInBytes) {
		throw new UnsupportedOperationException("Not supported yet.");
	}
	@Override
	public APPMessage parseXML(InputStream xmlInput) {
		throw new UnsupportedOperationException("Not supported yet.");
	}
	
}
