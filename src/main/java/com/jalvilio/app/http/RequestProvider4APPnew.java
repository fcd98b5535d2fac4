/*
 * Builds signed POST requests for account, coupon, points and survey endpoints, and turns their
 * JSON replies into lists, strings or JSONObjects. Most methods follow one pattern: take the
 * current Unix time in seconds, put the shared secret, that time and the uid (plus any extra
 * field) into a Gson JsonObject, and send the MD5 of its string as "sign" alongside the same
 * values. Most requests go through HttpRequest.httpReq with an OnJsonParse callback that reads the
 * reply's "data" field, while reqUserInvite posts through AbHttpUtil and passes back the raw body.
 * The constructor sets the shared secret, the HttpRequest and the AbHttpUtil that every method
 * uses.
 */
package com.jalvilio.app.http;

import android.content.Context;
import android.util.Log;

import com.ab.http.AbHttpListener;
import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbMd5;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.nornevel.fund.entity.CurrentMonthIncomeList;
import com.nornevel.fund.entity.CurrentMonthIncomeListShouYi;
import com.nornevel.fund.entity.FinancingReadyMoneyCard;
import com.nornevel.fund.entity.IntegralRecordItem;
import com.nornevel.fund.entity.QuestionnaireSurvey;
import com.jalvilio.app.utils.JsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求处理
 */
public class RequestProvider4APPnew {

	/**
	 * Library client set up once in the constructor; only reqUserInvite uses it directly.
	 */
	private AbHttpUtil mAbHttpUtil = null;
	HttpRequest httpRequest;
	/**
	 * Secret that goes both into the signed JSON and, as plain text, into the request parameters
	 * of most methods.
	 */
	String appserect;
	public RequestProvider4APPnew(Context context) {
		httpRequest = new HttpRequest(context);
		appserect = "YOUR_APP_SECRET";
		mAbHttpUtil = AbHttpUtil.getInstance(context);
		// Applies to requests made through mAbHttpUtil, in milliseconds, so the timeout is three
		// seconds.
		mAbHttpUtil.setTimeout(3000);
	}

	/***
	 * 获取全部的
	 * @param page
	 * @param uid
	 * @param exchange_time
	 * @param abHttpListener
	 */
	public void reqShopScore(int page,String uid,String exchange_time, AbHttpListener abHttpListener) {
		// Seconds since the epoch as text, e.g. 1234567890123 ms / 1000 gives "1234567890"; the
		// same string goes into both the signed JSON and the params.
		String time = System.currentTimeMillis()/1000+"";
		AbRequestParams params = new AbRequestParams();
		JsonObject jsonObj = new JsonObject();
		jsonObj.addProperty("appserect", appserect);
		jsonObj.addProperty("time", time);
		jsonObj.addProperty("uid", uid);
		// Gson's JsonObject keeps insertion order, so the sign depends on the order of the
		// addProperty calls above as well as their values; reordering them changes the digest.
		String jsonString = jsonObj.toString();
		String sign = AbMd5.MD5(jsonString);
		params.put("appserect", appserect);
		params.put("time", time);
		params.put("uid", uid);
		params.put("sign", sign);
		// page, exchange_time and version are sent but are not part of the signed JSON.
		params.put("page", page+"");
		params.put("exchange_time", exchange_time);
		params.put("version", "2");
		
		// The endpoint name is passed both to Apis.getUrl and as a later argument of httpReq.
		httpRequest.httpReq(1, Apis.getUrl("shop_score"),
				params, abHttpListener, new OnJsonParse() {

					@Override
					public Object onJsonParse2(String result) {
						// Takes only the "data" field of the reply and converts it into a list of
						// IntegralRecordItem, using the TypeToken to keep the generic element
						// type.
						String data=JsonUtil.getFieldValue(result, "data");
						Type mtype=new TypeToken<List<IntegralRecordItem>>(){}.getType();
						Log.v("aaa", result);
						return JsonUtil.parseJsonToList(data,mtype);
					}
				}, "shop_score",false, true);
	}
	/***
	 *获取现金奖有几张
	 * @param uid
	 * @param abHttpListener
	 */
	public void reqWelfareCashcard(String uid, AbHttpListener abHttpListener) {
		String time = System.currentTimeMillis()/1000+"";
		AbRequestParams params = new AbRequestParams();
		JsonObject jsonObj = new JsonObject();
		jsonObj.addProperty("appserect", appserect);
		jsonObj.addProperty("time", time);
		jsonObj.addProperty("uid", uid);
		String jsonString = jsonObj.toString();
		String sign = AbMd5.MD5(jsonString);
		params.put("appserect", appserect);
		params.put("time", time);
		params.put("uid", uid);
		params.put("sign", sign);
		// Signs and sends only the secret, time and uid; the reply is reduced to a single count
		// value.
		httpRequest.httpReq(1, Apis.getUrl("welfare_cashcard"),
				params, abHttpListener, new OnJsonParse() {

					@Override
					public Object onJsonParse2(String result) {
						// Returns data.count as a String; if "data" is not a JSON object or has no
						// "count", the exception is printed and null is returned.
						String data=JsonUtil.getFieldValue(result, "data");
						String count = null;
						Log.v("aaa", result);
						try {
							count = new JSONObject(data).getString("count");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						return count;
					}
				}, "welfare_cashcard",false, true);
	}
	/***
	 * 兑换现金券
	 * @param uid
	 * @param code
	 * @param abHttpListener
	 */
	public void reqWelfareExchangecashcard(String uid,String code, AbHttpListener abHttpListener) {
		String time = System.currentTimeMillis()/1000+"";
		AbRequestParams params = new AbRequestParams();
		// Here "code" is added between time and uid, and the digest covers it in that position.
		JsonObject jsonObj = new JsonObject();
		jsonObj.addProperty("appserect", appserect);
		jsonObj.addProperty("time", time);
		jsonObj.addProperty("code", code);
		jsonObj.addProperty("uid", uid);
		String jsonString = jsonObj.toString();
		String sign = AbMd5.MD5(jsonString);
		params.put("appserect", appserect);
		params.put("time", time);
		params.put("code", code);
		params.put("uid", uid);
		params.put("sign", sign);
		httpRequest.httpReq(1, Apis.getUrl("welfare_exchangecashcard"),
				params, abHttpListener, new OnJsonParse() {

					@Override
					public Object onJsonParse2(String result) {
						// Same count extraction as in reqWelfareCashcard, returning null when
						// parsing fails.
						String data=JsonUtil.getFieldValue(result, "data");
						String count = null;
						Log.v("aaa", result);
						try {
							count = new JSONObject(data).getString("count");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						return count;
					}
				}, "welfare_exchangecashcard",false, true);
	}
	/***
	 * 我的现金券
	 * @param uid
	 * @param state
	 * @param abHttpListener
	 */
	public void reqWelfareMycashcard(String uid,String state, AbHttpListener abHttpListener) {
		String time = System.currentTimeMillis()/1000+"";
		AbRequestParams params = new AbRequestParams();
		JsonObject jsonObj = new JsonObject();
		jsonObj.addProperty("appserect", appserect);
		jsonObj.addProperty("time", time);
		// The state filter is part of the signed JSON, after time and before uid.
		jsonObj.addProperty("state", state);
		jsonObj.addProperty("uid", uid);
		String jsonString = jsonObj.toString();
		String sign = AbMd5.MD5(jsonString);
		params.put("appserect", appserect);
		params.put("time", time);
		params.put("state", state);
		params.put("uid", uid);
		params.put("sign", sign);
		httpRequest.httpReq(1, Apis.getUrl("welfare_mycashcard"),
				params, abHttpListener, new OnJsonParse() {

					@Override
					public Object onJsonParse2(String result) {
						// Converts "data" into a list of FinancingReadyMoneyCard.
						String data=JsonUtil.getFieldValue(result, "data");
						Log.v("aaa", result);
						Type mType = new TypeToken<List<FinancingReadyMoneyCard>>(){}.getType();
						return JsonUtil.parseJsonToList(data, mType);
					}
				}, "welfare_mycashcard",false, true);
	}
	/***
	 * 每月的月初日历
	 * @param uid
	 * @param abHttpListener
	 */
	public void reqMyaccountJiaximonthlist(String uid,
			AbHttpListener abHttpListener) {
		String time = System.currentTimeMillis()/1000+"";
		AbRequestParams params = new AbRequestParams();
		JsonObject jsonObj = new JsonObject();
		jsonObj.addProperty("appserect", appserect);
		jsonObj.addProperty("time", time);
		jsonObj.addProperty("uid", uid);
		String jsonString = jsonObj.toString();
		String sign = AbMd5.MD5(jsonString);
		params.put("appserect", appserect);
		params.put("time", time);
		params.put("uid", uid);
		params.put("sign", sign);
		httpRequest.httpReq(1, Apis.getUrl("myaccount_jiaximonthlist"),
				params, abHttpListener, new OnJsonParse() {

					@Override
					public Object onJsonParse2(String result) {
						String data=JsonUtil.getFieldValue(result, "data");
						Log.v("aaa", result);
						// Each element of "data" becomes a CurrentMonthIncomeList.
						Type mType = new TypeToken<List<CurrentMonthIncomeList>>(){}.getType();
						return JsonUtil.parseJsonToList(data, mType);
					}
				}, "myaccount_jiaximonthlist",false, true);
	}
	/***
	 * 月末日历
	 * @param uid
	 * @param abHttpListener
	 */
	public void reqMyaccountProfitmonthlist(String uid,
			AbHttpListener abHttpListener) {
		String time = System.currentTimeMillis()/1000+"";
		AbRequestParams params = new AbRequestParams();
		JsonObject jsonObj = new JsonObject();
		jsonObj.addProperty("appserect", appserect);
		jsonObj.addProperty("time", time);
		jsonObj.addProperty("uid", uid);
		String jsonString = jsonObj.toString();
		String sign = AbMd5.MD5(jsonString);
		params.put("appserect", appserect);
		params.put("time", time);
		params.put("uid", uid);
		params.put("sign", sign);
		// Same signed request as reqMyaccountJiaximonthlist, sent to a different endpoint and
		// parsed into CurrentMonthIncomeListShouYi items.
		httpRequest.httpReq(1, Apis.getUrl("myaccount_profitmonthlist"),
				params, abHttpListener, new OnJsonParse() {

					@Override
					public Object onJsonParse2(String result) {
						String data=JsonUtil.getFieldValue(result, "data");
						Log.v("aaa", result);
						Type mType = new TypeToken<List<CurrentMonthIncomeListShouYi>>(){}.getType();
						return JsonUtil.parseJsonToList(data, mType);
					}
				}, "myaccount_profitmonthlist",false, true);
	}
	
	/**
	 * 我的邀请码
	 * 
	 * @param abHttpListener
	 */
	public void reqUserInvite(String uid,
			final AbHttpListener abHttpListener) {
		String time = System.currentTimeMillis()/1000+"";
		AbRequestParams params = new AbRequestParams();
		JsonObject jsonObj = new JsonObject();
		jsonObj.addProperty("appserect", appserect);
		jsonObj.addProperty("time", time);
		jsonObj.addProperty("uid", uid);
		String jsonString = jsonObj.toString();
		String sign = AbMd5.MD5(jsonString);
		params.put("appserect", appserect);
		params.put("time", time);
		params.put("uid", uid);
		params.put("sign", sign);
		// Bypasses httpRequest and its parsing: the raw response body goes to the caller's
		// listener unchanged.
		mAbHttpUtil.post(Apis.getUrl("user_invite"), params,
				new AbStringHttpResponseListener() {

					@Override
					public void onSuccess(int statusCode, String content) {
						// The uid is handed back as the first listener argument on both success
						// and failure, so the caller receives the uid it passed in.
						abHttpListener.onSuccess(uid, content);
					}

					// onStart and onFinish do nothing, so the caller is told only of success or
					// failure.
					@Override
					public void onStart() {

					}

					@Override
					public void onFinish() {

					}

					@Override
					public void onFailure(int statusCode, String content,
							Throwable error) {
						abHttpListener.onFailure(uid, content);
					}
				});
	}
	/***
	 * 个人风险调查问卷第一次请求
	 * @param uid
	 * @param abHttpListener
	 */
	public void reqMyaccountSurvey(String uid, AbHttpListener abHttpListener) {
		String time = System.currentTimeMillis()/1000+"";
		AbRequestParams params = new AbRequestParams();
		// Unlike most other methods, the signed JSON holds only the uid; neither secret nor time
		// is signed or sent.
		JsonObject jsonObj = new JsonObject();
		jsonObj.addProperty("uid", uid);
		String jsonString = jsonObj.toString();
		String sign = AbMd5.MD5(jsonString);
		params.put("uid", uid);
		params.put("sign", sign);
		params.put("version", "1");
		httpRequest.httpReq(1, Apis.getUrl("myaccount_survey"),
				params, abHttpListener, new OnJsonParse() {
					// Field of the parser object, so if "data" cannot be parsed it is still null
					// and null is returned.
					private JSONObject object;
					@Override
					public Object onJsonParse2(String result) {
						String data=JsonUtil.getFieldValue(result, "data");
						 try {
							object=new JSONObject(data);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						 Log.v("aaa", result);
						return object;
					}
				}, "myaccount_survey",false, true);
	}
	
	/***
	 * 个人风险调查问卷第二次请求，提提交问卷
	 * @param list
	 * @param surveyDescribe
	 * @param uid
	 * @param abHttpListener
	 */
	public void reqMyaccountDosurvey(List<QuestionnaireSurvey> list,Map<String, ArrayList<String>> surveyDescribe,String uid, AbHttpListener abHttpListener) {
		String time = System.currentTimeMillis()/1000+"";
		AbRequestParams params = new AbRequestParams();
		JsonObject jsonObj = new JsonObject();
		jsonObj.addProperty("uid", uid);
		// Signs only the uid, as in reqMyaccountSurvey; the answers below are sent unsigned.
		String jsonString = jsonObj.toString();
		String sign = AbMd5.MD5(jsonString);
		params.put("uid", uid);
		params.put("sign", sign);
		params.put("version", "1");
		// Answers are sent as answer_1, answer_2 and so on, numbered by position in list, and
		// looked up in surveyDescribe by each question's title.
		for (int i = 0; i < list.size(); i++) {
			ArrayList<String> describe = surveyDescribe.get(list.get(i).getTitle());
			String describeString=null;
			// A title missing from surveyDescribe gives a null list and an empty list fails on
			// get(0); both end the method with an exception before any request is sent.
			if(describe.size()>1){
				// multiple answers are joined with "+"
				StringBuffer stringBuffer = new StringBuffer();
				// For answers ["A","B","C"] this builds "A+B+C", with no "+" after the last item.
				for (int j = 0; j < describe.size(); j++) {
					stringBuffer.append(describe.get(j));
					if(j!=describe.size()-1){
						stringBuffer.append("+");
					}
				}
				describeString=stringBuffer.toString();
			}else {
				// A single answer is sent as it is, without a separator.
				describeString=describe.get(0);
			}
			params.put("answer_"+(i+1),describeString);
		}
		httpRequest.httpReq(1, Apis.getUrl("myaccount_dosurvey"),
				params, abHttpListener, new OnJsonParse() {
					// As in reqMyaccountSurvey, the result is the "data" object, or null when it
					// is not valid JSON.
					private JSONObject object;
					@Override
					public Object onJsonParse2(String result) {
						String data=JsonUtil.getFieldValue(result, "data");
						 try {
							object=new JSONObject(data);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						 Log.v("aaa", result);
						return object;
					}
				}, "myaccount_dosurvey",false, true);
	}

	/***
	 * 新的现在有点豆
	 * @param uid
	 * @param abHttpListener
	 */
	public void reqShopUser(String uid, AbHttpListener abHttpListener) {
		String time = System.currentTimeMillis()/1000+"";
		AbRequestParams params = new AbRequestParams();
		JsonObject jsonObj = new JsonObject();
		jsonObj.addProperty("appserect", appserect);
		jsonObj.addProperty("time", time);
		jsonObj.addProperty("uid", uid);
		String jsonString = jsonObj.toString();
		String sign = AbMd5.MD5(jsonString);
		params.put("appserect", appserect);
		params.put("time", time);
		params.put("uid", uid);
		params.put("sign", sign);
		// This endpoint gets version "2", while the survey endpoints send "1".
		params.put("version", "2");
		httpRequest.httpReq(1, Apis.getUrl("shop_user"),
				params, abHttpListener, new OnJsonParse() {
					private JSONObject object;
					@Override
					public Object onJsonParse2(String result) {
						// Returns "data" as a JSONObject for the caller to read fields from; a
						// parse failure is printed and null is returned.
						String data=JsonUtil.getFieldValue(result, "data");
						try {
							object=new JSONObject(data);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						Log.v("aaa", result);
						return object;
					}
				}, "shop_user",false, true);
	}

}
