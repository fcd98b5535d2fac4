/*
 * Builds signed requests for each server endpoint and hands them to HttpRequest, together with a
 * parser that turns the response into the object delivered to the AbHttpListener. Most public
 * methods start from signParams, with or without the user's uid, add their own fields, and call
 * post with an endpoint name that Apis.getUrl resolves. The parser is data(type) for a typed
 * model, TEXT for the data member as text, or a custom one. postRaw, reqPay and the raw flag of
 * reqUploadVerson deliver the body unparsed, and reqPicter alone uses AbHttpUtil directly to fetch
 * bytes. The two detail requests also fill static lists in Constant while parsing, before the
 * listener sees the result.
 */
package com.jalvilio.app.http;

import android.content.Context;

import com.ab.http.AbBinaryHttpResponseListener;
import com.ab.http.AbHttpListener;
import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.util.AbMd5;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.model.ActiviyIndex;
import com.jalvilio.app.model.BankList;
import com.jalvilio.app.model.Bankmodellist;
import com.jalvilio.app.model.Bannerbank;
import com.jalvilio.app.model.Cand;
import com.jalvilio.app.model.CaratCourtesymodel;
import com.jalvilio.app.model.Cash_coupon;
import com.jalvilio.app.model.Collected;
import com.jalvilio.app.model.Credit;
import com.jalvilio.app.model.Creditdetail;
import com.jalvilio.app.model.Direct;
import com.jalvilio.app.model.ExchageModel;
import com.jalvilio.app.model.Experience_moneymodel;
import com.jalvilio.app.model.FQitem;
import com.jalvilio.app.model.GuaranteeBean;
import com.jalvilio.app.model.IncomeType;
import com.jalvilio.app.model.Incomemodel;
import com.jalvilio.app.model.Jiaxi_coupon;
import com.jalvilio.app.model.Jiaximodel;
import com.jalvilio.app.model.MoBanJiexiList;
import com.jalvilio.app.model.MoneyBank;
import com.jalvilio.app.model.MyaccountRunningDetail;
import com.jalvilio.app.model.OnltMoney;
import com.jalvilio.app.model.PayChare;
import com.jalvilio.app.model.Project_detail;
import com.jalvilio.app.model.Rate;
import com.jalvilio.app.model.Recommend_loan_info;
import com.jalvilio.app.model.Sellmodel;
import com.jalvilio.app.model.SmsCodemodel;
import com.jalvilio.app.model.Transferdetail;
import com.jalvilio.app.model.User;
import com.jalvilio.app.model.UserKela;
import com.jalvilio.app.model.WelfareModel;
import com.jalvilio.app.model.Welfare_coupon;
import com.jalvilio.app.utils.JsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 请求处理：签名与 RequestProvider4APPnew 相同，回调 data 解析成的对象
 */
public class RequestProvider4App {

	/**
	 * Used only by reqPicter, which needs a binary GET instead of the JSON handling that
	 * httpRequest provides.
	 */
	private AbHttpUtil mAbHttpUtil = null;
	/**
	 * Carries every other request: post, postRaw, reqPay and reqUploadVerson all end in its
	 * httpReq.
	 */
	HttpRequest httpRequest;
	/**
	 * Set once in the constructor; signParams sends it as a plain parameter and also inside the
	 * hashed JSON, so the receiving side can rebuild the same text and compare signs.
	 */
	String appserect;

	public RequestProvider4App(Context context) {
		httpRequest = new HttpRequest(context);
		appserect = "YOUR_APP_SECRET";
		mAbHttpUtil = AbHttpUtil.getInstance(context);
	}

	/**
	 * appserect、time、uid 与 sign（其 JSON 的 MD5）；uid 为 null 时不带 uid
	 */
	private AbRequestParams signParams(String uid) {
		// Seconds since the epoch, as text, by integer division: 12345678 ms gives "12345". A
		// fresh time is taken on each call, so each request carries its own sign.
		String time = System.currentTimeMillis()/1000+"";
		AbRequestParams params = new AbRequestParams();
		// Gson's JsonObject keeps insertion order, so the hashed text is appserect, time and then
		// uid (if present) in exactly this order; reordering these lines changes every sign.
		JsonObject jsonObj = new JsonObject();
		jsonObj.addProperty("appserect", appserect);
		jsonObj.addProperty("time", time);
		if (uid != null) {
			jsonObj.addProperty("uid", uid);
		}
		// Only these three values are signed; fields that callers add afterwards (mobile, money,
		// ids and the like) are not covered by sign.
		String sign = AbMd5.MD5(jsonObj.toString());
		params.put("appserect", appserect);
		params.put("time", time);
		// Put unconditionally, whereas the hashed JSON above leaves out a null uid.
		params.put("uid", uid);
		params.put("sign", sign);
		return params;
	}

	/** POST，errno 为 "0" 时回调 onSuccess(act, parse 的结果)，act 为接口名 */
	private void post(String name, AbRequestParams params,
			AbHttpListener abHttpListener, OnJsonParse parse) {
		// The endpoint name serves twice: Apis.getUrl turns it into the URL, and it is passed on
		// as the act tag by which the listener tells this request's callbacks apart.
		httpRequest.httpReq(1, Apis.getUrl(name), params, abHttpListener,
				parse, name, false, true);
	}

	/** POST，返回内容原样交给 onSuccess(act, String)；没有 errno 的页面也算成功 */
	private void postRaw(String name, AbRequestParams params,
			AbHttpListener abHttpListener) {
		// Same call as post, but with no parser and the two flags swapped; what those flags switch
		// is decided inside HttpRequest.
		httpRequest.httpReq(1, Apis.getUrl(name), params, abHttpListener,
				null, name, true, false);
	}

	/** data 解析为 type（对象，或 ArrayList） */
	private static OnJsonParse data(final Type type) {
		// A new parser per call because each one captures its own target type. The same factory
		// serves plain classes such as User.class and generic lists built with TypeToken, whose
		// anonymous subclass keeps the element type that erasure would otherwise drop.
		return new OnJsonParse() {

			@Override
			public Object onJsonParse2(String result) {
				// Parsing takes two stages: the "data" member is first pulled out as text, then
				// only that text is mapped to type, so the envelope fields around it never reach
				// the model classes.
				String data = JsonUtil.getFieldValue(result, "data");
				return JsonUtil.parseJson(data, type);
			}
		};
	}

	/** data 的文本 */
	private static final OnJsonParse TEXT = new OnJsonParse() {

		@Override
		public Object onJsonParse2(String result) {
			// A single shared instance is enough because it holds no state; it serves calls whose
			// result is a bind_id, a "true"/"false" flag or a message.
			return JsonUtil.getFieldValue(result, "data");
		}
	};

	/** 返回内容的原文 */
	private static final OnJsonParse BODY = new OnJsonParse() {

		@Override
		public Object onJsonParse2(String result) {
			// Used only by reqUploadVerson, where the listener needs the whole response and not
			// just its data member.
			return result;
		}
	};

	/** 详情里的项目记录 (project_detail)，没有时为空列表 */
	private static List<Project_detail> projectDetails(String data) {
		// Reads project_detail from the already extracted data object, not from the full response,
		// so callers must pass the data text.
		List<Project_detail> list = JsonUtil.parseJsonToList(
				JsonUtil.getFieldValue(data, "project_detail"),
				new TypeToken<List<Project_detail>>(){}.getType());
		// Replacing null with an empty list means that what this assigns to Constant.list or
		// Constant.tranlist is never null.
		return list == null ? new ArrayList<Project_detail>() : list;
	}

	/**
	 * 登录
	 */
	public void reqUserLogin(String mobile, String passwd,
			AbHttpListener abHttpListener) {
		// Login has no uid yet, so the hashed JSON carries only appserect and time.
		AbRequestParams params = signParams(null);
		params.put("mobile", mobile);
		params.put("passwd", passwd);
		post("user_login", params, abHttpListener, data(User.class));
	}

	/**
	 * 注册
	 */
	public void reqUserRegister(String mobile, String passwd, String code,
			String invite_code, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(null);
		params.put("mobile", mobile);
		params.put("passwd", passwd);
		params.put("code", code);
		params.put("invite_code", invite_code);
		// Registration gives back only the data text, not a User; a login call is still needed to
		// get the user object.
		post("user_register", params, abHttpListener, TEXT);
	}

	/**
	 * 校验短信验证码
	 */
	public void reqUser_Checkcode(String mobile, String type, String code,
			AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(null);
		params.put("mobile", mobile);
		params.put("type", type);
		params.put("code", code);
		post("user_checkcode", params, abHttpListener, TEXT);
	}

	/**
	 * 找回密码
	 */
	public void reqUserFindpwd(String mobile, String passwd, String code,
			AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(null);
		params.put("mobile", mobile);
		params.put("passwd", passwd);
		params.put("code", code);
		post("user_findpwd", params, abHttpListener, TEXT);
	}

	/**
	 * 发送短信验证码
	 */
	public void reqSmsSend(String mobile, String type, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(null);
		params.put("mobile", mobile);
		params.put("type", type);
		// reqSmsSend and reqSmsSend1 post identical fields to sms_send; the only difference is
		// whether uid is part of the sign.
		post("sms_send", params, abHttpListener, data(SmsCodemodel.class));
	}

	/**
	 * 已登录用户发送短信验证码
	 */
	public void reqSmsSend1(String mobile, String type, String uid,
			AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("mobile", mobile);
		params.put("type", type);
		post("sms_send", params, abHttpListener, data(SmsCodemodel.class));
	}

	/**
	 * 用户信息与资产
	 */
	public void reqUserInfo(String uid, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		// The user info and asset figures arrive parsed as one Bannerbank object.
		post("user_info", params, abHttpListener, data(Bannerbank.class));
	}

	/**
	 * 修改个人资料（空的项不修改）
	 */
	public void reqMyaccountSetting(String uid, String usr_name, String filename,
			String nickname, String address, String recipient_name, String recipient_tel,
			String urgent_contract_name, String urgent_contract_phone, String relation,
			AbHttpListener abHttpListener) {
		// Every field is sent on each call, so a caller that changes one item passes empty values
		// for the others, which the server leaves unchanged.
		AbRequestParams params = signParams(uid);
		params.put("usr_name", usr_name);
		params.put("filename", filename);
		params.put("nickname", nickname);
		params.put("address", address);
		params.put("recipient_name", recipient_name);
		params.put("recipient_tel", recipient_tel);
		params.put("urgent_contract_name", urgent_contract_name);
		params.put("urgent_contract_phone", urgent_contract_phone);
		params.put("relation", relation);
		post("myaccount_setting", params, abHttpListener, TEXT);
	}

	/**
	 * 设置收货地址
	 */
	public void reqPersonalSetreceinfo(String uid, String recipient_name,
			String recipient_tel, String address, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("recipient_name", recipient_name);
		params.put("recipient_tel", recipient_tel);
		params.put("address", address);
		post("personal_setreceinfo", params, abHttpListener, TEXT);
	}

	/**
	 * 修改登录密码（imgcode 为 reqPicter 取得的图片验证码）
	 */
	public void reqSetpasswd(String uid, String old_passwd, String new_passwd,
			String imgcode, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("old_passwd", old_passwd);
		params.put("new_passwd", new_passwd);
		params.put("imgcode", imgcode);
		post("setpasswd", params, abHttpListener, TEXT);
	}

	/**
	 * 图片验证码，结果为图片的字节 (byte[])；与 reqSetpasswd 用同一会话 (cookie)
	 */
	public void reqPicter(final AbHttpListener abHttpListener) {
		// A GET with no parameters and no sign, sent straight through AbHttpUtil so the body stays
		// raw bytes and skips the errno check that post applies.
		mAbHttpUtil.get(Apis.getUrl("imgcode"), null,
				new AbBinaryHttpResponseListener() {

					@Override
					public void onSuccess(int statusCode, byte[] content) {
						// The act "imgcode" lets a listener shared with other requests tell this
						// byte[] result apart from their results.
						abHttpListener.onSuccess("imgcode", content);
					}

					@Override
					public void onFailure(int statusCode, String content,
							Throwable error) {
						// Failures reach the same listener under the same act tag as success, so
						// one listener can handle both outcomes.
						abHttpListener.onFailure("imgcode",
								HttpRequest.failureContent(content));
					}
				});
	}

	/**
	 * 更换手机号第一步：验证原手机号
	 */
	public void reqnchangemobile(String uid, String mobile, String code,
			AbHttpListener abHttpListener) {
		// Both steps of the mobile change send the same mobile and code fields; only the endpoint
		// tells step one from step two, so this call must come before reqnchangemobiletwo.
		AbRequestParams params = signParams(uid);
		params.put("mobile", mobile);
		params.put("code", code);
		post("nchangemobile", params, abHttpListener, TEXT);
	}

	/**
	 * 更换手机号第二步：绑定新手机号
	 */
	public void reqnchangemobiletwo(String uid, String mobile, String code,
			AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("mobile", mobile);
		params.put("code", code);
		post("nchangemobiletwo", params, abHttpListener, TEXT);
	}

	/**
	 * 资金流水（id 为上一页最后一条的 id，"0" 为第一页）
	 */
	public void reqMyaccountRunning(String uid, String type, String start_date,
			String end_date, String id, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("type", type);
		params.put("start_date", start_date);
		params.put("end_date", end_date);
		params.put("id", id);
		// Cursor paging: each page is a List<IncomeType>, and the id of its last entry is passed
		// as id to fetch the next one.
		post("myaccount_running", params, abHttpListener,
				data(new TypeToken<List<IncomeType>>(){}.getType()));
	}

	/**
	 * 收益流水（id 为上一页最后一条的 id，0 为第一页）
	 */
	public void reqMyaccountRunningaccount(String uid, String type, String start_date,
			String end_date, int id, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("type", type);
		params.put("start_date", start_date);
		params.put("end_date", end_date);
		// The int cursor is sent as its decimal text, for example 42 becomes "42";
		// reqMyaccountRunning takes the same cursor as a String already.
		params.put("id", id + "");
		post("myaccount_runningaccount", params, abHttpListener,
				data(new TypeToken<List<IncomeType>>(){}.getType()));
	}

	/**
	 * 删除流水（ids 以逗号分隔）
	 */
	public void reqMyaccountRunningdel(String uid, String ids,
			AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("ids", ids);
		post("myaccount_runningdel", params, abHttpListener, TEXT);
	}

	/**
	 * 收益汇总
	 */
	public void reqMyaccountRunninginterest(String uid, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		post("myaccount_runninginterest", params, abHttpListener,
				data(MyaccountRunningDetail.class));
	}

	/**
	 * 回款日历的一个月
	 */
	public void reqMyaccount_interest(String uid, String start_date, String end_date,
			String type, String month, AbHttpListener abHttpListener) {
		// Both calendar requests post to myaccount_interest with the base fields from
		// interestParams; this one adds month and parses data as Collected, while the day request
		// leaves out month and parses data as Cand.
		AbRequestParams params = interestParams(uid, start_date, end_date, type);
		params.put("month", month);
		post("myaccount_interest", params, abHttpListener, data(Collected.class));
	}

	/**
	 * 回款日历的一天
	 */
	public void reqMyaccount_Interest(String uid, String start_date, String end_date,
			String type, AbHttpListener abHttpListener) {
		post("myaccount_interest", interestParams(uid, start_date, end_date, type), abHttpListener,
				data(Cand.class));
	}

	/**
	 * Builds the base fields shared by the two calendar requests: signed with uid, then the date
	 * range and the type.
	 */
	private AbRequestParams interestParams(String uid, String start_date, String end_date, String type) {
		AbRequestParams params = signParams(uid);
		params.put("start_date", start_date);
		params.put("end_date", end_date);
		params.put("type", type);
		return params;
	}

	/**
	 * 首页：banner、活动、推荐项目
	 */
	public void reqSign(AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(null);
		// The home page needs no login, so it is signed without uid.
		post("sign", params, abHttpListener, data(FQitem.class));
	}

	/**
	 * 推荐项目
	 */
	public void reqLoanLoan(String uid, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		// Sends only the sign fields; the element type of the result list comes from the
		// TypeToken.
		post("loan_loan", params, abHttpListener,
				data(new TypeToken<List<Recommend_loan_info>>(){}.getType()));
	}

	/**
	 * 项目列表（id 为上一页最后一条的 id，"0" 为第一页）
	 */
	public void reqLoanList(String id, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(null);
		params.put("id", id);
		post("loan_list", params, abHttpListener,
				data(new TypeToken<List<Recommend_loan_info>>(){}.getType()));
	}

	/**
	 * 直投项目详情，结果为 ArrayList，[0] 为 Creditdetail；项目记录 (data.project_detail)
	 * 放入 Constant.list
	 */
	public void reqLoanDetail(String id, String uid, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("id", id);
		// A custom parser because this response feeds two consumers: the project records go to a
		// static list, and the detail object goes to the listener.
		post("loan_detail", params, abHttpListener, new OnJsonParse() {

			@Override
			public Object onJsonParse2(String result) {
				String data = JsonUtil.getFieldValue(result, "data");
				// Assigned while parsing, before onSuccess receives the result, so a screen can
				// read Constant.list from its onSuccess handler; each later reqLoanDetail response
				// overwrites it.
				Constant.list = projectDetails(data);
				// Wrapped in a one-element list, so the listener gets the detail with get(0)
				// instead of casting the result directly.
				ArrayList<Object> list = new ArrayList<Object>();
				list.add(JsonUtil.parseJson(data, Creditdetail.class));
				return list;
			}
		});
	}

	/**
	 * 转让列表（id 为上一页最后一条的 rights_id，"0" 为第一页）
	 */
	public void reqTransferList(String rank, String id, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(null);
		// rank and id both go out as given; the cursor here is a rights_id, not a loan id as in
		// reqLoanList.
		params.put("rank", rank);
		params.put("id", id);
		post("transfer_list", params, abHttpListener,
				data(new TypeToken<List<Credit>>(){}.getType()));
	}

	/**
	 * 转让项目详情，结果为 Transferdetail；项目记录 (data.project_detail) 放入 Constant.tranlist
	 */
	public void reqTransferdetail(String rights_id, String uid,
			AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("rights_id", rights_id);
		// Same pattern as reqLoanDetail, but the records go into Constant.tranlist and the
		// Transferdetail itself is returned, with no list wrapper.
		post("transferdetail", params, abHttpListener, new OnJsonParse() {

			@Override
			public Object onJsonParse2(String result) {
				String data = JsonUtil.getFieldValue(result, "data");
				Constant.tranlist = projectDetails(data);
				return JsonUtil.parseJson(data, Transferdetail.class);
			}
		});
	}

	/**
	 * 担保机构
	 */
	public void reqGuarantee_List(String id, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(null);
		params.put("id", id);
		post("guarantee_list", params, abHttpListener,
				data(new TypeToken<List<GuaranteeBean>>(){}.getType()));
	}

	/**
	 * 我的债权（rights_id 为上一页最后一条的 id，"" 为第一页）
	 */
	public void reqMyaccountList(String uid, String guarantee_id, String is_finished,
			String lock_period, String leftday, String order, String rights_id,
			AbHttpListener abHttpListener) {
		// The three claim lists differ only in endpoint name; the filters, the cursor and the
		// List<Direct> result are all handled in claims.
		claims("myaccount_list", uid, guarantee_id, is_finished, lock_period, leftday, order, rights_id,
				abHttpListener);
	}

	/**
	 * 我的债权：可转让
	 */
	public void reqMyaccountRightslist(String uid, String guarantee_id,
			String is_finished, String lock_period, String leftday, String order,
			String rights_id, AbHttpListener abHttpListener) {
		claims("myaccount_rightslist", uid, guarantee_id, is_finished, lock_period, leftday, order, rights_id,
				abHttpListener);
	}

	/**
	 * 我的债权：转让中
	 */
	public void reqMyaccountTransferlist(String uid, String guarantee_id,
			String is_finished, String lock_period, String leftday, String order,
			String rights_id, AbHttpListener abHttpListener) {
		claims("myaccount_transferlist", uid, guarantee_id, is_finished, lock_period, leftday, order, rights_id,
				abHttpListener);
	}

	/** The three claim lists take the same filter, sort and cursor. */
	private void claims(String name, String uid, String guarantee_id, String is_finished,
			String lock_period, String leftday, String order, String rights_id,
			AbHttpListener abHttpListener) {
		// All six filter fields are sent whatever their values; only uid takes part in the sign.
		AbRequestParams params = signParams(uid);
		params.put("guarantee_id", guarantee_id);
		params.put("is_finished", is_finished);
		params.put("lock_period", lock_period);
		params.put("leftday", leftday);
		params.put("order", order);
		params.put("rights_id", rights_id);
		post(name, params, abHttpListener,
				data(new TypeToken<List<Direct>>(){}.getType()));
	}

	/**
	 * 债权转让的报价
	 */
	public void reqMyaccount_Rightssell(String uid, String rights_id,
			AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("rights_id", rights_id);
		// Fetches the price figures as a Sellmodel; the selling call Myaccount_Rightssold then
		// sends principal and sell_price itself.
		post("myaccount_rightssell", params, abHttpListener, data(Sellmodel.class));
	}

	/**
	 * 挂出债权转让
	 */
	public void Myaccount_Rightssold(String uid, String rights_id, String principal,
			String sell_price, String mobile, String sms_code, String version,
			AbHttpListener abHttpListener) {
		// Listing a claim needs an SMS code and a version alongside the price; the result is only
		// the data text.
		AbRequestParams params = signParams(uid);
		params.put("rights_id", rights_id);
		params.put("principal", principal);
		params.put("sell_price", sell_price);
		params.put("mobile", mobile);
		params.put("sms_code", sms_code);
		params.put("version", version);
		post("myaccount_rightssold", params, abHttpListener, TEXT);
	}

	/**
	 * 撤销债权转让
	 */
	public void Myaccount_Rightsunsold(String uid, String rights_id,
			AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("rights_id", rights_id);
		post("myaccount_rightsunsold", params, abHttpListener, TEXT);
	}

	/**
	 * 债权的回款计划
	 */
	public void reqMyaccount_Schedule(String uid, String rights_id,
			AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("rights_id", rights_id);
		// The repayment plan of one claim comes back as a single Incomemodel, not as a list.
		post("myaccount_schedule", params, abHttpListener, data(Incomemodel.class));
	}

	/**
	 * 购买直投项目第一步：预投标
	 */
	public void reqNabid(String uid, String loan_id_code, String jiaxiquan_lender_id,
			String daijinquan_id, String money, AbHttpListener abHttpListener) {
		// The second step, reqNbid, repeats the two coupon ids but not loan_id_code or money, so
		// it must follow this call.
		AbRequestParams params = signParams(uid);
		params.put("loan_id_code", loan_id_code);
		params.put("jiaxiquan_lender_id", jiaxiquan_lender_id);
		params.put("daijinquan_id", daijinquan_id);
		params.put("money", money);
		post("nabid", params, abHttpListener, TEXT);
	}

	/**
	 * 购买直投项目第二步：投标，返回内容原样交给 onSuccess(String, String)
	 */
	public void reqNbid(String uid, String jiaxiquan_lender_id, String daijinquan_id,
			AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("jiaxiquan_lender_id", jiaxiquan_lender_id);
		params.put("daijinquan_id", daijinquan_id);
		// Through postRaw, the listener gets the body as a String even when it has no errno field,
		// and must inspect the content itself.
		postRaw("nbid", params, abHttpListener);
	}

	/**
	 * 购买转让的债权
	 */
	public void reqZhuanRang(String uid, String loan_id_code, String rights_on_sell_id,
			String rights_id_code, String money, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("loan_id_code", loan_id_code);
		params.put("rights_on_sell_id", rights_on_sell_id);
		params.put("rights_id_code", rights_id_code);
		params.put("money", money);
		// A claim purchase takes the loan, the listing id, the claim code and the amount in one
		// call, with no separate prepare step as direct bids have.
		post("zhuan_rang", params, abHttpListener, TEXT);
	}

	/**
	 * 开通存管账户
	 */
	public void reqTrade(String id_no, String name, String card_no, String mobile,
			String uid, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("id_no", id_no);
		params.put("name", name);
		params.put("card_no", card_no);
		params.put("mobile", mobile);
		// The identity and card fields travel unsigned; uid is the only caller value inside the
		// sign.
		post("trade", params, abHttpListener, TEXT);
	}

	/**
	 * 设置交易密码，返回内容原样交给 onSuccess(String, String)
	 */
	public void reqTradePaw(String mobile, String sms_code, String uid,
			AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("mobile", mobile);
		params.put("sms_code", sms_code);
		// Raw like reqNbid and reqNwithdraw, so the listener decides from the body text whether
		// the password setup went through.
		postRaw("trade_paw", params, abHttpListener);
	}

	/**
	 * 绑定银行卡，结果为 bind_id
	 */
	public void reqNbindcard(String card_no, String uid, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("card_no", card_no);
		// The bind_id in the data text is what reqNdelcard later needs to unbind the card.
		post("nbindcard", params, abHttpListener, TEXT);
	}

	/**
	 * 解绑银行卡
	 */
	public void reqNdelcard(String bind_id, String uid, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("bind_id", bind_id);
		post("ndelcard", params, abHttpListener, TEXT);
	}

	/**
	 * 能否解绑银行卡，结果为 "true"/"false"
	 */
	public void reqMyaccount_Card(String uid, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		// The answer is text, not a boolean, so callers compare it with "true".
		post("myaccount_card", params, abHttpListener, TEXT);
	}

	/**
	 * 活期利率与支持存管的银行
	 */
	public void reqFixed(String type, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(null);
		params.put("type", type);
		// Rates and bank info are public, so it is signed without uid.
		post("fixed", params, abHttpListener, data(Rate.class));
	}

	/**
	 * 银行的限额说明
	 */
	public void reqFixe(String bank_id, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(null);
		params.put("bank_id", bank_id);
		// The limits of one bank, chosen by bank_id, come back as a Bankmodellist.
		post("fixe", params, abHttpListener, data(Bankmodellist.class));
	}

	/**
	 * 账户余额
	 */
	public void reqNbalance(String uid, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		post("nbalance", params, abHttpListener, data(MoneyBank.class));
	}

	/**
	 * 存管账户的交易流水（page 从 1 起）
	 */
	public void reqNbanklist(String uid, String page, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("page", page);
		// This list pages by page number, unlike the cursor-based lists that pass the last id.
		post("nbanklist", params, abHttpListener, data(BankList.class));
	}

	/**
	 * 存管账户的可用与冻结金额
	 */
	public void reqNlenderaccount(String uid, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		post("nlenderaccount", params, abHttpListener, data(OnltMoney.class));
	}

	/**
	 * 充值下单
	 */
	public void reqNcharge(String money, String uid, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("money", money);
		// The order data comes back as a PayChare object.
		post("ncharge", params, abHttpListener, data(PayChare.class));
	}

	/**
	 * 取充值插件的签名：GET 完整的 url，返回内容原样交给 onSuccess(String, String)
	 */
	public void reqPay(String url, AbHttpListener abHttpListener) {
		// Unlike every other call, the URL is used as given instead of being resolved through
		// Apis.getUrl, and no sign fields are sent; method 0 selects GET.
		httpRequest.httpReq(0, url, null, abHttpListener, null, "pay", true, false);
	}

	/**
	 * 充值结果确认
	 */
	public void reqNcheckcharge(String cer_name, String mobile, String resp_code,
			String cer_type, String cer_no, String card_no, String event_id, String uid,
			AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("cer_name", cer_name);
		params.put("mobile", mobile);
		params.put("resp_code", resp_code);
		params.put("cer_type", cer_type);
		params.put("cer_no", cer_no);
		params.put("card_no", card_no);
		params.put("event_id", event_id);
		// Seven result fields are forwarded as given; only uid takes part in the sign.
		post("ncheckcharge", params, abHttpListener, TEXT);
	}

	/**
	 * 提现，返回内容原样交给 onSuccess(String, String)
	 */
	public void reqNwithdraw(String money, String bank_cnaps, String uid,
			AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("money", money);
		params.put("bank_cnaps", bank_cnaps);
		// Raw, so the listener reads the withdrawal outcome from the body text itself.
		postRaw("nwithdraw", params, abHttpListener);
	}

	/**
	 * 福利总览
	 */
	public void reqWelfare_List(String uid, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		// The welfare overview comes back as one WelfareModel; the coupon lists below each use
		// their own request.
		post("welfare_list", params, abHttpListener, data(WelfareModel.class));
	}

	/**
	 * 福利券
	 */
	public void reqWelfare_Welfare(String uid, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		post("welfare_welfare", params, abHttpListener,
				data(new TypeToken<List<Welfare_coupon>>(){}.getType()));
	}

	/**
	 * 代金券（state 为 init 或 used）
	 */
	public void reqWelfare_Cash(String uid, String state, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		// The state filter is sent as given; each coupon kind has its own endpoint and its own
		// list element type.
		params.put("state", state);
		post("welfare_cash", params, abHttpListener,
				data(new TypeToken<List<Cash_coupon>>(){}.getType()));
	}

	/**
	 * 加息券
	 */
	public void reqWelfare_Jiaxi(String uid, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		post("welfare_jiaxi", params, abHttpListener,
				data(new TypeToken<List<Jiaxi_coupon>>(){}.getType()));
	}

	/**
	 * 体验金
	 */
	public void reqWelfare_Experience(String uid, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		// The experience funds come back as one object, not as a list.
		post("welfare_experience", params, abHttpListener,
				data(Experience_moneymodel.class));
	}

	/**
	 * 用体验金购买
	 */
	public void reqWelfare_Buy(String uid, String loan_id, String money,
			AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("loan_id", loan_id);
		params.put("money", money);
		// The amount is sent as a string and checked on the server side.
		post("welfare_buy", params, abHttpListener, TEXT);
	}

	/**
	 * 可用于该项目的券
	 */
	public void reqWelfare_Coupon(String uid, String loan_id,
			AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("loan_id", loan_id);
		// Lists the coupons usable on one loan as Jiaximodel entries.
		post("welfare_coupon", params, abHttpListener,
				data(new TypeToken<List<Jiaximodel>>(){}.getType()));
	}

	/**
	 * 积分商城商品
	 */
	public void reqShop_Index(String uid, String goods_type, String goods_category,
			String type, String sort, String page, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("goods_type", goods_type);
		params.put("goods_category", goods_category);
		params.put("type", type);
		params.put("sort", sort);
		params.put("page", page);
		// Five filter and paging fields go out as given; the result is a single
		// CaratCourtesymodel, not a list.
		post("shop_index", params, abHttpListener, data(CaratCourtesymodel.class));
	}

	/**
	 * 积分与等级
	 */
	public void reqShop_User(String uid, String version, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("version", version);
		// The version is sent alongside uid; the result is parsed as one UserKela.
		post("shop_user", params, abHttpListener, data(UserKela.class));
	}

	/**
	 * 签到，结果为提示文字
	 */
	public void reqShop_Sign(String uid, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		// No fields beyond the sign; the message to show is the data text.
		post("shop_sign", params, abHttpListener, TEXT);
	}

	/**
	 * 商品详情
	 */
	public void reqShop_Detail(String uid, String goods_id,
			AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("goods_id", goods_id);
		// One goods item by goods_id, parsed as a MoBanJiexiList.
		post("shop_detail", params, abHttpListener, data(MoBanJiexiList.class));
	}

	/**
	 * 兑换商品，结果为提示文字
	 */
	public void reqShop_Exchange(String uid, String goods_id, String link_man,
			String link_tel, String link_address, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("goods_id", goods_id);
		params.put("link_man", link_man);
		params.put("link_tel", link_tel);
		params.put("link_address", link_address);
		// The contact fields travel unsigned; the reply text is meant to be shown to the user.
		post("shop_exchange", params, abHttpListener, TEXT);
	}

	/**
	 * 兑换记录（新的在前），结果为 List<ExchageModel>
	 */
	public void reqShop_Exchangelist(String uid, AbHttpListener abHttpListener) {
		// The signed parameters are passed straight in, since there are no extra fields.
		post("shop_exchangelist", signParams(uid), abHttpListener,
				data(new TypeToken<List<ExchageModel>>(){}.getType()));
	}

	/**
	 * 检查新版本，结果为返回内容的原文 (String)；没有新版本时回调 onFailure。
	 * raw 为 true 时原文改交给 onSuccess(String, String)
	 */
	public void reqUploadVerson(String version, AbHttpListener abHttpListener,
			boolean raw) {
		AbRequestParams params = signParams(null);
		params.put("version", version);
		// Calls httpReq directly instead of post only so raw can be passed through; with raw false
		// it matches post, with BODY as the parser.
		httpRequest.httpReq(1, Apis.getUrl("upload_verson"), params,
				abHttpListener, BODY, "upload_verson", raw, true);
	}

	/**
	 * 活动（type 为 api_activity）或启动图（api_start）
	 */
	public void reqActivity_Index(String type, AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(null);
		params.put("type", type);
		// The type value picks between the activity list and the start images; both share the
		// ActiviyIndex element type.
		post("activity_index", params, abHttpListener,
				data(new TypeToken<List<ActiviyIndex>>(){}.getType()));
	}

	/**
	 * 登记推送的 device_token
	 */
	public void reqLendertoken(String uid, String device_token,
			AbHttpListener abHttpListener) {
		AbRequestParams params = signParams(uid);
		params.put("device_token", device_token);
		// Ties the device_token to the uid in the sign so the server can send pushes to this user.
		post("lendertoken", params, abHttpListener, TEXT);
	}
}
