/*
 * Holds static fields shared across screens, plus three preference key names. The values live only
 * in memory for the life of the process, and any code can change them.
 */
package com.jalvilio.app.global;

import java.util.ArrayList;
import java.util.List;

import com.jalvilio.app.model.Cand;
import com.jalvilio.app.model.Project_detail;

/**
 * 全局共享的状态与偏好设置的键
 */
public class Constant {

	// 偏好设置的键
	public static final String Gespassword = "gespassword";// 手势密码
	public static final String logis = "logis";// 是否已登录 "true"/"false"
	public static final String state = "push_state";// 推送开关 "true"/"false"

	// 登录状态
	public static boolean logflg;
	public static boolean logfor;
	public static boolean flg;
	/**
	 * The string fields start as "" so readers can call equals on them without a null check,
	 * unlike cand.
	 */
	public static String fg = "";
	public static String forget = "";
	public static String isfl = "";
	public static String num = "";
	public static String device_token = "";

	// 当前项目："直投"/"转让"、项目 id（"-1" 为无）、利率、期限、剩余天数、标签
	public static String flag = "";
	public static String id = "-1";
	public static String lilv = "";
	public static String qixian = "";
	public static String lefday = "";
	public static String typeproject = "";
	public static String typeitem = "";
	public static String mone = "";
	// 项目详情、转让详情的项目记录（reqLoanDetail / reqTransferdetail 填入）
	public static List<Project_detail> list = new ArrayList<Project_detail>();
	/**
	 * Like list, this is one shared mutable list, so whatever fills it changes what every reader
	 * sees.
	 */
	public static List<Project_detail> tranlist = new ArrayList<Project_detail>();

	// 债权列表的筛选条件
	public static String flagrightdtype = "";
	public static String guarantee_id = "";
	public static String is_finished = "";
	public static String lock_period = "";
	public static String lock_period1 = "";
	public static String leftday = "";
	public static String leftday1 = "";
	public static String order = "";
	public static String order1 = "";
	public static String rank = "";
	public static String rights_id = "";

	// 资金流水类型
	public static String type = "";

	// 收货地址
	public static String link_man = "";
	public static String link_tel = "";
	public static String link_address = "";

	/**
	 * null until some code assigns it.
	 */
	public static Cand cand;
}
