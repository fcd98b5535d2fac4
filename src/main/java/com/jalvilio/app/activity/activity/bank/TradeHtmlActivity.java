/*
 * Shows a bank depository page. The content extra is either the HTML itself or JSON whose data
 * field holds the HTML. It is loaded with Apis.getUrl("") as the base, so relative links resolve
 * against the server.
 */
package com.jalvilio.app.activity.activity.bank;

import android.os.Bundle;
import android.text.TextUtils;

import com.jalvilio.app.R;
import com.jalvilio.app.WebviewActivityActivity;
import com.jalvilio.app.http.Apis;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.utils.JsonUtil;

/**
 * 银行存管页面：显示 Intent 的 content（存管的 HTML 页面，或 data 为页面的 JSON），返回即回到应用
 */
public class TradeHtmlActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_trade_html);
		setTitleText("银行存管");
		String content = getIntent().getStringExtra("content");
		// When the data field is empty, the raw content is loaded as the page instead.
		String data = JsonUtil.getFieldValue(content, "data");
		WebviewActivityActivity.webView(this).loadDataWithBaseURL(Apis.getUrl(""),
				TextUtils.isEmpty(data) ? content : data, "text/html", "utf-8", null);
	}
}
