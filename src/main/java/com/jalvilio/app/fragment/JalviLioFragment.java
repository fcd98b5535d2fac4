/*
 * Shows a pull-to-refresh list of activity entries fetched with the "api_activity" request and
 * opens the tapped entry's url in a web view screen. A header pull clears the list, notifies the
 * adapter, then refills it from the response, so the list stays empty if the request fails. A
 * footer pull only ends the footer animation and loads nothing. The adapter is built over the same
 * list object, which lets click positions index list directly.
 */
package com.jalvilio.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ab.fragment.AbFragment;
import com.ab.http.AbHttpListener;
import com.ab.image.AbImageLoader;
import com.ab.view.pullview.AbPullToRefreshView;
import com.jalvilio.app.R;
import com.jalvilio.app.WebviewActivityActivity;
import com.jalvilio.app.adapter.JalvilioActivityAdapter;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.MainActivity;
import com.jalvilio.app.model.ActiviyIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * 银豆fragment
 * 
 */
public class JalviLioFragment extends AbFragment implements
		AbPullToRefreshView.OnHeaderRefreshListener, AbPullToRefreshView.OnFooterLoadListener {

	private MainActivity activity = null;
	private LayoutInflater inflater = null;
	// 图片封装为一个工具类
	private AbImageLoader abImageLoader = null;
	private View view;
	// 刷新和加载控件
	private AbPullToRefreshView abPullToRefreshView = null;
	private ListView listView = null;
	private List<ActiviyIndex> list = null;
	private int currentPage = 1;

	private RequestProvider4App provider4App;

	JalvilioActivityAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		activity = (MainActivity) getActivity();
		// Keeps the activity's inflater in the field, while onCreateView inflates with the
		// inflater parameter, which shadows that field in this method.
		this.inflater = activity.mInflater;
		abImageLoader = new AbImageLoader(activity);
		provider4App = new RequestProvider4App(activity);

		view = inflater.inflate(R.layout.fragment_yndoulayout, container, false);

		abImageLoader = new AbImageLoader(activity);
		// Zero desired sizes together with setNotScale(true) load images at their own dimensions.
		abImageLoader.setDesiredWidth(0);
		abImageLoader.setDesiredHeight(0);
		// 设置不缩放
		abImageLoader.setNotScale(true);

		abPullToRefreshView = (AbPullToRefreshView) view
				.findViewById(R.id.mPullRefreshView);
		listView = (ListView) view.findViewById(R.id.mListView);
		abPullToRefreshView.setOnHeaderRefreshListener(this);
		abPullToRefreshView.setOnFooterLoadListener(this);

		abPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));
		abPullToRefreshView.getFooterView().setFooterProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));

		list = new ArrayList<ActiviyIndex>();
		adapter = new JalvilioActivityAdapter(activity, list, listView);
		listView.setAdapter(adapter);

		// Runs once per view creation, starting the first fetch before the click listener is set.
		refreshTask();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				Intent intent = new Intent(activity,
						WebviewActivityActivity.class);

				// arg2 is the clicked position; the entry's url and title go to the web view
				// screen as extras.
				intent.putExtra("url", list.get(arg2).getUrl());

				intent.putExtra("title", list.get(arg2).getTitle());

				startActivity(intent);

			}
		});

		return view;
	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		// No paging: the footer spinner stops at once and the list is left unchanged.
		abPullToRefreshView.onFooterLoadFinish();
	}

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {

		refreshTask();
	}

	public void refreshTask() {
		// Clearing first means rows vanish immediately and reappear only when the response
		// arrives.
		list.clear();
		adapter.notifyDataSetChanged();
		provider4App.reqActivity_Index("api_activity",
				new AbHttpListener() {
		
					@SuppressWarnings("unchecked")
					@Override
					public void onSuccess(String act, Object obj) {
						super.onSuccess(act, obj);

						// The provider is expected to deliver a List of ActiviyIndex for this
						// action; the unchecked cast relies on that.
						List<ActiviyIndex> activiyIndexs = (List<ActiviyIndex>) obj;
						list.addAll(activiyIndexs);
						adapter.notifyDataSetChanged();
						// Ends the header spinner on both success and failure, so the pull view
						// never stays stuck refreshing.
						abPullToRefreshView.onHeaderRefreshFinish();

					}

					@Override
					public void onFailure(String act, String error) {
						abPullToRefreshView.onHeaderRefreshFinish();
					}
				});
	}

	public void loadMoreTask() {
		// Advances the page counter, which starts at 1.
		currentPage++;
	}

}
