/*
 * Shows the coupons returned by reqWelfare_Jiaxi in two tabs, unused and used. init makes one
 * request for all coupons of the uid, keeps the whole response in coupons and copies those with
 * state "init" into list. Later tab clicks make no request. Instead they restyle the tabs, set
 * flag, refilter the cached coupons by "init" or "used" into list, and put a new RateCouponAapter
 * built with that flag on the ListView. Coupons with any other state appear in neither tab.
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
import com.jalvilio.app.adapter.welfare.RateCouponAapter;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.Jiaxi_coupon;

import java.util.ArrayList;
import java.util.List;

public class RateCouponActivity extends BaseActivity implements View.OnClickListener{
	
	private ListView listView = null;
	
	private RequestProvider4App provider4App;
	
	//未使用和已使用textview
	private TextView weishiyong,yishiyong;
	View view;
	List<Jiaxi_coupon> coupons = null;
	RateCouponAapter rateCouponAapter;
	//加息券
	private List<Jiaxi_coupon> list; 
	//flag标识 0代表未使用，1代表已使用
	private String flag = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setAbContentView(R.layout.activity_rate_coupon);
		provider4App = new RequestProvider4App(getApplicationContext());
		LayoutInflater inflater = this.getLayoutInflater();
		setTitleText("福利-加息券");
		weishiyong = (TextView)findViewById(R.id.weishiyong);
		yishiyong = (TextView)findViewById(R.id.yishiyong);
		
		weishiyong.setOnClickListener(this);
		yishiyong.setOnClickListener(this);
		
		listView = (ListView)findViewById(R.id.listview);
		view = inflater.inflate(R.layout.ratecouponfooter, null);
		list = new ArrayList<Jiaxi_coupon>();
		// An empty adapter is set first so the list and footer show before the response.
		rateCouponAapter = new RateCouponAapter(getApplicationContext(), list,flag);
		listView.addFooterView(view);
		listView.setAdapter(rateCouponAapter);
		
       init();
	}

	public void init(){
		
		provider4App.reqWelfare_Jiaxi(AbSharedUtil.getString(this, "uid"), new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				// list is filled without clearing, which relies on init running only once, from
				// onCreate.
				if (obj instanceof List<?>) {
					
					coupons = (List<Jiaxi_coupon>) obj;
					
					for(int i = 0;i<coupons.size();i++){
						if(coupons.get(i).getState().equals("init")){
							list.add(coupons.get(i));
						}
					}
					// The footer is removed and added again around the new adapter, so only one
					// footer is shown.
					listView.removeFooterView(view);
					rateCouponAapter = new RateCouponAapter(getApplicationContext(), list,flag);
					listView.addFooterView(view);
					listView.setAdapter(rateCouponAapter);
				}
			}

			// On failure nothing changes; the empty adapter from onCreate stays, and later tab
			// clicks find coupons null.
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
			    listView.removeFooterView(view);
			    weishiyong.setBackgroundResource(R.drawable.shape_bg_red_left);
				weishiyong.setTextColor(Color.parseColor("#ffffff"));
				yishiyong.setBackgroundResource(R.drawable.shape_bg_red_line_right);
				yishiyong.setTextColor(Color.parseColor("#f16140"));
				// If the response has not arrived, coupons is null and list keeps its contents.
				if(coupons != null){
					list.clear();
					for(int i = 0;i<coupons.size();i++){
						if(coupons.get(i).getState().equals("init")){
							list.add(coupons.get(i));
						}
					}
					// The adapter is rebuilt rather than notified, so it receives the new flag.
					rateCouponAapter = new RateCouponAapter(getApplicationContext(), list,flag);
					listView.addFooterView(view);
					listView.setAdapter(rateCouponAapter);
				}
		 	    break;
		   case R.id.yishiyong:
				//flag代表已经使用的标识
				yishiyong.setBackgroundResource(R.drawable.shape_bg_red_right);
				yishiyong.setTextColor(Color.parseColor("#ffffff"));
				weishiyong.setBackgroundResource(R.drawable.shape_bg_red_line_left);
				weishiyong.setTextColor(Color.parseColor("#f16140"));
				flag = "1";
				listView.removeFooterView(view);
				// Same refilter as the unused tab, selecting state "used" from the cached response
				// instead.
				if(coupons != null){
					list.clear();
					for(int i = 0;i<coupons.size();i++){
						if(coupons.get(i).getState().equals("used")){
							list.add(coupons.get(i));
						}
					}
					rateCouponAapter = new RateCouponAapter(getApplicationContext(), list,flag);
					listView.addFooterView(view);
					listView.setAdapter(rateCouponAapter);
				}
			  break;
		default:
				break;
		}
		
	}
	
	

}
