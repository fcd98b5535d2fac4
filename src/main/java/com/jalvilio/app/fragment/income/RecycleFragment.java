/*
 * Shows a paged, pull-to-refresh list of account income records fetched through
 * RequestProvider4App, filtered by the shared Constant.type category and by a date range held in
 * data and data1. A header row of three panels drives it: one opens a category popup whose choices
 * set Constant.type and reload, one slides a year/month/day wheel picker in and out, and one asks
 * for confirmation before deleting every record currently listed. Finishing a wheel scroll sets
 * the range to the first and last day of the chosen month, and the picker's confirm button reloads
 * with it. Refresh resets the cursor id to "0" and replaces the list, while loading more sends the
 * last listed record's id and appends.
 */
package com.jalvilio.app.fragment.income;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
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
import com.jalvilio.app.customview.Recyclepopuwindow;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.model.IncomeType;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RecycleFragment extends AbFragment implements
		AbPullToRefreshView.OnHeaderRefreshListener,AbPullToRefreshView.OnFooterLoadListener, View.OnClickListener{
	
	private Activity activity = null;
	//下拉刷新View
	private AbPullToRefreshView abPullToRefreshView = null;
	//下拉刷新  listview
	private ListView listView = null;
	
	private IncomeTypeAdapter incomeTypeAdapter;
	
	private List<IncomeType> list = null;
	
	/**
	 * Shared by the refresh, load-more and delete requests; it is created in onCreateView before
	 * the first refreshTask call, which needs it.
	 */
	RequestProvider4App provider4App;
	//选择类别的PopuWindow
	Recyclepopuwindow recyclepopuwindow;
	//日历
	private LinearLayout llDatePicker;
	//取消确定按钮
	private TextView queding,
					 quxiao;
	
	private Animation animPushIn,
	                  animPushOut;
	
	private WheelView  year,
					   month,
					   day;
	
	/**
	 * Start and end dates as yyyy-MM-dd strings sent with every list request; both are only
	 * rewritten when a wheel scroll finishes.
	 */
	private String data = "";
	private String data1 = "";
	private boolean flag = false;
	private boolean  flag1 = false;
	// 加载更多时要用
	String id = "0";
	
	//收入类别 类别名  删除 日历  3个面板
	private LinearLayout leibie,
	                     jisuanqi,
						 shanchu;
	private ImageView leibieimg,
	                  jisuanqiimg,
					  shanchuimg;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = getActivity();
		View view = inflater.inflate(R.layout.incomeitem_fragment, null);
		
		provider4App = new RequestProvider4App(activity);
		
		// 顶部选项栏
		View headview = inflater.inflate(R.layout.selectfragment, null);
		leibie = (LinearLayout) headview.findViewById(R.id.leibie);
		leibie.setOnClickListener(this);
		leibieimg = (ImageView) headview.findViewById(R.id.leibieimg);
		
		jisuanqi = (LinearLayout) headview.findViewById(R.id.jisuanqi);
		shanchu = (LinearLayout) headview.findViewById(R.id.shanchu);
		jisuanqi.setOnClickListener(this);
		shanchu.setOnClickListener(this);
		jisuanqiimg = (ImageView) headview.findViewById(R.id.jisuanqiimg);
		shanchuimg = (ImageView) headview.findViewById(R.id.shanchuimg);
		//日历
		llDatePicker = (LinearLayout) view.findViewById(R.id.ll_data_picker);
		// 初始化timePicker
		llDatePicker.addView(getDataPick());
		// The picker starts hidden; the calendar panel shows it, and the end of the push-out
		// animation hides it again.
		llDatePicker.setVisibility(View.GONE);
		//==========下拉刷新============
		abPullToRefreshView = (AbPullToRefreshView) view.findViewById(R.id.mPullRefreshView);
		listView = (ListView) view.findViewById(R.id.mListView);
		abPullToRefreshView.setOnHeaderRefreshListener(this);
		abPullToRefreshView.setOnFooterLoadListener(this);
		abPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		abPullToRefreshView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		//==========end==============
		
		list = new ArrayList<IncomeType>();
		// The adapter wraps the same list instance that refresh, load-more and delete mutate in
		// place, so those paths call notifyDataSetChanged instead of creating a new adapter.
		incomeTypeAdapter = new IncomeTypeAdapter(activity,list);
		// The header row must be added before setAdapter, as older ListView versions reject
		// addHeaderView after an adapter is set.
		listView.addHeaderView(headview);
		listView.setAdapter(incomeTypeAdapter);
		//加载所有收入
		refreshTask();        
		
		animPushIn = AnimationUtils.loadAnimation(activity, R.anim.push_bottom_in);
		animPushOut = AnimationUtils.loadAnimation(activity, R.anim.push_bottom_out);
		// The picker is hidden only when this animation ends, so callers just start animPushOut
		// and check VISIBLE first so a hidden picker is not animated.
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
	 * The page cursor goes back to "0" before the request. On success the list is cleared and
	 * refilled only when the result is a List, so any other result leaves an empty list. On
	 * failure the list is kept and the "usercode" field of the error JSON is shown as a toast.
	 */
	public void refreshTask(){
		id = "0";
		//加载全部收入
		provider4App.reqMyaccountRunning(AbSharedUtil.getString(activity, "uid"),Constant.type,data, data1, id,
				new AbHttpListener() {
					@Override
					public void onSuccess(String act, Object object) {
						super.onSuccess(act, object);
						// The header spinner is stopped in both callbacks so the pull gesture
						// always completes.
						abPullToRefreshView.onHeaderRefreshFinish();
						list.clear();
						if(!(object instanceof List)){
							incomeTypeAdapter.notifyDataSetChanged();
						}else{
							List<IncomeType> newList = (List<IncomeType>) object;
							list.addAll(newList);
							incomeTypeAdapter.notifyDataSetChanged();
						}
					}
					
					@Override
					public void onFailure(String act, String error) {
						abPullToRefreshView.onHeaderRefreshFinish();
						incomeTypeAdapter.notifyDataSetChanged();
						String data = JsonUtil.getFieldValue(error,"usercode");
						AbToastUtil.showToast(activity,data);
					}
				});
	}
	
	/**
	 * Uses the id of the last listed record as the cursor: if it is "57", the request carries "57"
	 * and the results are appended after it. With an empty list the id from the previous call is
	 * reused, which is "0" after a refresh. A non-List result leaves the list untouched.
	 */
	public void loadMoreTask() {
		if(!list.isEmpty()){
			id = list.get(list.size()-1).getId();
		}
		provider4App.reqMyaccountRunning(AbSharedUtil.getString(activity, "uid"), Constant.type, data, data1, id,
						new AbHttpListener() {
					@Override
					public void onSuccess(String act, Object object) {
						super.onSuccess(act, object);
						abPullToRefreshView.onFooterLoadFinish();
						if (object instanceof List) {
							List<IncomeType> newList = (List<IncomeType>) object;
							list.addAll(newList);
							incomeTypeAdapter.notifyDataSetChanged();
						}
					}
					
					@Override
					public void onFailure(String act, String error) {
						incomeTypeAdapter.notifyDataSetChanged();
						abPullToRefreshView.onFooterLoadFinish();
						String data = JsonUtil.getFieldValue(error,"usercode");
						AbToastUtil.showToast(activity, data);
					}
				});
	}
	
	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		loadMoreTask();
		
	}
	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		refreshTask();
	}
	
	/**
	 * Handles the three header panels and the picker's two buttons. Each panel click marks itself
	 * with the shouyitextcolor background and its selected icon and resets the other two panels.
	 */
	@Override
	public void onClick(View arg0) {
		int id = arg0.getId();
		switch (id) {
			case R.id.quxiao:
				if (llDatePicker.getVisibility() == View.VISIBLE) {
					this.llDatePicker.startAnimation(this.animPushOut);
				}
				break;
				
			// Toggles the picker: slides it out if showing, otherwise makes it visible first so
			// the push-in animation can be seen.
			case R.id.jisuanqi:
				leibie.setBackgroundResource(R.color.textbl);
				leibieimg.setImageResource(R.drawable.leibie);
				jisuanqi.setBackgroundResource(R.color.shouyitextcolor);
				jisuanqiimg.setImageResource(R.drawable.rilidianji);
				shanchu.setBackgroundResource(R.color.textbl);
				shanchuimg.setImageResource(R.drawable.shanchu);
				if (llDatePicker.getVisibility() == View.VISIBLE) {
					llDatePicker.startAnimation(animPushOut);
				}
				else{
					llDatePicker.setVisibility(View.VISIBLE);
					llDatePicker.startAnimation(animPushIn);
				}
				break;
				
			case R.id.leibie:
				jisuanqi.setBackgroundResource(R.color.textbl);
				jisuanqiimg.setImageResource(R.drawable.rili);
				shanchu.setBackgroundResource(R.color.textbl);
				shanchuimg.setImageResource(R.drawable.shanchu);
				leibie.setBackgroundResource(R.color.shouyitextcolor);
				leibieimg.setImageResource(R.drawable.leibiedianji1);
				 // A new popup is built on every tap; the field keeps the latest one so
				 // itemsOnClick can dismiss it.
				 recyclepopuwindow = new Recyclepopuwindow(activity,itemsOnClick);
				 recyclepopuwindow.showAtLocation(arg0, Gravity.BOTTOM, 0, 0);
				break;
				
			case R.id.shanchu:
				leibie.setBackgroundResource(R.color.textbl);
				leibieimg.setImageResource(R.drawable.leibie);
				jisuanqi.setBackgroundResource(R.color.textbl);
				jisuanqiimg.setImageResource(R.drawable.rili);
				shanchu.setBackgroundResource(R.color.shouyitextcolor);
				shanchuimg.setImageResource(R.drawable.shanchudianji);
				// Nothing is deleted here; the deletion runs only if the dialog's left button is
				// pressed.
				showDialog("确定要清除当前收支明细？","","删除","取消",true);
				break;
				
			// Hides the picker and reloads from the first page using the range set by the last
			// wheel scroll.
			case R.id.queding:
				if (llDatePicker.getVisibility() == View.VISIBLE) {
					llDatePicker.startAnimation(animPushOut);
				}
				refreshTask();
				break;
				
			default:
				break;
		}
		
	}
	
	/**
	 * 为PopuWindow的类别设置点击事件 点击后都会刷新数据
	 */
	private View.OnClickListener itemsOnClick = new View.OnClickListener() {
		
		// Each category writes its code into the static Constant.type, which both refresh and
		// load-more send, then closes the popup and reloads from the first page. The
		// all-categories entry sets it empty.
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.allleibietext:
					Constant.type ="";
					recyclepopuwindow.dismiss();
					refreshTask();
					break;
					
				case R.id.benjinhuishoutext:
					Constant.type ="principal_back";
					recyclepopuwindow.dismiss();
					refreshTask();
					break;
					
				case R.id.lixishouhuitext:
					Constant.type ="interest_back";
					recyclepopuwindow.dismiss();
					refreshTask();
					break;
					
				case R.id.jiaxishouhuitext:
					Constant.type ="jiaxiquan_interest";
					recyclepopuwindow.dismiss();
					refreshTask();
					break;
				case R.id.faxitext:
					Constant.type ="compensate_interest";
					recyclepopuwindow.dismiss();
					refreshTask();
					break;
					
				case R.id.fuyingshouyitext:
					Constant.type ="sanban_fudong_interest";
					recyclepopuwindow.dismiss();
					refreshTask();
					break;
				default:
					break;
				
			}
			
		}
		
	};
	
	
	/**
	 * Year, month and last day of the month from the most recent wheel scroll; daynum supplies the
	 * end date in data1.
	 */
	int  datayear;
	private int datamonth,daynum;
	/** 滚动监听 */
	OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
		@Override
		public void onScrollingStarted(WheelView wheel) {
		}
		
		@Override
		public void onScrollingFinished(WheelView wheel) {
			// Wheel indexes are offsets: year index 0 maps to 1950 and month index 0 maps to month
			// 1, matching the adapters built in getDataPick.
			int n_year = year.getCurrentItem() + 1950;// 年
			int n_month = month.getCurrentItem() + 1;// 月
			datayear = n_year;
			datamonth = n_month;
			if(datamonth== 1 ||datamonth== 3 ||datamonth== 5||datamonth== 7||datamonth==8||datamonth== 10||datamonth== 12){
				daynum = 31;
			}if(datamonth== 4 ||datamonth== 6 ||datamonth== 9||datamonth==11){
			 daynum = 30;
		  }
			// Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400, so 1900
			// gives February 28 days and 2000 gives 29.
			if(datayear %4 == 0&&datayear %100 != 0||datayear %400 == 0){//闰年
				if(datamonth== 2){
					daynum = 29;
				}
				
			}else{
				if(datamonth== 2){
					daynum = 28;
				}
			}
			// The range always spans the whole chosen month: year index 0 and month index 2 give
			// data "1950-03-01" and data1 "1950-03-31". Scrolling any wheel, the day wheel
			// included, rewrites both, so the selected day is not part of the range.
			data=(year.getCurrentItem() + 1950)+"-"+(month.getCurrentItem() + 1<10?("0"+(month.getCurrentItem() + 1)):(month.getCurrentItem() + 1))+"-"+"01";
			data1=(year.getCurrentItem() + 1950)+"-"+(month.getCurrentItem() + 1<10?("0"+(month.getCurrentItem() + 1)):(month.getCurrentItem() + 1))+"-"+daynum+"";
			// Rebuilds the day wheel so its length follows the newly chosen year and month.
			initDay(n_year, n_month);
		}
	};

	private LayoutInflater inflater;
	
	/** 初始化年月日控件 */
	private View getDataPick() {
		// Builds the picker once from the current date. The year adapter runs from 1950 to the
		// current year plus 100, and the initial items subtract the same offsets used in
		// onScrollingFinished.
		Calendar c = Calendar.getInstance();
		int curYear = c.get(Calendar.YEAR);
		int curMonth = c.get(Calendar.MONTH) + 1;
		int curDate = c.get(Calendar.DATE) ;
		int   curHour = c.get(Calendar.HOUR);
		int	  curMin =c.get(Calendar.MINUTE);
		int	curSecond =c.get(Calendar.SECOND);
		inflater = LayoutInflater.from(activity);
		View view = inflater.inflate(R.layout.wheel_date_picker, null);
		//年月日选择器
		quxiao = (TextView) view.findViewById(R.id.quxiao);
		queding = (TextView) view.findViewById(R.id.queding);
		// Both picker buttons route to this fragment's onClick, which tells them apart by view id.
		queding.setOnClickListener(this);
		quxiao.setOnClickListener(this);
		
		year = (WheelView) view.findViewById(R.id.year);
		NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(activity, 1950, curYear+100);
		numericWheelAdapter1.setLabel("");
		year.setViewAdapter(numericWheelAdapter1);
		year.setCyclic(true);
		year.addScrollingListener(scrollListener);
		
		month = (WheelView) view.findViewById(R.id.month);
		NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(activity, 1, 12, "%02d");
		numericWheelAdapter2.setLabel("");
		month.setViewAdapter(numericWheelAdapter2);
		month.setCyclic(true);
		month.addScrollingListener(scrollListener);

		day = (WheelView) view.findViewById(R.id.day);
		// The day wheel needs an adapter before setCurrentItem(curDate-1) below selects today's
		// day.
		initDay(curYear, curMonth);
		day.setCyclic(true);
		day.addScrollingListener(scrollListener);
		
		
		//三个可见
		year.setVisibleItems(7);
		month.setVisibleItems(7);
		day.setVisibleItems(7);
		
		//设置日历初始显示的日期
		year.setCurrentItem(curYear-1950);
		month.setCurrentItem(curMonth-1);
		day.setCurrentItem(curDate-1);

		return view;
	}
	
	
	
	/** 初始化日 天 */
	private void initDay(int year, int month) {
		// Replaces the day wheel's adapter with days 1 to getDay(year, month), labelled 日 and
		// zero-padded as "%02d".
		NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(this.activity, 1, getDay(year, month), "%02d");
		numericWheelAdapter.setLabel("日");
		day.setViewAdapter(numericWheelAdapter);
	}

	/**
	 * Treats a year as leap when year % 4 == 0. The listed months get 31 days, February 28 or 29,
	 * and any other value 30; for example getDay(1950, 2) is 28 and getDay(1952, 2) is 29.
	 */
	private int getDay(int year, int month) {
		int day = 30;
		boolean flag = false;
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
	
	/**
	 * 删除弹窗确认后的处理，调用清空数据接口，清除本地数据，界面刷新
	 */
	private void initDada() {
		// Joins the ids of every listed record with commas, for example "3,7,9", and sends them
		// with the uid to the delete request. On success the local list is cleared and the
		// response, cast to String, is shown as a toast; on failure the list is kept and the
		// error's "usercode" field is shown.
		String ids = "";
		// 拼接当前列表所有数据的id
		StringBuilder bidids = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			String id = list.get(i).getId();
			if (i == 0) {
				ids = id;
			} else {
				ids = ids + "," + id;
			}
		}
	    // 这传id
		provider4App.reqMyaccountRunningdel(AbSharedUtil.getString(activity,"uid"), ids,new AbHttpListener() {
						public void onSuccess(String act, Object obj) {
							super.onSuccess(act, obj);
							list.clear();
							incomeTypeAdapter.notifyDataSetChanged();
							String data = (String) obj;
							AbToastUtil.showToast(activity, data);
						};
						
						public void onFailure(String act, String error) {
							String data = JsonUtil.getFieldValue(error,
									"usercode");
							AbToastUtil.showToast(activity, data);
						};
					});
	}
	
	
	/**
	 * 点击删除弹出的Dialog
	 * 
	 * @param content
	 *            对话框内容
	 * @param title
	 *            对话框标题
	 * @param leftName
	 *            左按钮名称
	 * @param rightName
	 *            右按钮名称
	 */
	private void showDialog(String content, String title, String leftName,
			String rightName, boolean state) {
		// Builds a custom dialog with the given title, content and button captions and hides the
		// bottom hint. The left button runs initDada and then closes the dialog, while the right
		// button only closes it. The dialog is final so both anonymous listeners can reach it.
		final Dialog dialog;
		
		dialog = new Dialog(activity,R.style.MyAlertDialogStyle);
		View dialog_View = activity.getLayoutInflater().inflate(
				R.layout.dialog_kalaliyu_duihuan, null);
		dialog.setContentView(dialog_View, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)); // 设置布局
		
		TextView tvButtomTSY = (TextView) dialog_View.findViewById(R.id.tvZhangHao); // 底部提示
		TextView tvTitle = (TextView) dialog_View.findViewById(R.id.tvTitle); // 标题
		TextView tvContent = (TextView) dialog_View.findViewById(R.id.tvContent); // 内容
		Button tvQD = (Button) dialog_View.findViewById(R.id.tvQD); // 左按钮
		Button tvQX = (Button) dialog_View.findViewById(R.id.tvQX); // /右按钮
		
		tvTitle.setText(title);
		tvButtomTSY.setVisibility(View.INVISIBLE);
		tvContent.setText(content);
		tvQD.setText(leftName);
		tvQX.setText(rightName);
		
		tvQD.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			public void onClick(View v) {
				initDada(); // 清空数据
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
				
			}
		});
		tvQX.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { // 取消按钮事件
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});
		dialog.show();
	}
}
