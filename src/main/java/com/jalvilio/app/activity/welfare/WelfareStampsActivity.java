/*
 * Lists the user's welfare coupons above a footer view. onCreate creates an empty list, gives it
 * to WelfareAdapter, attaches the footer and adapter, and calls init once. init clears the list
 * and requests the coupons for the stored "uid". A successful List response is appended to that
 * same list before the adapter is notified.
 */
package com.jalvilio.app.activity.welfare;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.welfare.WelfareAdapter;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.Welfare_coupon;

import java.util.ArrayList;
import java.util.List;

/**
 * 福利 福利券
 *
 */
public class WelfareStampsActivity extends  BaseActivity  {
	private RequestProvider4App provider4App;
	/**
	 * The adapter receives this instance, so adding to it changes what the ListView shows;
	 * assigning a new list here would not reach the adapter.
	 */
	private List<Welfare_coupon> list = null;
	View view;
	WelfareAdapter welfareAdapter;
	private ListView listView= null;
	List<Welfare_coupon> coupons=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_welfare_stamps);
		provider4App = new RequestProvider4App(getApplicationContext());
		final LayoutInflater inflater = getLayoutInflater();
		setTitleText("福利-福利券");
     	listView = (ListView)findViewById(R.id.listview);
		view = inflater.inflate(R.layout.welfarefooter, null);
        list=new ArrayList<Welfare_coupon>();
        welfareAdapter =new WelfareAdapter(this.getApplicationContext(), list);
        listView.addFooterView(view);
        listView.setAdapter(welfareAdapter);
        init();
  	}
	/**
	 * 初始化数据
	 */
	public void init() {
		list.clear();
		provider4App.reqWelfare_Welfare(AbSharedUtil.getString(this, "uid"), new AbHttpListener() {

			@Override
			public void onFailure(String url, String errorResponse) {
			}
			@Override
			public void onSuccess(String url, Object response) {
				super.onSuccess(url, response);
				// Responses that are not a List are ignored, and failures do nothing, so the list
				// stays empty in those cases.
				if (response instanceof List) {
                   coupons =((List<Welfare_coupon>)(response));
                   list.addAll(coupons);
                   // Removing the footer and then re-adding it keeps a single footer, placed after
                   // the rows.
                   listView.removeFooterView(view);
                   listView.addFooterView(view);
                   welfareAdapter.notifyDataSetChanged();
				}
			}
		});
	}

}
