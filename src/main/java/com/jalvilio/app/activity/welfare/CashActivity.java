/*
 * Shows the user's cash coupons in a list with two tabs, unused and used. Each tab click sets flag
 * and state, restyles both tabs and calls init. init clears the shared list and requests coupons
 * of that state for the uid stored in shared preferences. When a list arrives, init fills the
 * shared list and puts a new CaseAdapter, built with the current flag, on the ListView with the
 * footer view below it.
 */
package com.jalvilio.app.activity.welfare;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.welfare.CaseAdapter;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.Cash_coupon;

import java.util.ArrayList;
import java.util.List;

/***
 * 现金券
 */
public class CashActivity extends BaseActivity implements View.OnClickListener{

	private ListView listView = null;
	
	private RequestProvider4App provider4App;
	
	//未使用和已使用textview
	private TextView weishiyong,yishiyong;
	View view;
	/**
	 * Holds the last response; its items are copied into list, which is what the adapter shows.
	 */
	List<Cash_coupon> coupons = null;
	CaseAdapter caseAdapter;
	//现金券
	private List<Cash_coupon> list; 
	//flag标识 0代表未使用，1代表已使用
	private String flag = "0";
	//请求的券状态：init未使用，used已使用
	private String state = "init";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setAbContentView(R.layout.activity_experienceofgold);
		setTitleText("福利-现金券");
		provider4App = new RequestProvider4App(getApplicationContext());
		LayoutInflater inflater = this.getLayoutInflater();
		
		weishiyong = (TextView)findViewById(R.id.weishiyong);
		yishiyong = (TextView)findViewById(R.id.yishiyong);
		
		weishiyong.setOnClickListener(this);
		yishiyong.setOnClickListener(this);
		
		listView = (ListView)findViewById(R.id.listview);
		// Inflated once and reused, so the same footer instance can be removed and added again on
		// each response.
		view = inflater.inflate(R.layout.cashfooter, null);
		list = new ArrayList<Cash_coupon>();
		init();
	}

		
	public void init(){
		// The list is cleared before every request, so switching tabs replaces the shown coupons
		// instead of appending to them. The shown list learns of it at once.
		list.clear();
		if (caseAdapter != null) caseAdapter.notifyDataSetChanged();
		// On failure nothing is done, so the list cleared above stays empty on screen.
		provider4App.reqWelfare_Cash(AbSharedUtil.getString(this, "uid"), state, new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				if (obj instanceof List<?>) {
					
					coupons = (List<Cash_coupon>) obj;
					
					for(int i = 0;i< coupons.size();i++){
						
					}
					list.addAll(coupons);
					// A new adapter is made on each response so it gets the flag of the current
					// tab; the flag is read when the response arrives, not when the request was
					// sent.
					caseAdapter = new CaseAdapter(getApplicationContext(), list,flag);
					// Removing before adding keeps exactly one footer, since init runs again on
					// every tab click.
					listView.removeFooterView(view);
					listView.addFooterView(view);
					listView.setAdapter(caseAdapter);
				} else if (caseAdapter != null) {
					caseAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onFailure(String act, String error) {
				
			}
			
		});
		
	}


	@SuppressLint("ResourceAsColor")
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		      case R.id.weishiyong:
			    //flag代表可以使用的标识
			    flag = "0";
			    //state代表是可以使用的状态
			    state = "init";
			    weishiyong.setBackgroundResource(R.drawable.shape_bg_red_left);
				weishiyong.setTextColor(Color.parseColor("#ffffff"));
				yishiyong.setBackgroundResource(R.drawable.shape_bg_red_line_right);
				yishiyong.setTextColor(Color.parseColor("#f16140"));
				init();
			 	break;
		   case R.id.yishiyong:
			   state = "used";
			    yishiyong.setBackgroundResource(R.drawable.shape_bg_red_right);
				yishiyong.setTextColor(Color.parseColor("#ffffff"));
				weishiyong.setBackgroundResource(R.drawable.shape_bg_red_line_left);
				weishiyong.setTextColor(Color.parseColor("#f16140"));
				flag = "1";
				init();
				break;
		default:
				break;
		}
		
	}
	
	

}
