/*
 * Handles the request to modify a gambler's profile. parseXML(String) reads gambler_name,
 * gambler_pwd, modify_time and four numeric fields from a nested gamblerAdditionalInfo element
 * into a UserModifyInfoReg. generateXML writes the reply from a UserModifyInfoRegRes, echoing the
 * profile after a return element, with gambler_name placed directly under pkgC. The profile
 * follows only when the return code equals CodeCommon.no. Failures in either method are logged and
 * produce null.
 */
package com.dravafen.protocols.server.users;

import com.dravafen.define.system.CodeCommon;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.UserModifyInfoReg;
import com.dravafen.protocols.users.UserModifyInfoRegRes;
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
 * 投注者修改信息请求
 */
public class PUserModifyInfoServer implements AppMessageUtil {

	private static Logger logger = Logger.getLogger(PUserModifyInfoServer.class);

	public String generateXML(AppHeader header, AppContent content) {

		// Only the date-only format is needed here, for birthday.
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
			// Content must be a UserModifyInfoRegRes; any other type throws ClassCastException,
			// and the method returns null.
			UserModifyInfoRegRes res = (UserModifyInfoRegRes) content;
			/**
			 * 消息包体
			 */
			Element pkgc = root.addElement("pkgC");
			Element ret = pkgc.addElement("return");
			ret.addAttribute("resultCode", String.valueOf(res.getAppResResult().getResultCode()));
			ret.addAttribute("resultDes", res.getAppResResult().getResultDes());
			// With any other result code the reply stops after the return element, and none of the
			// profile getters run.
			if (res.getAppResResult().getResultCode() != CodeCommon.no) {
				return document.asXML();
			}

			// gambler_name sits directly under pkgC, ahead of the gamblerAdditionalInfo block,
			// rather than inside a basic-info element.
			Element gamblerName = pkgc.addElement("gambler_name");
			gamblerName.setText(res.getGambler_name());


			Element gamblerAdditionalInfo = pkgc.addElement("gamblerAdditionalInfo");
			Element cityId = gamblerAdditionalInfo.addElement("city_id");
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
			int isBind = res.getIsBindDealer();
			// The isBind attribute holds the raw flag; dealer_id follows only when the flag equals
			// CodeCommon.yes.
			bindDealer.addAttribute("isBind", String.valueOf(isBind));
			if (isBind == CodeCommon.yes) {
				Element dealerId = bindDealer.addElement("dealer_id");
				dealerId.setText(res.getDealer_id());
			}

			Element bindCard = gamblerAdditionalInfo.addElement("bindCard");
			int isBindCard = res.getIsBindCard();
			bindCard.addAttribute("isBind", String.valueOf(isBindCard));
			// Card type, bank id and the account card number are written only when the card flag
			// equals CodeCommon.yes.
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


			// This reply carries no gambler status, points or experience elements; the additional
			// info block ends with phone.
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
		UserModifyInfoReg body = new UserModifyInfoReg();
		// Used only for modify_time, which must match yyyy-MM-dd HH:mm:ss after trimming, or the
		// parse returns null.
		DateFormat bf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// 禁止DOCTYPE，防止外部实体注入
			SAXReader reader = new SAXReader();
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			// Any DOCTYPE in the input makes read throw, so such requests are logged and answered
			// with null.
			doc = reader.read(new StringReader(xml));

			// 获得xml的根节点
			Element rootElt = doc.getRootElement();

			// 获得pkgH节点
			Element pkgH = rootElt.element("pkgH");
			appHeader = AppHeaderUtil.parseXML(pkgH);

			// 获得pkgC节点
			Element pkgC = rootElt.element("pkgC");
			// A missing pkgC throws here and yields a null message; unrecognised children are
			// skipped.
			Iterator it = pkgC.elementIterator();
			while (it.hasNext()) {
				Element temp = (Element) it.next();
				String name = temp.getName();
				if (name.equals("gambler_name")) {
					body.setGamblerName(temp.getTextTrim());
				} else if (name.equals("gambler_pwd")) {
					body.setGamblerPwd(temp.getTextTrim());
				} else if (name.equals("modify_time")) {
					body.setModifyTime(bf.parse(temp.getTextTrim()));
				} else if (name.equals("gamblerAdditionalInfo")) {
					// Only city_id, account_type, charge_type and prize_type are read from the
					// nested block; ID_no, real_name and other children are ignored.
					Iterator j = temp.elementIterator();
					while (j.hasNext()) {
						Element element = (Element) j.next();
						String eleName = element.getName();
						if (eleName.equals("city_id")) {
							// getText is not trimmed, so text such as " 12" makes parseInt throw
							// NumberFormatException, and the whole request parses to null; an
							// empty element fails the same way.
							body.setCityId(Integer.parseInt(element.getText()));
						} else if (eleName.equals("account_type")) {
							body.setAccountTypeId(Integer.parseInt(element.getText()));
						} else if (eleName.equals("charge_type")) {
							body.setChargeTypeId(Integer.parseInt(element.getText()));
						} else if (eleName.equals("prize_type")) {
							body.setPrizeTypeId(Integer.parseInt(element.getText()));
						}

					}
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
