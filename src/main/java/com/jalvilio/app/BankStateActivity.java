/*
 * Shows a bank's limit rules. onCreate reads bank_id and bank_name from the launching Intent,
 * titles the screen with the name, binds an empty list to BankStateAdapter and calls init. init
 * requests data for bank_id through reqFixe. On success the instructions text goes into the bottom
 * TextView and the response's ways are appended to the list the adapter shares. On failure the
 * usercode field of the error text is toasted.
 */
package com.jalvilio.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.adapter.BankStateAdapter;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.Bankmodellist;
import com.jalvilio.app.model.TypeNmeBank;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 银行限额说明界面
 *
 */
public class BankStateActivity extends BaseActivity {

	private RequestProvider4App provider4App;
	private ListView mListView;
	BankStateAdapter adapter;
	private List<TypeNmeBank> list;
	private String bank_id;
	private TextView tvButtom;
	private Bankmodellist bankmodellist;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_bank_state);

		mListView = (ListView) findViewById(R.id.mListView);
		tvButtom = (TextView) findViewById(R.id.tvButtom);

		provider4App = new RequestProvider4App(getApplicationContext());
		Intent get_intent = getIntent();
		bank_id = get_intent.getStringExtra("bank_id");
		String bank_name = get_intent.getStringExtra("bank_name");
		// Without a bank_name extra the title is left as it was.
		if (bank_name != null) {
			setTitleText(bank_name + "限额说明");
		}
		list = new ArrayList<TypeNmeBank>();
		adapter = new BankStateAdapter(getApplicationContext(), list);
		mListView.setAdapter(adapter);
		init();
	}

	/**
	 * 网络请求数据
	 */
	public void init() {
		// Success appends rather than replaces, so clearing first keeps repeated init calls from
		// duplicating rows.
		list.clear();
		this.showLoadingDialog();
		provider4App.reqFixe(bank_id, new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object obj) {
				// The loading dialog is dismissed on both the success and the failure path.
				BankStateActivity.this.dismissDialog();
				super.onSuccess(act, obj);
				if (obj != null) {
					bankmodellist = (Bankmodellist) obj;
					tvButtom.setText(bankmodellist.getInstructions());
				}
				if (bankmodellist != null) {
					list.addAll(bankmodellist.getWays());
					adapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onFailure(String act, String error) {
				BankStateActivity.this.dismissDialog();
				// The toast shows only the usercode field pulled out of the error text, not the
				// whole error.
				String state = JsonUtil.getFieldValue(error, "usercode");
				AbToastUtil.showToast(BankStateActivity.this, state);
			}
		});
	}
}
