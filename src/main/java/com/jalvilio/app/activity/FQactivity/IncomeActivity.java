/*
 * Shows the repayment schedule of one investment, named by the "rights_id" intent extra. onCreate
 * binds the views and an adapter over an empty list, then sends a single request for the stored
 * uid and that rights_id. A successful Incomemodel result appends its schedule items to the list.
 * It also fills the summary texts with the total amount, held amount, rate and payback date. The
 * pull-to-refresh callbacks take no action.
 */
package com.jalvilio.app.activity.FQactivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.IncomeAdapter;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.Incomeitem;
import com.jalvilio.app.model.Incomemodel;
import com.jalvilio.app.model.Rights_info;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 收益明细
 */
public class IncomeActivity extends BaseActivity implements AbPullToRefreshView.OnHeaderRefreshListener, AbPullToRefreshView.OnFooterLoadListener {
	
	private ListView  listView = null;
	private List<Incomeitem> list = null;
	private IncomeAdapter incomeAdapter;
	private TextView totalmoney,residuemoney,nianhualilv,reimbursementdata;//该项目总金额，剩余可投，年化利率，收益到期时间
	private RequestProvider4App provider4App;
	private String  rights_id;
	/**
	 * Holds the schedule from the latest response; its items are also copied into list, which the
	 * adapter reads.
	 */
	private List<Incomeitem> incomeitems=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_income);
		provider4App = new RequestProvider4App(getApplicationContext());
		setTitleText("收益明细");
		Intent intent = getIntent();
		rights_id = intent.getStringExtra("rights_id");
		FindViewById();
	}

	private void FindViewById() {
		totalmoney = (TextView) findViewById(R.id.totalmoney);
		residuemoney = (TextView) findViewById(R.id.residuemoney);
		nianhualilv = (TextView) findViewById(R.id.nianhualilv);
		reimbursementdata = (TextView) findViewById(R.id.reimbursementdata);
		listView = (ListView) findViewById(R.id.listview);
		list = new ArrayList<Incomeitem>();
		// The adapter is attached before the request, so notifyDataSetChanged in the callback
		// shows the appended rows.
		incomeAdapter = new IncomeAdapter(this,list);
		listView.setAdapter(incomeAdapter);
		init();
	}
	
	public void init(){
		String uid = AbSharedUtil.getString(this, "uid");
		provider4App.reqMyaccount_Schedule(uid, rights_id, new AbHttpListener() {
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				// Results of any other type are ignored and the screen stays empty.
				if (obj instanceof Incomemodel) {
					Incomemodel incomemode = (Incomemodel) obj;
					incomeitems = incomemode.getLs_schedule();
					// Items are appended rather than replacing the list; init runs only once from
					// onCreate, so nothing is duplicated.
					list.addAll(incomeitems);
					incomeAdapter.notifyDataSetChanged();
					Rights_info rights_info = incomemode.getRights_info();
					if (rights_info != null) {
						totalmoney.setText(rights_info.getMoney()+"元");
						residuemoney.setText(rights_info.getHold_money()+"元");
						nianhualilv.setText(rights_info.getRate()+"%");
						// A non-empty loan_payback_date is shown; an empty one ("") falls back to
						// the original payback date.
						if (!rights_info.getLoan_payback_date().equals("")) {
							reimbursementdata.setText(rights_info.getLoan_payback_date());
						}else{
							reimbursementdata.setText(rights_info.getOriginal_loan_payback_date());
						}
					}
				}
			}
			// Failures are ignored, leaving the list and summary texts unchanged.
			public void onFailure(String act, String errCode) {
			}
		});
		
	}
	

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {

	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {

	}
}
