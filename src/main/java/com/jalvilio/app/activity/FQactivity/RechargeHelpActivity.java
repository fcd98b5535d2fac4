/*
 * Shows two sets of transfer instructions, one for a payment app and one for bank transfer. Each
 * uses the stored real name as the payee and the stored usr_cust_id as the account number.
 */
package com.jalvilio.app.activity.FQactivity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.ab.util.AbSharedUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.main.BaseActivity;

public class RechargeHelpActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_recharge_help);
		setTitleText("充值方式");
		initView();
	}
	/**
	 * 初始化控件
	 */
	private void initView() {
		String usrCustId = AbSharedUtil.getString(this, "usr_cust_id");
		String strREAL_NAME = AbSharedUtil.getString(this, "realname");
		TextView tvZFB = (TextView) findViewById(R.id.tvZFB);
		TextView tvWY = (TextView) findViewById(R.id.tvWY);
		// Html.fromHtml turns each <br> into a line break and applies the grey font color to
		// everything after the heading.
		tvZFB.setText(Html
				.fromHtml("支付宝转账："
						+ "<font color ='#5e5e5e'>您可以使用您的银行卡，通过支付宝转账的方式将资金充值到您的江西银行存管帐户（支付宝APP更方便），转帐时所需填写信息如下："
						+ "<br>收款方户名：" + strREAL_NAME + "<br>收款方帐号：" + usrCustId
						+ "<br>收款方开户行：江西银行股份有限公司总行营业部" + "</font>"));
		tvWY.setText(Html
				.fromHtml("网银转账："
						+ "<font color = '#5e5e5e'>您可以向您的江西银行帐户转帐，实现帐户充值。建议转帐方式包括：银行柜台转账、网银转账、手机银行转账。转账时所需填写信息如下："
						+ "<br>收款方户名：" + strREAL_NAME + "<br>收款方帐号："
						+ usrCustId + "<br>收款方开户行：江西银行股份有限公司总行营业部"
						+ "<br>注：银行请选择江西银行或者南昌银行" + "</font>"));
	}
}
