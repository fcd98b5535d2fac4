package com.jalvilio.app;

import android.os.Bundle;

import com.jalvilio.app.http.Apis;
import com.jalvilio.app.main.BaseActivity;

/**
 * 商城帮助网页
 */
public class WebviewActivity extends BaseActivity {

	/**
	 * Shows the shop help page, using WebviewActivityActivity.webView to set up the layout's
	 * WebView with id webview.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_webview);
		setTitleText("商城帮助");
		// activity_webview must contain a WebView with id webview, or the helper fails on a null
		// or a wrong cast.
		WebviewActivityActivity.webView(this).loadUrl(Apis.getUrl("shop_help"));
	}
}
