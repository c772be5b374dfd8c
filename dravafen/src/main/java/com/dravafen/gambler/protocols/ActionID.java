package com.dravafen.gambler.protocols;

/**
 * 接口ID索引
 * 
 * @file: ActionID.java
 */
public class ActionID {

	/**
	 * 时间同步
	 */
	public static final int SYN_TIME = 200;

	/**
	 * 博彩机注册
	 */
	public static final int GAMBLER_REGISTER = 201;

	/**
	 * 博彩机绑定Dealer机
	 */
	public static final int GAMBLER_BINDDEALER = 202;

	/**
	 * 博彩机解除绑定Dealer机
	 */
	public static final int GAMBLER_UNBINDDEALER = 203;

	/**
	 * 博彩机活动
	 */
	public static final int GAMBLER_ACTIVITY = 204;

	/**
	 * 软终充值
	 */
	public static final int GAMBLER_RECHARGE = 205;

	/**
	 * 用户绑卡
	 */
	public static final int GAMBLER_BINDCARD = 206;

	/**
	 * 用户解绑卡
	 */
	public static final int GAMBLER_UNBINDCARD = 207;

	/**
	 * 用户提款（软终）
	 */
	public static final int GAMBLER_ABSTRACT = 208;

	/**
	 * 用户信息查询（软终）
	 */
	public static final int GAMBLER_QUERY = 209;

	/**
	 * 用户信息修改
	 */
	public static final int GAMBLER_UPDATE = 210;

	/**
	 * 用户修改密码（DealerUDP）
	 */
	public static final int GAMBLER_UDPPWD = 211;

	/**
	 * 用户登陆
	 */
	public static final int GAMBLER_LOGIN = 212;

	/**
	 * 用户注销
	 */
	public static final int GAMBLER_LOGOUT = 213;

	/**
	 * 用户修改密码（支付密码(UDP地址)）
	 */
	public static final int GAMBLER_UDPPWD_PAY = 214;

	/**
	 * (软终)查询--存款余额、可提额度、反点金额、负盈利金额
	 */
	public static final int GAMBLER_MONEYIN_QUERY = 215;

	/**
	 * （软终）查询--提款账户密码、银行卡类型等
	 */
	public static final int GAMBLER_GETMONEY_QUERY = 216;

	/**
	 * 软件终端账户信息查询
	 */
	public static final int GAMBLER_ACCOUNT_QUERY = 217;

	/**
	 * 追期方案
	 */
	public static final int SCHEMES_BET_MORE_QUERY = 218;

	/**
	 * 方案撤销
	 */
	public static final int GAMBLER_CANCEL = 219;

	/**
	 * 博彩机充值
	 */
	public static final int DEALER_RECHARGE = 220;

	/**
	 * 代理代充
	 */
	public static final int DEALER_AGENTRECHARGE = 221;

	/**
	 * 代理充值记录查询
	 */
	public static final int DEALER_AGENTRECHARGE_QUERY = 254;

	/**
	 * 博彩机提款
	 */
	public static final int DEALER_ABSTRACT = 222;

	/**
	 * 博彩机扫码提款
	 */
	public static final int DEALER_PROXYABSTRACT = 223;

	/**
	 * 代理提款记录查询
	 */
	public static final int DEALER_AGENTABSTRACT_QUERY = 255;

	/**
	 * 序列号下载
	 */
	public static final int SERIALNO_DOWNLOAD = 230;

	/**
	 * 投注接口
	 */
	public static final int SCHEMES_BET = 231;

	/**
	 * 单期重复方案查询
	 */
	public static final int SCHEMES_QUERY = 232;

	/**
	 * 博彩机充值及提款记录列表查询
	 */
	public static final int ACCOUNT_QUERY = 233;

	/**
	 * 游戏配置下载
	 */
	public static final int GAMERULE_DOWNLOAD = 234;

	/**
	 * 历史开奖号码下载
	 */
	public static final int DRAW_DOWNLOAD = 235;

	/**
	 * 当期开奖号码下载
	 */
	public static final int OPENPRIZE_DOWNLOAD = 236;

	/**
	 * 查询文件Assistant相关信息接口
	 */
	public static final int FILENAME_QUERY = 237;

	/**
	 * 下载文件接口
	 */
	public static final int FILE_DOWNLOAD = 238;

	/**
	 * (Dealer直接连接数据库)账户信息查询
	 */
	public static final int DEALERACCOUNT_QUERY = 239;

	/**
	 * 中奖查询
	 */
	public static final int PRIZE_KENO_QUERY = 240;

	/**
	 * 版本信息查询.
	 */
	public static final int VERSION_INFO_QUERY = 241;

	/**
	 * 幸运号码查询
	 */
	public static final int LUCKYNO_QUERY = 242;

	/**
	 * 单期重复方案查询单个信息
	 */
	public static final int SCHEMES_BET_SINGLE_QUERY = 250;

	/**
	 * 追号
	 */
	public static final int BET_CHASE = 243;

	/**
	 * 追号查询
	 */
	public static final int BET_CHASE_QUERY = 244;

	/**
	 * Wap充值确认
	 */
	public static final int GAMBLER_RECHARGE_WAP = 245;

	/**
	 * Wap提款
	 */
	public static final int GAMBLER_ABSTRACT_WAP = 246;

	/**
	 * 即时充值
	 */
	public static final int RECHARGE_SYN = 247;

	/**
	 * 即时提款
	 */
	public static final int ABSTRACT_SYN = 248;

	/**
	 * ePay充值
	 */
	public static final int GAMBLER_RECHARGE_WAP_EPAY = 249;

	/**
	 * 福彩代码新接口
	 */
	public static final int SCHEMES_BET_SH = 261;

	/**
	 * 福彩代码查询新接口
	 */
	public static final int SCHEMES_QUERY_SH = 262;

	/**
	 * 撤单
	 */
	public static final int GAMBLER_TICKET_UNDO = 263;

	/**
	 * (Dealer直接连接数据库)京彩赛车新查询接口
	 */
	public static final int DEALER_GAMEDRAW_QUERY = 271;
}
