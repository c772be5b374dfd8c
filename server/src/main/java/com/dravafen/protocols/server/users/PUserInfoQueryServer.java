/*
 * Serves the user information query. parseXML(String) turns a pkg request into an APPMessage
 * carrying a UserQueryReq built from gambler_name, gambler_pwd and query_time. generateXML turns a
 * UserQueryReqRes into the reply document, which always starts with a return element holding the
 * result code and description. Only when that code equals CodeCommon.no does it go on to add a
 * gamblerBasicInfo block and a gamblerAdditionalInfo block with the user's profile, binding and
 * points data. Errors in either direction are logged and yield null rather than propagating.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.UserQueryReq;
import com.dravafen.protocols.users.UserQueryReqRes;
import com.dravafen.protocols.util.AppHeaderUtil;
import com.dravafen.protocols.util.AppMessageUtil;

import java.io.InputStream;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 用户信息查询
 */
public class PUserInfoQueryServer implements AppMessageUtil {

	private static Logger logger = Logger.getLogger(PUserInfoQueryServer.class);

	public String generateXML(AppHeader header, AppContent content) {
		// Two formats are kept: bf for timestamps such as register_time, and cf for date-only
		// values such as birthday.
		DateFormat bf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		DateFormat cf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			/**
			 * 消息头
			 */
			Element pkgh = AppHeaderUtil.toXML(header);

			Document document = DocumentHelper.createDocument();

			/**
			 * 跟节点
			 */
			Element root = document.addElement("pkg");

			/**
			 * 加入消息头
			 */
			root.add(pkgh);
			UserQueryReqRes res = (UserQueryReqRes) content;
			/**
			 * 消息包体
			 */
			Element pkgC = root.addElement("pkgC");
			Element result = pkgC.addElement("return");
			result.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
			result.addAttribute("resultDes", res.getAppResResult().getResultDes());
			// Any code other than CodeCommon.no returns the document with just the return element,
			// so none of the user detail getters are read in that case.
			if (res.getAppResResult().getResultCode() != CodeCommon.no) {
				return document.asXML();
			}

			//基本信息

			Element gamblerBasicInfo = pkgC.addElement("gamblerBasicInfo");
			Element gamblerName = gamblerBasicInfo.addElement("gambler_name");
			gamblerName.setText(res.getGambler_name());

			Element regTime = gamblerBasicInfo.addElement("register_time");
			// register_time must be non-null here: format throws on null, and the catch then
			// returns null for the entire reply.
			regTime.setText(bf.format(res.getRegist_time()));

			Element email = gamblerBasicInfo.addElement("email");
			email.setText(res.getEmail());

			Element gamblerAdditionalInfo = pkgC.addElement("gamblerAdditionalInfo");
			Element cityId = gamblerAdditionalInfo.addElement("city_id");
			// Numeric ids go out as decimal text through String.valueOf; for example, a city id of
			// 12 becomes <city_id>12</city_id>.
			cityId.setText(String.valueOf(res.getCity_id()));

			Element idType = gamblerAdditionalInfo.addElement("ID_type");
			idType.setText(String.valueOf(res.getId_type_id()));

			Element idNo = gamblerAdditionalInfo.addElement("ID_no");
			idNo.setText(res.getId_no());

			Element acType = gamblerAdditionalInfo.addElement("account_type");
			acType.setText(String.valueOf(res.getAccount_type_id()));

			Element chargeType = gamblerAdditionalInfo.addElement("charge_type");
			chargeType.setText(String.valueOf(res.getCharge_type_id()));

			Element prizeType = gamblerAdditionalInfo.addElement("prize_type");
			prizeType.setText(String.valueOf(res.getPrize_type_id()));

			Element bindDealer = gamblerAdditionalInfo.addElement("bindDealer");
			int isBind = res.getIsBindDeal();
			// The isBind attribute carries the raw flag value whatever it is, but dealer_id is
			// added only when the flag equals CodeCommon.yes.
			bindDealer.addAttribute("isBind", String.valueOf(isBind));
			if (isBind == CodeCommon.yes) {
				Element dealerId = bindDealer.addElement("dealer_id");
				dealerId.setText(res.getDealer_id());
			}

			Element bindCard = gamblerAdditionalInfo.addElement("bindCard");
			int isBindCard = res.getIsBindCard();
			bindCard.addAttribute("isBind", String.valueOf(isBindCard));
			// Card details are written only for a flag equal to CodeCommon.yes, and the bank_card
			// text comes from the account card field.
			if (isBindCard == CodeCommon.yes) {
				Element cardType = bindCard.addElement("card_type");
				cardType.setText(String.valueOf(res.getCard_type()));
				Element bankId = bindCard.addElement("bank_id");
				bankId.setText(res.getBank_id());
				Element bankCard = bindCard.addElement("bank_card");
				bankCard.setText(res.getAccount_card());
			}

			Element realName = gamblerAdditionalInfo.addElement("real_name");
			realName.setText(res.getReal_name());

			Element sex = gamblerAdditionalInfo.addElement("sex");
			sex.setText(String.valueOf(res.getSex()));

			// A user without a birthday gets no birthday element, and the reader leaves it unset.
			if (res.getBirthday() != null) {
				Element birthday = gamblerAdditionalInfo.addElement("birthday");
				birthday.setText(cf.format(res.getBirthday()));
			}

			Element mobile = gamblerAdditionalInfo.addElement("mobile");
			mobile.setText(res.getMobile_phone());

			Element phone = gamblerAdditionalInfo.addElement("phone");
			phone.setText(res.getPhone_no());

			Element gstatusId = gamblerAdditionalInfo.addElement("gambler_status");
			gstatusId.setText(String.valueOf(res.getGambler_status_id()));

			Element point = gamblerAdditionalInfo.addElement("gambler_points");
			// The points, experience and experience-level-up values are written as decimal text at
			// the end of the additional info block.
			point.setText(String.valueOf(res.getGamblerPoints()));

			Element gamblerExp = gamblerAdditionalInfo.addElement("gambler_exp");
			gamblerExp.setText(String.valueOf(res.getGamblerExp()));

			Element gambleExpLev = gamblerAdditionalInfo.addElement("gambler_exp_levelup");
			gambleExpLev.setText(String.valueOf(res.getGamblerExpLevelUp()));
			// A successful reply therefore has return, gamblerBasicInfo and gamblerAdditionalInfo
			// as the children of pkgC, in that order.
			return document.asXML();
		} catch (Exception ex) {
			logger.error("generate xml error:", ex);
			return null;
		}
	}

	public APPMessage parseXML(InputStream xmlInput) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	public APPMessage parseXML(byte[] xmlInBytes) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	public APPMessage parseXML(String xml) {
		Document doc = null;
		AppHeader appHeader = null;
		UserQueryReq body = new UserQueryReq();
		// The formatter is created per call, so concurrent parses never share a SimpleDateFormat
		// instance.
		DateFormat bf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// 禁止DOCTYPE，防止外部实体注入
			SAXReader reader = new SAXReader();
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc = reader.read(new StringReader(xml));

			// 获得xml的根节点
			Element rootElt = doc.getRootElement();

			// 获得pkgH节点
			Element pkgH = rootElt.element("pkgH");
			appHeader = AppHeaderUtil.parseXML(pkgH);

			// 获得pkgC节点
			Element pkgC = rootElt.element("pkgC");
			// A missing pkgC makes this call throw, so the parse returns null; children other than
			// the three recognised names are skipped.
			Iterator it = pkgC.elementIterator();
			while (it.hasNext()) {
				Element temp = (Element) it.next();
				String name = temp.getName();
				if (name.equals("gambler_name")) {
					body.setGamblerName(temp.getTextTrim());
				} else if (name.equals("gambler_pwd")) {
					body.setGamblerPwd(temp.getTextTrim());
				} else if (name.equals("query_time")) {
					// query_time is parsed after trimming, using yyyy-MM-dd HH:mm:ss; text in any
					// other shape throws ParseException, and the whole request parses to null.
					body.setQueryTime(bf.parse(temp.getTextTrim()));
				}
			}

			//内容
			APPMessage message = new APPMessage();
			message.setHeader(appHeader);
			message.setContent(body);
			return message;
		} catch (Exception ex) {
			logger.error("parse xml error:", ex);
			return null;
		}
	}
}
