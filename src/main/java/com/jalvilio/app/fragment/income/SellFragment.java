/*
 * Sets up the same pull-to-refresh list layout and income adapter as the recycle list, but issues
 * no requests: the list stays empty, and both refresh callbacks have empty bodies.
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

public class SellFragment extends AbFragment implements
				AbPullToRefreshView.OnHeaderRefreshListener,AbPullToRefreshView.OnFooterLoadListener{
	
	private Activity activity = null;
	//下拉刷新View
	private AbPullToRefreshView abPullToRefreshView = null;
	//下拉刷新  listview
	private ListView listView = null;
	
	private IncomeTypeAdapter incomeTypeAdapter;
	
	private List<IncomeType> list = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							Bundle savedInstanceState) {
		activity = getActivity();
		View view = inflater.inflate(R.layout.incomeitem_fragment, null);
		
		//==========下拉刷新============
		abPullToRefreshView = (AbPullToRefreshView) view.findViewById(R.id.mPullRefreshView);
		listView = (ListView) view.findViewById(R.id.mListView);
		abPullToRefreshView.setOnHeaderRefreshListener(this);
		abPullToRefreshView.setOnFooterLoadListener(this);
		abPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		abPullToRefreshView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		//==========end==============
		
		list = new ArrayList<IncomeType>();
		// The adapter is bound to this list instance, so records would appear only after being
		// added to it and followed by notifyDataSetChanged.
		incomeTypeAdapter = new IncomeTypeAdapter(activity,list);
		
		listView.setAdapter(incomeTypeAdapter);
		return view;
	}
	
	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
	}
	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
	}
}
