package com.jalvilio.app;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvilio.app.main.BaseActivity;

/**
 * 网页：显示 Intent 的 url，标题为 title
 */
public class WebviewActivityActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_webview_activity);
		setTitleText(getIntent().getStringExtra("title"));
		webView(this).loadUrl(getIntent().getStringExtra("url"));
	}

	/** The screen's WebView (id webview), with scripts on and links opening in it. */
	@SuppressLint("SetJavaScriptEnabled")
	public static WebView webView(BaseActivity activity) {
		WebView webView = (WebView) activity.findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		return webView;
	}
}
