/*
 * Estimated-earnings calculator. onCreate renders the annual rate in Constant.lilv and the term in
 * Constant.qixian as two-style spans, sets up a bottom bar whose amount field allows at most two
 * decimals, and calls init to fetch a Rate. Tapping send reads the amount and Constant.lefday,
 * then shows two earnings: one at lilv and one at the fetched rate, each floored to cents. The
 * send handler depends on the Rate field that init's callback fills, so results appear only after
 * that request has succeeded.
 */
package com.jalvilio.app;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbToastUtil;
import com.ab.view.titlebar.AbBottomBar;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.Rate;
import com.jalvilio.app.utils.JsonUtil;

import java.text.DecimalFormat;

/**
 * 收益计算器界面
 */
public class CalculatorActivity extends BaseActivity implements View.OnClickListener {
	/** 投资额度 */
	private EditText input;
	/** 预估收益 */
	private TextView shouyi;
	/**
	 * Set from the base class's mInflater in onCreate before initBottomBar uses it.
	 */
	private LayoutInflater inflater = null;
	private EditText editText;
	private AbBottomBar abBottomBar;
	private RequestProvider4App provider4App;
	/**
	 * Server rate stored by init's success callback; while it is null, onClick computes nothing.
	 */
	Rate rate;
	private TextView ratehuoqi;
	/** 预期年化收益 */
	private TextView ratetext;
	/** 预期投资天数 */
	private TextView data;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_calculator);
		setTitleText("收益计算器");
		inflater = mInflater;
		provider4App = new RequestProvider4App(getApplicationContext());
		ratetext = (TextView) findViewById(R.id.ratetext);
		String rate;
		// Each branch pads lilv to a percent string, then styles the integer part with style0 and
		// the decimal part plus "%" with style1. For example, "8" becomes "8.00%", with style0 on
		// "8" and style1 on ".00%".
		if (Constant.lilv.length() <= 2) {
			rate = Constant.lilv + ".00" + "%";
			SpannableString raterate = new SpannableString(rate);
			raterate.setSpan(new TextAppearanceSpan(this, R.style.style0), 0,
					rate.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			raterate.setSpan(new TextAppearanceSpan(this, R.style.style1),
					rate.length() - 4, rate.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ratetext.setText(raterate, TextView.BufferType.SPANNABLE);
		} else if (Constant.lilv.length() == 4) {
			// A dot at index 2 means one decimal after two digits: "12.5" becomes "12.50%", with
			// style0 on "12".
			if (Constant.lilv.substring(2, 3).toString().equals(".")) {
				rate = Constant.lilv + "0" + "%";
				SpannableString raterate = new SpannableString(rate);
				raterate.setSpan(new TextAppearanceSpan(this, R.style.style0),
						0, rate.length() - 4,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				raterate.setSpan(new TextAppearanceSpan(this, R.style.style1),
						rate.length() - 4, rate.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				ratetext.setText(raterate, TextView.BufferType.SPANNABLE);
			} else if (Integer.parseInt(Constant.lilv.substring(3,
					Constant.lilv.length()).toString()) > 0) {
				// Here the fourth character parses above zero, so lilv is shown as is: "8.55"
				// becomes "8.55%", with style0 on "8" and style1 on ".55%".
				rate = Constant.lilv + "%";
				SpannableString raterate = new SpannableString(rate);
				raterate.setSpan(new TextAppearanceSpan(this, R.style.style0),
						0, Constant.lilv.length() - 3,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				raterate.setSpan(new TextAppearanceSpan(this, R.style.style1),
						Constant.lilv.length() - 3, Constant.lilv.length() + 1,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				ratetext.setText(raterate, TextView.BufferType.SPANNABLE);

			} else {
				// The last digit is zero in this branch, and one more "0" is appended before the
				// "%".
				rate = Constant.lilv + "0" + "%";
				SpannableString raterate = new SpannableString(rate);
				raterate.setSpan(new TextAppearanceSpan(this, R.style.style0),
						0, rate.length() - 4,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				raterate.setSpan(new TextAppearanceSpan(this, R.style.style1),
						rate.length() - 4, rate.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				ratetext.setText(raterate, TextView.BufferType.SPANNABLE);
			}

		} else {
			// Covers lengths 3 and 5 or more. "10.55" becomes "10.55%", with style0 on "10" and
			// style1 on the last four characters.
			rate = Constant.lilv + "%";
			SpannableString raterate = new SpannableString(rate);
			raterate.setSpan(new TextAppearanceSpan(this, R.style.style0), 0,
					Constant.lilv.length() - 3,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			raterate.setSpan(new TextAppearanceSpan(this, R.style.style1),
					Constant.lilv.length() - 3, Constant.lilv.length() + 1,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ratetext.setText(raterate, TextView.BufferType.SPANNABLE);
		}
		data = (TextView) findViewById(R.id.data);
		// The term digits get styl and the one-character "天" suffix gets styl2. For example, "30"
		// becomes "30天".
		String content = Constant.qixian + "天";
		SpannableString spannableString = new SpannableString(content);
		spannableString.setSpan(new TextAppearanceSpan(this, R.style.styl), 0,
				Constant.qixian.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new TextAppearanceSpan(this, R.style.styl2),
				Constant.qixian.length(), Constant.qixian.length() + 1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		data.setText(spannableString, TextView.BufferType.SPANNABLE);
		shouyi = (TextView) findViewById(R.id.shouyi);
		ratehuoqi = (TextView) findViewById(R.id.ratehuoqi);
		initBottomBar();
		input = (EditText) findViewById(R.id.input);

		input.addTextChangedListener(new TextWatcher() {
			/**
			 * 内容改变之前的接口回调
			 */
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			/**
			 * 内容改变的时候接口回调
			 */
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			/**
			 * afterTextChanged接口回调
			 */
			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Runs after all views are bound, so the rate request starts once the screen is ready.
		init();
	}

	/** 初始化底部栏（评论框） */
	private void initBottomBar() {
		abBottomBar = getBottomBar();
		View view = inflater.inflate(R.layout.commentxml, null);
		abBottomBar.setBottomView(view);
		editText = (EditText) view.findViewById(R.id.content);
		// This is the amount field that onClick reads; the watcher trims anything past two decimal
		// places.
		editText.addTextChangedListener(new TextWatcher() {

			/**
			 * editText限制小数点后面只能输两位
			 */
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				if (arg0.toString().contains(".")) {
					// Counts the characters after the first dot. "12.345" has 3, so it is cut to
					// indexOf(".") + 3, giving "12.34".
					if (arg0.length() - 1 - arg0.toString().indexOf(".") > 2) {
						arg0 = arg0.toString().subSequence(0,
								arg0.toString().indexOf(".") + 3);
						// setText fires this watcher again, but the shortened text has at most two
						// decimals, so the second pass changes nothing and the recursion stops.
						editText.setText(arg0);
						editText.setSelection(arg0.length()); // 千万注意不要弄成个死循环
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

		TextView send = (TextView) view.findViewById(R.id.send);
		send.setOnClickListener(this);
	}

	private void init() {
		// Asks for the rate with an empty id. A null result leaves any earlier rate in place.
		provider4App.reqFixed("", new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				if (obj != null) {
					rate = (Rate) obj;
				}
			}

			@Override
			public void onFailure(String act, String error) {
				String code = JsonUtil.getFieldValue(error, "usercode");
				AbToastUtil.showToast(getApplicationContext(), code);
			}
		});
	}

	@Override
	public void onClick(View v) {
		int viewID = v.getId();
		switch (viewID) {
		case R.id.send:
			try {
				// The day count used in the formula comes from Constant.lefday, not from the
				// displayed term.
				double qixian = Double.parseDouble(Constant.lefday);
				Double.valueOf(Double.parseDouble(Constant.qixian));
				// trim() never returns null, so an empty field reaches parseDouble(""), which
				// throws. The catch then leaves both results unchanged.
				double love = Double
						.parseDouble(editText.getText().toString().trim() == null ? "0"
								: editText.getText().toString().trim());
				if (rate != null) {
					double sanbanluo = Double.parseDouble(rate.getRate() == null ? "0"
							: rate.getRate());
					double you = Double.parseDouble(Constant.lilv);
					// A zero or missing server rate skips the calculation and leaves the earlier
					// results on screen.
					if (sanbanluo != 0) {
						DecimalFormat df = new DecimalFormat(".##");
						// Simple daily interest on a 365-day year. For amount 10000, 30 days and
						// lilv 8: 10000 × 30 × 0.08 / 365 = 65.753…
						double shaoSbl = love * qixian * (you / 100) / 365;
						double d = love * qixian * (sanbanluo / 100) / 365;
						// Floors to cents rather than rounding, so 65.753… shows as 65.75. The
						// double's toString is displayed, so 100 shows as "100.0".
						double startsbl = Math.floor(shaoSbl * 100) / 100;
						double startyou = Math.floor(d * 100) / 100;
						df.format(d);
						df.format(shaoSbl);
						shouyi.setText(startsbl + "");
						ratehuoqi.setText(startyou + "");
					}

				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			break;

		default:
			break;
		}
	}
}
