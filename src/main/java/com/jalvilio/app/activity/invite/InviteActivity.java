/*
 * Shows the user's invite page. reqUserInvite for the stored uid returns the page's HTML, which is
 * loaded into the WebView with the server's base url. A failure toasts the usercode field of the
 * reply.
 */
package com.jalvilio.app.activity.invite;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.http.Apis;
import com.jalvilio.app.http.RequestProvider4APPnew;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.utils.JsonUtil;

/**
 * 邀请好友：用户的邀请页（reqUserInvite 返回的页面）
 */
public class InviteActivity extends BaseActivity {

	/**
	 * Kept in a field so the request callback can load into it.
	 */
	private WebView wbInvite;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_invite);
		setTitleText("邀请好友");
		wbInvite = (WebView) findViewById(R.id.wbInvite);
		wbInvite.getSettings().setJavaScriptEnabled(true);
		wbInvite.setWebViewClient(new WebViewClient());
		new RequestProvider4APPnew(this).reqUserInvite(AbSharedUtil.getString(this, "uid"), new AbHttpListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onSuccess(String uid, String content) {
				// The base url lets relative links and resources in the returned HTML resolve
				// against the server.
				wbInvite.loadDataWithBaseURL(Apis.getUrl(""), content, "text/html", "utf-8", null);
			}

			@Override
			public void onFailure(String uid, String content) {
				AbToastUtil.showToast(InviteActivity.this, JsonUtil.getFieldValue(content, "usercode"));
			}
		});
	}
}
