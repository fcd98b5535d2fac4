/*
 * On resume and on pull-to-refresh, clears the shared list and requests data for the stored uid
 * from RequestProvider4App. Each success appends the returned UserKela and notifies the adapter
 * that backs the XListView. A failure shows the error's usercode field as a toast. onCreateView
 * creates the list, adapter, provider and list view, so reqhttp and the XListView callbacks must
 * not run before it.
 */
package com.jalvilio.app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ab.fragment.AbFragment;
import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.ab.view.titlebar.AbTitleBar;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.XlistAdapter;
import com.jalvilio.app.customview.view.XListView;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.MainActivity;
import com.jalvilio.app.model.UserKela;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one UserKela per request in an XListView; pull-to-refresh requests it again, load-more only
 * changes the title bar text; both close their indicator.
 */
public class AmeFragment extends AbFragment implements View.OnClickListener,XListView.IXListViewListener{
	
	private Button button;
	private MainActivity activity;
	private View view;
	private AbTitleBar abTitleBar;
	private XlistAdapter xAdapter;
	private ArrayAdapter<String> mAdapter;
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int what = msg.what;
			int what1 = msg.what;
		}
	};
	private ArrayList<String> items = new ArrayList<String>();
	private XListView mListView;
	private RequestProvider4App provider4App;
	UserKela userKela;
	private List<UserKela> list;
	private LinearLayout personlayout;
    private LayoutInflater inflater = null;
	String uid;
	Animation animation;
	Animation animationa;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = (MainActivity) getActivity();
		this.inflater = activity.mInflater;
		mHandler = new Handler();
		provider4App = new RequestProvider4App(activity);
		list = new ArrayList<UserKela>();
		// A missing uid becomes an empty string, so the request is never sent with null.
		uid= AbSharedUtil.getString(activity, "uid");
		if (uid == null) {
			uid ="";
		}
		view =inflater.inflate(R.layout.amyfragment, container, false);
		abTitleBar = activity.getTitleBar();
		// The title starts blank; only onLoadMore puts text in it.
		abTitleBar.getTitleTextButton().setText("");
		mListView = (XListView) view.findViewById(R.id.xListView);
		// Turns on the load-more footer, without which onLoadMore is never called.
		mListView.setPullLoadEnable(true);
		xAdapter = new XlistAdapter(activity, list);
		mListView.setAdapter(xAdapter);
		animation = AnimationUtils.loadAnimation(activity, R.anim.scale);
		animationa = AnimationUtils.loadAnimation(activity, R.anim.scalea);
		mListView.setXListViewListener(this);
		return view;
	}
	
	public void reqhttp(){
		// The adapter holds this same list instance, so clearing it here empties the displayed
		// rows at the next notify.
		list.clear();
		provider4App.reqShop_User(uid, "2",new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				// The result object is cast straight to UserKela, and one item is added per
				// successful call.
				userKela = (UserKela) obj;
				list.add(userKela);
				xAdapter.notifyDataSetChanged();
			}

			@Override
			public void onFailure(String act, String error) {
				// The failure text is parsed as JSON, and only its usercode field is shown.
				String data = JsonUtil.getFieldValue(error, "usercode");
				AbToastUtil.showToast(activity, data);
			}
			
		});
		
	}

	@Override
	public void onResume() {
		super.onResume();
		reqhttp();
		initDate();
	}

	public void initDate(){
		// Called right after reqhttp, this redraws whatever the list holds at that moment;
		// onSuccess notifies again once an item is added.
		xAdapter.notifyDataSetChanged();
	}

	/**
	 * 按钮点击事件需要的方法
	 */
	@Override
	public void onClick(View v) {
	}

	@Override
	public void onRefresh() {
		abTitleBar.getTitleTextButton().setText("");
		reqhttp();
		initDate();
		// The indicators close immediately and do not wait for the request to finish.
		onLoad();
	}

	@Override
	public void onLoadMore() {
		// Load-more fetches nothing; it only changes the title and closes the indicators.
		abTitleBar.getTitleTextButton().setText("个人中心");
		onLoad();
	}
	
	 /**
     * 停止刷新和加载更多
     */
    private void onLoad(){
		 mListView.stopRefresh();
		 mListView.stopLoadMore();
    }

}
