/*
 * Shows a pull-to-refresh list of CaratCourtesy items under the same three sort headers and the
 * same layout as the direct list. Sort keys go to Constant.order1 rather than Constant.order, so
 * the two lists keep separate orderings. refreshTask sets the shared Constant.rights_id to "0",
 * and loadMoreTask sets it to the last row's id. Header pulls, the base fragment's load callback,
 * creation and any handler message all route to refreshTask.
 */
package com.jalvilio.app.fragment.CreditorLook;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ab.fragment.AbFragment;
import com.ab.view.pullview.AbPullToRefreshView;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.TransferAdapter;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.model.CaratCourtesy;

import java.util.ArrayList;
import java.util.List;

public class TransferFragment extends AbFragment implements AbPullToRefreshView.OnHeaderRefreshListener,AbPullToRefreshView.OnFooterLoadListener,View.OnClickListener{
	private Activity activity= null;
	private AbPullToRefreshView abPullToRefreshView;
	private RequestProvider4App provider4App;
	private ListView listView;
	
	
	private LinearLayout selectrate;
	private LinearLayout selectmoney;
	private LinearLayout selecttime;
	private ImageView img_rate;
	private ImageView img_money;
	private ImageView img_time;

	/**
	 * Independent per-header toggles. True means the next tap chooses the ascending or low key
	 * with the down arrow, false the opposite.
	 */
	private boolean flag1=true;
	private boolean flag2=true;
	private boolean flag3=true;
	
	/**
	 * The TransferAdapter is given this handler. Every message it posts, regardless of content,
	 * runs refreshTask on the looper of the thread that created the fragment.
	 */
	private Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			refreshTask();
		};
	};
	private List<CaratCourtesy> list;
	TransferAdapter adapter;
	String id="0";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = getActivity();
		// Inflates the same layout as DirectFragment, so the view ids looked up below match that
		// fragment's.
		View view = inflater.inflate(R.layout.directfragment, null);
		provider4App = new RequestProvider4App(activity);
		
		
		selectrate = (LinearLayout) view.findViewById(R.id.selectrate);
		selectmoney = (LinearLayout) view.findViewById(R.id.selectmoney);
		selecttime = (LinearLayout) view.findViewById(R.id.selecttime);
		img_rate=(ImageView) view.findViewById(R.id.img_rate);
		img_money=(ImageView) view.findViewById(R.id.img_money);
		img_time=(ImageView) view.findViewById(R.id.img_time);
		
		selectrate.setOnClickListener(this);
		selectmoney.setOnClickListener(this);
		selecttime.setOnClickListener(this);
		
		abPullToRefreshView = (AbPullToRefreshView) view
				.findViewById(R.id.mPullRefreshView);
		listView = (ListView) view.findViewById(R.id.listview);
		abPullToRefreshView.setOnHeaderRefreshListener(this);
		abPullToRefreshView.setOnFooterLoadListener(this);

		abPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));
		abPullToRefreshView.getFooterView().setFooterProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));

		// List and adapter share one instance; a change to list is visible after
		// notifyDataSetChanged.
		list = new ArrayList<CaratCourtesy>();
		adapter = new TransferAdapter(activity, list ,handler);
		listView.setAdapter(adapter);
		this.setAbFragmentOnLoadListener(new AbFragment.AbFragmentOnLoadListener() {
			@Override
			public void onLoad() {
				refreshTask();
			}
		});
		refreshTask();
		return view;
	}
	
	
	@Override
	public void setResource() {
		setLoadDrawable(R.drawable.ic_refresh);
		setLoadMessage("加载中...");
		setRefreshDrawable(R.drawable.ic_refresh);
		setRefreshMessage("加载失败，请重试!");
	}
	
	
	
	public void refreshTask() {
			// Resets the paging marker to "0". The field is shared with DirectFragment, which
			// writes "" to it instead.
			Constant.rights_id="0";
	}

	public void loadMoreTask() {
		// Does nothing on an empty list. Otherwise, if the last row's id is 12, rights_id becomes
		// 12.
		if (!list.isEmpty()) {
		Constant.rights_id = list.get(list.size()-1).getId();
		}
	}
	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		loadMoreTask();
	}

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		refreshTask();
	}

	@Override
	public void onClick(View arg0) {
		int id=arg0.getId();
		switch (id) {
		case R.id.selectrate:
			// Alternates on each tap: "rate_asc" with the down arrow, then "rate_desc" with the up
			// arrow. The else-if branch is reached exactly when flag1 is false.
			if(flag1){
				img_rate.setImageResource(R.drawable.zhixiajiantou);
				Constant.order1="rate_asc";
				flag1=false;
				refreshTask();
			}else if(!flag1){
				Constant.order1="rate_desc";
				img_rate.setImageResource(R.drawable.arrow_up);
				flag1=true;
			refreshTask();
			}
			break;
		case R.id.selectmoney:
			// Amount sorting cycles "low" then "high" in Constant.order1, mirroring the rate
			// header.
			if(flag2){
				Constant.order1="low";
				img_money.setImageResource(R.drawable.zhixiajiantou);	
				flag2=false;
				refreshTask();
			}else if(!flag2){
				Constant.order1="high";
				img_money.setImageResource(R.drawable.arrow_up);
				flag2=true;
			refreshTask();
			}
			break;
		case R.id.selecttime:
			// Clears order1 on every time tap, so the time header carries no key of its own; only
			// the icon alternates.
			Constant.order1="";
			if(flag3){
				img_time.setImageResource(R.drawable.zhixiajiantou);
				flag3=false;			
			refreshTask();}else if(!flag3){
				img_time.setImageResource(R.drawable.arrow_up);
				flag3=true;			
			refreshTask();}
			break;

		default:
			break;
		}
		
	}
}
