/*
 * Shows an empty pull-to-refresh list of IncomeType rows on the same layout as the other income
 * list, with circular spinners on header and footer. The refresh and load-more callbacks are
 * registered with the pull view, but their bodies are empty, so no request is made and nothing is
 * added to the list here.
 */
package com.jalvilio.app.fragment.income;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ab.fragment.AbFragment;
import com.ab.view.pullview.AbPullToRefreshView;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.incomeandexpenses.IncomeTypeAdapter;
import com.jalvilio.app.model.IncomeType;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现Fragment
 */
public class WithdrawFragment extends AbFragment implements
		AbPullToRefreshView.OnHeaderRefreshListener, AbPullToRefreshView.OnFooterLoadListener{
	
	private Activity activity = null;
	private AbPullToRefreshView abPullToRefreshView = null;
	private ListView listView = null;
	private List<IncomeType> list = null;
	private IncomeTypeAdapter incomeTypeAdapter;

	/**
	 * 返回Fragment页面
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = getActivity();
		View view = inflater.inflate(R.layout.incomeitem_fragment, null);
		abPullToRefreshView = (AbPullToRefreshView) view
				.findViewById(R.id.mPullRefreshView);
		listView = (ListView) view.findViewById(R.id.mListView);
				
		//设置监听器
		abPullToRefreshView.setOnHeaderRefreshListener(this);
		abPullToRefreshView.setOnFooterLoadListener(this);

		//设置进度条的样式
		abPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		abPullToRefreshView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		

		// The adapter holds this same list object, so rows added to it appear after
		// notifyDataSetChanged is called.
		list = new ArrayList<IncomeType>();
		incomeTypeAdapter = new IncomeTypeAdapter(activity,list);
		listView.setAdapter(incomeTypeAdapter);
		return view;
	}

	/**
	 * 上拉加载更多监听器
	 */
	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		
	}

	/**
	 * 下拉刷新监听器
	 */
	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		
	}
}
