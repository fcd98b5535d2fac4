/*
 * Purchase screen for one product: it reads the rate, remaining days and buyable amount from the
 * launching Intent, fills in the balance through a user-info request, and keeps an
 * expected-earnings label in step with the typed amount. Constant.flag picks the mode. With "直投"
 * it also loads coupons into a bottom popup list and checks the 100 minimum and the coupon minimum
 * before buying. With "转让" the coupon rows are hidden and a transfer request is sent instead. In
 * both modes a successful first request posts message 100 to the handler, which sends the
 * follow-up request and, on success, passes the response to TradeHtmlActivity and closes this
 * screen.
 */
package com.jalvilio.app.activity.FQactivity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.ab.util.AbViewUtil;
import com.umeng.analytics.MobclickAgent;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.activity.bank.TradeHtmlActivity;
import com.jalvilio.app.activity.activity.bank.TradePasswordActivity;
import com.jalvilio.app.activity.activity.personnalactivity.RechargeActivity;
import com.jalvilio.app.customview.JiaxiAdapter;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.Bannerbank;
import com.jalvilio.app.model.Jiaximodel;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购买界面
 */
public class RechareActivity extends BaseActivity implements OnClickListener {

	/**
	 * Bottom popup holding the coupon list; built once in onCreate and shown when selectwelf is
	 * tapped.
	 */
	private PopupWindow pop = null;
	LinearLayout ll_popup; // popwindow弹出框
	private RequestProvider4App provider4App;
	private Bannerbank bannerbank;
	private TextView kpay;// 立即购买
	private TextView money_text;// 账户余额
	private TextView can_pay;
	private EditText paymoney;// 购买金额
	private TextView tomorrowmoney;// 预计到期收益
	String loan_id;
	/**
	 * Rate in percent and remaining days, parsed as doubles each time earnings are computed, so
	 * both must hold numeric strings.
	 */
	String rate, days_left;
	private ListView mListViewjiaxi;
	private LinearLayout recharepay;
	JiaxiAdapter jiaxiAdapter;
	private TextView jiaxixuan;
	private List<Jiaximodel> list;
	private LinearLayout jiaxi;
	/**
	 * Upper bound for the amount: afterTextChanged clamps the input to it, and intaDate prefills
	 * with it when the balance covers it.
	 */
	String Money_can_buy;// 剩余可购金额
	/**
	 * Empty means no coupon is chosen; otherwise it is read with Integer.parseInt at purchase, so
	 * it must be a whole number.
	 */
	String tempMinMoney;// 优惠券最低购买金额
	View popup;
	private LinearLayout selectwelf;
	/**
	 * Both start empty; the handler fills one of them from id, chosen by type, just before the
	 * second request.
	 */
	String daijinquan_id;
	String jiaxiquan_lender_id;
	String loan_default_money;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_rechare);
		jiaxiquan_lender_id = "";
		daijinquan_id = "";
		setTitleText("购买");
		type = "";
		LayoutInflater inflater = LayoutInflater
				.from(getApplicationContext());
		popup = inflater.inflate(R.layout.jiaxiquanitem, null);
		ll_popup = (LinearLayout) popup.findViewById(R.id.jiaxiquanlist);
		RelativeLayout parent = (RelativeLayout) popup
				.findViewById(R.id.parent);
		// Tapping the popup's outer layout closes it the same way picking an item does.
		parent.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});

		// The background drawable, focusable and outside-touchable settings together let a tap
		// outside the popup close it.
		pop = new PopupWindow(this);
		pop.setWidth(LayoutParams.MATCH_PARENT);
		pop.setHeight(LayoutParams.WRAP_CONTENT);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(popup);
		provider4App = new RequestProvider4App(this);
		Intent intent = getIntent();
		rate = intent.getStringExtra("rate");
		loan_id = intent.getStringExtra("loan_id");
		days_left = intent.getStringExtra("days_left");
		days_left = intent.getStringExtra("days_left");
		Money_can_buy = intent.getStringExtra("Money_can_buy");
		loan_id_code = intent.getStringExtra("loan_id_code");
		rights_on_sell_id = intent.getStringExtra("rights_on_sell_id");
		rights_id_code = intent.getStringExtra("rights_id_code");

		kpay = (TextView) findViewById(R.id.kpay);
		kpay.setOnClickListener(this);

		money_text = (TextView) findViewById(R.id.money_text);
		money_text.setTextSize(AbViewUtil.px2sp(getApplicationContext(), 71.0F));
		jiaxi = (LinearLayout) findViewById(R.id.jiaxi);
		recharepay = (LinearLayout) findViewById(R.id.recharepay);
		recharepay.setOnClickListener(this);
		can_pay = (TextView) findViewById(R.id.can_pay);
			
		// The transfer hint omits the 100 minimum, matching onClick, which checks that minimum
		// only in direct mode.
		if (Constant.flag == "转让") {
			can_pay.setText("剩余可购金额" + Money_can_buy + "元");
		} else {
			can_pay.setText("起购金额100元，剩余可购金额" + Money_can_buy + "元");
		}
		
		
		paymoney = (EditText) findViewById(R.id.paymoney);
		tomorrowmoney = (TextView) findViewById(R.id.tomorrowmoney);
		selectwelf = (LinearLayout) findViewById(R.id.selectwelf);
		selectwelf.setOnClickListener(this);
		jiaxixuan = (TextView) findViewById(R.id.jiaxixuan);
		list = new ArrayList<Jiaximodel>();
		mListViewjiaxi = (ListView) popup.findViewById(R.id.mListViewjiaxi);
		jiaxiAdapter = new JiaxiAdapter(getApplicationContext(), list);
		mListViewjiaxi.setAdapter(jiaxiAdapter);
		// Coupons do not apply to transfers, so both coupon rows are hidden.
		if (Constant.flag == "转让") {
			selectwelf.setVisibility(View.GONE);
			jiaxi.setVisibility(View.GONE);
		}
		mListViewjiaxi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long rowId) {
				// Row 0 clears the coupon choice; any later row n maps to list entry n - 1, so row
				// 2 selects list.get(1). When the list is empty only row 0 reacts, by closing the
				// popup.
				if (!list.isEmpty()) {
					if (position == 0) {
						type = "";
						id = "";
						tempMinMoney = "";
						jiaxixuan.setText("不使用加息券");
						pop.dismiss();
						ll_popup.clearAnimation();
					} else {
						type = list.get(position - 1).getType();
						id = list.get(position - 1).getId();
						tempMinMoney = list.get(position - 1).getMin_money();
						jiaxixuan.setText(list.get(position - 1).getTitle()
								+ "(最低购买" + list.get(position - 1).getMin_money()
								+ "元使用)");
						pop.dismiss();
						ll_popup.clearAnimation();
					}
				} else {
					if (position == 0) {
						pop.dismiss();
						ll_popup.clearAnimation();
					}
				}

			}
		});
		paymoney.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// 最多保留两位小数
				if (s.toString().contains(".")) {
					// Example: "12.345" has its dot at index 2 and 3 digits after it (6 - 1 - 2),
					// so it is cut to subSequence(0, 5) = "12.34". setText re-enters this watcher
					// with the trimmed text, which then passes unchanged.
					if (s.length() - 1 - s.toString().indexOf(".") > 2) {
						s = s.toString().subSequence(0,
								s.toString().indexOf(".") + 3);
						paymoney.setText(s);
						paymoney.setSelection(s.length());
					}
				}

				// These are parsed before the empty check, so rate and days_left must be numeric
				// even while the field is being cleared.
				Double rat = Double.parseDouble(rate);
				Double day = Double.parseDouble(days_left);

				// a lone "." is no amount yet
				if (s.toString().equals("") || s.toString().equals(".")) {

				} else {
					Double money = Double.parseDouble(s.toString());
					// Simple interest over the remaining days on a 365-day year, floored to cents:
					// 1000 at 8% for 10 days gives 2.1917…, which times 100 and floored is 219,
					// shown as 2.19.
					Double moneys = (money * day * (rat / 100)) / 365;
					Double money1 = Math.floor(moneys * 100);
					tomorrowmoney.setText("预计到期收益"
							+ money1.doubleValue() / 100.00 + "元");
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().equals("") || s.toString().equals(".")) {

				} else {
					Double money = Double.parseDouble(s.toString());
					Double money1 = Double.parseDouble(Money_can_buy);
					// Clamps the input to the buyable amount. Because "" + money1 prints a double,
					// typing 5000 against a limit of "3000" becomes "3000.0"; the re-entered
					// watcher then finds it no longer larger.
					if (money > money1) {
						paymoney.setText("" + money1);
					}
				}
			}
		});

		intaDate();
		if (Constant.flag == "直投") {
			init();
		}
	}

	/**
	 * Fetches the user record. If it has a non-empty balance and its profit value is not "false",
	 * the balance is shown, stored under "money", and the amount field is prefilled with the
	 * smaller of the balance and the buyable amount.
	 */
	private void intaDate() {
		provider4App.reqUserInfo(
				AbSharedUtil.getString(RechareActivity.this, "uid"),
				new AbHttpListener() {

					@Override
					public void onSuccess(String act, Object obj) {
						super.onSuccess(act, obj);
						dismissDialog();
						bannerbank = (Bannerbank) obj;
						if (bannerbank != null) {
							if (bannerbank.getMoney() != null
									&& !bannerbank.getMoney().equals("")) {
								if (!bannerbank.getProfit().equals("false")) {
									money_text.setText(bannerbank.getMoney()
											.toString() + "元");// 余额
									AbSharedUtil.putString(
											RechareActivity.this, "money",
											bannerbank.getMoney().toString());
									String string = AbSharedUtil.getString(
											RechareActivity.this, "money");
									// The balance may contain thousands separators; "1,250.50"
									// becomes "1250.50" before parsing.
									string = string.replace(",", "");
									double mon = Double.parseDouble(string);

									double mon1 = Double
											.parseDouble(Money_can_buy);
									// Prefill with whichever is smaller: a balance of 1250.50
									// against 3000 buyable fills "1250.50". The setText also fires
									// the watcher, which recomputes the same earnings.
									if (mon >= mon1) {
										paymoney.setText(Money_can_buy);
										Double rat = Double.parseDouble(rate);
										Double day = Double
												.parseDouble(days_left);
										Double money = Double
												.parseDouble(Money_can_buy);
										Double moneys = (money * day * (rat / 100))
												/ 365;
										Double money1 = Math.floor(moneys * 100);
										tomorrowmoney.setText("预计到期收益"
												+ money1.doubleValue() / 100.00
												+ "元");
									} else {
										paymoney.setText(string);
										Double rat = Double.parseDouble(rate);
										Double day = Double
												.parseDouble(days_left);
										Double money = Double.parseDouble(string);
										Double moneys = (money * day * (rat / 100))
												/ 365;
										Double money1 = Math.floor(moneys * 100);
										tomorrowmoney.setText("预计到期收益"
												+ money1.doubleValue() / 100.00
												+ "元");
									}
								}
							}
						}
					}

					@Override
					public void onFailure(String act, String error) {
						dismissDialog();
						// The error message is read from the "usercode" field of the error body.
						String data = JsonUtil.getFieldValue(error, "usercode");
						AbToastUtil.showToast(RechareActivity.this, data);

					}
				});
	}

	/**
	 * Coupon choice shared by the popup, init() and the handler; type decides which request field
	 * receives id.
	 */
	String type = "";
	String id;

	/**
	 * Loads coupons for loan_id into the shared list; onCreate calls it only in direct mode. The
	 * first coupon is preselected, so a purchase made without opening the popup still sends it.
	 */
	public void init() {
		showLoadingDialog();
		final String uid = AbSharedUtil.getString(this, "uid");
		provider4App.reqWelfare_Coupon(uid, loan_id,
				new AbHttpListener() {

					@Override
					public void onSuccess(String act, Object object) {
						super.onSuccess(act, object);
						if (object instanceof List<?>) {
							ArrayList<Jiaximodel> arrayList = (ArrayList<Jiaximodel>) object;
							// Appends rather than replaces; onCreate calls this once, so the list
							// starts empty.
							list.addAll(arrayList);
							jiaxiAdapter.notifyDataSetChanged();
							if (list.isEmpty()) {
								jiaxixuan.setText("不使用加息券");
								tempMinMoney = "";
							} else {
								tempMinMoney = list.get(0).getMin_money();
								jiaxixuan.setText(list.get(0).getTitle()
										+ "(最低购买"
										+ list.get(0).getMin_money() + "元使用)");
								type = list.get(0).getType();
								id = list.get(0).getId();
							}
							dismissDialog();
						} else {
							dismissDialog();
						}
					}

					@Override
					public void onFailure(String act, String error) {
						dismissDialog();
						String data = JsonUtil.getFieldValue(error, "usercode");
						AbToastUtil.showToast(RechareActivity.this, data);
					}
				});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.rechare, menu);
		return true;
	}

	/**
	 * Runs the second purchase step once a first request succeeds. In direct mode the chosen id
	 * goes to jiaxiquan_lender_id when type is "all" and to daijinquan_id otherwise, unless the
	 * label reads "暂无可用优惠券". Nothing here clears those two fields, so a repeated tap keeps values
	 * set earlier.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 100) {
				if (Constant.flag == "直投") {
					if (jiaxixuan.getText().toString()
							.equals("暂无可用优惠券")) {
					} else {
						if (type.equals("all")) {
							jiaxiquan_lender_id = id;
						} else {
							daijinquan_id = id;
						}
					}
				}
				provider4App.reqNbid(
						AbSharedUtil.getString(RechareActivity.this, "uid"),
						jiaxiquan_lender_id, daijinquan_id,
						new AbHttpListener() {

							@Override
							public void onSuccess(String act, String content) {
								super.onSuccess(act, content);
								if (content != null) {
									// A body containing "errno" is parsed as JSON, and errno "0"
									// counts as success; a body without it is forwarded as is.
									// Either success opens TradeHtmlActivity with the raw content
									// and finishes this screen.
									if (content.contains("errno")) {
										try {
											JSONObject jsonObject = new JSONObject(
													content);
											String errString = jsonObject
													.getString("errno");
											String usercodeString = jsonObject
													.getString("usercode");
											if (errString.equals("0")) {
												Intent intent = new Intent(
														RechareActivity.this,
														TradeHtmlActivity.class);
												intent.putExtra("content",
														content);
												startActivity(intent);
												finish();
											} else {
												Toast.makeText(
														getApplicationContext(),
														usercodeString,
														Toast.LENGTH_SHORT)
														.show();
											}
										} catch (JSONException e) {
											e.printStackTrace();
										}
									} else {
										Intent intent = new Intent(
												RechareActivity.this,
												TradeHtmlActivity.class);
										intent.putExtra("content", content);
										startActivity(intent);
										finish();
									}
									// Reached only for non-null content; the loading dialog shown
									// in onClick stays up until here or onFailure.
									dismissDialog();
								}

							}

							@Override
							public void onFailure(String act, String error) {
								String data = JsonUtil.getFieldValue(error,
										"usercode");
								AbToastUtil.showToast(RechareActivity.this,
										data);
								dismissDialog();
							}

						});
			}
		}

	};
	

	private OnClickListener itemsOnClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			default:
				break;
			}
		}
	};

	private String rights_on_sell_id = "";
	private String rights_id_code = "";
	String loan_id_code;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.recharepay:
			String open_acct_id = AbSharedUtil.getString(
					RechareActivity.this, "open_acct_id");
			// With no stored open_acct_id the user is sent to set a trade password first;
			// otherwise to the recharge screen.
			if (open_acct_id == null || open_acct_id.equals("")) {
				Intent TradePasswordintent = new Intent(RechareActivity.this,
						TradePasswordActivity.class);
				startActivity(TradePasswordintent);
			} else {
				Intent rechargeintent = new Intent(RechareActivity.this,
						RechargeActivity.class);
				startActivity(rechargeintent);
			}
			break;
		case R.id.selectwelf:
			MobclickAgent.onEvent(RechareActivity.this, "carat_sort");
			// The slide-in animation starts on the inner list layout before the popup is shown at
			// the bottom of the window.
			ll_popup.startAnimation(AnimationUtils.loadAnimation(this,
					R.anim.activity_translate_in));
			pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
			break;
		case R.id.kpay:
			// A lone "." counts as empty, since Double.parseDouble would reject it.
			if (TextUtils.isEmpty(paymoney.getText().toString()) || paymoney.getText().toString().equals(".")) {
				AbToastUtil.showToast(RechareActivity.this, "请输入购买金额");
				paymoney.setFocusable(true);
			} else {
				double d = Double.parseDouble(paymoney.getText().toString());

				if (Constant.flag == "直投") {
					// Direct mode checks the 100 minimum first, then the coupon minimum: with
					// tempMinMoney "500" and an amount of 300, the purchase is refused.
					if (d < 100) {
						AbToastUtil.showToast(RechareActivity.this,
								"起投金额最少为100");
					} else {
						if (!TextUtils.isEmpty(tempMinMoney)
								&& Integer.parseInt(tempMinMoney) > d) {
							AbToastUtil.showToast(RechareActivity.this,
									"购买金额较少，无法使用优惠券");
						} else {
							showLoadingDialog();
							Log.i("lihua", "走了");
							// First step of a direct purchase. On success it posts message 100,
							// and the handler then sends reqNbid with the coupon ids, so the two
							// requests run in that order.
							provider4App.reqNabid(
									AbSharedUtil.getString(
											RechareActivity.this, "uid"),
									loan_id_code, "", "", paymoney
											.getText().toString(),
									new AbHttpListener() {

										@Override
										public void onSuccess(
												String act, Object obj) {
											super.onSuccess(act, obj);
											handler.sendEmptyMessage(100);
										}

										@Override
										public void onFailure(
												String act, String error) {
											String data = JsonUtil
													.getFieldValue(
															error,
															"usercode");
											if (data != null) {
												// This failure text closes the dialog without a
												// toast; any other text, including null, is shown.
												if (data
														.equals("购买失败")) {
													dismissDialog();
												} else {
													AbToastUtil
															.showToast(
																	RechareActivity.this,
																	data);
													dismissDialog();
												}
											} else {
												AbToastUtil
														.showToast(
																RechareActivity.this,
																data);
												dismissDialog();
											}
										}
									});
						}
					}
				} else {
					showLoadingDialog();
					Log.i("lihua", "不走了");
					// Extras absent from the Intent come back as null, so they are replaced with
					// "" before the transfer request.
					if (rights_on_sell_id == null) {
						rights_on_sell_id = "";
					}
					if (rights_id_code == null) {
						rights_id_code = "";
					}
					provider4App.reqZhuanRang(
							AbSharedUtil.getString(RechareActivity.this, "uid"),
							"", rights_on_sell_id, rights_id_code, paymoney
									.getText().toString(),
							new AbHttpListener() {

								@Override
								public void onSuccess(String act, Object obj) {
									super.onSuccess(act, obj);
									handler.sendEmptyMessage(100);
								}

								@Override
								public void onFailure(String act, String error) {
									String data = JsonUtil.getFieldValue(error,
											"usercode");
									if (data != null) {
										if (data.equals("购买失败")) {
											dismissDialog();
										} else {
											AbToastUtil.showToast(
													RechareActivity.this, data);
											dismissDialog();
										}
									} else {
										AbToastUtil.showToast(
												RechareActivity.this, data);
										dismissDialog();
									}
								}
							});
				}
			}
			break;
		}
	}

}
