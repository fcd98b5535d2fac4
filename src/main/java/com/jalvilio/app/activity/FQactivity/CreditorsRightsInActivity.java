/*
 * Shows a pull-to-refresh list of Direct items loaded by one of three account-list requests,
 * chosen by the shared static Constant.flagrightdtype. onCreate sets that flag to "1", clears the
 * other shared filter fields in Constant, builds the views and loads the first page. A return from
 * the filter screen, a tap on one of the three sort headers, a pull on the header, or any message
 * sent to the handler given to the adapter each call refreshTask, which replaces the list. A pull
 * on the footer calls loadMoreTask, which appends the next page and uses the last item's id as the
 * cursor.
 */
package com.jalvilio.app.activity.FQactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.DirctAdapter;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.Direct;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 债权一览的Activity
 */
public class CreditorsRightsInActivity extends BaseActivity implements AbPullToRefreshView.OnHeaderRefreshListener,
		AbPullToRefreshView.OnFooterLoadListener, View.OnClickListener {
	private AbPullToRefreshView abPullToRefreshView;
	private ListView listView;
	private List<Direct> list;
	DirctAdapter adapter;
	private TextView zhitou;
	private TextView tv_height;
	private List<Fragment> fragmentLis = new ArrayList<Fragment>();
	private RelativeLayout zhuanrangback;
	private RelativeLayout zhitouback;
	// 排序布局
	private LinearLayout selectrate, selectmoney, selecttime;
	private ImageView img_rate, img_money, img_time;

	private View line4, line1;
	int curPage = -1;
	private FragmentManager supportFragmentManager;

	/** 利率选择 **/
	private boolean flag1 = true;
	/** 投资排序 **/
	private boolean flag2 = true;
	/** 距离期限 **/
	private boolean flag3 = true;

	private Activity activity = null;

	private RequestProvider4App provider4App;

	/**
	 * 刷新数据
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			refreshTask();
		}
	};
	String id ="0";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 activity = this;
		setContentWithCustomTitle(R.layout.directfragment);
		getTitleButton().setText("债权一览");
		getRightButton().setVisibility(View.GONE);
		// Opens the filter screen with request code 0, the code onActivityResult checks before
		// reloading.
		getRightButton1().setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent(CreditorsRightsInActivity.this, FilterActivity.class);
						startActivityForResult(intent, 0);
					}
				});
		// These Constant fields are static and shared, and every request in this class reads them;
		// resetting them here makes each new screen start on list type "1" with no filter, sort
		// order or paging cursor left from earlier.
		Constant.flagrightdtype="1";
		Constant.guarantee_id="";
		Constant.lock_period="";
		Constant.lock_period1="";
		Constant.leftday="";
		Constant.order="";
		Constant.is_finished="";
		// Must run before refreshTask, because it creates provider4App, list and adapter, which
		// the request and its callbacks use.
		FindViewById();
		refreshTask();
	}
	
/**
 * 筛选返回后重新获取数据
 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The reload does not depend on resultCode, so leaving the filter screen any way reloads
		// with whatever values it left in Constant.
		if (requestCode == 0) {
			refreshTask();
		}

	}

	/*
	 * 刷新数据
	 */
	public void refreshTask() {
		/**
		 * 债权id设置为空
		 */
		Constant.rights_id="";
		// Clearing rights_id first makes the request ask for the first page. The flag picks the
		// request: "1" calls reqMyaccountList, "2" calls reqMyaccountRightslist and "3" calls
		// reqMyaccountTransferlist; any other value sends no request.
		if(Constant.flagrightdtype.equals("1")){
		provider4App.reqMyaccountList(AbSharedUtil.getString(activity, "uid"),Constant.guarantee_id,Constant.is_finished,Constant.lock_period, Constant.leftday, Constant.order, Constant.rights_id, new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object object) {
				super.onSuccess(act, object);
				// The list is cleared before the result is checked, so a result that is not a List
				// leaves the screen empty. Both branches stop the header spinner.
				list.clear();
				if (object instanceof List) {
					List<Direct> newList = (List<Direct>) object;
					list.clear();
					list.addAll(newList);
					adapter.notifyDataSetChanged();
					abPullToRefreshView.onHeaderRefreshFinish();
				} else {
					adapter.notifyDataSetChanged();
					abPullToRefreshView.onHeaderRefreshFinish();
				}

			}

			@Override
			public void onFailure(String act, String error) {
				abPullToRefreshView.onHeaderRefreshFinish();
				// The error text is read as JSON, and the value of its "usercode" field is shown
				// as a toast; the list keeps its previous contents.
				String data = JsonUtil.getFieldValue(error, "usercode");
				AbToastUtil.showToast(activity, data);
			}

		});} else if(Constant.flagrightdtype.equals("2")){

			// Same handling as the type "1" branch, but for the rights list.
			provider4App.reqMyaccountRightslist(AbSharedUtil.getString(activity, "uid"),Constant.guarantee_id,Constant.is_finished,Constant.lock_period, Constant.leftday, Constant.order, Constant.rights_id, new AbHttpListener() {
				@Override
				public void onSuccess(String act, Object object) {
					super.onSuccess(act, object);
					list.clear();
					if (object instanceof List) {
						List<Direct> newList = (List<Direct>) object;
						list.clear();
						list.addAll(newList);
						adapter.notifyDataSetChanged();
						abPullToRefreshView.onHeaderRefreshFinish();
					} else {
						adapter.notifyDataSetChanged();
						abPullToRefreshView.onHeaderRefreshFinish();
					}
					
				}

				@Override
				public void onFailure(String act, String error) {
					abPullToRefreshView.onHeaderRefreshFinish();
					String data = JsonUtil.getFieldValue(error, "usercode");
					AbToastUtil.showToast(activity, data);
				}
			}); 
		} else if(Constant.flagrightdtype.equals("3")){
			// Same handling again, for the transfer list.
			provider4App.reqMyaccountTransferlist(AbSharedUtil.getString(activity, "uid"),Constant.guarantee_id,Constant.is_finished,Constant.lock_period,Constant.leftday, Constant.order, Constant.rights_id, new AbHttpListener() {
				@Override
				public void onSuccess(String act, Object object) {
					super.onSuccess(act, object);
					list.clear();
					if (object instanceof List) {
						List<Direct> newList = (List<Direct>) object;
						list.clear();
						list.addAll(newList);
						adapter.notifyDataSetChanged();
						abPullToRefreshView.onHeaderRefreshFinish();
					} else {
						adapter.notifyDataSetChanged();
						abPullToRefreshView.onHeaderRefreshFinish();
					}

				}

				@Override
				public void onFailure(String act, String error) {
					abPullToRefreshView.onHeaderRefreshFinish();
					String data = JsonUtil.getFieldValue(error, "usercode");
					AbToastUtil.showToast(activity, data);
				}
			});
		}
	}

	/**
	 * 加载更多数据
	 */
	public void loadMoreTask() {
		// The last loaded item's id becomes the paging cursor; for example, with 10 items shown,
		// the 10th item's id is sent. On an empty list the cursor keeps its current value, which
		// is "" after a refresh.
		if (!list.isEmpty()){
		Constant.rights_id = list.get(list.size() - 1).getId();	
		}
				// Unlike the refresh callbacks, this one appends without clearing and stops the
				// footer spinner. In the dispatch below, any flag other than "2" or "3" falls
				// through to reqMyaccountList, while refreshTask sends nothing for such a value.
				AbHttpListener more = new AbHttpListener() {
					@Override
					public void onSuccess(String act, Object object) {
						super.onSuccess(act, object);
						if (object instanceof List) {
							List<Direct> newList = (List<Direct>) object;
							list.addAll(newList);
							adapter.notifyDataSetChanged();
							abPullToRefreshView.onFooterLoadFinish();
						} else {
							adapter.notifyDataSetChanged();
							abPullToRefreshView.onFooterLoadFinish();
						}

					}

					@Override
					public void onFailure(String act, String error) {
						abPullToRefreshView.onFooterLoadFinish();
						String data = JsonUtil.getFieldValue(error, "usercode");
						AbToastUtil.showToast(activity, data);
					}
				};
				// the next page of the same list as refreshTask's
				if (Constant.flagrightdtype.equals("2")) provider4App.reqMyaccountRightslist(AbSharedUtil.getString(activity, "uid"),Constant.guarantee_id,Constant.is_finished,Constant.lock_period, Constant.leftday, Constant.order, Constant.rights_id, more);
				else if (Constant.flagrightdtype.equals("3")) provider4App.reqMyaccountTransferlist(AbSharedUtil.getString(activity, "uid"),Constant.guarantee_id,Constant.is_finished,Constant.lock_period, Constant.leftday, Constant.order, Constant.rights_id, more);
				else provider4App.reqMyaccountList(AbSharedUtil.getString(activity, "uid"),Constant.guarantee_id,Constant.is_finished,Constant.lock_period, Constant.leftday, Constant.order, Constant.rights_id, more);
		
	}

	/*
	 * 加载更多
	 */
	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		loadMoreTask();
	}

	/*
	 * 刷新数据
	 */
	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		refreshTask();
	}

	/**
	 * 监听点击事件的实现方法
	 */
	@Override
	public void onClick(View arg0) {
		// Each header flips only its own flag. The first tap sends the descending order
		// ("rate_desc", "high" or "left_days_desc") with a down arrow, and the next tap sends the
		// ascending order with an up arrow. Constant.order holds only the latest choice, and the
		// other headers' arrows are left as they were.
		switch (arg0.getId()) {
		case R.id.selectrate:
			if (flag1) {
				img_rate.setImageResource(R.drawable.zhixiajiantou);
				Constant.order = "rate_desc";
				
				flag1 = false;
				refreshTask();
			} else if (!flag1) {
				Constant.order = "rate_asc";
				img_rate.setImageResource(R.drawable.arrow_up);
				
				flag1 = true;
				refreshTask();
			}

			break;
		case R.id.selectmoney:
			if (flag2) {
				Constant.order = "high";
				img_money.setImageResource(R.drawable.zhixiajiantou);
				flag2 = false;
				refreshTask();
			} else if (!flag2) {
				Constant.order = "low";
				img_money.setImageResource(R.drawable.arrow_up);
				flag2 = true;
				refreshTask();
			}
			break;

		case R.id.selecttime:
			if (flag3) {
				Constant.order = "left_days_desc";
				img_time.setImageResource(R.drawable.zhixiajiantou);
				flag3 = false;
				refreshTask();
			} else if (!flag3) {
				Constant.order = "left_days_asc";
				img_time.setImageResource(R.drawable.arrow_up);
				flag3 = true;
				refreshTask();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 编辑的状态图标
	 */
	public void showEdit() {
		getRightIcon().setVisibility(View.VISIBLE);
	}

	// 初始化组件
	private void FindViewById() {
		// The provider is created here rather than in a field initializer because it takes
		// activity, which onCreate has already set by this point.
		provider4App = new RequestProvider4App(activity);
		selectrate = (LinearLayout) findViewById(R.id.selectrate);
		selectmoney = (LinearLayout) findViewById(R.id.selectmoney);
		selecttime = (LinearLayout) findViewById(R.id.selecttime);
		img_rate = (ImageView) findViewById(R.id.img_rate);
		img_money = (ImageView) findViewById(R.id.img_money);
		img_time = (ImageView) findViewById(R.id.img_time);
		selectrate.setOnClickListener(this);
		selectmoney.setOnClickListener(this);
		selecttime.setOnClickListener(this);
		abPullToRefreshView = (AbPullToRefreshView) findViewById(R.id.mPullRefreshView);
		listView = (ListView) findViewById(R.id.listview);
		abPullToRefreshView.setOnHeaderRefreshListener(this);
		abPullToRefreshView.setOnFooterLoadListener(this);
		abPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		abPullToRefreshView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		// The adapter holds this same list instance, and the callbacks change it in place before
		// calling notifyDataSetChanged, so the field must not be reassigned.
		list = new ArrayList<Direct>();
		adapter = new DirctAdapter(activity, list,handler);
		listView.setAdapter(adapter);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back closes the screen at once; other keys go on to the system.
		if (keyCode == KeyEvent.KEYCODE_BACK) finish();
		return super.onKeyDown(keyCode, event);
	}

}
