/*
 * Lets the user redeem a cash card by entering its number, and shows how many cards they have
 * already redeemed. The count is loaded on create and loaded again after each successful
 * redemption. Both the count request and the redeem request use the uid read from shared
 * preferences. The right icon in the title bar opens FinancingReadyMoneyCardActivity.
 */
package com.jalvilio.app.activity.FQactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.http.RequestProvider4APPnew;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.utils.JsonUtil;

public class ReadyMoneyBuyActivity extends BaseActivity {
	private RequestProvider4APPnew provider4apPnew;
	private EditText etNumber;
	private TextView tvTitle;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setAbContentView(R.layout.activity_ready_money_buy);
		provider4apPnew = new RequestProvider4APPnew(this);
		initView();
		// Runs after initView because the count callback writes into tvTitle.
		initDate();
	}

	private void initView() {
		setTitleText("购买");
		getRightIcon().setImageResource(
				R.drawable.user_welfare_invest_list);
		getRightIcon().setVisibility(View.VISIBLE);

		tvTitle = (TextView) findViewById(R.id.tvTitle);
		// "--" stays in place as the count until the first reply arrives.
		tvTitle.setText(Html
				.fromHtml("已兑换 <font color='red'>--</font> 张理财现金卡"));
		TextView tvMiaoshu = (TextView) findViewById(R.id.tvMiaoshu);
		etNumber = (EditText) findViewById(R.id.etNumber);
		// Lets the description text scroll inside its own view.
		tvMiaoshu.setMovementMethod(ScrollingMovementMethod.getInstance());
		setOnClick();
	}

	private void setOnClick() {
		getRightIcon().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ReadyMoneyBuyActivity.this,
						FinancingReadyMoneyCardActivity.class);
				ReadyMoneyBuyActivity.this.startActivity(intent);
			}
		});

		findViewById(R.id.btOk).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String strNumber = etNumber.getText().toString().trim();
				// The trimmed input must be exactly 12 characters. For example, " 123456789012 "
				// trims to 12 characters and is sent, while an 11-character entry only shows the
				// error toast. No digit check is made.
				if (!TextUtils.isEmpty(strNumber) && strNumber.length() == 12) {
					String uidString = AbSharedUtil.getString(
							ReadyMoneyBuyActivity.this, "uid");
					provider4apPnew.reqWelfareExchangecashcard(uidString,
							strNumber, new AbHttpListener() {
								@Override
								public void onSuccess(String act, Object obj) {
									super.onSuccess(act, obj);
									Toast.makeText(ReadyMoneyBuyActivity.this,
											"兑换成功！", 2000).show();
									// Clearing the field and fetching the count again makes the
									// title show the new total.
									etNumber.setText("");
									initDate();
									
								}
								@Override
								public void onFailure(String act, String error) {
									 // The error is treated as JSON, and the value of its
									 // "usercode" field becomes the toast text.
									 String data=JsonUtil.getFieldValue(error, "usercode");
									 AbToastUtil.showToast(getApplicationContext(), data);
									 
								}
								
							});
				} else {
					Toast.makeText(ReadyMoneyBuyActivity.this, "请输入正确的现金卡卡号",
							2000).show();
				}
			}
		});
	}

	/**
	 * 获取已兑换现金卡数量
	 */
	private void initDate() {
		String uidString = AbSharedUtil.getString(this, "uid");
		provider4apPnew.reqWelfareCashcard(uidString, new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				// The reply is cast to String and placed into the title as-is; a null reply shows
				// 0.
				if (obj != null) {
					String str = (String) obj;
					tvTitle.setText(Html.fromHtml("已兑换 <font color='red'>"
							+ str + "</font> 张理财现金卡"));
				}else{
					tvTitle.setText(Html.fromHtml("已兑换 <font color='red'>"
							+0 + "</font> 张理财现金卡"));
				}
			}
			@Override
			public void onFailure(String act, String error) {
				 // Failure is handled the same way as a failed redemption: the "usercode" value is
				 // shown as a toast.
				 String data=JsonUtil.getFieldValue(error, "usercode");
				 AbToastUtil.showToast(getApplicationContext(), data);
				 
			}
		});
	}

}
