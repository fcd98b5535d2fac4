/*
 * Builds a home screen whose list carries two header views above the recommendation items: a
 * banner carousel, then a helper view with an activity image and two entry buttons. One
 * `provider.reqSign` request fills everything: the banners, the activity entry and the
 * recommendation list. Pulling down reruns that request. Tapping an item, a banner or a button
 * opens another screen. Before an item's detail screen starts, the item's fields are copied into
 * the static `Constant` fields.
 */
package com.jalvilio.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ab.fragment.AbFragment;
import com.ab.http.AbHttpListener;
import com.ab.image.AbImageLoader;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.ab.util.AbViewUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.ab.view.sliding.AbSlidingPlayView;
import com.jalvilio.app.R;
import com.jalvilio.app.WebviewActivityActivity;
import com.jalvilio.app.activity.FQactivity.CreditAssignmentActivity;
import com.jalvilio.app.activity.FQactivity.DroitActivity;
import com.jalvilio.app.activity.FQactivity.ProjectPetailsActivity;
import com.jalvilio.app.adapter.FQadapter;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.MainActivity;
import com.jalvilio.app.model.Banner;
import com.jalvilio.app.model.FQitem;
import com.jalvilio.app.model.Main_activity;
import com.jalvilio.app.model.Recommend_loan_info;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 理财Fragment
 * 
 */
public class FQFragment extends AbFragment implements AbPullToRefreshView.OnHeaderRefreshListener,
		View.OnClickListener, AbPullToRefreshView.OnFooterLoadListener {

	/**
	 * Host activity, cast to `MainActivity` in `onCreateView`. It also supplies the inflater used
	 * for banner slides.
	 */
	private MainActivity activity;
	
	/**
	 * Taken from `MainActivity.mInflater`. It is used only to inflate the carousel slides in
	 * `refreshAdsBanner`.
	 */
	private LayoutInflater inflater = null;

	private View view;

	// 下拉刷新ListView
	private AbPullToRefreshView abPullToRefreshView = null;

	// 图片下载类
	private AbImageLoader abImageLoader = null;
	// 轮播视图
	private AbSlidingPlayView abSlidingPlayView = null;
	// 数据列表
	private ListView listView = null;
	// 数据列表
	private List<Recommend_loan_info> list = null;
	// 轮播
	private ArrayList<Banner> bannerlist = null;
	// 主页活动栏
	private ArrayList<Main_activity> main_activityList = new ArrayList<Main_activity>();
	
	// 适配器
	FQadapter qadapter;

	// 网络结果数据
	private RequestProvider4App provider;
	
	/**
	 * Passed to the `FQadapter` constructor once; nothing in this class changes it from 0.
	 */
	private int flag = 0;
	// 轮播条
	private int page = 0;

	// 宝贝小帮手
	View mainHelperView;
	// 三个小按钮
	ImageView main_activi,  zhitou, zhuanrang;
	// 空白行
	View kongbai;

	/**
	 * Builds the views, then the adapter, then starts the first data request. The header and
	 * listener setup must run after `listView` is found, because `addAdsBanner` adds its view to
	 * `listView`.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {


		// Throws `ClassCastException` if the fragment is hosted by any activity other than
		// `MainActivity`.
		activity = (MainActivity) getActivity();
		this.inflater = activity.mInflater;
		
		
		// Uses the inflater passed in for the fragment layout, not the field of the same name.
		view = inflater.inflate(R.layout.fragment_fq, container, false);
		provider = new RequestProvider4App(activity);

		// 轮播的下载工具
		abImageLoader = new AbImageLoader(activity);
		abImageLoader.setDesiredWidth(0);
		abImageLoader.setDesiredHeight(0);
		abImageLoader.setNotScale(true);

		// Must be assigned before `addAdsBanner` runs, since that method calls
		// `listView.addHeaderView`.
		listView = (ListView) view.findViewById(R.id.mListView);
		abPullToRefreshView = (AbPullToRefreshView) view
				.findViewById(R.id.mPullRefreshView);
		abPullToRefreshView.setOnHeaderRefreshListener(this);
		abPullToRefreshView.setOnFooterLoadListener(this);
		abPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(
				getResources().getDrawable(
						R.drawable.progress_circular));
		abPullToRefreshView.getFooterView().setFooterProgressBarDrawable(
				getResources().getDrawable(
						R.drawable.progress_circular));
		// The order fixes the list positions. The carousel becomes header position 0 and the
		// helper view position 1, so the first recommendation sits at position 2, which
		// `onItemClick` relies on.
		addAdsBanner();// 添加顶部广告条
		addBabyHelper(); //添加宝贝小帮手
		listView.addHeaderView(mainHelperView); //添加

		list = new ArrayList<Recommend_loan_info>();
		bannerlist = new ArrayList<Banner>();

		// The adapter keeps this same list instance. `refreshTask` therefore clears and refills it
		// in place instead of replacing it, so `notifyDataSetChanged` sees the new rows.
		qadapter = new FQadapter(activity, list, flag);
		listView.setAdapter(qadapter);
		
		// 进行网络请求，获取数据
		refreshTask();

		/**
		 * 设备token不为空且已登录时，将token上报给服务器，方便发送推送消息。
		 * **/
		if (!Constant.device_token.equals("")) {
			String uid = AbSharedUtil.getString(activity, "uid");
			if (uid != null && !uid.equals("")) {
				// Both callbacks ignore the result, so reporting the token never affects the
				// screen.
				provider.reqLendertoken(AbSharedUtil.getString(activity, "uid"),
						Constant.device_token, new AbHttpListener() {
							public void onSuccess(String act, Object obj) {
								super.onSuccess(act, obj);

							}

							public void onFailure(String act, String error) {

							}
						});
			}
		}
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
			
					// Positions 0 and 1 are the two header views, so they are skipped. For
					// example, a tap on position 3 reads `list.get(1)`.
					if(arg2>=2){
					
					// The intent carries no extras; the chosen item's id, rate, duration, days
					// left and label travel through the static `Constant` fields instead.
					Constant.id = list.get(arg2-2).getId();
					Constant.flag = "直投";
					Constant.lilv = list.get(arg2-2).getRate();
					Constant.qixian = list.get(arg2-2).getDuration();
					Constant.lefday = list.get(arg2-2).getDays_left();
					Constant.typeproject = list.get(arg2-2).getBasic_label();
					
					Intent intent = new Intent(activity,
							ProjectPetailsActivity.class);
					startActivity(intent);
					}
			}

		});
		

		return view;
	}
	

	// 加载宝贝小帮手
	private void addBabyHelper() { 
		// Inflated without a parent. `onCreateView` adds it as the second list header after this
		// method returns.
		mainHelperView = View.inflate(getActivity(), R.layout.headview_babyheaper, null);
		kongbai = mainHelperView.findViewById(R.id.kongbai);
		main_activi = (ImageView) mainHelperView.findViewById(R.id.main_acti);
		
		main_activi.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				// Opens a web view only when there is at least one activity entry and the first
				// one has a non-empty URL. `TextUtils.isEmpty` also covers null.
				if(main_activityList.size()!=0&&main_activityList.get(0).getUrl()!=null&&!TextUtils.isEmpty(main_activityList.get(0).getUrl())){
				Intent mIntent = new Intent(activity, WebviewActivityActivity.class);
				mIntent.putExtra("url", main_activityList.get(0).getUrl());
				mIntent.putExtra("title","活动详情");
				startActivity(mIntent);
				}	
			}
		});
		
		zhitou = (ImageView) mainHelperView.findViewById(R.id.zhitou);
		zhuanrang = (ImageView) mainHelperView.findViewById(R.id.zhuanrang);

		zhitou.setOnClickListener(this);
		zhuanrang.setOnClickListener(this);

	}

	/**
	 * 添加顶部广告条
	 */
	private void addAdsBanner() {
		// The carousel spans the full display width with a fixed height of 75dp, converted to
		// pixels by `AbViewUtil.dip2px`.
		abSlidingPlayView = new AbSlidingPlayView(getActivity());
		WindowManager manager = (WindowManager) activity
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		int width = display.getWidth();
		int height = (int) (width *0.234);// 高
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(width,
				(int) AbViewUtil.dip2px(activity, 75));
		abSlidingPlayView.setLayoutParams(params);
		listView.addHeaderView(abSlidingPlayView);
		abSlidingPlayView.setParentListView(listView);
		// 监听
		abSlidingPlayView
				.setOnPageChangeListener(new AbSlidingPlayView.AbOnChangeListener() {
					@Override
					public void onChange(int position) {
						// Only this callback updates page, so the click handler depends on it.
						page = position;
					}
				});
		// 监听点击
		abSlidingPlayView
				.setOnItemClickListener(new AbSlidingPlayView.AbOnItemClickListener() {
					@Override
					public void onClick(int position) {
						// page indexes bannerlist, so slides must be added in bannerlist order.
						if (page != -1) {
							Intent intent = new Intent(activity,
									WebviewActivityActivity.class);
							intent.putExtra("url", bannerlist
									.get(page).getUrl());
							intent.putExtra("title", bannerlist
									.get(page).getTitle());
							startActivity(intent);
						}
					}
				});
	}
	
	
	
	/**
	 * 刷新轮播
	 */
	private void refreshAdsBanner() {
		// Clears the old slides first, so repeated refreshes do not stack duplicates. Each banner
		// then gets one slide.
		abSlidingPlayView.removeAllViews();
		// 初始化轮播
		if ((bannerlist != null) && (bannerlist.size() > 0)) {

			for (int i = 0; i < bannerlist.size(); i++) {
				// Each slide carries its own row of indicator dots, one per banner. Only the dot
				// at the slide's own index uses the selected drawable. With 3 banners, slide 1
				// shows unselected, selected, unselected.
				View mPlayView = inflater.inflate(R.layout.item_play_viewkela,
						null);
				ImageView mPlayImage = (ImageView) mPlayView
						.findViewById(R.id.mPlayImage);
				LinearLayout lay = (LinearLayout) mPlayView
						.findViewById(R.id.lay);
				for (int j = 0; j < bannerlist.size(); j++) {
					if (j != i) {
						ImageView img = new ImageView(activity);
						android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.WRAP_CONTENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);
						lp.setMargins(15, 0, 0, 0);
						img.setLayoutParams(lp);
						img.setImageResource(R.drawable.qiehuanweidianji);
						lay.addView(img);
					} else {
						ImageView img = new ImageView(activity);
						android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.WRAP_CONTENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);
						lp.setMargins(15, 0, 0, 0);
						img.setLayoutParams(lp);
						img.setImageResource(R.drawable.qiehuandianji);
						lay.addView(img);
					}
				}
				// Loads the banner image asynchronously from its `img_path` into the slide's image
				// view.
				abImageLoader.display(mPlayImage, null,
						bannerlist.get(i).getImg_path());
				abSlidingPlayView.addView(mPlayView);
			}
		}
		// 设置为靠右
		abSlidingPlayView.setNavPageResources(R.drawable.play_display,
				R.drawable.play_hide);
		// Playback restarts on every refresh, even when the banner list is empty.
		abSlidingPlayView.setNavHorizontalGravity(Gravity.RIGHT);
		// 启动轮播
		abSlidingPlayView.startPlay();
	}

	/**
	 * @Title: refreshTask
	 * @Description: 刷新数据
	 */
	public void refreshTask() {
	

		// 进行网络请求，获取数据
	
		provider.reqSign(new AbHttpListener() {

			// On success, replaces the recommendation rows and rebuilds the carousel and activity
			// area. A response that is not an `FQitem` only empties the list and ends the
			// pull-down animation.
			@Override
			public void onSuccess(String act, Object obj) {

				super.onSuccess(act, obj);
				// Cleared before the type check, so an unexpected response object leaves the list
				// empty rather than stale.
				list.clear();
				if (!(obj instanceof FQitem)) {
					qadapter.notifyDataSetChanged();
					abPullToRefreshView.onHeaderRefreshFinish();
				} else {
					FQitem fQitem = (FQitem) obj;
					// Replaced wholesale. The carousel click handler reads this new list once
					// `refreshAdsBanner` has rebuilt the slides to match.
					bannerlist = fQitem.getBanner();
					// A missing activity list keeps the previous entries instead of clearing them.
					if(!(fQitem.getMain_activity()==null)){
					
						main_activityList = fQitem.getMain_activity();
					
					}
					ArrayList<Recommend_loan_info> l = fQitem
							.getRecommend_loan_info();
					list.addAll(l);
					refreshAdsBanner();
					if(main_activityList!=null&&main_activityList.size()>0){
						abImageLoader.display(main_activi, null, main_activityList.get(0).getImg_path());
					}else{
						// With no activity entry, the brand title, its content and the blank
						// spacer row are all hidden. Nothing here shows them again on a later
						// refresh.
						mainHelperView.findViewById(R.id.titlePinPai).setVisibility(View.GONE);
						mainHelperView.findViewById(R.id.contentPinPai).setVisibility(View.GONE);
						mainHelperView.findViewById(R.id.kongbai).setVisibility(View.GONE);
					}
					
					qadapter.notifyDataSetChanged();

					abPullToRefreshView.onHeaderRefreshFinish();
				

				}

			}

			@Override
			public void onFailure(String act, String error) {
			
				abPullToRefreshView.onHeaderRefreshFinish();
				// The error text is parsed as JSON, and its `usercode` field is shown as a toast.
				String data = JsonUtil.getFieldValue(error, "usercode");
				AbToastUtil.showToast(activity, data);

			}
		});

	}

	/**
	 * 下拉刷新实现方法
	 */
	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		// Pull-down simply reruns the full request; there is no separate refresh path.
		refreshTask();
	}

	@Override
	public void onClick(View arg0) {
		// Each button records its mode in the shared `Constant.flag` before starting its list
		// screen.
		int id = arg0.getId();
		switch (id) {
		case R.id.zhitou:
			Constant.flag = "直投";
			Intent zhitouIntent = new Intent(activity,
					DroitActivity.class);
			startActivity(zhitouIntent);
			
			break;
		case R.id.zhuanrang:
			Constant.flag = "转让";
			Intent zhuanrangIntent = new Intent(activity, CreditAssignmentActivity.class);
			startActivity(zhuanrangIntent);
			break;
		default:
			break;
		}

	}
	
	/**
	 * 上拉刷新实现方法
	 */
	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		
		// Ends the footer animation at once without requesting data, so the list only ever holds
		// the rows from the latest refresh.
		abPullToRefreshView.onFooterLoadFinish();
	}
}
