/*
 * Shows a month calendar of amounts for one account and loads, for the selected month, three
 * totals and a per-day map from the server, in one of three modes picked by the "f1" intent extra.
 * onCreate reads the mode and creates the request provider. Then ininView binds the views and
 * sends the first request through http(), and initOnClicLintener wires the arrows, the today
 * button, the summary row and swipe handling. A month change from an arrow icon, a horizontal drag
 * on the calendar or a fling on the activity goes through onClick. onClick moves MonthDateView,
 * rewrites the year, month and date labels and repeats the request. Each request shows a loading
 * dialog, and its callback dismisses it and fills three TextViews and the calendar's day map.
 */
package com.jalvilio.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.jalvilio.app.activity.FQactivity.CurrentMonthIncomeListActivity;
import com.jalvilio.app.customview.datepicker.DateUtils;
import com.jalvilio.app.customview.datepicker.MonthDateView;
import com.jalvilio.app.customview.datepicker.WeekDayView;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.Collected;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Mode, request type and month keys are kept in fields that the touch handling, http() and onClick
 * all read and write. Every view field is assigned once in ininView, so anything that touches a
 * view must run after it.
 */
public class MyData extends BaseActivity implements View.OnClickListener {
	/**
	 * Summary row; a tap on it opens CurrentMonthIncomeListActivity with type "shouyilayout",
	 * whatever the mode.
	 */
	private LinearLayout date_operator_ll_shouyi;

	private LinearLayout ll_rili;
	private WeekDayView weekDayView;
	private MonthDateView monthDateView;
	private TextView tv_date;
	private TextView tv_week;
	private TextView tv_today;
	private ImageView iv_left;
	private ImageView iv_right;
	/**
	 * Month label: the one-based month number followed by the 月 suffix, rewritten on each month
	 * change.
	 */
	private TextView shoutimonth;
	/**
	 * income, unincome and totalmoney show Collected.getReceived(), getUncollected() and
	 * getReceivable() from the latest successful response.
	 */
	private TextView income;
	private TextView unincome;
	private TextView totalmoney;
	/**
	 * Set by the calendar's touch listener across one gesture: false on down, true after any move,
	 * then settled on up. The value is what the listener returns, so it decides whether the event
	 * counts as consumed.
	 */
	private boolean isTouch;
	/**
	 * Month key in the form year-MM, sent with the request; some branches fill this field and
	 * others fill keydata1, and each request uses the field its own branch just wrote.
	 */
	String keydata;
	String keydata1;
	/**
	 * Created in onCreate before ininView, because ininView calls http(), which sends the first
	 * request through this provider.
	 */
	RequestProvider4App provider4App;
	// 手势监听
	private GestureDetector gestureDetector;
	/**
	 * Mode read from the "f1" extra: "1", "2" or "3" choose the request type in http() and
	 * onClick, and "1" also hides the title bar's right icon.
	 */
	private String numflag;
	/**
	 * Request type sent to the server, reset on every request: "interest" for mode "2", "jiaxi"
	 * for "3", "principal" for "1".
	 */
	private String ty;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_date);
		// The extra is read once here; every later branch compares this stored string.
		numflag = getIntent().getStringExtra("f1");
		// In mode "1" the right icon is hidden, so its detail screen can be reached from the
		// summary row only.
		if ("1".equals(numflag)) {
			getRightIcon().setVisibility(View.GONE);
		} else {
			getRightIcon().setVisibility(View.VISIBLE);
			getRightIcon().setImageResource(
					R.drawable.user_depository_calendar_details);
			// numflag is compared when the icon is tapped, not when the listener is set. Mode "2"
			// opens the list with "shouyilayout", mode "3" with "jiaxilayout", and any other mode
			// does nothing.
			getRightIcon().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {

					if (numflag.equals("2")) {
						Intent intent = new Intent(MyData.this,
								CurrentMonthIncomeListActivity.class);
						intent.putExtra("type", "shouyilayout");
						startActivity(intent);
					} else if (numflag.equals("3")) {
						Intent intent = new Intent(MyData.this,
								CurrentMonthIncomeListActivity.class);
						intent.putExtra("type", "jiaxilayout");
						startActivity(intent);
					}

				}
			});
		}

		// The order of these three calls matters: http() inside ininView needs provider4App, and
		// initOnClicLintener attaches listeners to views that ininView looks up.
		provider4App = new RequestProvider4App(this);
		ininView();
		initOnClicLintener();
	}

	/**
	 * Registers this activity as the click handler for the today label, both arrows and the
	 * summary row. It also sets up two swipe paths: the calendar's touch listener, and a
	 * GestureDetector for touches that reach the activity itself.
	 */
	private void initOnClicLintener() {
		tv_today.setOnClickListener(this);
		iv_left.setOnClickListener(this);
		iv_right.setOnClickListener(this);
		date_operator_ll_shouyi.setOnClickListener(this);
		// 手势监听
		gestureDetector = new GestureDetector(this, new myOnGestureListener());
		monthDateView.setOnTouchListener(new View.OnTouchListener() {
			// These fields live in the anonymous listener, so they keep the start point, latest
			// point and start time between the events of one gesture.
			private float loastY;
			private float startY;
			private float startX;
			private float loastX;
			private long currentThreadTimeMillis;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// ACTION_DOWN records the start point (also as the latest point) and time, ACTION_MOVE
				// the latest point, and ACTION_UP classifies the gesture as tap, vertical drag or
				// horizontal swipe.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Each gesture starts as a possible tap; a following ACTION_MOVE turns isTouch
					// on.
					isTouch = false;
					currentThreadTimeMillis = System.currentTimeMillis();
					startX = event.getX();
					startY = event.getY();
					// The latest point starts at the down point, so a tap with no ACTION_MOVE
					// gives moveX and moveY of 0.
					loastX = startX;
					loastY = startY;
					break;
				case MotionEvent.ACTION_MOVE:
					isTouch = true;
					loastX = event.getX();
					loastY = event.getY();
					break;
				case MotionEvent.ACTION_UP:
					// Example: down at x=300, y=400, last move at x=200, y=410, up after 400 ms.
					// Then moveX is -100 and moveY is 10, the 160 ms test fails, the gesture is
					// horizontal, and startX - loastX = 100 > 50, so it is a left swipe.
					long currentTimeMillis = System.currentTimeMillis();
					int moveY = (int) (loastY - startY);
					int moveX = (int) (loastX - startX);
					Log.i("wangsen", moveX + "moveX移动的距离");
					Log.i("wangsen", moveY + "moveY移动的距离");
					// The time test comes first, so any gesture of 160 ms or less counts as a tap
					// however far it moved, and it returns false to let the view handle it.
					if (currentTimeMillis - currentThreadTimeMillis <= 160) { // 0.16秒
						// 说明是点击事件
						isTouch = false;
					} else {
						// 说明是滑动事件
						if (Math.abs(moveX) < Math.abs(moveY)) {
							// 垂直滑动
							isTouch = false;
							// A vertical drag returns false at once, leaving the event to
							// MonthDateView's own handling.
							return isTouch;
						} else {
							// 判断向左还是向右滑动了
							if ((startX - loastX) > 50) {
								// 左滑
								Log.i("wangsen", "zuo");
								// performClick sends the swipe through onClick, so a swipe gets
								// the same label updates and request as an arrow tap.
								iv_right.performClick();
							} else if ((loastX - startX) > 50) {
								iv_left.performClick();
								Log.i("wangsen", "you");
								// 右滑
							}
						}
					}
					break;
				}
				// On ACTION_DOWN this returns false, so the down also reaches MonthDateView's own
				// onTouchEvent. Whether later MOVE and UP events arrive depends on that view
				// keeping the gesture.
				return isTouch;
			}
		});
	}

	/**
	 * Looks up the views, sets calendar colours, writes the first title and date labels from the
	 * calendar's current selection, and ends with the first data request.
	 */
	private void ininView() {
		// These fixed day numbers go to MonthDateView.setDaysHasThingList before the first request
		// is sent.
		List<Integer> dayList = new ArrayList<Integer>();
		dayList.add(10);
		dayList.add(12);
		dayList.add(15);
		dayList.add(16);

		weekDayView = (WeekDayView) findViewById(R.id.weekDayView);
		// Weekend and weekday label colours for the week header.
		weekDayView.setmWeekendColor(Color.parseColor("#dcdcdc"));
		weekDayView.setmWeedayColor(Color.parseColor("#626262"));

		monthDateView = (MonthDateView) findViewById(R.id.monthDateView);
		// 选中背景颜色
		monthDateView.setmSelectBGColor(Color.parseColor("#f16140"));

		ll_rili = (LinearLayout) findViewById(R.id.ll_rili);
		date_operator_ll_shouyi = (LinearLayout) findViewById(R.id.date_operator_ll);
		// The title shows only the selected year with the 年 suffix; the month goes to shoutimonth.
		setTitleText(new StringBuilder().append(monthDateView.getmSelYear())
				.append("年").toString());
		tv_date = (TextView) findViewById(R.id.date_text);
		// getmSelMonth() is treated as zero-based across this class, so 1 is added for display;
		// for month index 2 the label reads year-3-day, without zero padding.
		tv_date.setText(new StringBuilder().append(monthDateView.getmSelYear())
				.append("-").append((monthDateView.getmSelMonth() + 1))
				.append("-").append(monthDateView.getmSelDay())
				.toString());
		tv_week = (TextView) findViewById(R.id.week_text);
		tv_today = (TextView) findViewById(R.id.tv_today);
		iv_left = (ImageView) findViewById(R.id.iv_left);
		iv_right = (ImageView) findViewById(R.id.iv_right);
		shoutimonth = (TextView) findViewById(R.id.shoutimonth);
		shoutimonth.setText(new StringBuilder().append(
				(monthDateView.getmSelMonth() + 1)).append("月").toString());

		income = (TextView) findViewById(R.id.income);// 本月已经领取收益
		unincome = (TextView) findViewById(R.id.unincome);// 本月未领收益
		totalmoney = (TextView) findViewById(R.id.totalmoney);// 本月待收收益/本月待收本息

		monthDateView.setDaysHasThingList(dayList);
		// Must stay last: http() writes to tv_date, shoutimonth and the three amount views, which
		// are all found above.
		http();
	}

	/**
	 * Sends the first request for the calendar's selected month. The branch taken depends on
	 * numflag: "2" uses type "interest" and stores the month key in keydata, while "3" and "1" use
	 * "jiaxi" and "principal" and store it in keydata1. Any other mode sends nothing.
	 */
	public void http() {
		// Labels are rewritten here even though ininView has just set them, so they match the
		// month that is about to be requested.
		if (numflag.equals("2")) {
			ty = "interest";
			tv_date.setText(new StringBuilder().append(monthDateView.getmSelYear()).append("-")
					.append((monthDateView.getmSelMonth() + 1)).append("-")
					.append(monthDateView.getmSelDay())
					.toString());
			shoutimonth.setText(new StringBuilder().append(
					(monthDateView.getmSelMonth() + 1)).append("月").toString());

			// The uid comes from shared preferences. If it is empty, a toast asks the user to log
			// in and no request or dialog is started.
			String uid = AbSharedUtil.getString(getApplicationContext(), "uid");
			if (TextUtils.isEmpty(uid)) {
				Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
			} else {
				int year = monthDateView.getmSelYear();
				int month = monthDateView.getmSelMonth();
				String start_date = null;
				String end_date = null;
				// The month index is zero-based, so indexes 0 to 8 are months 1 to 9 and need a
				// leading "0". Example: index 2 gives key year-03, start_date year-03-01, and
				// end_date year-03- followed by DateUtils.getMonthDays(year, 2). Index 9 gives
				// year-10 with no padding.
				if (monthDateView.getmSelMonth() < 9) {
					keydata = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append("0").append((monthDateView.getmSelMonth() + 1))
							.toString();
					start_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append("0").append((monthDateView.getmSelMonth() + 1))
							.append("-01").toString();
					end_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append("0").append((monthDateView.getmSelMonth() + 1))
							.append("-")
							.append(DateUtils.getMonthDays(year, month))
							.toString();
				} else {
					keydata =  new StringBuilder().append(monthDateView.getmSelYear()).append("-")
						.append((monthDateView.getmSelMonth() + 1))
						.toString();
					start_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
						.append((monthDateView.getmSelMonth() + 1)).append("-01")
						.toString();
					end_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
						.append((monthDateView.getmSelMonth() + 1)).append("-")
						.append(DateUtils.getMonthDays(year, month)).toString();
				}
				// The dialog is shown before the asynchronous call; both callbacks dismiss it, so
				// a failure hides it too.
				showLoadingDialog();
				provider4App.reqMyaccount_interest(uid, start_date, end_date,
						ty, keydata, new AbHttpListener() {

							@Override
							public void onSuccess(String act, Object obj) {
								super.onSuccess(act, obj);
								dismissDialog();
								// 查询结果
								Collected collected = (Collected) obj;
								if (collected == null) {
									// Here a null result only clears the calendar's day map and
									// redraws it. The three amount labels keep their previous
									// text, unlike the null handling in onClick.
									monthDateView.getMap().clear();
									monthDateView.invalidate();
								} else {
									income.setText(collected.getReceived());
									unincome.setText(collected.getUncollected());
									totalmoney.setText(collected
											.getReceivable());
									Map<String, String> real_map = collected
											.getMap();
									// The map from the response replaces the calendar's map, and
									// invalidate() makes the view redraw with it.
									monthDateView.setMap(real_map);
									monthDateView.invalidate();
								}

							}

							@Override
							public void onFailure(String act, String msg) {
								// On failure the dialog is dismissed and nothing else changes:
								// labels and calendar map keep the previous month's data.
								dismissDialog();
							}

						});
			}
		} else if (numflag.equals("3")) {
			// Mode "3" follows the same steps as mode "2", but with type "jiaxi" and the key
			// stored in keydata1.
			ty = "jiaxi";
			tv_date.setText(new StringBuilder().append(monthDateView.getmSelYear()).append("-")
					.append((monthDateView.getmSelMonth() + 1)).append("-")
					.append(monthDateView.getmSelDay())
					.toString());
			shoutimonth.setText(new StringBuilder().append(
					(monthDateView.getmSelMonth() + 1)).append("月").toString());

			String uid = AbSharedUtil.getString(getApplicationContext(), "uid");
			if (TextUtils.isEmpty(uid)) {
				Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
			} else {
				int year = monthDateView.getmSelYear();
				int month = monthDateView.getmSelMonth();
				String start_date = null;
				String end_date = null;
				// Same zero padding as above: indexes below 9 get a "0", so the dates stay in
				// year-MM-DD form.
				if (monthDateView.getmSelMonth() < 9) {
					keydata1 = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append("0").append((monthDateView.getmSelMonth() + 1))
							.toString();
					start_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append("0").append((monthDateView.getmSelMonth() + 1))
							.append("-").append("01").toString();
					end_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append("0").append((monthDateView.getmSelMonth() + 1))
							.append("-")
							.append(DateUtils.getMonthDays(year, month))
							.toString();
				} else {
					keydata1 = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
						.append((monthDateView.getmSelMonth() + 1)).toString();
					start_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
						.append((monthDateView.getmSelMonth() + 1)).append("-")
						.append("01").toString();
					end_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
						.append((monthDateView.getmSelMonth() + 1)).append("-")
						.append(DateUtils.getMonthDays(year, month))
						.toString();
				}
				// Same request and callbacks as mode "2", differing only in ty and in keydata1 as
				// the key.
				showLoadingDialog();
				provider4App.reqMyaccount_interest(uid, start_date, end_date,
						ty, keydata1, new AbHttpListener() {

							@Override
							public void onSuccess(String act, Object obj) {
								super.onSuccess(act, obj);
								dismissDialog();
								// 查询结果
								Collected collected = (Collected) obj;
								if (collected == null) {
									monthDateView.getMap().clear();
									monthDateView.invalidate();
								} else {
									income.setText(collected.getReceived());
									unincome.setText(collected.getUncollected());
									totalmoney.setText(collected
											.getReceivable());
									Map<String, String> real_map = collected
											.getMap();
									monthDateView.setMap(real_map);
									monthDateView.invalidate();
								}

							}

							@Override
							public void onFailure(String act, String msg) {
								dismissDialog();
							}

						});
			}
		} else if (numflag.equals("1")) {
			// Mode "1", the one whose right icon is hidden, asks for type "principal"; its key
			// also goes to keydata1.
			ty = "principal";
			tv_date.setText(new StringBuilder().append(monthDateView.getmSelYear()).append("-")
					.append((monthDateView.getmSelMonth() + 1)).append("-")
					.append(monthDateView.getmSelDay())
					.toString());
			shoutimonth.setText(new StringBuilder().append(
					(monthDateView.getmSelMonth() + 1)).append("月").toString());

			String uid = AbSharedUtil.getString(getApplicationContext(), "uid");
			if (TextUtils.isEmpty(uid)) {
				Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
			} else {
				int year = monthDateView.getmSelYear();
				int month = monthDateView.getmSelMonth();
				String start_date = null;
				String end_date = null;
				// The padding and end-of-month logic match the other modes; the same example
				// applies.
				if (monthDateView.getmSelMonth() < 9) {
					keydata1 = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append("0").append((monthDateView.getmSelMonth() + 1))
							.toString();
					start_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append("0").append((monthDateView.getmSelMonth() + 1))
							.append("-").append("01").toString();
					end_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append("0").append((monthDateView.getmSelMonth() + 1))
							.append("-")
							.append(DateUtils.getMonthDays(year, month))
							.toString();
				} else {
					keydata1 = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
						.append((monthDateView.getmSelMonth() + 1)).toString();
					start_date =  new StringBuilder().append(monthDateView.getmSelYear()).append("-")
						.append((monthDateView.getmSelMonth() + 1)).append("-")
						.append("01").toString();
					end_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
						.append((monthDateView.getmSelMonth() + 1)).append("-")
						.append(DateUtils.getMonthDays(year, month))
						.toString();
				}
				// Same callback handling as above: a null result clears only the calendar map.
				showLoadingDialog();
				provider4App.reqMyaccount_interest(uid, start_date, end_date,
						ty, keydata1, new AbHttpListener() {

							@Override
							public void onSuccess(String act, Object obj) {
								super.onSuccess(act, obj);
								dismissDialog();
								// 查询结果
								Collected collected = (Collected) obj;
								if (collected == null) {
									monthDateView.getMap().clear();
									monthDateView.invalidate();
								} else {
									income.setText(collected.getReceived());
									unincome.setText(collected.getUncollected());
									totalmoney.setText(collected
											.getReceivable());
									Map<String, String> real_map = collected
											.getMap();
									monthDateView.setMap(real_map);
									monthDateView.invalidate();
								}

							}

							@Override
							public void onFailure(String act, String msg) {
								dismissDialog();
							}

						});
			}
		}

	}

	/**
	 * Handles the two arrows (also reached through swipes and flings by performClick), the summary
	 * row and the today label. Each arrow moves the calendar first and then repeats the
	 * mode-specific request.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.iv_left:
			// The calendar moves first, so every getmSel* call below reads the newly selected
			// month.
			monthDateView.onLeftClick();
			setTitleText(new StringBuilder().append(monthDateView.getmSelYear())
					.append("年").toString());
			shoutimonth.setText(new StringBuilder().append(
					(monthDateView.getmSelMonth() + 1)).append("月").toString());
			tv_date.setText(new StringBuilder().append(monthDateView.getmSelYear()).append("-")
					.append((monthDateView.getmSelMonth() + 1)).append("-")
					.append(monthDateView.getmSelDay())
					.toString());
			// The branches repeat http(): the mode picks ty and the key field, and dates are
			// zero-padded the same way. Here mode "2" stores its key in keydata1.
			if (numflag.equals("2")) {
				ty = "interest";
				String uid = AbSharedUtil.getString(getApplicationContext(),
						"uid");
				// With no uid the labels have already changed to the new month, but no data is
				// loaded for it.
				if (TextUtils.isEmpty(uid)) {
					Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
				} else {
					int year = monthDateView.getmSelYear();
					int month = monthDateView.getmSelMonth();
					String start_date = null;
					String end_date = null;
					if (monthDateView.getmSelMonth() < 9) {
						keydata1 = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
								.append("0").append((monthDateView.getmSelMonth() + 1))
								.toString();
						start_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
								.append("0").append((monthDateView.getmSelMonth() + 1))
								.append("-01").toString();
						end_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
								.append("0").append((monthDateView.getmSelMonth() + 1))
								.append("-")
								.append(DateUtils.getMonthDays(year, month))
								.toString();
					} else {
						keydata1 = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1)).toString();
						start_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1)).append("-01")
							.toString();
						end_date = 	new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1)).append("-")
							.append(DateUtils.getMonthDays(year, month))
							.toString();
					}
					// Each tap sends a new request at once. The dialog helpers come from
					// BaseActivity, so what overlapping taps do to the dialog depends on them.
					showLoadingDialog();
					provider4App.reqMyaccount_interest(uid, start_date,
							end_date, ty, keydata1, new AbHttpListener() {

								@Override
								public void onSuccess(String act, Object obj) {
									super.onSuccess(act, obj);
									dismissDialog();
									// 查询结果
									Collected collected = (Collected) obj;
									// In onClick a null result also blanks the three amount
									// labels, so no totals from the previous month are shown for
									// the new one.
									if (collected == null) {
										income.setText("");
										unincome.setText("");
										totalmoney.setText("");
										monthDateView.getMap().clear();
										monthDateView.invalidate();
									} else {
										income.setText(collected.getReceived());
										unincome.setText(collected
												.getUncollected());
										totalmoney.setText(collected
												.getReceivable());
										Map<String, String> real_map = collected
												.getMap();
										monthDateView.setMap(real_map);
										monthDateView.invalidate();
									}
								}

								// On failure only the dialog is dismissed; the labels already show
								// the new month while amounts and map still belong to the last
								// successful request.
								@Override
								public void onFailure(String act, String msg) {
									dismissDialog();
								}

							});
				}
			} else if (numflag.equals("3")) {
				// Mode "3" on a left move: type "jiaxi", key in keydata1.
				ty = "jiaxi";
				String uid = AbSharedUtil.getString(getApplicationContext(),
						"uid");
				if (TextUtils.isEmpty(uid)) {
					Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
				} else {
					int year = monthDateView.getmSelYear();
					int month = monthDateView.getmSelMonth();
					String start_date = null;
					String end_date = null;
					if (monthDateView.getmSelMonth() < 9) {
						keydata1 = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
								.append("0").append((monthDateView.getmSelMonth() + 1))
								.toString();
						start_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
								.append("0").append((monthDateView.getmSelMonth() + 1))
								.append("-01").toString();
						end_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
								.append("0").append((monthDateView.getmSelMonth() + 1))
								.append("-")
								.append(DateUtils.getMonthDays(year, month))
								.toString();
					} else {
						keydata1 = 	new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1)).toString();
						start_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1)).append("-01")
							.toString();
						end_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1)).append("-")
							.append(DateUtils.getMonthDays(year, month))
							.toString();
					}
					showLoadingDialog();
					provider4App.reqMyaccount_interest(uid, start_date,
							end_date, ty, keydata1, new AbHttpListener() {

								@Override
								public void onSuccess(String act, Object obj) {
									super.onSuccess(act, obj);
									dismissDialog();
									// 查询结果
									Collected collected = (Collected) obj;
									// Null handling as in mode "2": labels blanked, map cleared
									// and redrawn.
									if (collected == null) {
										income.setText("");
										unincome.setText("");
										totalmoney.setText("");
										monthDateView.getMap().clear();
										monthDateView.invalidate();
									} else {
										income.setText(collected.getReceived());
										unincome.setText(collected
												.getUncollected());
										totalmoney.setText(collected
												.getReceivable());
										Map<String, String> real_map = collected
												.getMap();
										monthDateView.setMap(real_map);
										monthDateView.invalidate();
									}
								}

								@Override
								public void onFailure(String act, String msg) {
									dismissDialog();
								}

							});
				}
			} else if (numflag.equals("1")) {
				// Mode "1" on a left move: type "principal", key in keydata1.
				ty = "principal";
				String uid = AbSharedUtil.getString(getApplicationContext(),
						"uid");
				if (TextUtils.isEmpty(uid)) {
					Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
				} else {
					int year = monthDateView.getmSelYear();
					int month = monthDateView.getmSelMonth();
					String start_date = null;
					String end_date = null;
					if (monthDateView.getmSelMonth() < 9) {
						keydata1 =new StringBuilder().append(monthDateView.getmSelYear()).append("-")
								.append("0").append((monthDateView.getmSelMonth() + 1))
								.toString();
						start_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
								.append("0").append((monthDateView.getmSelMonth() + 1))
								.append("-01").toString();
						end_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
								.append("0").append((monthDateView.getmSelMonth() + 1))
								.append("-")
								.append(DateUtils.getMonthDays(year, month))
								.toString();
					} else {
						keydata1 = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1)).toString();
						start_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1)).append("-01")
							.toString();
						end_date =  new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1)).append("-")
							.append(DateUtils.getMonthDays(year, month))
							.toString();
					}
					showLoadingDialog();
					provider4App.reqMyaccount_interest(uid, start_date,
							end_date, ty, keydata1, new AbHttpListener() {

								@Override
								public void onSuccess(String act, Object obj) {
									super.onSuccess(act, obj);
									dismissDialog();
									// 查询结果
									Collected collected = (Collected) obj;
									// Same null handling: labels blanked and calendar map cleared.
									if (collected == null) {
										income.setText("");
										unincome.setText("");
										totalmoney.setText("");
										monthDateView.getMap().clear();
										monthDateView.invalidate();
									} else {
										income.setText(collected.getReceived());
										unincome.setText(collected
												.getUncollected());
										totalmoney.setText(collected
												.getReceivable());
										Map<String, String> real_map = collected
												.getMap();
										monthDateView.setMap(real_map);
										monthDateView.invalidate();
									}
								}

								@Override
								public void onFailure(String act, String msg) {
									dismissDialog();
								}

							});
				}
			}
			break;
		case R.id.iv_right:
			// Mirror of the left arrow: the calendar moves with onRightClick, then the labels and
			// the mode-specific request follow.
			monthDateView.onRightClick();
			setTitleText(new StringBuilder().append(monthDateView.getmSelYear())
					.append("年").toString());
			shoutimonth.setText(new StringBuilder().append(
					(monthDateView.getmSelMonth() + 1)).append("月").toString());
			tv_date.setText(new StringBuilder().append(monthDateView.getmSelYear()).append("-")
					.append((monthDateView.getmSelMonth() + 1)).append("-")
					.append(monthDateView.getmSelDay())
					.toString());
			// On a right move modes "2" and "3" store the key in keydata, and mode "1" stores it
			// in keydata1.
			if (numflag.equals("2")) {
				ty = "interest";
				String uid = AbSharedUtil.getString(getApplicationContext(),
						"uid");
				if (TextUtils.isEmpty(uid)) {
					Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
				} else {
					int year = monthDateView.getmSelYear();
					int month = monthDateView.getmSelMonth();
					String start_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1))
							.append("-01").toString();
					String end_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1))
							.append("-")
							.append(DateUtils.getMonthDays(year, month))
							.toString();
					if (monthDateView.getmSelMonth() < 9) {
						keydata = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
								.append("0").append((monthDateView.getmSelMonth() + 1))
								.toString();
						start_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
								.append("0").append((monthDateView.getmSelMonth() + 1))
								.append("-01").toString();
						end_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
								.append("0").append((monthDateView.getmSelMonth() + 1))
								.append("-")
								.append(DateUtils.getMonthDays(year, month))
								.toString();
					} else {
						keydata = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1)).toString();
						start_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1)).append("-01")
							.toString();
						end_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1)).append("-")
							.append(DateUtils.getMonthDays(year, month))
							.toString();
					}
					// The request is sent with keydata here, the field just written in this
					// branch.
					showLoadingDialog();
					provider4App.reqMyaccount_interest(uid, start_date,
							end_date, ty, keydata, new AbHttpListener() {

								@Override
								public void onSuccess(String act, Object obj) {
									super.onSuccess(act, obj);
									dismissDialog();
									// 查询结果
									Collected collected = (Collected) obj;
									// Null handling matches the left arrow: blank labels and a
									// cleared map.
									if (collected == null) {
										income.setText("");
										unincome.setText("");
										totalmoney.setText("");
										monthDateView.getMap().clear();
										monthDateView.invalidate();
									} else {
										income.setText(collected.getReceived());
										unincome.setText(collected
												.getUncollected());
										totalmoney.setText(collected
												.getReceivable());
										Map<String, String> real_map = collected
												.getMap();
										monthDateView.setMap(real_map);
										monthDateView.invalidate();
									}
								}

								@Override
								public void onFailure(String act, String msg) {
									dismissDialog();
								}

							});
				}
			} else if (numflag.equals("3")) {
				// Mode "3" on a right move: type "jiaxi", key in keydata.
				ty = "jiaxi";
				String uid = AbSharedUtil.getString(getApplicationContext(),
						"uid");
				if (TextUtils.isEmpty(uid)) {
					Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
				} else {
					int year = monthDateView.getmSelYear();
					int month = monthDateView.getmSelMonth();
					String start_date = null;
					String end_date = null;
					if (monthDateView.getmSelMonth() < 9) {
						keydata = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
								.append("0").append((monthDateView.getmSelMonth() + 1))
								.toString();
						start_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
								.append("0").append((monthDateView.getmSelMonth() + 1))
								.append("-01").toString();
						end_date = 
								new StringBuilder().append(monthDateView.getmSelYear()).append("-")
								.append("0").append((monthDateView.getmSelMonth() + 1))
								.append("-")
								.append(DateUtils.getMonthDays(year, month))
								.toString();
					} else {
						keydata = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1)).toString();
						start_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1)).append("-01")
							.toString();
						end_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1)).append("-")
							.append(DateUtils.getMonthDays(year, month))
							.toString();
					}
					// Same request and callback shape as the other branches.
					showLoadingDialog();
					provider4App.reqMyaccount_interest(uid, start_date,
							end_date, ty, keydata, new AbHttpListener() {

								@Override
								public void onSuccess(String act, Object obj) {
									super.onSuccess(act, obj);
									dismissDialog();
									// 查询结果
									Collected collected = (Collected) obj;
									if (collected == null) {
										income.setText("");
										unincome.setText("");
										totalmoney.setText("");
										monthDateView.getMap().clear();
										monthDateView.invalidate();
									} else {
										income.setText(collected.getReceived());
										unincome.setText(collected
												.getUncollected());
										totalmoney.setText(collected
												.getReceivable());
										Map<String, String> real_map = collected
												.getMap();
										monthDateView.setMap(real_map);
										monthDateView.invalidate();
									}
								}

								@Override
								public void onFailure(String act, String msg) {
									dismissDialog();
								}

							});
				}
			} else if (numflag.equals("1")) {
				// Mode "1" on a right move: type "principal", key in keydata1.
				ty = "principal";
				String uid = AbSharedUtil.getString(getApplicationContext(),
						"uid");
				if (TextUtils.isEmpty(uid)) {
					Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
				} else {
					int year = monthDateView.getmSelYear();
					int month = monthDateView.getmSelMonth();
					String start_date = null;
					String end_date = null;
					if (monthDateView.getmSelMonth() < 9) {
						keydata1 = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
								.append("0").append((monthDateView.getmSelMonth() + 1))
								.toString();
						start_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
								.append("0").append((monthDateView.getmSelMonth() + 1))
								.append("-01").toString();
						end_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
								.append("0").append((monthDateView.getmSelMonth() + 1))
								.append("-")
								.append(DateUtils.getMonthDays(year, month))
								.toString();
					} else {
						keydata1 = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1)).toString();
						start_date = 	 new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1)).append("-01")
							.toString();
						end_date = new StringBuilder().append(monthDateView.getmSelYear()).append("-")
							.append((monthDateView.getmSelMonth() + 1)).append("-")
							.append(DateUtils.getMonthDays(year, month))
							.toString();
					}
					showLoadingDialog();
					provider4App.reqMyaccount_interest(uid, start_date,
							end_date, ty, keydata1, new AbHttpListener() {

								@Override
								public void onSuccess(String act, Object obj) {
									super.onSuccess(act, obj);
									dismissDialog();
									// 查询结果
									Collected collected = (Collected) obj;
									// Null response clears labels and map, as in every onClick
									// branch.
									if (collected == null) {
										income.setText("");
										unincome.setText("");
										totalmoney.setText("");
										monthDateView.getMap().clear();
										monthDateView.invalidate();
									} else {
										income.setText(collected.getReceived());
										unincome.setText(collected
												.getUncollected());
										totalmoney.setText(collected
												.getReceivable());
										Map<String, String> real_map = collected
												.getMap();
										monthDateView.setMap(real_map);
										monthDateView.invalidate();
									}
								}

								@Override
								public void onFailure(String act, String msg) {
									dismissDialog();
								}

							});
				}

			}

			break;
		// Always opens the list with "shouyilayout", whatever numflag holds.
		case R.id.date_operator_ll:
			// 这里默认收益点击事件
			Intent intent = new Intent(this,
					CurrentMonthIncomeListActivity.class);
			intent.putExtra("type", "shouyilayout");
			startActivity(intent);

			break;
		case R.id.tv_today:
			// Delegates entirely to MonthDateView.setTodayToView; this case sends no request and
			// rewrites no label.
			monthDateView.setTodayToView();
			break;
		default:
			break;
		}
	}

	/**
	 * Touches that reach the activity go to the detector first, so its onFling can fire. Then the
	 * default handling runs and its result is returned.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		return super.onTouchEvent(event);
	}

	// 实现手势监听
	class myOnGestureListener extends GestureDetector.SimpleOnGestureListener {

		/**
		 * Uses raw screen coordinates. A fling that moved more vertically than horizontally is
		 * ignored, and a horizontal one needs over 50 px. Example: e1 at x=100 and e2 at x=220
		 * gives +120, a right fling, which clicks iv_left. It returns true in every case.
		 */
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			float startX = e1.getRawX();
			float endX = e2.getRawX();
			float startY = e1.getRawY();
			float endY = e2.getRawY();

			// The empty branch is where vertical flings end: no month change.
			if (Math.abs(endY - startY) > Math.abs(endX - startX)) {

			} else {

				// 右滑
				if (endX - startX > 50) {
					// A right fling goes to the left arrow and a left fling to the right arrow,
					// the same mapping the calendar's touch listener uses.
					iv_left.performClick();
				} else if ((startX - endX) > 50) {
					// 左滑
					iv_right.performClick();
				}
			}

			return true;
		}
	}

}
