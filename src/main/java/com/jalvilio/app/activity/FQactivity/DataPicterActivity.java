/*
 * Shows a single-selection calendar covering two years before and two years after today, with
 * today selected, and requests interest data for today's date. onCreate sets the date range,
 * builds today's "yyyy-MM-dd" string, attaches a scroll listener and then calls http. On success,
 * http stores the result in the static Constant.cand and initializes the calendar again with the
 * same range and selection. onConfigurationChanged keeps the dialog's calendar measured across a
 * configuration change while theDialog is showing.
 */
package com.jalvilio.app.activity.FQactivity;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.AbsListView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.squareup.timessquare.CalendarPickerView;
import com.jalvilio.app.R;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.Cand;
import com.jalvilio.app.utils.JsonUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 自定义日历 日期选择器
 */
public class DataPicterActivity extends BaseActivity {
	private static final String TAG = "SampleTimesSquareActivity";
	private Calendar nextYear;
	private Calendar lastYear;
	private AlertDialog theDialog;
	private CalendarPickerView calendar;
	private List list;
	private CalendarPickerView dialogView;
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	int curMonth;
	// 默认24个月
	private int num = 24;
	private int num1 = -1;
	private int num2 = -1;
	private RequestProvider4App provider4App;
	private String data;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.sample_calendar_picker);
		provider4App = new RequestProvider4App(this);
		// Both bounds are taken from the current time, so the range is two years on each side of
		// now; the init call below uses lastYear as the start and nextYear as the end.
		nextYear = Calendar.getInstance();
		nextYear.add(Calendar.YEAR, 2);
		lastYear = Calendar.getInstance();
		lastYear.add(Calendar.YEAR, -2);
		calendar = (CalendarPickerView) findViewById(R.id.calendar_view);
		dateFormat.format(new Date());
		/** 初始化，设置结束日期和开始日期，以及默认日期 **/

		Calendar c = Calendar.getInstance();
		int curYear = c.get(Calendar.YEAR);
		curMonth = c.get(Calendar.MONTH) + 1;
		int curDate = c.get(Calendar.DATE);
		 // Calendar.MONTH counts from 0, hence the +1. Values below 10 get a leading zero, so
		 // month 3 and day 5 become "03" and "05".
		 data = curYear + "-" + (curMonth < 10 ? ("0" + curMonth) : curMonth) + "-" + (curDate < 10 ? ("0" + curDate) : curDate);
		Log.v("aaa", data);

		// withSelectedDate(new Date()) needs today inside the range, which the two-year bounds on
		// each side ensure.
		calendar.init(lastYear.getTime(), nextYear.getTime()).inMode(CalendarPickerView.SelectionMode.SINGLE).withSelectedDate(new Date());
		// 滑动事件监听
		calendar.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				Log.v("aaaarg1", scrollState + "");
				nextYear.get(Calendar.MONTH);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				/**
				 * firstVisibleItem 当前显示的第一个item索引值 visibleItemCount
				 * 当前将要显示的item的个数 totalItemCount listView中item的总数
				 */
				Log.v("firstVisibleItem", firstVisibleItem+"");
				Log.v("visibleItemCount", visibleItemCount+"");
				Log.v("totalItemCount", totalItemCount+"");
			
				// Example: a first visible row of 20 sets num1 to 4, and a first visible row of 30
				// sets num2 to 6. At exactly 24 neither changes, and an earlier value is never
				// reset, so both can hold values at once.
				if(num > firstVisibleItem){
					num1=num-firstVisibleItem;
				}
				if(num < firstVisibleItem){
					num2=firstVisibleItem-num;
				}
				
			}

		});
		http();
	}

	/**
	 * 获取利息数据
	 */
	private void http() {
		dateFormat.format(new Date());
		// The same date string is sent as both range arguments, so the request covers only today,
		// with the type "interest".
		provider4App.reqMyaccount_Interest(AbSharedUtil.getString(this, "uid"), data, data, "interest", new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				
				// The result is cast to Cand without a check, then stored in shared static state
				// before the calendar is initialized again.
				Cand cand = (Cand) obj;
				Constant.cand=cand;
				calendar.init(lastYear.getTime(), nextYear.getTime()) // 初始化
						.inMode(CalendarPickerView.SelectionMode.SINGLE).withSelectedDate(new Date());

			}

			@Override
			public void onFailure(String act, String error) {
				// Only the "usercode" field of the error JSON is shown; Constant.cand is left
				// unchanged.
				String data = JsonUtil.getFieldValue(error, "usercode");
				AbToastUtil.showToast(DataPicterActivity.this, data);
			}
		});

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The showing state is read once, before super runs, so the unfix step and the re-fix step
		// follow the same decision.
		boolean isShowing = theDialog != null && theDialog.isShowing();

		if (isShowing) {
			// 对话框显示时先解除尺寸固定，以便重新测量
			Log.d(TAG, "Config change: unfix the dimens so I'll get remeasured!");
			dialogView.unfixDialogDimens();
		}
		super.onConfigurationChanged(newConfig);
		if (isShowing) {
			// post queues the re-fix on the view's message queue, so it runs after the current
			// configuration handling has finished.
			dialogView.post(new Runnable() {
				@Override
				public void run() {
					Log.d(TAG, "Config change done: re-fix the dimens!");
					dialogView.fixDialogDimens();
				}
			});
		}
	}

}
