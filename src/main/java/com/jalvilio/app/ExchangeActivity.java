/*
 * Shows the signed-in user's exchange records in a list. onCreate binds ExchangeAdapter to the
 * list field, shows the loading dialog and requests the records for the stored uid. On success the
 * results are appended and the adapter refreshed; on failure the usercode field of the error text
 * is shown as a toast.
 */
package com.jalvilio.app;

import android.os.Bundle;
import android.widget.ListView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.adapter.ExchangeAdapter;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.ExchageModel;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录
 */
public class ExchangeActivity extends BaseActivity {
	/**
	 * The adapter keeps this same list instance, so anything added here appears once
	 * notifyDataSetChanged runs.
	 */
	private List<ExchageModel> list = new ArrayList<ExchageModel>();
	private ExchangeAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_exchange);
		setTitleText(getString(R.string.title_activity_exchange));
		adapter = new ExchangeAdapter(this, list);
		((ListView) findViewById(R.id.mListView)).setAdapter(adapter);
		showLoadingDialog();
		new RequestProvider4App(this).reqShop_Exchangelist(AbSharedUtil.getString(this, "uid"), new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				// The dialog is dismissed first, so it closes even when the reply brings no
				// records.
				dismissDialog();
				if (obj != null) {
					// A null reply adds nothing, but the refresh below still runs.
					list.addAll((List<ExchageModel>) obj);
				}
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onFailure(String act, String error) {
				dismissDialog();
				AbToastUtil.showToast(ExchangeActivity.this, JsonUtil.getFieldValue(error, "usercode"));
			}
		});
	}
}
