/*
 * Lets the user sell part or all of a held claim. It reads the holding's details from the
 * launching intent and shows them in a popup, then recomputes the fees and an expected annual
 * yield whenever the principal or price field changes. The two text watchers share work through
 * the EditTexts and the sellWatcher field: the principal watcher caps the amount at the held money
 * and then reruns the price watcher's calculation. Sending a code starts a countdown that blocks
 * resending. Confirming checks the inputs and the displayed yield range, then posts the sale and
 * closes the screen on success.
 */
package com.jalvilio.app.activity.FQactivity;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ScaleXSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.customview.Popsellwindow;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.Sellmodel;
import com.jalvilio.app.utils.JsonUtil;

import java.text.DecimalFormat;

/**
 * One onClick serves the right icon, the send-code button, the confirm button and the info image,
 * dispatched by view id.
 */
public class SellActivity extends BaseActivity implements OnClickListener {

	/**
	 * Labels inside the popup window, filled once in onCreate from intent extras and not changed
	 * afterwards.
	 */
	private TextView textbenjin, nianhuashouyi, weishoulixi, daoqiri,
			hasday, fuxiri;
	private EditText benjin, sell, code;
	private TextWatcher sellWatcher;
	private TextView rate_yuji, sellfee, sendcode, yijiashouxufei, totalmoney,comfirmsell;
	/**
	 * Intent extras read in onCreate: money caps the principal field, and rate and days_left feed
	 * the yield formula.
	 */
	private String rights_id, titlex, money, rate,basic_label,due_interest,payback_date,days_left,payback_mode;
	/**
	 * Supplies the transfer fee rate and the fee explanation text, read from the intent as a
	 * Serializable.
	 */
	Sellmodel sellmodel;
	private RequestProvider4App provider4App;
	Popsellwindow popsellwindow;
	private TextView title;
	private ScrollView scl;
	private ImageView typeimg;
	private TextView te,totalben;
	private ImageView imgpic;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_sell);
		setTitleText("债权出售");
		provider4App = new RequestProvider4App(getApplicationContext());
		rights_id = getIntent().getStringExtra("rights_id");
		titlex = getIntent().getStringExtra("title");
		money = getIntent().getStringExtra("money");
		rate = getIntent().getStringExtra("rate");
		sellmodel=(Sellmodel) getIntent().getSerializableExtra("sellmodel");
		basic_label=getIntent().getStringExtra("basic_label");
		due_interest=getIntent().getStringExtra("due_interest");
		payback_date=getIntent().getStringExtra("payback_date");
		days_left=getIntent().getStringExtra("days_left");
		payback_mode=getIntent().getStringExtra("payback_mode");
		scl=(ScrollView) findViewById(R.id.scl);
		getRightIcon().setVisibility(View.VISIBLE);
		getRightIcon().setImageResource(R.drawable.zhaikai);
		getRightIcon().setOnClickListener(this);
		// The popup is built first, since every popup label below is found through its content
		// view.
		popsellwindow = new Popsellwindow(getApplicationContext(),
				itemsOnClick);
		te=(TextView) popsellwindow.getContentView().findViewById(R.id.te);
		te.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popsellwindow.dismiss();
			}
		});
		typeimg=(ImageView) popsellwindow.getContentView().findViewById(R.id.typeimg);
		// basic_label must parse as an integer; 1 to 11 pick an icon (2 and 10 give the same one),
		// and any other number leaves the image as the layout set it.
		if(!TextUtils.isEmpty(basic_label)){
			int in=Integer.parseInt(basic_label);
			switch (in) {
			case 1:
				typeimg.setImageResource(R.drawable.xin);
				break;
			case 2:
				typeimg.setImageResource(R.drawable.wei);
				
				break;
			case 3:
				typeimg.setImageResource(R.drawable.zhi);
				break;
			case 4:
				typeimg.setImageResource(R.drawable.zhai);
				break;
			case 5:
				typeimg.setImageResource(R.drawable.dan);
				break;
			case 6:
				typeimg.setImageResource(R.drawable.yang);
				break;
			case 7:
				typeimg.setImageResource(R.drawable.lian);
				break;
			case 8:
				typeimg.setImageResource(R.drawable.fang);
				break;
			case 9:
				typeimg.setImageResource(R.drawable.che);
				break;
			case 10:
				typeimg.setImageResource(R.drawable.wei);
				break;
			case 11:
				typeimg.setImageResource(R.drawable.zu);
				break;
			default:	
				break;
			}
		}
		title=(TextView) popsellwindow.getContentView().findViewById(R.id.title);
		textbenjin=(TextView) popsellwindow.getContentView().findViewById(R.id.textbenjin);
		nianhuashouyi=(TextView) popsellwindow.getContentView().findViewById(R.id.nianhuashouyi);
		weishoulixi=(TextView) popsellwindow.getContentView().findViewById(R.id.weishoulixi);
		daoqiri=(TextView) popsellwindow.getContentView().findViewById(R.id.daoqiri);
		hasday=(TextView) popsellwindow.getContentView().findViewById(R.id.hasday);
		fuxiri=(TextView) popsellwindow.getContentView().findViewById(R.id.fuxiri);
		title.setText(titlex);
		textbenjin.setText(money+"元");
		nianhuashouyi.setText(rate+"%");
		weishoulixi.setText(due_interest+"元");
		daoqiri.setText(payback_date);
		hasday.setText(days_left+"天");
		fuxiri.setText(payback_mode);
		benjin = (EditText) findViewById(R.id.benjin);
		rate_yuji = (TextView) findViewById(R.id.rate_yuji);
		rate_yuji.setText(rate+"%");
		sellfee = (TextView) findViewById(R.id.sellfee);
		sell = (EditText) findViewById(R.id.sell);
		sendcode = (TextView) findViewById(R.id.sendcode);
		sendcode.setOnClickListener(this);
		yijiashouxufei = (TextView) findViewById(R.id.yijiashouxufei);
		totalmoney = (TextView) findViewById(R.id.totalmoney);
		comfirmsell = (TextView) findViewById(R.id.comfirmsell);
		comfirmsell.setOnClickListener(this);
		code = (EditText) findViewById(R.id.code);
		totalben=(TextView) findViewById(R.id.totalben);
		// Fills in the whole held amount, which runs the principal watcher just like a typed edit.
		totalben.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				benjin.setText(money);
			}
		});
		benjin.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// keep at most two decimal places
				if (s.toString().contains(".")) {
					// Worked: "12.345" has its dot at index 2 and 6-1-2 = 3 decimals, so it is cut
					// to "12.34"; setText fires this watcher again, which then finds two decimals
					// and stops.
					if (s.length() - 1 - s.toString().indexOf(".") > 2) {
						s = s.toString().subSequence(0,
								s.toString().indexOf(".") + 3);
						benjin.setText(s);
						benjin.setSelection(s.length());
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// An empty field or a lone "." is skipped because parseDouble cannot read it.
				if (benjin.getText().toString() != null && !benjin.getText().toString().equals("") && !benjin.getText().toString().equals(".")) {
					double benjinx=Double.parseDouble(benjin.getText().toString());
					double money1=Double.parseDouble(money);
					// Capping by setText re-enters this watcher with the held amount, which is no
					// longer greater, so the recursion ends after one step.
					if (benjinx>money1) {
						benjin.setText(money);
					}
					// the fees and the yield follow the principal, once a price is entered
					if (!TextUtils.isEmpty(sell.getText().toString())) sellWatcher.afterTextChanged(sell.getText());
				}
			}
		});
		// The watcher is kept in sellWatcher so the principal watcher can call its
		// afterTextChanged; it is assigned here, before any user edit can reach that call.
		sell.addTextChangedListener(sellWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// keep at most two decimal places
				if (s.toString().contains(".")) {
					// Same two-decimal truncation as the principal field.
					if (s.length() - 1 - s.toString().indexOf(".") > 2) {
						s = s.toString().subSequence(0,
								s.toString().indexOf(".") + 3);
						sell.setText(s);
						sell.setSelection(s.length());
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// This runs when the price changes, and from the principal's watcher when the
				// principal changes.
				if (TextUtils.isEmpty(benjin.getText().toString())) {
					Toast.makeText(SellActivity.this, "请输入本金",
							Toast.LENGTH_SHORT).show();
					return;
				}
				if (TextUtils.isEmpty(sell.getText().toString())) {
					Toast.makeText(SellActivity.this, "请输入售出价格",
							Toast.LENGTH_SHORT).show();
					return;
				}
				// A lone "." is no number yet, as in the principal's watcher.
				if (benjin.getText().toString().equals(".") || sell.getText().toString().equals(".")) {
					return;
				}
				// The transfer fee is the principal times the transfer rate from sellmodel, shown
				// with two decimals.
				Double sellfeeDouble = Double.parseDouble(benjin.getText()
						.toString())*Double.parseDouble(sellmodel.getRate_trans());
				DecimalFormat decimalFormat = new DecimalFormat("######0.00");
				DecimalFormat decimalFormat1 = new DecimalFormat("######0.000");
				String sellfeeText = decimalFormat.format(sellfeeDouble);
				sellfee.setText(sellfeeText + "元");
				
				Double premium = Double.parseDouble(sell.getText().toString())
						- Double.parseDouble(benjin.getText().toString());
				// Only a price above the principal adds a premium fee of one fifth of the premium:
				// principal 1000 and price 1010 give a premium of 10 and a fee of 2.00, and the
				// total is the transfer fee plus 2.00.
				if (premium > 0) {
					double premiumFee = premium / 5;
					String premiumFeeText = decimalFormat.format(premiumFee);
					yijiashouxufei.setText(premiumFeeText + "元");

					totalmoney.setText(decimalFormat.format(sellfeeDouble + premiumFee)
							 + "元");
				} else {
					yijiashouxufei.setText("0元");
					totalmoney.setText(decimalFormat.format(sellfeeDouble) + "元");
				}
				// fenzi is the interest still due at the original rate over days_left: principal
				// 1000, rate 10 and 73 days give 1000*0.1*73/365 = 20.
				double fenzi= Double.parseDouble(benjin.getText().toString())
						* (Double.parseDouble(rate) / 100)
						* Integer.parseInt(days_left) / 365;
				double fenmu=0;
				// A zero price is not used as a divisor; the yield is set to 0 instead.
				if(Double.parseDouble(sell.getText().toString())==0){
					fenmu=0;
				}else{
					// The buyer's yield annualises principal plus remaining interest minus price,
					// measured against the price: with price 1010 it is (1000+20-1010)*365/1010/73
					// = 0.049505.
					fenmu=(Double.parseDouble(benjin.getText().toString()) + fenzi- Double
							.parseDouble(sell.getText().toString()))
							* 365/ Double.parseDouble(sell.getText().toString())/ Integer.parseInt(days_left);
				}
				// Equal texts show the original rate; the comparison is textual, so "1000" against
				// "1000.00" still takes the computed branch.
				if (benjin.getText().toString().equals(sell.getText().toString())) {
					rate_yuji.setText(rate + "%");
				}else{
					// Scaling by 10000, flooring and dividing by 100 truncates to a percentage
					// with two decimals: 0.049505 becomes 495/100, shown as 4.95%.
					rate_yuji.setText(
							Math.floor(10000 * fenmu)/100 + "%");
				}
				
			}
		});
		imgpic=(ImageView) findViewById(R.id.imgpic);
		imgpic.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Shows the popup at the bottom of the scroll view; its contents were set in onCreate and
		// stay fixed.
		case R.id.global_iv_edit:
			popsellwindow.showAtLocation(scl, Gravity.BOTTOM, 0, 0);
			break;
		case R.id.comfirmsell:
			if (TextUtils.isEmpty(benjin.getText().toString())) {
				Toast.makeText(SellActivity.this, "请输入本金", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			if (TextUtils.isEmpty(sell.getText().toString())) {
				Toast.makeText(SellActivity.this, "请输入售出价格", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			if (TextUtils.isEmpty(benjin.getText().toString())) {
				Toast.makeText(SellActivity.this, "请输入本金", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			if (TextUtils.isEmpty(code.getText().toString())) {
				Toast.makeText(SellActivity.this, "请输入验证码", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			// The yield is read back from its label by dropping the trailing percent sign, so it
			// is whatever the price watcher last displayed.
			String rateText = rate_yuji.getText().toString().subSequence(0, rate_yuji.getText().toString().length()-1).toString();
			double rateValue=Double.parseDouble(rateText);
			// Bounds are inclusive: 5 and 25 pass, while the 4.95% from the example above is
			// refused.
			if (rateValue<5||rateValue>25) {
				Toast.makeText(SellActivity.this, "预计年化收益率应该在5%到25%之间", Toast.LENGTH_SHORT)
				.show();
				return;
			}
			
			// The package's versionCode is sent as versonName; if the lookup fails, the field
			// keeps its earlier value, which is null on first use.
			manager=getPackageManager();
			try {

				PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
				versonName = info.versionCode + "";

			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
			// uid and mobile come from shared preferences; on success the screen closes, and on
			// failure the usercode field of the response JSON is shown as a toast.
			provider4App.Myaccount_Rightssold(AbSharedUtil.getString(this,
					"uid"), rights_id, benjin.getText().toString(), sell
					.getText().toString(), AbSharedUtil.getString(this,
					"mobile"), code.getText().toString(),versonName,
					new AbHttpListener() {
						@Override
						public void onSuccess(String act, Object obj) {
							super.onSuccess(act, obj);
							Toast.makeText(SellActivity.this, "成功",
									Toast.LENGTH_SHORT).show();
							finish();
						}

						@Override
						public void onFailure(String act, String json) {
							String error = JsonUtil.getFieldValue(json,
									"usercode");
							AbToastUtil.showToast(SellActivity.this, error);
						}
					});

			break;
		case R.id.sendcode:
			// Only a successful reply disables the button and starts the countdown, so a failed
			// request can be retried at once.
			provider4App.reqSmsSend1(AbSharedUtil.getString(this, "mobile"),
					"debt_mobile",AbSharedUtil.getString(this, "uid"),
					new AbHttpListener() {
						@Override
						public void onSuccess(String act, Object obj) {
							super.onSuccess(act, obj);
							Toast.makeText(getApplicationContext(),
									"验证码发送成功，请查收", Toast.LENGTH_SHORT).show();
							sendcode.setClickable(false);
							// A timer is created only when the field is empty; onFinish clears it
							// so the next successful send builds a fresh one.
							if (timer == null) {
								timer = new DownTimer(61000, 1000);
							}
							timer.start();
						}

						@Override
						public void onFailure(String act, String json) {
							String error = JsonUtil.getFieldValue(json,
									"usercode");
							AbToastUtil.showToast(SellActivity.this, error);
						}
					});
			break;
		case R.id.imgpic:
			SpannableStringBuilder ssBuilser = new SpannableStringBuilder(
					sellmodel.getExplain());
			StyleSpan styleSpan = new StyleSpan(Typeface.ITALIC);
			ScaleXSpan ss = new ScaleXSpan(1f);
			// Both spans cover the first five characters, so the explanation must be at least five
			// long; a ScaleXSpan of 1f keeps the width, leaving italics as the visible effect.
			ssBuilser.setSpan(styleSpan, 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			ssBuilser.setSpan(ss, 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			new AlertDialog.Builder(this).setMessage(ssBuilser)
					.setTitle("转让手续费说明").create().show();
			break;
		default:
			break;
		}
	}

	// 倒计时
	private DownTimer timer;

	/**
	 * Counts down 61 seconds in one-second ticks on the send button, then makes the button
	 * clickable again.
	 */
	class DownTimer extends CountDownTimer {

		public DownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Clearing the field lets the send handler create a new timer next time.
			timer = null;
			sendcode.setText("发送");
			sendcode.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Whole seconds left, minus one, become the button label.
			sendcode.setText(millisUntilFinished / 1000 - 1 + "秒");

		}
	}
	/**
	 * Set on each confirm from the package info and sent with the sale request.
	 */
	String versonName;
	PackageManager manager;
	private OnClickListener itemsOnClick=new OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			}
		}

	};
}
