/*
 * Shows this month's list of one of two kinds, chosen by the intent extra "type": "jiaxilayout" or
 * "shouyilayout". initView sets the title and attaches the matching adapter, then initDate sends
 * the matching request and refills the list that adapter holds. For any other value, no adapter is
 * attached and no request is sent.
 */
package com.jalvilio.app.activity.FQactivity;

import android.os.Bundle;
import android.widget.ListView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.nornevel.fund.entity.CurrentMonthIncomeList;
import com.nornevel.fund.entity.CurrentMonthIncomeListShouYi;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.CurrentMonthIncomeListAdapter;
import com.jalvilio.app.adapter.CurrentMonthIncomeListShouYiAdapter;
import com.jalvilio.app.http.RequestProvider4APPnew;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 本月加息收益Activity
 */
public class CurrentMonthIncomeListActivity extends BaseActivity {
	private ListView listView;

	private CurrentMonthIncomeListAdapter adapter;
	private CurrentMonthIncomeListShouYiAdapter adapterShouYi;
	/**
	 * Both lists are the instances handed to the adapters in initView; the callbacks refill them
	 * in place.
	 */
	private List<CurrentMonthIncomeList> list = new ArrayList<CurrentMonthIncomeList>();
	private List<CurrentMonthIncomeListShouYi> listShouYi = new ArrayList<CurrentMonthIncomeListShouYi>();
	private RequestProvider4APPnew provider4apPnew;
	private String type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_curren_month_income_list);
		provider4apPnew = new RequestProvider4APPnew(this);
		initView();
	}

	private void initView() {
		type = getIntent().getStringExtra("type");
		listView = (ListView) findViewById(R.id.mListView);
		adapter = new CurrentMonthIncomeListAdapter(this, list);
		adapterShouYi = new CurrentMonthIncomeListShouYiAdapter(this, listShouYi);
		// Calling equals on the literal keeps a missing "type" extra, which gives null, from
		// throwing.
		if ("jiaxilayout".equals(type)) {
			setTitleText("加息本月一览");
			listView.setAdapter(adapter);
		} else if ("shouyilayout".equals(type)) {
			setTitleText("收益本月一览");
			listView.setAdapter(adapterShouYi);
		}
		initDate();
	}

	private void initDate() {
		String uidString = AbSharedUtil.getString(this, "uid");
		// The loading dialog is opened before the branch and closed at the start of either
		// callback.
		showLoadingDialog();
		if ("jiaxilayout".equals(type)) {
			provider4apPnew.reqMyaccountJiaximonthlist(uidString, new AbHttpListener() {
				@Override
				public void onSuccess(String act, Object obj) {
					super.onSuccess(act, obj);
					dismissDialog();
					// A null result empties the list; any other result is cast to the list type
					// without a check.
					if (obj != null) {
						List<CurrentMonthIncomeList> newList = (List<CurrentMonthIncomeList>) obj;
						list.clear();
						list.addAll(newList);
					} else {
						list.clear();
					}
					adapter.notifyDataSetChanged();
				}

				@Override
				public void onFailure(String act, String error) {
					dismissDialog();
					// On failure the "usercode" field of the error JSON is shown as a toast, and
					// the list keeps its previous rows.
					String data = JsonUtil.getFieldValue(error, "usercode");
					AbToastUtil.showToast(getApplicationContext(), data);
				}
			});
		} else if ("shouyilayout".equals(type)) {
			showLoadingDialog();
			provider4apPnew.reqMyaccountProfitmonthlist(uidString, new AbHttpListener() {
				@Override
				public void onSuccess(String act, Object obj) {
					super.onSuccess(act, obj);
					dismissDialog();
					// Same rule as the other branch: null clears the rows, and anything else
					// replaces them.
					if (obj != null) {
						List<CurrentMonthIncomeListShouYi> newList = (List<CurrentMonthIncomeListShouYi>) obj;
						listShouYi.clear();
						listShouYi.addAll(newList);
					} else {
						listShouYi.clear();
					}
					adapterShouYi.notifyDataSetChanged();
				}
				
				@Override
				public void onFailure(String act, String error) {
					dismissDialog();
					String data = JsonUtil.getFieldValue(error, "usercode");
					AbToastUtil.showToast(getApplicationContext(), data);
				}
			});
		}
	}
}
