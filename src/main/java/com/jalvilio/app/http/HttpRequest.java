package com.jalvilio.app.http;

import android.content.Context;

import com.ab.http.AbHttpListener;
import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.jalvilio.app.utils.JsonUtil;

/**
 * 发送接口请求，按返回的 errno 回调 AbHttpListener
 */
public class HttpRequest {

	/** 网络错误时交给 onFailure 的内容 */
	public static final String NET_ERROR = "{\"errno\":\"-1\",\"usercode\":\"网络异常，请稍后再试\"}";

	private AbHttpUtil mAbHttpUtil;

	public HttpRequest(Context context) {
		mAbHttpUtil = AbHttpUtil.getInstance(context);
	}

	/**
	 * @param method 1 为 POST，其他为 GET
	 * @param act 回调时交给 listener 的 act（接口名）
	 * @param raw true：返回内容原样交给 onSuccess(String, String)，不经 parse；
	 *            false：交给 onSuccess(String, Object)，内容为 parse 的结果
	 * @param needErrno true：只有 errno 为 "0" 才算成功；
	 *            false：没有 errno 的内容（如银行的 HTML 页面）也算成功
	 *            errno 不为 "0" 的总是交给 onFailure(act, 返回内容)。
	 */
	public void httpReq(int method, String url, AbRequestParams params,
			final AbHttpListener listener, final OnJsonParse parse,
			final String act, final boolean raw, final boolean needErrno) {
		AbStringHttpResponseListener responseListener = new AbStringHttpResponseListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onSuccess(int statusCode, String content) {
				String errno = JsonUtil.getFieldValue(content, "errno");
				if (!errno.equals("0") && (needErrno || !errno.equals(""))) {
					listener.onFailure(act, failureContent(content));
				} else if (raw) {
					listener.onSuccess(act, content);
				} else {
					listener.onSuccess(act, parse.onJsonParse2(content));
				}
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onFailure(act, failureContent(content));
			}
		};
		if (method == 1) {
			mAbHttpUtil.post(url, params, responseListener);
		} else {
			mAbHttpUtil.get(url, params, responseListener);
		}
	}

	/** 带 usercode 的内容原样返回，否则（网络错误、服务器错误页）返回 NET_ERROR */
	static String failureContent(String content) {
		return JsonUtil.getFieldValue(content, "usercode").equals("") ? NET_ERROR : content;
	}
}
