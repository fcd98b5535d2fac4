/*
 * Runs a top-up screen: it validates the entered amount, asks the server to open a charge, and
 * then starts a card-verification plugin before confirming the charge. The confirm tap sends
 * reqNcharge; its success stores the returned PayChare in payChare and posts to handler, which
 * calls getSign. getSign encrypts the card fields, fetches a signature through reqPay, and starts
 * the plugin's Initialize activity with an XML request. When the user comes back, onResume reads
 * the plugin result and, on code "0000", sends reqNcheckcharge. The two payment-method rows only
 * open a dialog that copies the account id and launches another app.
 */
package com.jalvilio.app.activity.activity.personnalactivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.chinapay.authplugin.activity.Initialize;
import com.chinapay.authplugin.util.CPGlobaInfo;
import com.chinapay.authplugin.util.Utils;
import com.umeng.analytics.MobclickAgent;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.FQactivity.RechargeHelpActivity;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.PayChare;
import com.jalvilio.app.util.HexUtil;
import com.jalvilio.app.util.RSAUtils;
import com.jalvilio.app.utils.JsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends BaseActivity implements View.OnClickListener {
	private EditText paymoney;
	private TextView confimchongzhi;
	private LinearLayout zhifubao;// 充值方式支付提示
	private LinearLayout wangyin;

	/**
	 * One request helper, created in onCreate, carries all three server calls of this screen:
	 * reqNcharge, reqPay and reqNcheckcharge.
	 */
	RequestProvider4App provider4App;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setAbContentView(R.layout.activity_recharge);
		this.setTitleText("充值");
		this.getRightIcon().setImageResource(R.drawable.tanchuang);
		this.getRightIcon().setVisibility(View.VISIBLE);
		this.getRightIcon().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(RechargeActivity.this,
						RechargeHelpActivity.class);
				startActivity(intent);
			}
		});
		this.provider4App = new RequestProvider4App(this);
		TextView tvWenXinTS = (TextView) this.findViewById(R.id.tvWenXinTS);
		tvWenXinTS.setMovementMethod(ScrollingMovementMethod.getInstance());
		paymoney = (EditText) this.findViewById(R.id.paymoney);
		confimchongzhi = (TextView) this.findViewById(R.id.confimchongzhi);
		confimchongzhi.setOnClickListener(this);
		zhifubao = (LinearLayout) this.findViewById(R.id.zhifubao);
		
		wangyin = (LinearLayout) this.findViewById(R.id.wangyin);
		wangyin.setOnClickListener(this);

		zhifubao.setOnClickListener(this);

		paymoney.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// 金额最多保留两位小数
				if (s.toString().contains(".")) {
					// Cuts input to two decimals: for "12.345" the length is 6 and the dot is at
					// 2, so 6-1-2=3 > 2 and the text becomes "12.34". The setText re-enters this
					// watcher, but 5-1-2=2 stops it there.
					if (s.length() - 1 - s.toString().indexOf(".") > 2) {
						s = s.toString().subSequence(0,
								s.toString().indexOf(".") + 3);
						paymoney.setText(s);
						paymoney.setSelection(s.length());
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
		case R.id.confimchongzhi:// 充值

			String money = paymoney.getText().toString();
			// Both an empty string and a lone "." would make Double.parseDouble below throw
			// NumberFormatException, so they are rejected first.
			if (TextUtils.isEmpty(money) || ".".equals(money)) {
				Toast.makeText(getApplicationContext(), "请输入充值金额", Toast.LENGTH_SHORT).show();
				paymoney.requestFocus();
				return;
			}

			Double mon = Double.parseDouble(money);
			// The minimum is 3: "2.5" gives 2.5 < 3, so the field is cleared and no request is
			// sent; "3" passes.
			if (mon < 3) {
				Toast.makeText(getApplicationContext(), "充值金额最小为3元", Toast.LENGTH_SHORT).show();
				paymoney.setText("");
				paymoney.requestFocus();
				return;
			}

			this.showLoadingDialog();
			// The amount goes to the server as the raw text, already capped at two decimals by the
			// watcher, together with the stored "uid".
			this.provider4App.reqNcharge(money,
					AbSharedUtil.getString(this, "uid"),
					new AbHttpListener() {

						@Override
						public void onSuccess(String act, Object obj) {
							super.onSuccess(act, obj);
							// payChare must be set before the message is posted, because getSign
							// reads every card field through getData.
							payChare = (PayChare) obj;
							handler.sendEmptyMessage(0);
							dismissDialog();
							MobclickAgent.onEvent(getApplicationContext(), "user_recharge");
						}

						@Override
						public void onFailure(String act, String error) {
							String data = JsonUtil.getFieldValue(error,
									"usercode");
							AbToastUtil.showToast(RechargeActivity.this, data);
							dismissDialog();
						}

					});
			break;
		case R.id.zhifubao: // 支付宝
			showDialog("com.eg.android.AlipayGphone");
			break;
		case R.id.wangyin: // 网银支付
			showDialog("");
			break;
		default:
			break;
		}
	}

	/**
	 * Handles message 0, sent after a successful charge, by calling getSign on this handler's
	 * looper instead of inside the HTTP callback.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			getSign();
		}
	};
	
	private void showDialog(final String packageName){
		final Dialog dialog = new Dialog(this, R.style.MyAlertDialogStyle);
		View dialog_View = this.getLayoutInflater().inflate(
				R.layout.dialog_pay, null);
		dialog.setContentView(dialog_View, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		TextView tvZhangHao = (TextView) dialog_View.findViewById(R.id.tvZhangHao);
		Button tvQD = (Button) dialog_View.findViewById(R.id.tvQD);
		Button tvQX = (Button) dialog_View.findViewById(R.id.tvQX);
		final String custId = AbSharedUtil.getString(this, "usr_cust_id");
		// The account id is shown only when "usr_cust_id" is stored, and the same value is copied
		// to the clipboard on confirm.
		if(custId!=null && !TextUtils.isEmpty(custId)){
			tvZhangHao.setText(custId);
		}
		
		tvQD.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				// 复制
				ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
				clipboard.setText(custId);
				// 跳转到支付宝或网银界面
				Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
				// The dialog stays open after another app launches. It closes only when no launch
				// intent is found. In that case the "not installed" toast appears only for a
				// non-empty package name, so the online-banking row just closes the dialog.
				if(intent!=null){
					startActivity(intent);
				}else{
					if(!TextUtils.isEmpty(packageName)){
						AbToastUtil.showToast(RechargeActivity.this, "该手机暂未安装支付宝客户端");
					}
					if(dialog!=null){
						if(dialog.isShowing()){
							dialog.dismiss();
						}
					}
				}
			}
		});
		
		tvQX.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 取消
				if(dialog!=null){
					if(dialog.isShowing()){
						dialog.dismiss();
					}
				}
			}
		});
		dialog.show();
	}

	/**
	 * Builds a new map from payChare on each call, so it needs a charge response already stored.
	 * Both encrypt and the reqPay callback call it again rather than sharing one map.
	 */
	private Map getData() {

		Map map = new HashMap();
		map.put("env", "PRODUCT"); // PRODUCT 为生产环境

		map.put("cardNo", payChare.getCard_no());
		map.put("cerType", payChare.getCer_type());
		map.put("cerNo", payChare.getCer_no());
		map.put("cerName", payChare.getCer_name());
		map.put("cardMobile", payChare.getCard_mobile());

		return map;
	}

	private String encrypt(String data) throws Exception {

		Map map = getData();

		String env = (String) map.get("env");

		String pubKey = "";
		// getData always sets env to "PRODUCT", so encrypt always uses the first key.
		if ("PRODUCT".equals(env)) {
			pubKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqjckmcli52Z6Pog35cxeP2GYnosWxB6YjJiLr9Vp3VAfZSd9C3dgGuaMr6s1yvyeB8eQpkk87Wt1Mx4bUxUc72gYUy+t1hlDbb1YmkvPZIKGdT/cSYzMRKkGxRFoXCHXZDuKe1gyFLGBT+XCriO+VEBk2pIYgbZ+nF9wyDO+AShG4KSfRYfA6m8g3C7XwywEpnG8VW6H3jlToRDdmTdXWL3M1+TTZWMPJtaQfTBmoYbjE45XZIrNyFkHHvWjzFme4m+np05RxqxL8h9Qa24+uB/R/N/vYXTcGzZgHmv68kFcxz6rkKUs5GL4G/Mzroxi3N51uuDKKP+V2ILojDyedwIDAQAB";
		} else {
			pubKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDy3EnpwmiQXt5I3dx8E3QXTFbQwAc3HvD5E3HTfZv+Xw6hiQZWC8nA+J/qSGIzxLjEf9aJOkaHRzxSWoGEmy2y31RWAmfqfS2awynehOeSSYzs0vFGvLTqkn+EgbrqhJb1XUhQ1jZ2qZWi2VkvLIxcQvRaOwhEI+zQX9nPsYfjGQIDAQAB";
		}

		// The query text is RSA-encrypted with the Base64 public key as bytes in the platform
		// default charset. The cipher bytes are then hex-encoded for use as the reqdata parameter.
		byte[] encryptByte = RSAUtils.encryptByPublicKey(data.getBytes(),
				pubKey);
		String reqdata = HexUtil.byte2HexStr(encryptByte);

		return reqdata;
	}

	// 获取sign
	private String getSign() {

		// merId and BANKCODE are sent as COINSTCODE and BANKCODE in the signing URL built below.
		String merId = "000017";
		String BANKCODE = "30050000";
		String url = "https://finance.credit2go.cn/fes/p2p/authSDK";

		Map map = this.getData();
		StringBuilder buf = new StringBuilder();
		// The plain text has the form "cardNo=..&cerType=..&cerNo=..&cerName=..&cardMobile=..", in
		// this field order, before encryption.
		buf.append("cardNo=").append(map.get("cardNo"));
		buf.append('&');
		buf.append("cerType=").append(map.get("cerType"));
		buf.append('&');
		buf.append("cerNo=").append(map.get("cerNo"));
		buf.append('&');
		buf.append("cerName=").append(map.get("cerName"));
		buf.append('&');
		buf.append("cardMobile=").append(map.get("cardMobile"));

		String reqdata = buf.toString();

		// If encryption throws, the trace is printed and reqdata keeps the unencrypted query text,
		// which is then sent as is.
		try {
			reqdata = this.encrypt(reqdata);
		} catch (Exception e) {

			e.printStackTrace();

		}

		// Final request has the form url?BANKCODE=..&COINSTCODE=..&reqdata=<hex>.
		buf = new StringBuilder();
		buf.append(url).append("?");
		buf.append("BANKCODE=").append(BANKCODE).append("&");
		buf.append("COINSTCODE=").append(merId).append("&");
		buf.append("reqdata=").append(reqdata);
		url = buf.toString();

		final String result = "";

		// The signature arrives only in this callback, so the plugin is launched from here; the
		// value getSign returns is the empty result constant.
		this.provider4App.reqPay(url, new AbHttpListener() {

			@Deprecated
			@Override
			public void onSuccess(String act, String content) {
				super.onSuccess(act, content);

				Map map = getData();

				StringBuilder buf = new StringBuilder(
						"<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
						.append('\n');
				String signJson = content;
				if (signJson != null) {
					try {
						JSONObject json = new JSONObject(signJson);
						// A response without a "sign" key makes json.get throw JSONException,
						// which the catch below prints, so no plugin launch happens. "appSysId" is
						// read the same way.
						if (json.get("sign") != null) {
							buf.append(
									"<CpPay application=\"LunchPay.Req\">")
									.append('\n');
							buf.append("<env>").append(map.get("env"))
									.append("</env>").append('\n');
							buf.append("<appSysId>")
									.append((String) json.get("appSysId"))
									.append("</appSysId>").append('\n');
							buf.append("<cardNo>").append(map.get("cardNo"))
									.append("</cardNo>").append('\n');
							buf.append("<cerType>").append(map.get("cerType"))
									.append("</cerType>").append('\n');
							buf.append("<cerNo>").append(map.get("cerNo"))
									.append("</cerNo>").append('\n');
							buf.append("<cerName>").append(map.get("cerName"))
									.append("</cerName>").append('\n');
							buf.append("<cardMobile>")
									.append(map.get("cardMobile"))
									.append("</cardMobile>").append('\n');
							buf.append("<sign>").append((String) json.get("sign"))
									.append("</sign>").append('\n');
							buf.append("</CpPay>");

							// The plugin is given this app's package name before its Initialize
							// activity starts. The complete XML, holding env, appSysId, the card
							// fields and the sign, goes in the "authXml" extra.
							Utils.setPackageName("com.jalvilio.app");
							// launch
							Intent intent = new Intent(RechargeActivity.this,
									Initialize.class);
							intent.putExtra("authXml", buf.toString());
							RechargeActivity.this.startActivity(intent);
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}

			@Override
			public void onFailure(String act, String error) {

				String data = JsonUtil.getFieldValue(error, "usercode");
				AbToastUtil.showToast(RechargeActivity.this, data);
			}

		});

		return result;
	}

	private String inStream2String(InputStream inputStream) throws IOException { // 输入流转成字符串数据

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		while (true) {
			int rc = inputStream.read();
			if (rc == -1) {
				break;
			}
			baos.write(rc);
		}
		return baos.toString();
	}

	// 获取充值实体
	PayChare payChare;

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs on first display and when coming back from the help screen; nothing
		// is checked until the plugin has left a non-empty result.
		if (Utils.getPayResult() != null && !Utils.getPayResult().equals("")) {
			Log.v("url", Utils.getPayResult());
			// The response code is the four characters at indexes 10 to 13 of the plugin result
			// string.
			final String respCode = Utils.getPayResult().substring(10, 14);
			Log.v("url", respCode);
			// Success is decided by the response code alone.
			if ("0000".equals(respCode)) {

				// 支付成功
				this.provider4App.reqNcheckcharge(Utils.getCerName(),
						Utils.getMobile(), respCode,
						Utils.getCerType(), Utils.getCerNo(),
						Utils.getCardNo(), payChare.getEvent_id(),
						AbSharedUtil.getString(
								RechargeActivity.this,
								"uid"),
						new AbHttpListener() {

							@Override
							public void onSuccess(String act, Object obj) {
								super.onSuccess(act, obj);
								AbToastUtil.showToast(
										RechargeActivity.this,
										"充值成功");
								// The screen closes only after the server confirms the charge; a
								// failure shows the server's "usercode" text and keeps the screen
								// open.
								finish();
							}

							@Override
							public void onFailure(String act, String error) {
								String data = JsonUtil.getFieldValue(
										error, "usercode");
								AbToastUtil.showToast(
										RechargeActivity.this,
										data);
							}

						});

			} else {
				// Duration 0 is the value of Toast.LENGTH_SHORT.
				Toast.makeText(RechargeActivity.this, "认证失败", 0).show();
			}
		}
		// CPGlobaInfo.init() runs on every resume, whether or not a result was handled above.
		CPGlobaInfo.init();
	}

}
