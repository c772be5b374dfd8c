/*
 * Models one bet scheme as a Serializable bean. It records the game, play, city and draw the
 * scheme targets, the dealer and gambler who placed it, and the bet line with its multiple and
 * money. It also records the scheme's later status, prize and settlement marks. Most fields start
 * at 0, an empty string or a zero BigDecimal, so a fresh instance can be read without null checks.
 * buy_time, bet_method, bet_num, bet_section, bet_line_md5, chase_id, business_id, buyer_message,
 * cipher and gambler_name have no initializer and start null. Every setter stores the given value
 * as it is, so setting null replaces those defaults.
 */
package com.dravafen.protocols.bet;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Java serialization can write instances of this class because every field type here (String,
 * Integer, BigDecimal, Date) is itself serializable.
 */
public class TBetScheme implements Serializable{
	/**
	 * 方案id
	 */
	private String scheme_id = "";
	/**
	 * 外部交易号
	 */
	private String out_trade_no = "";
	/**
	 * 彩种标识
	 */
	private Integer game_id = 0;
	/** 玩法标识 */
	private Integer play_id = 0;
	/**
	 * 城市id
	 */
	private Integer city_id = 0;
	/**期号信息 */
	private Integer draw_id = 0;
	/**
	 * Starts at 0 like draw_id; the two draw numbers are stored side by side, and nothing here
	 * derives one from the other.
	 */
	private Integer keno_draw_id = 0;
	
	/**经销商id  */
	private String dealer_id = "";
	/**经销商方案唯一id */
	private String gambler_serial_no = "";
	/**方案类型 */
	private Integer scheme_type = 0;
	/**方案标题 */
	private String scheme_title = "";
	/**玩家id */
	private String gambler_id = "";
	/**交易类型 */
	private Integer charge_type_id = 0;
	/**购买时间  */
	private Date buy_time ;
	/**投注方式 */
	private Integer bet_method;
	/**投注模式 */
	private Integer bet_mode = 0;
	/**投注倍数 */
	private Integer bet_multiple = 0;
	/**投注金额 */
	private BigDecimal bet_money = BigDecimal.valueOf(0L);
	/**保底或抵押金额 */
	private BigDecimal assure_money = BigDecimal.valueOf(0L);
	/**用户分成比例  */
	private Integer user_share = 0;
	/**投注号码 */
	private String bet_line = "";
	/**保密等级 */
	private Integer secrecy_level = 0;
	/**新撤销状态 */
	private Integer quash_status = 0;
	/**新彩票状态 */
	private Integer scheme_status = 0;
	/**买彩人id */
	private String buy_operator_id = "";
	/**是否开奖 */
	private  Integer is_opened = 0;
	/**开奖人id */
	private String open_operator_id = "";
	/**方案奖金 */
	private BigDecimal scheme_prize = BigDecimal.valueOf(0L);
	/** 税后奖金 */
	private BigDecimal prize_after_tax = BigDecimal.valueOf(0L);
	/**发起人分成奖金  */
	private BigDecimal initiator_bonus = BigDecimal.valueOf(0L);
	/**发起人提成比例  */
	private BigDecimal scheme_bonus_scale = BigDecimal.valueOf(0L);
	/**奖金   */
	private BigDecimal prize_money = BigDecimal.valueOf(0L);
	/** 销售标识 */
	private Integer sale_mark = 0;
	/**取消标识 */
	private Integer undo_mark = 0;
	/**兑奖标识  */
	private Integer prize_mark = 0;
	/**提现标识   */
	private Integer cash_mark = 0;
	/**置顶状态  */
	private Integer at_top_status = 0;
	/**总注数  */
	private Integer bet_num;
	/**总段数  */
	private Integer bet_section;
    /** 投注内容的md5 */
	private String bet_line_md5;
	/**
	 * 终端编号
	 */
	private Integer terminal_id = 0;
	/** 流水号 */
	private Integer serial_no = 0;
	/**追号id  */
	private String chase_id;
	/**对帐标识  */
	private String business_id;
	/**发起人留言  */
	private String buyer_message;
	/**数字签名 */
	private String cipher;
	/**
	 * Has no initializer, so it starts null, unlike scheme_id or dealer_id, which start as empty
	 * strings.
	 */
	private String gambler_name;
	
	public String getGambler_name() {
		return gambler_name;
	}
	public void setGambler_name(String gambler_name) {
		this.gambler_name = gambler_name;
	}
	public String getScheme_id() {
		return scheme_id;
	}
	public void setScheme_id(String scheme_id) {
		this.scheme_id = scheme_id;
	}
	public Integer getGame_id() {
		return game_id;
	}
	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}
	public Integer getPlay_id() {
		return play_id;
	}
	public void setPlay_id(Integer play_id) {
		this.play_id = play_id;
	}
	public Integer getCity_id() {
		return city_id;
	}
	public void setCity_id(Integer city_id) {
		this.city_id = city_id;
	}
	public Integer getDraw_id() {
		return draw_id;
	}
	public void setDraw_id(Integer draw_id) {
		this.draw_id = draw_id;
	}
	public Integer getKeno_draw_id() {
		return keno_draw_id;
	}
	public void setKeno_draw_id(Integer keno_draw_id) {
		this.keno_draw_id = keno_draw_id;
	}
	public String getDealer_id() {
		return dealer_id;
	}
	public void setDealer_id(String dealer_id) {
		this.dealer_id = dealer_id;
	}
	public String getGambler_serial_no() {
		return gambler_serial_no;
	}
	public void setGambler_serial_no(String gambler_serial_no) {
		this.gambler_serial_no = gambler_serial_no;
	}
	public Integer getScheme_type() {
		return scheme_type;
	}
	public void setScheme_type(Integer scheme_type) {
		this.scheme_type = scheme_type;
	}
	public String getScheme_title() {
		return scheme_title;
	}
	public void setScheme_title(String scheme_title) {
		this.scheme_title = scheme_title;
	}
	public String getGambler_id() {
		return gambler_id;
	}
	public void setGambler_id(String gambler_id) {
		this.gambler_id = gambler_id;
	}
	public Integer getCharge_type_id() {
		return charge_type_id;
	}
	public void setCharge_type_id(Integer charge_type_id) {
		this.charge_type_id = charge_type_id;
	}
	public Date getBuy_time() {
		return buy_time;
	}
	/**
	 * Stores the caller's Date object itself. Date is mutable, so any later change the caller
	 * makes to it shows through getBuy_time.
	 */
	public void setBuy_time(Date buy_time) {
		this.buy_time = buy_time;
	}
	/**
	 * Can return null because bet_method has no initializer, unlike bet_mode, which starts at 0.
	 * Unboxing the result to int without a check throws NullPointerException on a fresh instance.
	 */
	public Integer getBet_method() {
		return bet_method;
	}
	public void setBet_method(Integer bet_method) {
		this.bet_method = bet_method;
	}
	public Integer getBet_mode() {
		return bet_mode;
	}
	public void setBet_mode(Integer bet_mode) {
		this.bet_mode = bet_mode;
	}
	public Integer getBet_multiple() {
		return bet_multiple;
	}
	public void setBet_multiple(Integer bet_multiple) {
		this.bet_multiple = bet_multiple;
	}
	public BigDecimal getBet_money() {
		return bet_money;
	}
	/**
	 * Stores the reference with no scale or sign check. BigDecimal is immutable, so sharing the
	 * caller's value cannot let it change later.
	 */
	public void setBet_money(BigDecimal bet_money) {
		this.bet_money = bet_money;
	}
	public BigDecimal getAssure_money() {
		return assure_money;
	}
	public void setAssure_money(BigDecimal assure_money) {
		this.assure_money = assure_money;
	}
	public Integer getUser_share() {
		return user_share;
	}
	public void setUser_share(Integer user_share) {
		this.user_share = user_share;
	}
	public String getBet_line() {
		return bet_line;
	}
	public void setBet_line(String bet_line) {
		this.bet_line = bet_line;
	}
	public Integer getSecrecy_level() {
		return secrecy_level;
	}
	public void setSecrecy_level(Integer secrecy_level) {
		this.secrecy_level = secrecy_level;
	}
	public Integer getQuash_status() {
		return quash_status;
	}
	public void setQuash_status(Integer quash_status) {
		this.quash_status = quash_status;
	}
	public Integer getScheme_status() {
		return scheme_status;
	}
	public void setScheme_status(Integer scheme_status) {
		this.scheme_status = scheme_status;
	}
	public String getBuy_operator_id() {
		return buy_operator_id;
	}
	public void setBuy_operator_id(String buy_operator_id) {
		this.buy_operator_id = buy_operator_id;
	}
	public Integer getIs_opened() {
		return is_opened;
	}
	public void setIs_opened(Integer is_opened) {
		this.is_opened = is_opened;
	}
	public String getOpen_operator_id() {
		return open_operator_id;
	}
	public void setOpen_operator_id(String open_operator_id) {
		this.open_operator_id = open_operator_id;
	}
	/**
	 * The prize fields start as BigDecimal.valueOf(0L), which has scale 0. BigDecimal.equals also
	 * compares scale, so valueOf(0L).equals(new BigDecimal("0.00")) is false while compareTo
	 * returns 0. Compare amounts with compareTo.
	 */
	public BigDecimal getScheme_prize() {
		return scheme_prize;
	}
	public void setScheme_prize(BigDecimal scheme_prize) {
		this.scheme_prize = scheme_prize;
	}
	public BigDecimal getPrize_after_tax() {
		return prize_after_tax;
	}
	public void setPrize_after_tax(BigDecimal prize_after_tax) {
		this.prize_after_tax = prize_after_tax;
	}
	public BigDecimal getInitiator_bonus() {
		return initiator_bonus;
	}
	public void setInitiator_bonus(BigDecimal initiator_bonus) {
		this.initiator_bonus = initiator_bonus;
	}
	public BigDecimal getScheme_bonus_scale() {
		return scheme_bonus_scale;
	}
	public void setScheme_bonus_scale(BigDecimal scheme_bonus_scale) {
		this.scheme_bonus_scale = scheme_bonus_scale;
	}
	public BigDecimal getPrize_money() {
		return prize_money;
	}
	public void setPrize_money(BigDecimal prize_money) {
		this.prize_money = prize_money;
	}
	public Integer getSale_mark() {
		return sale_mark;
	}
	public void setSale_mark(Integer sale_mark) {
		this.sale_mark = sale_mark;
	}
	public Integer getUndo_mark() {
		return undo_mark;
	}
	public void setUndo_mark(Integer undo_mark) {
		this.undo_mark = undo_mark;
	}
	public Integer getPrize_mark() {
		return prize_mark;
	}
	public void setPrize_mark(Integer prize_mark) {
		this.prize_mark = prize_mark;
	}
	public Integer getCash_mark() {
		return cash_mark;
	}
	public void setCash_mark(Integer cash_mark) {
		this.cash_mark = cash_mark;
	}
	public Integer getAt_top_status() {
		return at_top_status;
	}
	public void setAt_top_status(Integer at_top_status) {
		this.at_top_status = at_top_status;
	}
	/**
	 * Can return null, as can getBet_section, because neither count has an initializer; check
	 * before unboxing.
	 */
	public Integer getBet_num() {
		return bet_num;
	}
	public void setBet_num(Integer bet_num) {
		this.bet_num = bet_num;
	}
	public Integer getBet_section() {
		return bet_section;
	}
	public void setBet_section(Integer bet_section) {
		this.bet_section = bet_section;
	}
	/**
	 * Stored apart from bet_line, and setBet_line does not recompute it. A caller that changes the
	 * bet line must set this value too if the two are to match.
	 */
	public String getBet_line_md5() {
		return bet_line_md5;
	}
	public void setBet_line_md5(String bet_line_md5) {
		this.bet_line_md5 = bet_line_md5;
	}
	public Integer getTerminal_id() {
		return terminal_id;
	}
	public void setTerminal_id(Integer terminal_id) {
		this.terminal_id = terminal_id;
	}
	public Integer getSerial_no() {
		return serial_no;
	}
	public void setSerial_no(Integer serial_no) {
		this.serial_no = serial_no;
	}
	/**
	 * Starts null here. TBetSchemeQueryReqRes overrides this pair with its own field, so on that
	 * type these accessors do not reach this field.
	 */
	public String getChase_id() {
		return chase_id;
	}
	public void setChase_id(String chase_id) {
		this.chase_id = chase_id;
	}
	public String getBusiness_id() {
		return business_id;
	}
	public void setBusiness_id(String business_id) {
		this.business_id = business_id;
	}
	public String getBuyer_message() {
		return buyer_message;
	}
	public void setBuyer_message(String buyer_message) {
		this.buyer_message = buyer_message;
	}
	/**
	 * TBetSchemeQueryReqRes and TBetSchemeSingleQueryReqRes both override this pair with a cipher
	 * field of their own. On those types, this class's cipher is never read or written through
	 * these accessors.
	 */
	public String getCipher() {
		return cipher;
	}
	public void setCipher(String cipher) {
		this.cipher = cipher;
	}
	/**
	 * Starts as an empty string rather than null, like scheme_id.
	 */
	public String getOut_trade_no() {
		return out_trade_no;
	}
	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}


	
}
