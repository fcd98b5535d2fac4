package com.jalvilio.app;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ab.util.AbSharedUtil;
import com.jalvilio.app.http.Apis;
import com.jalvilio.app.main.BaseActivity;

/**
 * 幸运抽奖：用户的抽奖页
 */
public class LuckActivity extends BaseActivity {

	/**
	 * Loads the lucky draw page in a WebView, with scripts on.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_luck);
		setTitleText("幸运抽奖");
		WebView wbLuck = (WebView) findViewById(R.id.wbLuck);
		wbLuck.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps followed links inside this WebView instead of handing them
		// to a browser.
		wbLuck.setWebViewClient(new WebViewClient());
		// For example, a stored uid of "42" gives the luckydraw url followed by "?uid=42".
		wbLuck.loadUrl(Apis.getUrl("luckydraw") + "?uid=" + AbSharedUtil.getString(this, "uid"));
	}
}
