/*
 * Shows the user's account-running records of type Constant.type in a pull-to-refresh list and
 * lets the user filter them by a month chosen on year/month/day wheels. The filter rests on shared
 * fields: scrolling a wheel rewrites data and data1 as a start-of-month and end-of-month pair, and
 * the confirm button then calls refreshTask with them. refreshTask resets the paging cursor id to
 * "0" and replaces the list; loadMoreTask sends the last loaded record's id and appends. The
 * delete button sends every loaded id to the server in one request and clears the list on success.
 */
package com.jalvilio.app.fragment.income;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.fragment.AbFragment;
import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.datepicker.wheelview.OnWheelScrollListener;
import com.datepicker.wheelview.WheelView;
import com.datepicker.wheelview.adapter.NumericWheelAdapter;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.incomeandexpenses.IncomeTypeAdapter;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.model.IncomeType;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 全部分类Fragment
 */
public class TotalIncomeFragment extends AbFragment implements
		AbPullToRefreshView.OnHeaderRefreshListener,
		AbPullToRefreshView.OnFooterLoadListener, View.OnClickListener {

	private Activity activity = null;
	private AbPullToRefreshView abPullToRefreshView = null;
	private ListView listView = null;
	private List<IncomeType> list = null;
	private IncomeTypeAdapter incomeTypeAdapter;
	private Animation animPushIn, animPushOut;
	private WheelView year;// 年
	private WheelView month;// 月
	private WheelView day;// 日
	private LinearLayout llDatePicker;// 日历父类
	private TextView tvZanWuDate;// 暂无数据提示
	private LinearLayout leibie;
	private ImageView leibieimg;
	private LinearLayout jisuanqi;
	private ImageView jisuanqiimg;
	private LinearLayout shanchu;
	private ImageView shanchuimg;
	private TextView quxiao;// 取消
	private TextView queding;// 确定
	/**
	 * Start and end of the date filter as "yyyy-MM-dd" text, sent with every list request; they
	 * stay empty until the first wheel scroll finishes.
	 */
	private String data = "";
	private String data1 = "";
	/**
	 * Last year and month read from the wheels, and the day count of that month, which becomes the
	 * day part of data1.
	 */
	private int datamonth;
	int datayear;
	private int daynum;
	/**
	 * Paging cursor sent with each list request: "0" on refresh, otherwise the id of the last
	 * loaded record.
	 */
	String id = "0";
	private LayoutInflater inflater = null;
	RequestProvider4App provider4App;

	/**
	 * 返回Fragment页面
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = getActivity();
		provider4App = new RequestProvider4App(activity);
		View view = inflater.inflate(R.layout.incomeitem_fragment, null);
		tvZanWuDate = (TextView) view.findViewById(R.id.tvZanWuDate);
		// The header layout is added to the list as a header view below, so its buttons scroll
		// with the rows.
		View headview = inflater.inflate(R.layout.selectfragment, null);
		leibie = (LinearLayout) headview.findViewById(R.id.leibie);
		leibie.setVisibility(View.GONE);// 先隐藏
		leibieimg = (ImageView) headview.findViewById(R.id.leibieimg);
		jisuanqi = (LinearLayout) headview.findViewById(R.id.jisuanqi);
		shanchu = (LinearLayout) headview.findViewById(R.id.shanchu);
		jisuanqi.setOnClickListener(this);
		shanchu.setOnClickListener(this);
		jisuanqiimg = (ImageView) headview.findViewById(R.id.jisuanqiimg);
		shanchuimg = (ImageView) headview.findViewById(R.id.shanchuimg);
		shanchu.setVisibility(View.GONE);// 先隐藏
		// 日历父类
		llDatePicker = (LinearLayout) view.findViewById(R.id.ll_data_picker);
		// The wheel picker is built once and kept hidden until the calculator button shows it.
		llDatePicker.addView(getDataPick());// 添加日历
		llDatePicker.setVisibility(View.GONE);

		abPullToRefreshView = (AbPullToRefreshView) view
				.findViewById(R.id.mPullRefreshView);
		listView = (ListView) view.findViewById(R.id.mListView);

		// 设置监听器
		abPullToRefreshView.setOnHeaderRefreshListener(this);
		abPullToRefreshView.setOnFooterLoadListener(this);

		// 设置进度条的样式
		abPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));
		abPullToRefreshView.getFooterView().setFooterProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));

		list = new ArrayList<IncomeType>();
		incomeTypeAdapter = new IncomeTypeAdapter(activity, list);
		// The header must be added before setAdapter for this ListView.
		listView.addHeaderView(headview);
		listView.setAdapter(incomeTypeAdapter);

		// 开始进入页面时候刷新数据
		refreshTask();

		animPushIn = AnimationUtils.loadAnimation(activity,
				R.anim.push_bottom_in);
		animPushOut = AnimationUtils.loadAnimation(activity,
				R.anim.push_bottom_out);
		// The hide animation only slides the picker out; clearing its visibility when the
		// animation ends keeps it hidden afterwards.
		animPushOut.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				llDatePicker.setVisibility(View.GONE);
			}

		});

		return view;
	}

	/**
	 * 下拉刷新任务
	 * */
	public void refreshTask() {
		// Resetting the cursor makes the server return the first page again.
		id = "0";
		provider4App.reqMyaccountRunning(
				AbSharedUtil.getString(activity, "uid"), Constant.type,
				data, data1, id, new AbHttpListener() {
					@Override
					public void onSuccess(String act, Object object) {
						super.onSuccess(act, object);
						// Cleared before the type check, so any response, even one that is not a
						// list, wipes the records shown before.
						list.clear();
						if (((object instanceof List)) == false) {
							tvZanWuDate.setVisibility(View.VISIBLE);
							listView.setVisibility(View.GONE);
							incomeTypeAdapter.notifyDataSetChanged();// 刷新列表数据
							abPullToRefreshView.onHeaderRefreshFinish();
							Log.i("wangsen", list.size() + "list的大小");
						} else {
							listView.setVisibility(View.VISIBLE);
							// For example, 3 records give 3 rows and hide the empty hint, while an
							// empty list keeps the rows cleared and shows the hint.
							List<IncomeType> newList = (List<IncomeType>) object;
							list.addAll(newList);
							if (newList.size() > 0) {
								tvZanWuDate.setVisibility(View.GONE);
							} else {
								tvZanWuDate.setVisibility(View.VISIBLE);
							}
							incomeTypeAdapter.notifyDataSetChanged();
							abPullToRefreshView.onHeaderRefreshFinish();
						}
					}

					@Override
					public void onFailure(String act, String error) {
						abPullToRefreshView.onHeaderRefreshFinish();
						// The toast shows only the "usercode" field taken from the error text.
						String data = JsonUtil.getFieldValue(error,
								"usercode");
						AbToastUtil.showToast(activity, data);
					}
				});
	}

	/**
	 * 上拉加载更多任务
	 **/
	public void loadMoreTask() {
		// With no loaded records, id keeps its last value, which is "0" right after a refresh.
		if (!list.isEmpty()) {
			id = list.get(list.size() - 1).getId(); // 以最后一条记录的id作为分页参数
		}
		provider4App.reqMyaccountRunning(
				AbSharedUtil.getString(activity, "uid"), Constant.type,
				data, data1, id, new AbHttpListener() {
					@Override
					public void onSuccess(String act, Object object) {
						super.onSuccess(act, object);
						// A non-list response adds nothing and only stops the footer spinner.
						if (((object instanceof List)) == false) {
							abPullToRefreshView.onFooterLoadFinish();
						} else {
							List<IncomeType> newList = (List<IncomeType>) object;
							list.addAll(newList);
							incomeTypeAdapter.notifyDataSetChanged();
							abPullToRefreshView.onFooterLoadFinish();
						}
					}

					@Override
					public void onFailure(String act, String error) {
						abPullToRefreshView.onFooterLoadFinish();
						String data = JsonUtil.getFieldValue(error,
								"usercode");
						AbToastUtil.showToast(activity, data);
					}
				});
	}

	/**
	 * 上拉加载更多监听器
	 */
	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		loadMoreTask();
	}

	/**
	 * 下拉刷新监听器
	 */
	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		refreshTask();
	}

	/**
	 * Button事件
	 */
	@Override
	public void onClick(View v) {
		int btn_Id = v.getId();
		switch (btn_Id) {
		case R.id.quxiao:
			// The picker hides only through the slide-out animation, whose end listener sets it to
			// GONE.
			if (llDatePicker.getVisibility() == View.VISIBLE)
				llDatePicker.startAnimation(animPushOut);
			break;
		case R.id.jisuanqi:
			jisuanqi.setBackgroundResource(R.color.shouyitextcolor);
			jisuanqiimg.setImageResource(R.drawable.rilidianji);
			shanchu.setBackgroundResource(R.color.textbl);
			shanchuimg.setImageResource(R.drawable.shanchu);
			// This button works as a toggle: it hides the picker when shown and slides it in when
			// hidden.
			if (llDatePicker.getVisibility() == View.VISIBLE)
				llDatePicker.startAnimation(animPushOut);
			else {
				llDatePicker.setVisibility(View.VISIBLE);
				llDatePicker.startAnimation(animPushIn);
			}
			break;
		case R.id.shanchu: {
			// 拼接列表中全部记录的id，用逗号分隔
			String ids = "";
			new StringBuilder();
			// Joins all loaded ids with commas, so ids "5", "8" and "9" give "5,8,9"; an empty
			// list sends an empty string.
			for (int i = 0; i < list.size(); i++) {
				IncomeType m = list.get(i);
				String ideach = m.getId();
				if (i == 0) {
					ids = ideach;
				} else {
					ids = ids + "," + ideach;
				}
			}
			jisuanqi.setBackgroundResource(R.color.textbl);
			jisuanqiimg.setImageResource(R.drawable.rili);
			shanchu.setBackgroundResource(R.color.shouyitextcolor);
			shanchuimg.setImageResource(R.drawable.shanchudianji);
			provider4App.reqMyaccountRunningdel(
					AbSharedUtil.getString(activity, "uid"), ids,
					new AbHttpListener() {
						@Override
						public void onSuccess(String act, Object obj) {
							super.onSuccess(act, obj);
							// On success every local row is dropped without reloading, and the
							// response object is cast to String for the toast.
							list.clear();
							incomeTypeAdapter.notifyDataSetChanged();
							String data = (String) obj;
							AbToastUtil.showToast(activity, data);
						}

						@Override
						public void onFailure(String act, String error) {
							String data = JsonUtil.getFieldValue(error,
									"usercode");
							AbToastUtil.showToast(activity, data);
						}
					});
			break;
		}
		case R.id.queding:
			if (llDatePicker.getVisibility() == View.VISIBLE)
				llDatePicker.startAnimation(animPushOut);
			// Reloads with whatever data and data1 the last wheel scroll produced.
			refreshTask();
			break;
		default:
			break;
		}
	}

	/**
	 * 步骤1：初始化加载wheel
	 */
	private View getDataPick() {
		Calendar c = Calendar.getInstance();
		int curYear = c.get(Calendar.YEAR);
		// Calendar months start at 0, so this gives 1 to 12.
		int curMonth = c.get(Calendar.MONTH) + 1;// 通过Calendar算出的月数要+1
		int curDate = c.get(Calendar.DATE);
		c.get(Calendar.HOUR);// 获取小时
		c.get(Calendar.MINUTE);// 获取分钟
		c.get(Calendar.SECOND);// 获取秒
		inflater = LayoutInflater.from(activity);
		View view = inflater.inflate(R.layout.wheel_date_picker, null);
		// 日历取消、确定按钮
		quxiao = (TextView) view.findViewById(R.id.quxiao);
		queding = (TextView) view.findViewById(R.id.queding);
		queding.setOnClickListener(this);
		quxiao.setOnClickListener(this);

		// 年
		year = (WheelView) view.findViewById(R.id.year);
		// Wheel index 0 is year 1950, so a year Y sits at index Y - 1950, the offset used when
		// reading and setting this wheel.
		NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(
				activity, 1950, curYear + 100);// 设置可选的年份为1950到当前年份+100
		numericWheelAdapter1.setLabel("");
		year.setViewAdapter(numericWheelAdapter1);
		year.setCyclic(true);// 是否可循环滑动
		year.addScrollingListener(scrollListener);
		// 月
		month = (WheelView) view.findViewById(R.id.month);
		NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(
				activity, 1, 12, "%02d");// 设置可选的月份只能是01-12之间
		numericWheelAdapter2.setLabel("");
		month.setViewAdapter(numericWheelAdapter2);
		month.setCyclic(true);
		month.addScrollingListener(scrollListener);
		// 日
		day = (WheelView) view.findViewById(R.id.day);
		// Fills the day wheel with 1 up to the day count of the current month before it is
		// positioned.
		initDay(curYear, curMonth);
		day.setCyclic(true);
		day.addScrollingListener(scrollListener);

		year.setVisibleItems(7);// 设置显示行数
		month.setVisibleItems(7);// 设置显示行数
		day.setVisibleItems(7);// 设置显示行数
		// 设置初始化数据
		year.setCurrentItem(curYear - 1950);// 这个是以列表的下标为准的
		month.setCurrentItem(curMonth - 1);// 通过Calendar算出的月数要-1
		day.setCurrentItem(curDate - 1);
		return view;
	}

	/**
	 * Runs when any of the three wheels stops, turning the chosen year and month into the
	 * month-wide range in data and data1; the day wheel's value itself is not read.
	 */
	OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
		public void onScrollingStarted(WheelView wheel) {
		}

		public void onScrollingFinished(WheelView wheel) {
			int n_year = year.getCurrentItem() + 1950;// 年
			int n_month = month.getCurrentItem() + 1;// 月

			datayear = n_year;
			datamonth = n_month;
			// Each month from 1 to 12 hits one branch, so daynum is always set for the chosen
			// month.
			if (datamonth == 1 || datamonth == 3 || datamonth == 5
					|| datamonth == 7 || datamonth == 8 || datamonth == 10
					|| datamonth == 12) {
				daynum = 31;
			}
			if (datamonth == 4 || datamonth == 6 || datamonth == 9
					|| datamonth == 11) {
				daynum = 30;
			}
			// Gregorian rule: a year is leap when divisible by 4 but not by 100, or divisible by
			// 400, so February gets 29 days, otherwise 28.
			if (((datayear % 4 == 0) && (datayear % 100 != 0))
					|| (datayear % 400 == 0)) {
				if (datamonth == 2) {
					daynum = 29;
				}
			} else {
				if (datamonth == 2) {
					daynum = 28;
				}
			}
			// The month is zero-padded, so month index 8 gives "09" and data ends in "-09-01".
			data = (year.getCurrentItem() + 1950) + "-"
					+ ((month.getCurrentItem() + 1) < 10 ? "0"
							+ (month.getCurrentItem() + 1)
							: (month.getCurrentItem() + 1)) + "-" + "01";
			// Same year and month with daynum as the day: for September daynum is 30, so data1
			// ends in "-09-30".
			data1 = (year.getCurrentItem() + 1950) + "-"
					+ ((month.getCurrentItem() + 1) < 10 ? "0"
							+ (month.getCurrentItem() + 1)
							: (month.getCurrentItem() + 1)) + "-"
					+ (daynum + "");
			// Rebuilds the day wheel so its range fits the newly chosen year and month.
			initDay(n_year, n_month);
		}
	};

	/**
	 * 步骤2：设置可用的最大天数
	 */
	private void initDay(int year, int month) {
		// The adapter shows 1 to getDay's count as two digits with the label "日".
		NumericWheelAdapter numericWheelAdapter3 = new NumericWheelAdapter(
				activity, 1, getDay(year, month), "%02d");
		numericWheelAdapter3.setLabel("日");
		day.setViewAdapter(numericWheelAdapter3);
	}

	private int getDay(int year, int month) {
		int day = 30;
		boolean flag = false;
		// flag is set only when year % 4 is 0, and then February gets 29 days instead of 28.
		switch (year % 4) {
		case 0:
			flag = true;
			break;
		default:
			flag = false;
			break;
		}
		switch (month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			day = 31;
			break;
		case 2:
			day = flag ? 29 : 28;
			break;
		default:
			day = 30;
			break;
		}
		return day;

	}
}
