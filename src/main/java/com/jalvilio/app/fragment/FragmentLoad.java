/*
 * Shows a pull-to-refresh list of credit-transfer entries, paged by a cursor id. `refreshTask`
 * resets the cursor to "0" and replaces the list. `loadMoreTask` sends the last loaded entry's
 * `rights_id` and appends what comes back. `refreshTask` creates the request provider, so it must
 * run before any load-more; `onCreateContentView` calls it immediately. On failure, the
 * `AbFragment` refresh view appears, and its load listener runs `refreshTask` again.
 */
package com.jalvilio.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ab.fragment.AbFragment;
import com.ab.http.AbHttpListener;
import com.ab.http.AbHttpUtil;
import com.ab.util.AbToastUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.FQactivity.ProjectPetailsActivity;
import com.jalvilio.app.adapter.FragmentLoadAdapter;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.global.MyApplication;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.model.Credit;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * fragment
 * <p>
 * 债务转让
 */
public class FragmentLoad extends AbFragment {
	//环境
	private MyApplication application;

	// 上下文
	private Activity mActivity = null;
	// 数据列表
	private List<Credit> mList = null;
	// 下拉刷新
	private AbPullToRefreshView mAbPullToRefreshView = null;
	// 列表
	private ListView mListView = null;
	//查询的页数
	private int currentPage = 1;
	// 适配器
	private FragmentLoadAdapter loadAdapter = null;
	//获取到的总数
	private int total = 50;
	//分页的页数
	private int pageSize = 5;
	
	private AbHttpUtil httpUtil;
	
	/**
	 * Recreated on every `refreshTask`; `loadMoreTask` uses whichever instance was created last.
	 */
	private RequestProvider4App provider4App;
	/**
	 * Cursor sent with each list request: "0" for the first page, otherwise the `rights_id` of the
	 * last loaded entry.
	 */
	String id = "0";


	/**
	 * The list has no header views, so item positions index `mList` directly.
	 */
	@Override
	public View onCreateContentView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		
		mActivity = getActivity();
		// 环境
		application = (MyApplication) mActivity.getApplication();
		View view = inflater.inflate(R.layout.pull_to_refresh_list, null);
		mAbPullToRefreshView = (AbPullToRefreshView) view
				.findViewById(R.id.mPullRefreshView);
		mListView = (ListView) view.findViewById(R.id.mListView);
		
		mAbPullToRefreshView.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
			@Override
			public void onHeaderRefresh(AbPullToRefreshView view) {
				refreshTask();
			}
		});
		mAbPullToRefreshView.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
			@Override
			public void onFooterLoad(AbPullToRefreshView view) {
				loadMoreTask();
			}
		});
		
		//使用自定义的进度条
		mAbPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(
				this.getResources().getDrawable(
						R.drawable.progress_circular));
		mAbPullToRefreshView.getFooterView().setFooterProgressBarDrawable(
				this.getResources().getDrawable(
						R.drawable.progress_circular));
		
		//创建数据
		mList = new ArrayList<Credit>();
		//调配器
		loadAdapter = new FragmentLoadAdapter(mActivity, mList);
		//使用setAdapter绑定
		mListView.setAdapter(loadAdapter);
		//设置Item的点击事件
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Like the home list, this passes the selection through static `Constant` fields.
				// It also sets `rights_id` and marks the mode as a transfer.
				Constant.id = mList.get(position).getId();
				Constant.flag = "转让";
				Constant.lilv = mList.get(position).getRate();
				Constant.qixian = mList.get(position).getDuration();
				Constant.lefday = mList.get(position).getDays_left();
				Constant.typeproject = mList.get(position).getBasic_label();
				Constant.rights_id = mList.get(position).getRights_id();
				
				Intent  intent = new Intent(mActivity, ProjectPetailsActivity.class);
				
				startActivity(intent);
				
			}
		});
		
		// Runs when the user taps the `AbFragment` refresh view shown after a failure, restarting
		// from the first page.
		setAbFragmentOnLoadListener(new AbFragmentOnLoadListener() {
			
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
		
		// Supplies the loading text, the retry drawable and the error text for the `AbFragment`
		// loading and refresh views.
		setLoadMessage("正在查询,请稍候");
		setRefreshDrawable(R.drawable.ic_refresh);
		setRefreshMessage("请求出错，请重试");
	}
	
	
	
	/**
	 * @Title refreshTask
	 */
	public void refreshTask(){
		
		provider4App = new RequestProvider4App(mActivity);
		// Resets the paging state, so the request always asks for the first page with cursor "0".
		currentPage = 1;
		id= "0";
		
		provider4App.reqTransferList(Constant.rank, id, new AbHttpListener() {
			
			@Override
			public void onSuccess(String act, Object object) {
				super.onSuccess(act, object);
				// Cleared and redrawn before the type check, so any success that is not a `List`
				// leaves the screen empty.
				mList.clear();
				loadAdapter.notifyDataSetChanged();
				if(object instanceof List){
					
					List<Credit > newList = (List<Credit>) object;
					mList.addAll(newList);
					loadAdapter.notifyDataSetChanged();
					mAbPullToRefreshView.onHeaderRefreshFinish();
					showContentView();
				}		
			}
			
			@Override
			public void onFailure(String act, String error) {
				
				mAbPullToRefreshView.onHeaderRefreshFinish();
				// As after a failed load-more: the refresh view offers the retry.
				showRefreshView();
				String data = JsonUtil.getFieldValue(error, "usercode");
				AbToastUtil.showToast(mActivity, data);
			}
		});

	}
	
	/**
	 * 上拉加载更多，以最后一条的rights_id继续查询
	 * @Title loadMoreTask
	 */
	public void loadMoreTask(){
		
		// With an empty list, the cursor keeps its current value, which is "0" after a refresh.
		// For example, if the last entry has `rights_id` "57", the next request sends "57".
		if(!mList.isEmpty()){
			
			id = mList.get(mList.size()-1).getRights_id();
		}
		provider4App.reqTransferList(Constant.rank, id, new AbHttpListener() {
			
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(String act, Object object) {
				super.onSuccess(act, object);
				if(object instanceof List){
					
					List<Credit> newList = (List<Credit>) object;
					// Appended without checking for entries already in the list.
					mList.addAll(newList);
					
					loadAdapter.notifyDataSetChanged();
					mAbPullToRefreshView.onFooterLoadFinish();
					showContentView();
				}
			}
			
			@Override
			public void onFailure(String act, String error) {
				
				mAbPullToRefreshView.onFooterLoadFinish();
				showRefreshView();
				String data = JsonUtil.getFieldValue(error, "usercode");
				AbToastUtil.showToast(mActivity, data);
			}
		});
	}
	
	
	
}
