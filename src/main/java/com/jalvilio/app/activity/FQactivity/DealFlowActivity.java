/*
 * Lists the depository transaction flow page by page. load(p) requests page p for the stored uid:
 * pull-down asks for page 1, pull-up for page + 1, and onCreate starts with page 1. A success ends
 * both refresh indicators, clears the list when p is 1 and appends the returned BankList items.
 * page takes the value of p only when items came back, so it marks the last page that loaded. A
 * failure ends the indicators and toasts the usercode field.
 */
package com.jalvilio.app.activity.FQactivity;

import android.os.Bundle;
import android.widget.ListView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.DealFlowAdapter;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.BankLisrItem;
import com.jalvilio.app.model.BankList;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行存管的交易流水：下拉刷新第一页，上拉加载下一页
 */
public class DealFlowActivity extends BaseActivity {
	private AbPullToRefreshView mAbPullToRefreshView;
	/**
	 * This list is shared with DealFlowAdapter and is changed only in load's success callback.
	 */
	private List<BankLisrItem> list = new ArrayList<BankLisrItem>();
	private DealFlowAdapter adapter;
	private RequestProvider4App provider4App;
	/** 已加载的页，从 1 起 */
	private int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_deal_flow);
		setTitleText(getString(R.string.title_activity_deal_flow));
		provider4App = new RequestProvider4App(this);
		mAbPullToRefreshView = (AbPullToRefreshView) findViewById(R.id.mPullRefreshView);
		mAbPullToRefreshView.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
			public void onHeaderRefresh(AbPullToRefreshView view) {
				// Page 1 replaces the whole list instead of appending to it.
				load(1);
			}
		});
		mAbPullToRefreshView.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
			public void onFooterLoad(AbPullToRefreshView view) {
				// For example, after pages 1 and 2 have loaded, pull-up asks for 3. If page 3
				// brings no list, page stays 2 and the next pull-up asks for 3 again.
				load(page + 1);
			}
		});
		adapter = new DealFlowAdapter(this, list);
		((ListView) findViewById(R.id.mListView)).setAdapter(adapter);
		load(1);
	}

	/** 取一页流水：第 1 页替换列表，其后的页接在后面 */
	private void load(final int p) {
		showLoadingDialog();
		provider4App.reqNbanklist(AbSharedUtil.getString(this, "uid"), p + "", new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				dismissDialog();
				// Both indicators are finished because the callback does not know which gesture
				// started the request.
				mAbPullToRefreshView.onHeaderRefreshFinish();
				mAbPullToRefreshView.onFooterLoadFinish();
				if (p == 1) {
					// The list is cleared before the reply is checked, so a page-1 reply without a
					// list empties the screen.
					list.clear();
				}
				if (obj instanceof BankList && ((BankList) obj).getList() != null) {
					list.addAll(((BankList) obj).getList());
					// Any non-null list, even an empty one, moves page forward to p.
					page = p;
				}
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onFailure(String act, String error) {
				dismissDialog();
				mAbPullToRefreshView.onHeaderRefreshFinish();
				mAbPullToRefreshView.onFooterLoadFinish();
				AbToastUtil.showToast(DealFlowActivity.this, JsonUtil.getFieldValue(error, "usercode"));
			}
		});
	}
}
