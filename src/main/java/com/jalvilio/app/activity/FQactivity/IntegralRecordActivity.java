/*
 * Shows the user's points record page by page in a pull-to-refresh list. initDate runs on open and
 * on a header pull; it resets paging to page 1 and replaces the list. loadMoreDate runs on a
 * footer pull; it moves to the next page and appends the results. On a failed load-more the page
 * number is stepped back. The "noscore" text appears when the first page returns nothing, or when
 * a later page returns nothing and the list is empty.
 */
package com.jalvilio.app.activity.FQactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.nornevel.fund.entity.IntegralRecordItem;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.IntegralRecordAdapter;
import com.jalvilio.app.http.RequestProvider4APPnew;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分记录
 */
public class IntegralRecordActivity extends BaseActivity {
	private ListView listView;
    private AbPullToRefreshView mAbPullToRefreshView;
    /**
     * Shared backing data for the adapter; refresh replaces it and load-more appends to it.
     */
    private List<IntegralRecordItem> list = new ArrayList<IntegralRecordItem>();
    private IntegralRecordAdapter adapter;
    private TextView noscore;
    private RequestProvider4APPnew provider4apPnew;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_integral_record);
		setTitleText("积分记录");
		provider4apPnew = new RequestProvider4APPnew(this);
		initView();
		
	}
	
	private void initView(){
		mAbPullToRefreshView = (AbPullToRefreshView) findViewById(R.id.mPullRefreshView);
		mAbPullToRefreshView.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
			public void onHeaderRefresh(AbPullToRefreshView view) {
				initDate();
			}
		});	
		mAbPullToRefreshView.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
			public void onFooterLoad(AbPullToRefreshView view) {
				loadMoreDate();
			}	
		});
		mAbPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
		mAbPullToRefreshView.getFooterView().setFooterProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        noscore = (TextView) findViewById(R.id.noscore);
        listView = (ListView) findViewById(R.id.mListView);
    	adapter = new IntegralRecordAdapter(this, list);
    	listView.setAdapter(adapter);
    	// Initial load on open, the same path as a header pull.
    	initDate();
	}
	
	/**
	 * Number of the last page requested; load-more adds one before each request.
	 */
	int page = 1;
	/**
	 * 加载数据
	 */
	private void initDate() {
		// the first page is reloaded, so paging starts over
		page = 1;
		String uidString = AbSharedUtil.getString(IntegralRecordActivity.this, "uid");
		showLoadingDialog();
		// Page 1 is passed directly, matching the value just stored in page.
		provider4apPnew.reqShopScore(1, uidString, "", new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				dismissDialog();
				// The header animation ends before the result is handled, so a null result also
				// stops the spinner.
				mAbPullToRefreshView.onHeaderRefreshFinish();
				// A null first page shows the empty-state text and leaves the list as it was.
				if (obj != null) {
					List<IntegralRecordItem> newList = (List<IntegralRecordItem>) obj;
					list.clear();
					list.addAll(newList);
					adapter.notifyDataSetChanged();
				} else {
					noscore.setVisibility(View.VISIBLE);
				}

			}

			@Override
			public void onFailure(String act, String error) {
				dismissDialog();
				mAbPullToRefreshView.onHeaderRefreshFinish();
				String data = JsonUtil.getFieldValue(error, "usercode");
				AbToastUtil.showToast(getApplicationContext(), data);
			}
		});
	}
	/**
	 * 加载更多 数据
	 */
	private void loadMoreDate() {
		// Page is increased before the request; right after a refresh (page 1) this asks for page
		// 2.
		page++;
		String uidString = AbSharedUtil.getString(this, "uid");
		showLoadingDialog();
		provider4apPnew.reqShopScore(page, uidString, "", new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				dismissDialog();
				mAbPullToRefreshView.onFooterLoadFinish();
				if (obj != null) {
					List<IntegralRecordItem> newList = (List<IntegralRecordItem>) obj;
					list.addAll(newList);
					adapter.notifyDataSetChanged();
					// Moves the list to the position equal to the item count, bringing the newly
					// appended rows into view.
					listView.setSelection(adapter.getCount());
				} else {

					// A null page leaves page increased: if page 3 returns null, the next pull
					// asks for page 4. The empty-state text appears only when nothing has loaded
					// at all.
					if(list.size()<=0){
						noscore.setVisibility(View.VISIBLE);
					}
					adapter.notifyDataSetChanged();
				}

			}

			@Override
			public void onFailure(String act, String error) {
				dismissDialog();
				mAbPullToRefreshView.onFooterLoadFinish();
				// the page not loaded is asked for again at the next pull
				page--;
				// The "usercode" field of the error body is shown as a toast.
				String data = JsonUtil.getFieldValue(error, "usercode");
				AbToastUtil.showToast(getApplicationContext(), data);
			}
		});
	}

}
