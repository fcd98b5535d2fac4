/*
 * Shows a "this month's income" screen: a pull-to-refresh view around a ListView with a
 * DealFlowAdapter over a BankLisrItem list. The list starts empty, nothing in this class adds to
 * it, and both pull callbacks take no action.
 */
package com.jalvilio.app.activity.FQactivity;

import android.os.Bundle;
import android.widget.ListView;

import com.ab.view.pullview.AbPullToRefreshView;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.DealFlowAdapter;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.BankLisrItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-收益明细 收益本月一览
 * @className：IncomeinthisMonthActivity.java
 * 
 */
public class IncomeinthisMonthActivity extends BaseActivity implements AbPullToRefreshView.OnHeaderRefreshListener,
		AbPullToRefreshView.OnFooterLoadListener {
	private AbPullToRefreshView abPullToRefreshView = null;
	private ListView listView = null;
	private List<BankLisrItem> list = null;//数据列表
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_incomeinthis_month);
		setTitleText("收益本月一览");
		abPullToRefreshView = (AbPullToRefreshView) findViewById(R.id.mPullRefreshView);
		listView = (ListView) findViewById(R.id.mListView);
		// Registering the activity makes it receive the header and footer pull callbacks below.
		abPullToRefreshView.setOnHeaderRefreshListener(this);
		abPullToRefreshView.setOnFooterLoadListener(this);
		abPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
		abPullToRefreshView.getFooterView().setFooterProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
		list = new ArrayList<BankLisrItem>();
		// The adapter is not kept in a field; list is its backing data.
		listView.setAdapter(new DealFlowAdapter(this, list));
	}

	/**
	 * A header pull does nothing here, so the view stays in its refreshing state.
	 */
	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		
	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {

	}

}
