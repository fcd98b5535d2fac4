/*
 * Lists the user's running-account entries of one kind, named by the "flag" intent extra, with
 * pull-down refresh and pull-up paging. Flag "1" requests type "interest_back" and flag "2"
 * requests "jiaxiquan_interest". refreshTask resets the cursor id to 0 and replaces the list.
 * loadMoreTask sends the id of the last loaded entry as the cursor and appends what comes back.
 * Both show a loading dialog, then dismiss it and end the matching pull animation on success and
 * on failure.
 */
package com.jalvilio.app.activity.FQactivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.IncomeOrInterestAdapter;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.IncomeType;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益、加息 流水
 */
public class IncomeOrInterestActivity extends BaseActivity implements AbPullToRefreshView.OnHeaderRefreshListener, AbPullToRefreshView.OnFooterLoadListener {
	private AbPullToRefreshView abPullToRefreshView;
	private ListView listView;
	IncomeOrInterestAdapter adapter;
	private List<IncomeType> list;
	private RequestProvider4App provider4App;
	/**
	 * flag must arrive as an intent extra, since both load methods call equals on it; title is
	 * only used for the screen title.
	 */
	String title, flag;
	/**
	 * Paging cursor: 0 asks for the newest entries; otherwise it holds the id of the last entry
	 * already shown.
	 */
	int id = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_income_or_interest);
		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		flag = intent.getStringExtra("flag");
		setTitleText(title);
		FindViewById();
	}

	private void FindViewById() {
		provider4App = new RequestProvider4App(this);
		abPullToRefreshView = (AbPullToRefreshView) findViewById(R.id.mPullRefreshView);
		listView = (ListView) findViewById(R.id.listview);
		abPullToRefreshView.setOnHeaderRefreshListener(this);
		abPullToRefreshView.setOnFooterLoadListener(this);
		abPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
		abPullToRefreshView.getFooterView().setFooterProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
		list = new ArrayList<IncomeType>();
		// The adapter also receives flag, so it knows which kind of entry it lists.
		adapter = new IncomeOrInterestAdapter(this, list, flag);
		listView.setAdapter(adapter);
		// First load happens on open, through the same path as a header pull.
		refreshTask();
	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		loadMoreTask();
	}

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		refreshTask();
	}

	public void refreshTask() {
		id = 0;
		// A flag other than "1" or "2" leaves the type empty and still sends the request.
		String type = "";
		if (flag.equals("1")) {
			type = "interest_back";
		} else if (flag.equals("2")) {
			type = "jiaxiquan_interest";
		}
		showLoadingDialog();
		provider4App.reqMyaccountRunningaccount(AbSharedUtil.getString(this, "uid"), type, "", "", id, new AbHttpListener() {

			@Override
			public void onSuccess(String act, Object object) {
				super.onSuccess(act, object);
				dismissDialog();
				// The list is cleared before the type check, so a non-list result empties the
				// screen instead of keeping old rows.
				list.clear();
				if (object instanceof List<?>) {
					@SuppressWarnings("unchecked")
					List<IncomeType> newList = (List<IncomeType>) object;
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
			public void onFailure(String act, String errCode) {
				dismissDialog();
				// The header animation is ended on failure too, so the pull view does not stay in
				// its refreshing state.
				abPullToRefreshView.onHeaderRefreshFinish();
				String data = JsonUtil.getFieldValue(errCode, "usercode");
				AbToastUtil.showToast(IncomeOrInterestActivity.this, data);
			}
		});
	}

	public void loadMoreTask() {
		String type = "";
		if (flag.equals("1")) {
			type = "interest_back";
		} else if (flag.equals("2")) {
			type = "jiaxiquan_interest";
		}
		// With an empty list the cursor keeps its value, which is 0 after a refresh, so the first
		// page is requested again. Otherwise, a last entry with id "57" sets Constant.rights_id to
		// "57" and id to 57.
		if (!list.isEmpty()) {
			Constant.rights_id = list.get(list.size() - 1).getId();
			// The entry id must be a decimal integer string for parseInt to accept it.
			id = Integer.parseInt(Constant.rights_id);
		}
		showLoadingDialog();
		provider4App.reqMyaccountRunningaccount(AbSharedUtil.getString(this, "uid"), type, "", "", id, new AbHttpListener() {

			@Override
			public void onSuccess(String act, Object object) {
				super.onSuccess(act, object);
				dismissDialog();
				if (object instanceof List<?>) {
					@SuppressWarnings("unchecked")
					List<IncomeType> newList = (List<IncomeType>) object;
					// New entries are appended after the existing ones, keeping older pages in
					// place.
					list.addAll(newList);
					adapter.notifyDataSetChanged();
					abPullToRefreshView.onFooterLoadFinish();
				} else {
					adapter.notifyDataSetChanged();
					abPullToRefreshView.onFooterLoadFinish();
				}

			}

			@Override
			public void onFailure(String act, String errCode) {
				dismissDialog();
				// The footer animation ends on failure; id keeps the last entry's id, so the next
				// pull asks for the same page.
				abPullToRefreshView.onFooterLoadFinish();
				String data = JsonUtil.getFieldValue(errCode, "usercode");
				AbToastUtil.showToast(IncomeOrInterestActivity.this, data);
			}
		});

	}

}
