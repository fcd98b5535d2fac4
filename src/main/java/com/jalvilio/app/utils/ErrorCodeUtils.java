/*
 * Maps integer error codes to Chinese toast messages and shows at most one toast per call through
 * AbToastUtil.showToast with the given context. The named constants cover registration, SMS-code
 * and account errors using 101 and negative values, while literal cases cover every code from 401
 * through 427, plus 503, 998 and 999. Each case ends in break, so a matched code shows exactly one
 * message. The method returns nothing, so a caller cannot tell whether any toast appeared.
 */
package com.jalvilio.app.utils;

import android.content.Context;

import com.ab.util.AbToastUtil;

/**
 * 错误码处理工具类
 */
public class ErrorCodeUtils {
	/**
	 * 注册时使用手机注册却没有验证码
	 */
	public static final int CODE_REGISTER_WITHOUT_CODE = 101;
	/**
	 * 注册帐号已存在
	 */
	public static final int CODE_REGISTER_ACCOUNT_EXIST = -100;
	/**
	 * 短信验证码错误
	 */
	public static final int CODE_SMS_CODE_ERROE = -102;
	/**
	 * 短信验证码超时
	 */
	public static final int CODE_SMS_CODE_OUTTIME = -103;
	/**
	 * 没有找到验证码记录
	 */
	public static final int CODE_SMS_CODE_NONE = -104;
	/**
	 * 绑定手机账号已存在
	 */
	public static final int CODE_ACCOUNT_ALREADY_EXIST = -109;
	/**
	 * 账户不存在
	 */
	public static final int CODE_ACCOUNT_NOT_EXIST = -110;
	/**
	 * 密码错误
	 */
	public static final int CODE_PASSWORD_ERROR = -111;
	
	/**
	 * 处理错误码
	 * @param context 上下文
	 * @param code 错误代码
	 */
	public static void handleError(Context context, int code) {
		// Any code without a case, including 0, matches
		// nothing and shows no toast, and nothing is thrown.
		switch (code) {
		// Each case calls showToast once and then breaks; removing a break would fall through, so
		// 101 would also show the -100 message right after its own.
		case CODE_REGISTER_WITHOUT_CODE:
			AbToastUtil.showToast(context, "手机注册要有验证码");
			break;
		case CODE_REGISTER_ACCOUNT_EXIST:
			AbToastUtil.showToast(context, "注册帐号已存在");
			break;
		case CODE_SMS_CODE_ERROE:
			AbToastUtil.showToast(context, "短信验证码错误");
			break;
		case CODE_SMS_CODE_OUTTIME:
			AbToastUtil.showToast(context, "短信验证码超时");
			break;
		case CODE_SMS_CODE_NONE:
			AbToastUtil.showToast(context, "没有找到验证码记录");
			break;
		case CODE_ACCOUNT_ALREADY_EXIST:
			AbToastUtil.showToast(context, "绑定手机账号已存在");
			break;
		case CODE_ACCOUNT_NOT_EXIST:
			AbToastUtil.showToast(context, "账户不存在");
			break;
		case CODE_PASSWORD_ERROR:
			AbToastUtil.showToast(context, "密码错误");
			break;
		// Literal codes are matched directly instead of through named constants; a new label must
		// differ from every existing case value, since duplicate case labels do not compile.
		case 401:
			AbToastUtil.showToast(context, "输入不合法");
			break;
		case 402:
			AbToastUtil.showToast(context, "验证码错误");
			break;
		case 403:
			AbToastUtil.showToast(context, "数据库写入失败：和原数据相同");
			break;
		case 404:
			AbToastUtil.showToast(context, "内容不存在");
			break;
		// 405 shows the same text as CODE_PASSWORD_ERROR (-111), so the toast alone does not tell
		// the two codes apart.
		case 405:
			AbToastUtil.showToast(context, "密码错误");
			break;
		case 406:
			AbToastUtil.showToast(context, "用户不存在");
			break;
		case 407:
			AbToastUtil.showToast(context, "数据为空");
			break;
		case 408:
			AbToastUtil.showToast(context, "请确认数据完整性");
			break;
		case 409:
			AbToastUtil.showToast(context, "短信发送失败");
			break;
		case 410:
			AbToastUtil.showToast(context, "推送消息失败");
			break;
		case 411:
			AbToastUtil.showToast(context, "需要有效的数据格式");
			break;
		case 412:
			AbToastUtil.showToast(context, "数据项缺少");
			break;
		case 413:
			AbToastUtil.showToast(context, "操作频率过快");
			break;
		case 414:
			AbToastUtil.showToast(context, "达到每日上限");
			break;
		case 415:
			AbToastUtil.showToast(context, "上传失败");
			break;
		case 416:
			AbToastUtil.showToast(context, "昵称重复");
			break;
		case 417:
			AbToastUtil.showToast(context, "转发的动态不存在");
			break;
		case 418:
			AbToastUtil.showToast(context, "添加群成员失败");
			break;
		case 419:
			AbToastUtil.showToast(context, "删除群成员失败");
			break;
		case 420:
			AbToastUtil.showToast(context, "\t图片路径不合法");
			break;
		case 421:
			AbToastUtil.showToast(context, "Redis错误");
			break;
		case 422:
			AbToastUtil.showToast(context, "Token过期，或者是Token没有申请");
			break;
		case 423:
			AbToastUtil.showToast(context, "Token不正确");
			break;
		case 424:
			AbToastUtil.showToast(context, "Token请求频率过快");
			break;
		case 425:
			AbToastUtil.showToast(context, "User_id 或者 Token不存在");
			break;
		case 426:
			AbToastUtil.showToast(context, "转发失败");
			break;
		case 427:
			AbToastUtil.showToast(context, "评论失败");
			break;
		// 503 sits outside the 4xx block; codes 428 through 502 have no case.
		case 503:
			AbToastUtil.showToast(context, "服务器超时");
			break;
		case 998:
			AbToastUtil.showToast(context, "非法数据请求");
			break;
		case 999:
			AbToastUtil.showToast(context, "未知错误");
			break;
		}
	}
}
