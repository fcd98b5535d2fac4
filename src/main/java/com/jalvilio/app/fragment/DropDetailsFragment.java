/*
 * Shows the details of one investment project, either a direct loan or a transfer, and lets the
 * user start a purchase from it. onCreateView binds the views and picks the type icon, then calls
 * init, whose request callbacks fill the labels, the progress view and two bid buttons: this
 * fragment's pay view and the host activity's button. For direct loans a background ClassCut
 * thread counts the shared countdownSeconds field down once a second and posts each formatted
 * value to the UI through mHandler, and onPause saves it so a later init can resume. A tap on
 * either button runs onClick, which checks stored account preferences in turn before opening the
 * purchase screen with extras from whichever detail object has loaded. An upward drag on the
 * detail area, made once the scroll view has reached its bottom, asks the host activity to swap in
 * another fragment.
 */
package com.jalvilio.app.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.fragment.AbFragment;
import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.FQactivity.ProjectPetailsActivity;
import com.jalvilio.app.activity.FQactivity.RechareActivity;
import com.jalvilio.app.activity.LogInActivity;
import com.jalvilio.app.activity.activity.bank.BankDepositoryActivity;
import com.jalvilio.app.activity.activity.bank.TradePasswordActivity;
import com.jalvilio.app.activity.activity.personnalactivity.QuestionnaireSurveyActivity;
import com.jalvilio.app.customview.MySinkingView;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.model.Creditdetail;
import com.jalvilio.app.model.Is_state;
import com.jalvilio.app.model.Transferdetail;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;

/**
 * 项目详情
 */
public class DropDetailsFragment extends AbFragment implements OnClickListener {
	/** 上下文. */
	private Activity activity = null;
	private RequestProvider4App provider4App;
	/**
	 * Loaded detail for a direct loan, set in reqLoanDetail's onSuccess and read by onClick and
	 * onPause; it stays null until that request succeeds.
	 */
	Creditdetail creditdetail = null;
	private LinearLayout xiangqing;
	/**
	 * Seconds left in the countdown. init writes it, the ClassCut thread decrements it and onPause
	 * saves it, so all three share this one field.
	 */
	long countdownSeconds;
	/**
	 * The countdown thread. init starts a new one only when none exists or the last one has
	 * finished, so there is at most one running per fragment.
	 */
	private Thread cut;
	/**
	 * A Handler bound to the looper of the thread that creates the fragment; ClassCut posts its
	 * TextView updates through it, because it cannot touch views from its own thread.
	 */
	private Handler mHandler = new Handler();
	private MySinkingView progressBar;
	/**
	 * User id sent with detail requests; it is blanked to "" when Constant.logfor is false.
	 */
	String uid;
	private TextView leftshouyi,
			guarantee_name,
			// 收益率
			rate_a,
			transfer_mode,
			company_title,
			money_can_buy,
			moneytotal, timeNum, paybackdata,
			remainTime;

	// 图标层
	private ImageView typeimg;
	// 投标按钮
	private TextView projectPetailsActivity_textview;
	/**
	 * Loaded detail for a transfer, set in reqTransferdetail's onSuccess; onClick needs it before
	 * it can open the purchase screen.
	 */
	Transferdetail transferdetail = null;

	private LinearLayout details;
	private TextView interest_day;
	private TextView paytype;
	/**
	 * Ratio of days left to duration for transfers. When either value is empty it keeps its
	 * previous value, which starts at 0.0.
	 */
	double progress;
	private ScrollView scrollviell;
	// 滚动视图是否已滚到底部
	private boolean atBottom = false;
	// 投标按钮
	private TextView pay;
	private TextView tv_move;
	// 担保机构
	private LinearLayout danbao1;
	private View line;
	/**
	 * Shown for direct loans and hidden for transfers by init.
	 */
	private LinearLayout creditLayout;

	/**
	 * Every findViewById call runs before init, because the request callbacks started there write
	 * straight into these fields.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = getActivity();
		// The host must be a ProjectPetailsActivity; any other host makes this cast throw
		// ClassCastException.
		ProjectPetailsActivity projectPetailsActivity = (ProjectPetailsActivity) activity;
		// The host's button is forwarded to pay further down, so both share onClick, and init
		// later restyles them together.
		projectPetailsActivity_textview = projectPetailsActivity.textView;
		provider4App = new RequestProvider4App(activity);
		View view = inflater.inflate(R.layout.activity_project_petails,
				container, false);
		xiangqing = (LinearLayout) view.findViewById(R.id.xiangqing);
		scrollviell = (ScrollView)view.findViewById(R.id.scrollviell);
		// Keeps atBottom current while the user scrolls, for the drag check below.
		scrollviell.setOnTouchListener(new TouchListenerImpl());
		typeimg = (ImageView) view.findViewById(R.id.typeproject);
		tv_move = (TextView) view.findViewById(R.id.tv_move);
		// Records where the finger went down; on each move, dy = startY − current Y is positive
		// for an upward drag. With startY 800 and current 790, dy is 10, so if atBottom is set the
		// host swaps fragments. No flag stops the swap from being asked for again on later move
		// events of the same gesture.
		xiangqing.setOnTouchListener(new OnTouchListener() {
			private float endX;
			private float endy;
			private float startX;
			private float startY;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					startX = event.getRawX();
					startY = event.getRawY();
					break;
				case MotionEvent.ACTION_MOVE:
					endX = event.getRawX();
					endy = event.getRawY();
					Log.i("tester", endy + "ddddd" + startY);
					int dy = (int) (startY - endy);
					if (atBottom && dy > 1) {
						ProjectPetailsActivity activity = (ProjectPetailsActivity) getActivity();
						activity.replceFragment();
					}
					break;
				}
				// Returning true consumes every touch on this layout, so its children get no
				// further events from it.
				return true;
			}

		});

		// typeproject must be numeric text, since parseInt throws NumberFormatException on
		// anything else. Values outside 1–11 leave the layout's default image, and cases 2 and 10
		// share the same drawable.
		if (!TextUtils.isEmpty(Constant.typeproject)) {
			int in = Integer.parseInt(Constant.typeproject);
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
			}
		}
		creditLayout = (LinearLayout) view.findViewById(R.id.aaabb);
		remainTime = (TextView) view.findViewById(R.id.remainTime);
		progressBar = (MySinkingView) view.findViewById(R.id.roundProgressBar);
		details = (LinearLayout) view.findViewById(R.id.details);
		danbao1 = (LinearLayout) view.findViewById(R.id.danbao1);
		company_title = (TextView) view.findViewById(R.id.company_title);
		leftshouyi = (TextView) view.findViewById(R.id.leftshouyi);
		paybackdata = (TextView) view.findViewById(R.id.paybackdata);
		money_can_buy = (TextView) view.findViewById(R.id.money_can_buy);
		guarantee_name = (TextView) view.findViewById(R.id.guarantee_name);
		rate_a = (TextView) view.findViewById(R.id.rate_a);
		paytype = (TextView) view.findViewById(R.id.paytype);
		interest_day = (TextView) view.findViewById(R.id.interest_day);
		transfer_mode = (TextView) view.findViewById(R.id.transfer_mode);
		pay = (TextView) view.findViewById(R.id.pay);
		// This fragment itself handles pay's clicks through onClick.
		pay.setOnClickListener(this);

		projectPetailsActivity_textview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				pay.performClick();
			}
		});
		moneytotal = (TextView) view.findViewById(R.id.moneytotal);
		line = view.findViewById(R.id.line);
		// Direct loans hide the guarantee row and its divider, and transfers show them; for any
		// other flag value the layout's default visibility stays.
		if (Constant.flag == "直投") {
			danbao1.setVisibility(View.GONE);
			line.setVisibility(View.GONE);
		}
		if (Constant.flag == "转让") {
			danbao1.setVisibility(View.VISIBLE);
			line.setVisibility(View.VISIBLE);
		}

		// Starts loading only after all views are bound.
		init();
		return view;

	}

	/**
	 * On each move event, atBottom is worked out again as scrollY + visible height == measured
	 * height of the scroll view's only child. With a child 2000 tall, a view 800 tall and scrollY
	 * 1200 it becomes true. The test is exact equality, so one pixel short leaves it false.
	 */
	private class TouchListenerImpl implements OnTouchListener {
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			switch (motionEvent.getAction()) {
				case MotionEvent.ACTION_MOVE:
					atBottom = false;
					int scrollY = view.getScrollY();
					int height = view.getHeight();
					int scrollViewMeasuredHeight = scrollviell.getChildAt(0).getMeasuredHeight();
					if (scrollY + height == scrollViewMeasuredHeight) {
						atBottom = true;
					}
					break;
				default:
					break;
			}
			// Returning false lets the ScrollView go on handling the event, so scrolling still
			// works.
			return false;
		}
	}

	/**
	 * Does nothing when Constant.id is null. Constant.flag chooses between the loan and transfer
	 * requests, and an id of "-1" skips the request while the branch's layout visibility is still
	 * set.
	 */
	private void init() {
		if (Constant.id != null) {
			if (Constant.flag == "直投") {
				creditLayout.setVisibility(View.VISIBLE);
				if (!(Constant.id.equals("-1"))) {
					uid = AbSharedUtil.getString(activity, "uid");
					// A user who is not logged in is sent with an empty uid.
					if (!Constant.logfor) {
						uid = "";
					}
					provider4App.reqLoanDetail(Constant.id, uid,
							new AbHttpListener() {
								@Override
								@SuppressLint("ResourceAsColor")
								public void onSuccess(String method, Object obj) {
									super.onSuccess(method, obj);

									@SuppressWarnings("unchecked")
									ArrayList<Object> lmt = (ArrayList<Object>) obj;

									// The result is a list, and only its first element is used as
									// the loan detail, so it is expected to hold at least one
									// element.
									if ((lmt) != null) {
										creditdetail = (Creditdetail) lmt.get(0);

										if (creditdetail != null) {

											if (creditdetail.getTitle() != null
													&& !creditdetail.getTitle()
													.equals("")) {
												company_title
														.setText(creditdetail
																.getTitle());
											}
											Log.v("aaa", "111111111111" + creditdetail.getCountdown());
											if (creditdetail.getCountdown() != null
													&& !(creditdetail.getCountdown()
													.equals(""))) {
												
												long curTime = System.currentTimeMillis();
												// An end time saved by onPause under this project's
												// id takes precedence over the server value.
												String schedulePreferences = AbSharedUtil.getString(activity, creditdetail.getId()+"");
												if((schedulePreferences == null) || schedulePreferences.equals("")){
													// The server countdown is treated as an end time in
													// epoch seconds. With an end of 10000 and a clock of
													// 9,000,000 ms (9000 s) this gives 1000 seconds
													// left.
													countdownSeconds = (Long.parseLong(creditdetail.getCountdown())) - curTime/1000;
												}else{
													countdownSeconds = Long.parseLong(AbSharedUtil.getString(activity, creditdetail.getId()+"")) - curTime/1000;
												}
												// The countdown runs on its own thread, one per
												// fragment; see ClassCut.
												if (cut == null || !cut.isAlive()) {
													cut = new Thread(new ClassCut());
													cut.start();
												}
											}
											if (creditdetail.getRate() != null
													&& !creditdetail.getRate().equals(
													"")) {
												// For rate "8.5" the text is "8.5%": style8 covers
												// "8.5" (indices 0–3) and style9 covers the "%"
												// (3–4).
												String text = creditdetail
														.getRate().toString()
														+ "%";
												SpannableString styledText = new SpannableString(
														text);
												styledText
														.setSpan(
																new TextAppearanceSpan(
																		getActivity(),
																		R.style.style8),
																0,
																creditdetail
																		.getRate()
																		.length(),
																Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
												styledText
														.setSpan(
																new TextAppearanceSpan(
																		getActivity(),
																		R.style.style9),
																creditdetail
																		.getRate()
																		.length(),
																creditdetail
																		.getRate()
																		.length() + 1,
																Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
												leftshouyi
														.setText(
																styledText,
																TextView.BufferType.SPANNABLE);

											}
											if (creditdetail.getDuration() != null
													&& !creditdetail.getDuration()
													.equals("")) {
												// For duration "30" the text is "30天": style8 covers
												// the number and style9 covers the one-character
												// unit after it.
												String text = creditdetail
														.getDuration()
														.toString()
														+ "天";
												SpannableString styledText = new SpannableString(
														text);
												styledText
														.setSpan(
																new TextAppearanceSpan(
																		getActivity(),
																		R.style.style8),
																0,
																creditdetail
																		.getDuration()
																		.length(),
																Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
												styledText
														.setSpan(
																new TextAppearanceSpan(
																		getActivity(),
																		R.style.style9),
																creditdetail
																		.getDuration()
																		.length(),
																creditdetail
																		.getDuration()
																		.length() + 1,
																Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
												paybackdata
														.setText(
																styledText,
																TextView.BufferType.SPANNABLE);
											}
											if (creditdetail.getMoney_can_buy_view() != null
													&& !creditdetail
													.getMoney_can_buy_view()
													.equals("")) {

												// The unit character is appended to the raw view
												// text; no conversion is done here.
												money_can_buy.setText(creditdetail
														.getMoney_can_buy_view()
														+ "万");
											}
											if (creditdetail.getGuarantee_name() != null
													&& !creditdetail
													.getGuarantee_name()
													.equals("")) {
												guarantee_name
														.setText(creditdetail
																.getGuarantee_name());
											}
											if (creditdetail.getMoney() != null
													&& !creditdetail.getMoney()
													.equals("")) {

												moneytotal
														.setText(creditdetail
																.getMoney()
																+ "万");
											}
											if (Constant.flag == "转让"
													&& !creditdetail
															.getRate_a()
															.equals("")
													&& creditdetail.getRate_a() != null) {
												rate_a.setText(creditdetail
														.getRate_a());
											}
											if (creditdetail.getPayback_mode() != null
													&& !creditdetail.getPayback_mode()
													.equals("")) {
												paytype.setText(creditdetail
														.getPayback_mode());
											}
											if (creditdetail.getInterest_day() != null
													&& !creditdetail
													.getInterest_day().equals(
															"")) {
												interest_day
														.setText(creditdetail
																.getInterest_day());
											}
											if (creditdetail.getTransfer_mode() != null
													&& !creditdetail.getTransfer_mode()
													.equals("")) {
												transfer_mode
														.setText(creditdetail
																.getTransfer_mode());
											}
											if (creditdetail.getSold_percent() != null
													&& !(creditdetail
													.getSold_percent()
													.equals(""))) {
												// Exactly "1.00" is read as fully sold. It sets the
												// bar and returns at once, so the status-button
												// styling further down is skipped for that project.
												if (creditdetail
														.getSold_percent()
														.equals("1.00")) {
													progressBar.setPercent(Float
															.parseFloat(creditdetail
																	.getSold_percent()));
													progressBar
															.settext((int) (Float
																	.parseFloat(creditdetail
																			.getSold_percent()) * 100)
																	+ "%");
													return;
												} else {
													String str = creditdetail
															.getSold_percent();
													double d = Double
															.parseDouble(str);
													int d1 = (int) (d * 100);
													int aa = d1 / 100;
													progressBar.setPercent(Float
															.parseFloat(creditdetail
																	.getSold_percent()));
													// The label is the fraction × 100, truncated to an
													// int: "0.456" shows "45%".
													progressBar
															.settext((int) (Float
																	.parseFloat(creditdetail
																			.getSold_percent()) * 100)
																	+ "%");
												}

											} else {
												// This branch runs when sold_percent is empty or
												// missing: nothing to parse, so the bar shows 0%.
												progressBar.setPercent(0);
												progressBar
														.settext("0%");
											}

											// Status "0" greys out both buttons and turns off
											// their clicks, while status "1" paints both orange.
											// Any other status leaves them as the layout set them.
											Is_state is_state = creditdetail
													.getIs_state();
											if (!TextUtils.isEmpty(is_state
													.getIs_status())) {
												// 0的时候的状态
												if (is_state.getIs_status()
														.equals("0")) {
													pay.setText(is_state
															.getInfo());
													pay.setBackgroundColor(Color.parseColor("#AAAAAA"));
													pay.setClickable(false);
													projectPetailsActivity_textview.setText(is_state.getInfo());
													projectPetailsActivity_textview.setBackgroundColor(Color.parseColor("#AAAAAA"));
													projectPetailsActivity_textview.setClickable(false);
												}
												// 1的时候的状态 (可投标)
												if (is_state.getIs_status()
														.equals("1")) {
													pay.setText(is_state
															.getInfo());
													pay.setBackgroundColor(Color
															.parseColor("#f16140"));
													projectPetailsActivity_textview.setText(is_state.getInfo());
													projectPetailsActivity_textview.setBackgroundColor(Color.parseColor("#f16140"));
												}
											}

										}
									}

								}

								@Override
								public void onFailure(String method, String error) {
									// Takes the "usercode" field from the error text and shows it
									// as a toast. Both request branches handle failure the same
									// way.
									String code = JsonUtil.getFieldValue(error,
											"usercode");

									AbToastUtil.showToast(activity, code);

								}
							});

				}
			}
			// The transfer request is keyed by Constant.rights_id, while the "-1" test still
			// checks Constant.id.
			if (Constant.flag == "转让") {
				creditLayout.setVisibility(View.GONE);
				if (!(Constant.id.equals("-1"))) {

					uid = AbSharedUtil.getString(activity, "uid");
					if (!Constant.logfor) {
						uid = "";
					}
					provider4App.reqTransferdetail(Constant.rights_id, uid,
							new AbHttpListener() {
								@Override
								@SuppressLint("ResourceAsColor")
								public void onSuccess(String method, Object obj) {
									super.onSuccess(method, obj);
									// Unlike the loan branch, the result here is a single object
									// cast straight to Transferdetail.
									transferdetail = (Transferdetail) obj;
									if (transferdetail != null) {
										if (transferdetail.getTitle() != null
												&& !transferdetail.getTitle()
												.equals("")) {
											company_title
													.setText(transferdetail
															.getTitle());
										}

										// The rate from Constant.lilv is padded to two decimals,
										// then split into a large-style whole part (style0) and a
										// small-style tail (style1).
										if (!(Constant.lilv.equals(""))
												&& Constant.lilv != null) {

											// Up to two characters: "8" becomes "8.00%", with
											// style0 on "8" (length 5 − 4 = 1) and style1 on
											// ".00%".
											if (Constant.lilv.length() <= 2) {
												String text = Constant.lilv
														+ ".00%";
												SpannableString styledText = new SpannableString(
														text);
												styledText
														.setSpan(
																new TextAppearanceSpan(
																		getActivity(),
																		R.style.style0),
																0,
																text.length() - 4,
																Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
												styledText
														.setSpan(
																new TextAppearanceSpan(
																		getActivity(),
																		R.style.style1),
																text.length() - 4,
																text.length(),
																Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
												leftshouyi
														.setText(
																styledText,
																TextView.BufferType.SPANNABLE);

											} else if (Constant.lilv.length() == 4 ) {
												// A four-character value with its dot at index 2,
												// such as "12.5", becomes "12.50%", with style0 on
												// "12" and style1 on ".50%".
												if (Constant.lilv.substring(2, 3).toString().equals(".")){ 
													String text = Constant.lilv + "0%";
													SpannableString styledText = new SpannableString(
															text);
													styledText
															.setSpan(
																	new TextAppearanceSpan(
																			getActivity(),
																			R.style.style0),
																	0,
																	text.length() - 4,
																	Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
													styledText
															.setSpan(
																	new TextAppearanceSpan(
																			getActivity(),
																			R.style.style1),
																	text.length() - 4,
																	text.length(),
																	Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
													leftshouyi
															.setText(
																	styledText,
																	TextView.BufferType.SPANNABLE);
												}else{
													
													// Otherwise a four-character value such as "8.25"
													// has its last digit parsed; 5 > 0, so it shows
													// "8.25%" with style0 on "8" and style1 on ".25%". A
													// non-digit in that position makes parseInt throw.
													int lilvlast = Integer.parseInt(Constant.lilv.substring(3, Constant.lilv.length()).toString());
													if(lilvlast > 0 ){
														String text = Constant.lilv + "%";
														SpannableString styledText = new SpannableString(
																text);
														styledText
																.setSpan(
																		new TextAppearanceSpan(
																				getActivity(),
																				R.style.style0),
																		0,
																		Constant.lilv.length() - 3,
																		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
														styledText
																.setSpan(
																		new TextAppearanceSpan(
																				getActivity(),
																				R.style.style1),
																		Constant.lilv.length() - 3,
																		Constant.lilv.length() + 1,
																		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
														leftshouyi
																.setText(
																		styledText,
																		TextView.BufferType.SPANNABLE);
													}else{
														String text = Constant.lilv + "0%";
														SpannableString styledText = new SpannableString(
																text);
														styledText
																.setSpan(
																		new TextAppearanceSpan(
																				getActivity(),
																				R.style.style0),
																		0,
																		text.length() - 4,
																		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
														styledText
																.setSpan(
																		new TextAppearanceSpan(
																				getActivity(),
																				R.style.style1),
																		text.length() - 4,
																		text.length(),
																		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
														leftshouyi
																.setText(
																		styledText,
																		TextView.BufferType.SPANNABLE);
													}
												}
											} else {
												// Other lengths, such as "12.25", are shown as-is
												// plus "%": style0 on all but the last three
												// characters ("12"), style1 on ".25%".
												String text = Constant.lilv
														+ "%";
												SpannableString styledText = new SpannableString(
														text);
												styledText
														.setSpan(
																new TextAppearanceSpan(
																		getActivity(),
																		R.style.style0),
																0,
																Constant.lilv.length() - 3,
																Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
												styledText
														.setSpan(
																new TextAppearanceSpan(
																		getActivity(),
																		R.style.style1),
																Constant.lilv.length() - 3,
																Constant.lilv.length() + 1,
																Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
												leftshouyi
														.setText(
																styledText,
																TextView.BufferType.SPANNABLE);
											}
										}
										if (transferdetail.getDuration() != null
												&& !transferdetail.getDuration()
												.equals("")) {
											// Same number-plus-unit styling as the loan duration.
											String text = transferdetail
													.getDuration().toString()
													+ "天";
											SpannableString styledText = new SpannableString(
													text);
											styledText
													.setSpan(
															new TextAppearanceSpan(
																	getActivity(),
																	R.style.style8),
															0,
															transferdetail
																	.getDuration()
																	.length(),
															Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
											styledText
													.setSpan(
															new TextAppearanceSpan(
																	getActivity(),
																	R.style.style9),
															transferdetail
																	.getDuration()
																	.length(),
															transferdetail
																	.getDuration()
																	.length() + 1,
															Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
											paybackdata.setText(styledText,
													TextView.BufferType.SPANNABLE);
										}
										if (transferdetail.getMoney_can_buy_view() != null
												&& !transferdetail
												.getMoney_can_buy_view()
												.equals("")) {

											money_can_buy
													.setText(transferdetail
															.getMoney_can_buy_view()
															+ "万");
										}
										if (transferdetail.getGuarantee_name() != null
												&& !transferdetail.getGuarantee_name()
												.equals("")) {
											guarantee_name
													.setText(transferdetail
															.getGuarantee_name());
										}
										if (transferdetail.getMoney() != null
												&& !transferdetail.getMoney()
												.equals("")) {
											moneytotal.setText(transferdetail
													.getMoney() + "万");
										}
										if (Constant.flag == "转让"
												&& transferdetail.getRate() != null
												&& !transferdetail.getRate()
														.equals("")) {
											// The rate here comes from the transfer detail with
											// "%" appended; the direct-loan branch shows a
											// different field without it.
											rate_a.setText(transferdetail
													.getRate() + "%");
										}
										if (transferdetail.getPayback_mode() != null
												&& !transferdetail.getPayback_mode()
												.equals("")) {
											paytype.setText(transferdetail
													.getPayback_mode());
										}
										if (transferdetail.getInterest_day() != null
												&& !transferdetail.getInterest_day()
												.equals("")) {
											interest_day.setText(transferdetail
													.getInterest_day());
										}
										if (transferdetail.getTransfer_mode() != null
												&& !transferdetail.getTransfer_mode()
												.equals("")) {
											transfer_mode.setText(transferdetail
													.getTransfer_mode());
										}
										// With days_left "45" and duration "90", progress is 0.5
										// and the label reads "45天". When either value is empty,
										// the old progress is drawn with the days_left text.
										if ((!(transferdetail.getDays_left()
												.equals("")) && !(transferdetail
												.getDuration().equals("")))) {
											double a = Double
													.parseDouble(transferdetail
															.getDays_left());
											double f = Double
													.parseDouble(transferdetail
															.getDuration());
											Log.v("aaa", a + "");
											Log.v("aaa", f + "");

											progress = a / f;

											progressBar.setPercent((float) progress);
											progressBar
													.settext(transferdetail
															.getDays_left()
															+ "天");

										} else {
											progressBar.setPercent((float) progress);
											progressBar
													.settext(transferdetail
															.getDays_left()
															+ "天");
										}
										// Same two-status button styling as the loan branch, but
										// status "1" uses the upper-case form of the orange hex
										// code.
										Is_state is_state = transferdetail
												.getIs_state();
										// In the transfer branch too, status "0" greys out both
										// buttons and disables their clicks.
										if (!TextUtils.isEmpty(is_state
												.getIs_status())) {
											// 0的时候的状态
											if (is_state.getIs_status().equals(
													"0")) {
												pay.setText(is_state.getInfo());
												pay.setBackgroundColor(Color
														.parseColor("#AAAAAA"));
												pay.setClickable(false);
												projectPetailsActivity_textview.setText(is_state.getInfo());
												projectPetailsActivity_textview.setBackgroundColor(Color
														.parseColor("#AAAAAA"));
												projectPetailsActivity_textview.setClickable(false);
											}
											// 1的时候的状态 (可投标)
											if (is_state.getIs_status().equals(
													"1")) {
												pay.setText(is_state.getInfo());
												pay.setBackgroundColor(Color
														.parseColor("#F16140"));
												projectPetailsActivity_textview.setText(is_state.getInfo());
												projectPetailsActivity_textview.setBackgroundColor(Color
														.parseColor("#F16140"));
											}
										}

									}

								}

								@Override
								public void onFailure(String method, String error) {
									String code = JsonUtil.getFieldValue(error,
											"usercode");

									AbToastUtil.showToast(activity, code);

								}
							});
				}
			}

		}
	}

	/**
	 * Checks stored preferences in a fixed order: no uid opens login, no usr_cust_id opens bank
	 * account setup, and no bind_id opens the trade-password screen with typeitem "1". An
	 * is_set_nc_passwd of "n" opens that screen with typeitem "2", and a check_new_survey of
	 * "false" opens the survey. The first check that fails opens its screen and stops there, so
	 * one tap opens at most one screen.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pay:
			if (TextUtils.isEmpty(AbSharedUtil.getString(activity, "uid"))) {
				Intent intent = new Intent(activity, LogInActivity.class);
				// The "1" extra is passed to the login screen; what it means is decided there.
				intent.putExtra("flag", "1");
				startActivity(intent);
			} else {
				if (AbSharedUtil.getString(activity, "usr_cust_id").equals("")) {
					Toast.makeText(activity, "您还没有开户，请先去开户", Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(activity,
							BankDepositoryActivity.class);
					startActivity(intent);
				} else {
					if (AbSharedUtil.getString(activity, "bind_id").equals("")) {
						Toast.makeText(activity, "您还没有绑定银行卡，请先去绑定银行卡",
								Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(activity,
								TradePasswordActivity.class);
						// The static Constant.typeitem is set before startActivity so the opened
						// screen can tell the two cases apart.
						Constant.typeitem = "1";
						startActivity(intent);
					} else {
						if (AbSharedUtil.getString(activity,
								"is_set_nc_passwd").equals("n")) {
							Log.v("aaa",
									AbSharedUtil.getString(activity,
											"is_set_nc_passwd"));
							Toast.makeText(activity, "您还没有设定交易密码",
									Toast.LENGTH_SHORT).show();
							Intent intent = new Intent(activity,
									TradePasswordActivity.class);
							Constant.typeitem = "2";
							startActivity(intent);
						} else if ((AbSharedUtil.getString(activity,
								"check_new_survey").equals("false"))) {
							Toast.makeText(activity, "请您先去做问卷调查",
									Toast.LENGTH_SHORT).show();
							Intent intent = new Intent(activity,
									QuestionnaireSurveyActivity.class);
							startActivity(intent);
						} else {

							Log.v("aaa",
									"mima" + AbSharedUtil.getString(activity,
											"is_set_nc_passwd"));
							// This needs transferdetail to have been set by reqTransferdetail's
							// onSuccess; until then it is null and the tap does nothing. Both
							// loan_id and rights_id_code carry the rights id code.
							if (Constant.flag == "转让" && transferdetail != null) {
								Intent intent = new Intent(activity,
										RechareActivity.class);
								intent.putExtra("loan_id",
										transferdetail.getRights_id_code());
								// The rate for a transfer purchase is the sell rate, not the rate
								// shown in rate_a.
								intent.putExtra("rate",
										transferdetail.getSell_rate());
								intent.putExtra("days_left",
										transferdetail.getDays_left());
								intent.putExtra("Money_can_buy",
										transferdetail.getMoney_can_buy());
								intent.putExtra("loan_id_code",
										transferdetail.getId_code());
								intent.putExtra("rights_on_sell_id",
										transferdetail.getRights_on_sell_id());
								intent.putExtra("rights_id_code",
										transferdetail.getRights_id_code());
								startActivity(intent);
							}
							// This needs creditdetail from reqLoanDetail (until then the tap does
							// nothing). Direct loans send empty rights extras.
							if (Constant.flag == "直投" && creditdetail != null) {
								Intent intent = new Intent(activity,
										RechareActivity.class);
								intent.putExtra("loan_id", creditdetail.getId());
								intent.putExtra("rate", creditdetail.getRate());
								intent.putExtra("days_left",
										creditdetail.getDays_left());
								intent.putExtra("Money_can_buy",
										creditdetail.getMoney_can_buy());
								intent.putExtra("loan_id_code",
										creditdetail.getId_code());
								intent.putExtra("rights_on_sell_id", "");
								intent.putExtra("rights_id_code", "");
								startActivity(intent);
							}

						}

					}
				}

			}
			break;
		}

	}

	/**
	 * Saves the countdown's end time (epoch seconds) so init can resume from it. Direct loans store
	 * it under the loan id, once their detail has loaded. The other case stores it under
	 * transfer_mode's view id.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if(Constant.flag == "直投"){
			// Saves an end time: 1000 seconds left at a clock of 9000 s stores "10000", and init
			// subtracts the clock at that later moment to resume.
			if (creditdetail != null) AbSharedUtil.putString(activity, creditdetail.getId()+"", countdownSeconds + System.currentTimeMillis()/1000 + "");
		}else{
			// This branch stores the remaining count rather than an end time, under a key made
			// from a view id.
			AbSharedUtil.putString(activity, transfer_mode.getId()+"", countdownSeconds+"");
		}
		
	}

	/**
	 * Decrements the shared countdown once a second, posts each new value formatted by dealTime,
	 * then posts the ended text when it reaches zero. Pausing the fragment does not stop it. Each
	 * posted Runnable reads countdownSeconds when it runs, not when it was posted. A value of zero
	 * or less skips the loop and posts the ended text at once.
	 */
	class ClassCut implements Runnable {
		@Override
		public void run() {
			while (countdownSeconds > 0) {
				countdownSeconds--;
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						remainTime.setText(dealTime(countdownSeconds) + "");
					}
				});

				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					remainTime.setText("项目已结束");
				}
			});
			// Brings a countdown that started below zero back to zero, so a later onPause saves no
			// negative value.
			countdownSeconds = 0l;
		}
	}

	/**
	 * Splits seconds into days, hours, minutes and seconds: 90061 gives 1 day, 1 hour, 1 minute
	 * and 1 second, shown as "1天01时01分01秒". Hours, minutes and seconds are padded to two digits,
	 * while days are not.
	 */
	public String dealTime(long time) {
		StringBuffer returnString = new StringBuffer();
		long day = time / (3600 * 24);
		long hours = time % (3600 * 24) / 3600;
		long minutes = time % (3600 * 24) % 3600 / 60;
		long second = time % (3600 * 24) % 3600 % 60;
		String dayStr = String.valueOf(day);
		String hoursStr = timeStrFormat(String.valueOf(hours));
		String minutesStr = timeStrFormat(String.valueOf(minutes));
		String secondStr = timeStrFormat(String.valueOf(second));
		returnString.append(dayStr).append("天").append(hoursStr).append("时")
				.append(minutesStr).append("分").append(secondStr).append("秒");
		return returnString.toString();
	}

	/**
	 * 格式化时间
	 * 
	 * @Title: timeStrFormat
	 * @param timeStr
	 *            未格式化的时间
	 * @return String
	 */
	private String timeStrFormat(String timeStr) {
		// Only a one-character string gets a leading zero ("5" becomes "05"); longer or empty
		// strings come back unchanged.
		switch (timeStr.length()) {
		case 1:
			timeStr = "0" + timeStr;
			break;
		}
		return timeStr;
	}
}
