/*
 * Shows direct-investment loans in a pull-to-refresh list drawn by FQadapter over one shared list.
 * A header pull calls refreshTask, which requests from id "0" and replaces the list contents. A
 * footer pull calls loadMoreTask, which requests from the last loaded loan's id and appends the
 * results. Tapping a row copies that loan's fields into static Constant fields and opens
 * ProjectPetailsActivity, and the right icon replaces this screen with the paged DroitActivity.
 */
package com.jalvilio.app.activity.FQactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbToastUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.umeng.analytics.MobclickAgent;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.FQadapter;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.Recommend_loan_info;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 债权直投列表Activity
 */
public class DropListActivity extends BaseActivity implements View.OnClickListener,
		AbPullToRefreshView.OnHeaderRefreshListener, AbPullToRefreshView.OnFooterLoadListener {

	private AbPullToRefreshView abPullToRefreshView = null;
	private ListView listView = null;
	/**
	 * The adapter is given this list once; later updates change it in place and then call
	 * notifyDataSetChanged.
	 */
	private List<Recommend_loan_info> list = null;
	private int flag = 1;
	FQadapter qadapter;
	private int currentPage = 1;// 当前页
	/**
	 * Cursor sent to reqLoanList: "0" asks from the start, otherwise it holds the id of the last
	 * loaded loan.
	 */
	String id = "0";
	private RequestProvider4App provider;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setAbContentView(R.layout.activity_drop_list);

		setTitleText("债权直投");
		getRightIcon().setImageResource(R.drawable.liebiaobianxing);
		getRightIcon().setOnClickListener(this);
		showEdit();

		provider = new RequestProvider4App(this);

		abPullToRefreshView = (AbPullToRefreshView) this
				.findViewById(R.id.mPullRefreshView);
		listView = (ListView) this.findViewById(R.id.mListView);

		abPullToRefreshView.setOnHeaderRefreshListener(this);
		abPullToRefreshView.setOnFooterLoadListener(this);
		// 设置刷新进度条图标
		abPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));
		abPullToRefreshView.getFooterView().setFooterProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));

		list = new ArrayList<Recommend_loan_info>();

		qadapter = new FQadapter(DropListActivity.this, list, flag);
		listView.setAdapter(qadapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long rowId) {

				// The selection travels through static Constant fields, not intent extras, with
				// flag set to "直投" for this list.
				Constant.id = list.get(position).getId();
				Constant.flag = "直投";

				Constant.lilv = list.get(position).getRate();
				Constant.qixian = list.get(position).getDuration();
				Constant.lefday = list.get(position).getDays_left();
				Constant.typeproject =list.get(position).getBasic_label();

				Intent intent = new Intent(DropListActivity.this,ProjectPetailsActivity.class);

				startActivity(intent);

			}
		});

		refreshTask();
	}

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		refreshTask();
	}

	public void refreshTask() {
		// Resets the paging state before the request, so loading after a refresh starts again from
		// this fresh batch.
		currentPage = 1;
		id = "0";

		provider.reqLoanList(id, new AbHttpListener() {

			@Override
			public void onSuccess(String act, Object object) {

				super.onSuccess(act, object);
				// The list is cleared only on success, so a failed refresh keeps the old rows, and
				// a non-list result leaves the list empty.
				list.clear();
				if (object instanceof List<?>) {
					List<Recommend_loan_info> newList = (List<Recommend_loan_info>) object;
					list.addAll(newList);
				}

				qadapter.notifyDataSetChanged();
				// Both callbacks of each request stop their spinner, so a pull never leaves the
				// header or footer spinning.
				abPullToRefreshView.onHeaderRefreshFinish();

			}

			@Override
			public void onFailure(String act, String error) {
				abPullToRefreshView.onHeaderRefreshFinish();

			}
		});

	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		loadMoreTask();

	}

	public void loadMoreTask() {

		currentPage = currentPage + 1;

		// 以当前最后一条的id作为加载起点
		if (!list.isEmpty()) {
			// With an empty list the cursor keeps its last value, which is "0" after a refresh, so
			// the first batch is requested again; for example, rows ending in id "57" make the
			// request start from "57".
			id = list.get(list.size() - 1).getId();
		}

		provider.reqLoanList(id, new AbHttpListener() {

			@Override
			public void onSuccess(String act, Object object) {

				super.onSuccess(act, object);

				if (object instanceof List<?>) {
					List<Recommend_loan_info> newList = (List<Recommend_loan_info>) object;
					list.addAll(newList);
				}

				qadapter.notifyDataSetChanged();
				abPullToRefreshView.onFooterLoadFinish();
			}

			@Override
			public void onFailure(String act, String error) {
				// Unlike a failed refresh, a failed load shows the usercode field from the error
				// text as a toast.
				String data = JsonUtil.getFieldValue(error, "usercode");
				AbToastUtil.showToast(DropListActivity.this, data);
				abPullToRefreshView.onFooterLoadFinish();
			}
		});
	}

	public void showEdit() {
		getRightIcon().setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.global_iv_edit:

			MobclickAgent.onEvent(getApplicationContext(), "mail_buy_switch");
			// Finishing here means this screen and DroitActivity replace each other instead of
			// stacking.
			Intent listIntent = new Intent(DropListActivity.this,
					DroitActivity.class);
			startActivity(listIntent);
			finish();

			break;

		}
	}

}
