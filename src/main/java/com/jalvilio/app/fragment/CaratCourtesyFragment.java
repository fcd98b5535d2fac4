/*
 * Shows the carat rewards store screen: a pull-to-refresh grid of goods under two header rows. One
 * header row holds a banner carousel, the user's score and some links; the other is a goods/income
 * tab bar. The tabs, the sort popup and the category popup only change the request fields
 * goods_type, goods_category, type and sort2, then call refreshTask, which reloads page 1. The
 * footer calls loadMoreTask to append the next page, and both tasks share the adapter's backing
 * list and the page counter pg. onResume re-reads the stored uid and refetches the score, which
 * item and banner clicks pass on to the detail screen.
 */
package com.jalvilio.app.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.BufferType;
import android.widget.Toast;

import com.ab.fragment.AbFragment;
import com.ab.http.AbHttpListener;
import com.ab.image.AbImageLoader;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.ab.util.AbViewUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.ab.view.pullview.AbPullToRefreshView.OnFooterLoadListener;
import com.ab.view.pullview.AbPullToRefreshView.OnHeaderRefreshListener;
import com.ab.view.sliding.AbSlidingPlayView;
import com.umeng.analytics.MobclickAgent;
import com.jalvilio.app.ExchangeActivity;
import com.jalvilio.app.LuckActivity;
import com.jalvilio.app.R;
import com.jalvilio.app.WebviewActivity;
import com.jalvilio.app.activity.FQactivity.IntegralRecordActivity;
import com.jalvilio.app.activity.LogInActivity;
import com.jalvilio.app.activity.linkedviewpager.UserGuideActivity;
import com.jalvilio.app.adapter.CaratCourtesyAdapter;
import com.jalvilio.app.adapter.GridViewAdapter;
import com.jalvilio.app.customview.HeaderGridView;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.MainActivity;
import com.jalvilio.app.model.CaratCourtesymodel;
import com.jalvilio.app.model.Kelalist;
import com.jalvilio.app.model.Recommend;
import com.jalvilio.app.model.UserKela;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 克拉优惠的fragment
 * 
 */
@SuppressLint("NewApi")
public class CaratCourtesyFragment extends AbFragment implements OnClickListener{

	private MainActivity activity;
	CaratCourtesyAdapter adapter;
	private TextView exchange,shophelp;//立即兑换，商城帮助
	private TextView tv;
	/** 填充视图**/
	private LayoutInflater inflater = null;
	private AbImageLoader abImageLoader = null;
	private AbPullToRefreshView mAbPullToRefreshView = null;
	private AbSlidingPlayView abSlidingPlayView = null;
	/**
	 * Backing list of the goods adapter; refreshTask and loadMoreTask change it in place, so it
	 * must remain the same instance the adapter was built with.
	 */
	private List<Kelalist> list = null;
	private RequestProvider4App provider4App;
	private TextView te;
	private HeaderGridView gridlist,gridview;
	private String[] strs;
	/**
	 * Number of the last requested goods page; refreshTask sets it to 1 and loadMoreTask
	 * increments it before each request.
	 */
	private int pg;
	private List<Recommend> recommends;
	private PopupWindow pop = null;

	private List<Kelalist> kelalists;
	private TextView commodity1,income1;
	private View line1,line4,view,line11,line44;
	/**
	 * Query filters sent with every goods request; goods_type "1" selects the goods tab and "2"
	 * the income tab, and goods_category "0" is the key used for the "全部" entry of the category
	 * list.
	 */
	String goods_type="1";
	String goods_category="0";
	String type="";
	PopupWindow popupWindow;
	private LinearLayout invis;
	private TextView score;
	/**
	 * Category labels and the keys sent as goods_category are parallel lists: index i of one
	 * belongs to index i of the other, and refreshTask keeps them aligned by prepending "全部" and
	 * "0" together.
	 */
	private List<String> gridviewlist;
	private List<String> gridviewlist1;
	GridViewAdapter gridViewAdapter;
	LinearLayout layout;
	String sort2="0";
	private ImageView lucky;
	/**
	 * True while the commodity1 tab is active; the load callbacks restyle commodity1/income1 and
	 * their underlines from this flag.
	 */
	boolean flag=true;
	boolean flag1=true;
	private ImageView push_back;
	private RelativeLayout push_title2;
	private TextView push_title_text;
	private ImageButton sort,filtrate;
	private FrameLayout viewpageritem;
	private LinearLayout scorelayout;
	private RelativeLayout rlZONGBJ;
	String uid;
	/**
	 * page is the banner currently on screen, updated by the carousel's page listener; pos is the
	 * index of the highlighted cell in the category grid, so its background can be reset when
	 * another cell is picked.
	 */
	private int page=0,pos=0;
	private  ArrayList<Recommend> bannerlist=null;
	View header;
	private View parentView;
	private LinearLayout ll_popup;
	private View viback;
	private RelativeLayout push_title;

	@SuppressLint("ResourceAsColor")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = (MainActivity) getActivity();
		this.inflater = activity.mInflater;
		// uid is read here and again on every resume; sign-in and list loads use this cached value.
		// The click handlers below re-read the stored uid each time instead.
		uid=AbSharedUtil.getString(activity, "uid");
		if(uid==null)
			uid="";
		provider4App = new RequestProvider4App(activity);
		abImageLoader = new AbImageLoader(activity);
		abImageLoader.setDesiredWidth(0);
		abImageLoader.setDesiredHeight(0);
		abImageLoader.setNotScale(true);
		strs=new String[100];

		for (int i = 0; i < 20; i++) {
			strs[i] = "data-----" + i;
		}
		// The fragment's root layout is kept in the view field; the filtrate click later reassigns
		// that field, which does not affect the root already returned from this method.
		view = inflater.inflate(R.layout.caratcourtesy_layout, container, false);
		push_title2=(RelativeLayout) view.findViewById(R.id.push_title);
		invis=(LinearLayout) view.findViewById(R.id.invis);
		lucky=(ImageView) view.findViewById(R.id.lucky);
		// Opens the lucky-draw screen only when a uid is stored; otherwise the user is sent to
		// sign in first.
		lucky.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				String uidString=AbSharedUtil.getString(activity, "uid");
				if(TextUtils.isEmpty(uidString)){
					Intent intent = new Intent(activity, LogInActivity.class);
					startActivity(intent);
				}else{
					Intent intent = new Intent(activity, LuckActivity.class);
					startActivity(intent);
				}
			}
		});
		rlZONGBJ=(RelativeLayout) view.findViewById(R.id.rlZONGBJ);
		//调用刷新控件
		mAbPullToRefreshView = (AbPullToRefreshView) view.findViewById(R.id.mPullRefreshView);
		mAbPullToRefreshView.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {
			@Override
			public void onHeaderRefresh(AbPullToRefreshView view) {
				refreshTask();
			}
		});
		mAbPullToRefreshView.setOnFooterLoadListener(new OnFooterLoadListener() {
			@Override
			public void onFooterLoad(AbPullToRefreshView view) {
				loadMoreTask();
			}
		});

		gridlist=(HeaderGridView) view.findViewById(R.id.gridlist);
		line1=view.findViewById(R.id.line1);
		line4=view.findViewById(R.id.line4);
		commodity1=(TextView) view.findViewById(R.id.commodity1);
		income1=(TextView) view.findViewById(R.id.income1);
		commodity1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Both tab texts get the same colour here; the final colours are set by the load
				// callback from flag once refreshTask gets an answer.
				flag=true;
				goods_type="1";
				commodity1.setTextColor(Color.parseColor("#F16140"));
				income1.setTextColor(Color.parseColor("#F16140"));
				line1.setVisibility(View.VISIBLE);
				line4.setVisibility(View.GONE);	
				refreshTask();
			}
		});
		income1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				flag=false;
				goods_type="2";
				commodity1.setTextColor(Color.parseColor("#F16140"));
				income1.setTextColor(Color.parseColor("#F16140"));
				line1.setVisibility(View.GONE);
				line4.setVisibility(View.VISIBLE);
				refreshTask();
			}
		});
		header=inflater.inflate(R.layout.stick_header, container, false);
		tv=(TextView) header.findViewById(R.id.tv);
		String string = "有货  ●  有益";
		SpannableString styledText = new SpannableString(string);
		// Span ends are exclusive: 0..1 styles the first character, 4..5 the bullet, and 5..7 the
		// two characters after it.
		styledText.setSpan(new TextAppearanceSpan(activity, R.style.stytv), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
		styledText.setSpan(new TextAppearanceSpan(activity, R.style.styimg), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
		styledText.setSpan(new TextAppearanceSpan(activity, R.style.stytv), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
		tv.setText(styledText, BufferType.SPANNABLE);
		score=(TextView) header.findViewById(R.id.score);
		scorelayout=(LinearLayout) header.findViewById(R.id.scorelayout);
		scorelayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				String uidString=AbSharedUtil.getString(
						activity, "uid");
				if(TextUtils.isEmpty(uidString)){
					Intent intent = new Intent(activity, LogInActivity.class);
					startActivity(intent);
				}else {
					Intent intent = new Intent(activity, IntegralRecordActivity.class);
					startActivity(intent);
				}
			}
		});
		shophelp = (TextView)header.findViewById(R.id.shophelp);
		shophelp.setOnClickListener(new OnClickListener() {

			//商城帮助点击事件，打开帮助界面
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(activity, WebviewActivity.class);
				startActivity(intent);
			}
		});	

		push_back=(ImageView) view.findViewById(R.id.push_back);
		push_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (uid.equals("")) {
					Toast.makeText(activity, "您还没有到登录，请先去登录", Toast.LENGTH_SHORT).show();
				}else {
					// Sign-in uses the cached uid field, not a fresh read, so it reflects the uid
					// as of the last onCreateView or onResume.
					provider4App.reqShop_Sign(uid, new AbHttpListener() {
						public void onSuccess(String act, Object obj) {
							super.onSuccess(act, obj);
							String data = (String) obj;
							Toast.makeText(activity, data, Toast.LENGTH_SHORT).show();
						};
						public void onFailure(String act, String error) {
							// The failure toast shows only the "usercode" field that JsonUtil
							// pulls out of the error text.
							AbToastUtil.showToast(activity, JsonUtil.getFieldValue(error,"usercode"));
						};
					});
				}
						
			}
		});
		push_title_text=(TextView) view.findViewById(R.id.push_title_text);
		push_title2=(RelativeLayout) view.findViewById(R.id.push_title);
		//设置头部立即兑换的点击事件
		exchange = (TextView)header.findViewById(R.id.exchange);
		exchange.setOnClickListener(this);
		sort=(ImageButton) view.findViewById(R.id.sort);
		filtrate=(ImageButton) view.findViewById(R.id.filtrate);
		viewpageritem=(FrameLayout) header.findViewById(R.id.viewpageritem);
		/******************设置广告滚动条 *****************/
		addAdsBanner();
		//加载吸顶的商品/收益切换栏
		View stick_action=View.inflate(activity, R.layout.stick_action, null);
		line11=stick_action.findViewById(R.id.line1);
		line44=stick_action.findViewById(R.id.line4);
		commodity=(TextView) stick_action.findViewById(R.id.commodity);
		income=(TextView) stick_action.findViewById(R.id.income);
		// These sticky-bar tabs recolour themselves directly and do not touch flag, so the
		// commodity1/income1 styling after the reload follows the last choice made on those other
		// tabs.
		commodity.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				goods_type="1";
				commodity.setTextColor(Color.parseColor("#F16140"));
				income.setTextColor(Color.parseColor("#545454"));
				line11.setVisibility(View.VISIBLE);
				line44.setVisibility(View.GONE);	
				refreshTask();
			}
		});
		income.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				goods_type="2";
				commodity.setTextColor(Color.parseColor("#545454"));
				income.setTextColor(Color.parseColor("#F16140"));
				line11.setVisibility(View.GONE);
				line44.setVisibility(View.VISIBLE);
				refreshTask();
			}
		});
		// Header order sets the grid positions: the banner/score header comes first, the tab bar
		// second, and goods items follow them.
		gridlist.addHeaderView(header);
		gridlist.addHeaderView(stick_action);
		list = new ArrayList<Kelalist>();
		adapter = new CaratCourtesyAdapter(activity, list);
		gridlist.setAdapter(adapter);

		gridlist.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// Positions 0 to 3 belong to the header rows, so goods start at position 4; for
				// example a tap on position 6 opens list entry 2. The current score text is passed
				// along with the name and id.
				if (arg2>3) {
					Kelalist kelalists=list.get(arg2-4);
					Intent intent = new Intent(activity, UserGuideActivity.class);
					if (!TextUtils.isEmpty(list.get(arg2-4).getName())) {
						intent.putExtra("name", list.get(arg2-4).getName());
						intent.putExtra("score", score.getText().toString().trim());
					}
					if(!TextUtils.isEmpty(list.get(arg2-4).getId())){
						intent.putExtra("goods_id", list.get(arg2-4).getId());
						intent.putExtra("score", score.getText().toString().trim());
					}
					startActivity(intent);
				}

			}
		});
		gridlist.setOnScrollListener(new OnScrollListener() {
			
			@SuppressLint("NewApi")
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// At the very top the title bar is drawn translucent with light icons; anywhere
				// else, other than with the last item in view, it turns opaque white with dark
				// icons. When the last item is visible the title keeps whatever look it had.
				if (firstVisibleItem == 0) {  
					//判断是否滑动到顶部  
					View firstVisibleItemView = gridlist.getChildAt(0);
					if (firstVisibleItemView != null && firstVisibleItemView.getTop() == 0 ) {
						push_back.setImageResource(R.drawable.carct_report_norm);
						filtrate.setImageResource(R.drawable.carct_screening_norm);
						sort.setImageResource(R.drawable.carct_sort_norm);
						push_title_text.setTextColor(Color.parseColor("#ffffff"));
						push_title2.setBackgroundColor(Color.parseColor("#22000000"));
					}  
				} else {  
					if ((firstVisibleItem + visibleItemCount) == totalItemCount) {  
						//判断是否滑动到底部  
						View lastVisibleItemView = gridlist.getChildAt(gridlist.getChildCount() - 1);  
						if (lastVisibleItemView != null)   
							if(lastVisibleItemView.getBottom()==gridlist.getHeight()){  
							}  
					}else{
						push_back.setImageResource(R.drawable.carct_report_selected);
						filtrate.setImageResource(R.drawable.carct_screening_selected);
						sort.setImageResource(R.drawable.carct_sort_selected);
						push_title_text.setTextColor(Color.parseColor("#000000"));
						push_title2.setBackgroundColor(Color.parseColor("#ffffffff"));
					}
				}  
			}
		});
		
		parentView = inflater.inflate(R.layout.caratcourtesy_layout, null);
		pop = new PopupWindow(activity);
		View view1 = inflater.inflate(R.layout.personalshow_item_popupwindows, null);
		ll_popup = (LinearLayout) view1.findViewById(R.id.ll_popup);
		pop.setWidth(LayoutParams.MATCH_PARENT);
		pop.setHeight(LayoutParams.WRAP_CONTENT);
		// A non-null background lets touches outside the popup and the back key dismiss it on
		// older platform versions.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(view1);
		RelativeLayout parent = (RelativeLayout) view1.findViewById(R.id.parent);
		Button bt1 = (Button) view1.findViewById(R.id.item_popupwindows_camera);
		Button bt2 = (Button) view1.findViewById(R.id.item_popupwindows_Photo);
		Button bt4 = (Button) view1.findViewById(R.id.item_popupwindows_Photo1);
		Button bt3 = (Button) view1.findViewById(R.id.item_popupwindows_cancel);
		Button bt5 = (Button) view1.findViewById(R.id.item_popupwindows_cancel1);
		//点击空白处关闭排序的popupWindow
		parent.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		// 排序选项设置点击事件
		bt1.setOnClickListener(new OnClickListener() {
			// The first option clears both sort fields; the other four pair sort2 "1" or "2" with
			// type "score" or "price", and each reloads from page 1.
			public void onClick(View v) {
				sort2="";
				type="";
				pop.dismiss();
				ll_popup.clearAnimation();
				refreshTask();
			}
		});
		bt4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				sort2="2";
				type="score";
				pop.dismiss();
				ll_popup.clearAnimation();
				refreshTask();
			}
		});
		bt5.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				sort2="2";
				type="price";
				pop.dismiss();
				ll_popup.clearAnimation();
				refreshTask();
			}
		});
		bt2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				sort2="1";
				type="score";
				pop.dismiss();
				ll_popup.clearAnimation();
				refreshTask();
			}
		});
		bt3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				sort2="1";
				type="price";
				pop.dismiss();
				ll_popup.clearAnimation();
				refreshTask();
			}
		});
		sort.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				MobclickAgent.onEvent(getActivity(), "carat_sort");
				// The inner panel slides in while the popup opens at the top of the window, using
				// sort only for its window token.
				ll_popup.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.activity_translate_in));
				pop.showAtLocation(sort, Gravity.TOP, 0, 0);
			}
		});

		filtrate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// showPopUp builds its window from the view field, so this layout has to be
				// inflated and assigned before that call.
				view = inflater.inflate(R.layout.kelashaixuan, container, false);
				te=(TextView) view.findViewById(R.id.te);
				te.setOnClickListener(new OnClickListener() {
					/**
					 * 
					 * 点击取消的点击事件，点击销毁popupWindow
					 */
					@Override
					public void onClick(View arg0) {
						popupWindow.dismiss();
					}
				});
				gridview = (HeaderGridView)view.findViewById(R.id.gridview);//分宫格的控件id与Adapter名称
				// The adapter shares gridviewlist, so later refreshTask answers that refill that
				// list show up through gridViewAdapter.notifyDataSetChanged.
				gridViewAdapter = new GridViewAdapter(activity, gridviewlist);//创建gridViewAdapter接口的参数
				gridview.setAdapter(gridViewAdapter);//设置适配器
				showPopUp(push_title2);
				//item的点击事件
				gridview.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						LinearLayout ll=(LinearLayout) gridview.getChildAt(arg2);
						TextView tv=(TextView) ll.getChildAt(0);
						tv.setTextColor(getResources().getColor(R.color.shouyitextcolor));
						popupWindow.dismiss();
						// The tapped index is looked up in the key list; index 0 gives "0", the
						// key of "全部".
						goods_category=gridviewlist1.get(arg2)+"";
						gridview.getChildAt(pos).setBackgroundColor(Color.parseColor("#ffffff"));
						gridview.getChildAt(arg2).setBackgroundColor(Color.parseColor("#F16140"));
						pos=arg2;
						refreshTask();
					}
				});
			}
		});
		// Created before the first refreshTask, which clears these lists at its start.
		gridviewlist=new ArrayList<String>();
		gridviewlist1=new ArrayList<String>();
		//首次加载数据
		refreshTask();

		return view;
	}
	//筛选popupWindow的弹出控件
	private void showPopUp(View v) {
		// 创建弹出式窗口对象
		popupWindow = new PopupWindow(view,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		int[] location = new int[2];
		v.getLocationOnScreen(location);
		popupWindow.showAsDropDown(v);
	}
	@Override
	public void onResume() {
		// Reloading the uid and score on each resume picks up a sign-in or score change made on
		// another screen.
		uid=AbSharedUtil.getString(activity, "uid");
		reqhttp();
		super.onResume();
	}
	/**
	 * Rebuilds the carousel pages from bannerlist; a null list leaves the carousel empty.
	 */
	private void refreshAdsBanner() {
		abSlidingPlayView.removeAllViews();
		if(bannerlist!=null){
			for (int i = 0; i < bannerlist.size(); i++) {
				// Each page gets its own row of indicator dots, one per banner, with only the dot
				// at its own index highlighted; with 3 banners, page 1 shows unselected, selected,
				// unselected.
				View playView = inflater.inflate(R.layout.item_play_view, null);
				ImageView playImage = (ImageView) playView.findViewById(R.id.mPlayImage);
				LinearLayout lay=(LinearLayout) playView.findViewById(R.id.lay);
				for (int j = 0; j < bannerlist.size(); j++) {
					if(j!=i){
						ImageView imageView = new ImageView(activity);
						imageView.setLayoutParams(new LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
						LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams) imageView.getLayoutParams();
						lp.setMargins(15, 0, 0, 0);
						imageView.setLayoutParams(lp);
						imageView.setImageResource(R.drawable.qiehuanweidianji);
						lay.addView(imageView);
					}else {
						ImageView imageView = new ImageView(activity);
						imageView.setLayoutParams(new LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
						LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams) imageView.getLayoutParams();
						lp.setMargins(15, 0, 0, 0);
						imageView.setLayoutParams(lp);
						imageView.setImageResource(R.drawable.qiehuandianji);
						lay.addView(imageView);
					}
				}
				// Banner images load asynchronously into each page's image view.
				abImageLoader.display(playImage, null,bannerlist.get(i).getImage_path());
				abSlidingPlayView.addView(playView);				
			}
		}

	}
	//刷新用户信息
	public void reqhttp(){
		// Fetches the user record with the fixed argument "2"; an empty score from the server
		// leaves the displayed score unchanged.
		provider4App.reqShop_User(uid,"2", new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				UserKela user=(UserKela) obj;
				if(user!=null){
					if(!TextUtils.isEmpty(user.getUser_score())){
						score.setText(user.getUser_score());
					}
				}
			}
			@Override
			public void onFailure(String act, String error) {
				String data = JsonUtil.getFieldValue(error,"usercode");
				AbToastUtil.showToast(activity, data);
			}
		});
	}
	/**
	 * Resets paging to 1 and empties the goods, category and banner data before the request, so
	 * the grid shows empty until the answer arrives.
	 */
	public void refreshTask() {
		pg =1;
		list.clear();
		gridviewlist.clear();
		gridviewlist1.clear();
		if(bannerlist!=null){
			bannerlist.clear();
		}
		abSlidingPlayView.removeAllViews();
		adapter.notifyDataSetChanged();
		// The request carries all four current filters and the page number as text.
		provider4App.reqShop_Index(uid,goods_type,goods_category,type,sort2,pg+"", new AbHttpListener() {
			@SuppressLint("ResourceAsColor")
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				CaratCourtesymodel kelalistss=(CaratCourtesymodel) obj;
				// The answer replaces what an earlier, still pending refresh put in, so nothing is listed twice.
				list.clear();
				gridviewlist.clear();
				gridviewlist1.clear();
				if(kelalistss.getKelalists()!=null){
					list.addAll(kelalistss.getKelalists());
				}
				// bannerlist is replaced by the list from the answer, which refreshAdsBanner then
				// turns into carousel pages.
				bannerlist=(ArrayList<Recommend>) kelalistss.getRecommend_list();
				if(kelalistss.getStringvalue()!=null){
					// The "全部" label and the "0" key are added only when the server sends their
					// lists.
					gridviewlist.add("全部");
					gridviewlist.addAll(kelalistss.getStringvalue());
				}
				if(kelalistss.getStringkey()!=null){
					gridviewlist1.add("0");
					gridviewlist1.addAll(kelalistss.getStringkey());
				}
				if (flag) {
					commodity1.setTextColor(getResources().getColor(R.color.shouyitextcolor));
					income1.setTextColor(getResources().getColor(R.color.grow_tv1));
					line1.setVisibility(View.VISIBLE);
					line4.setVisibility(View.GONE);
				}else {
					commodity1.setTextColor(getResources().getColor(R.color.grow_tv1));
					income1.setTextColor(getResources().getColor(R.color.shouyitextcolor));
					line1.setVisibility(View.GONE);
					line4.setVisibility(View.VISIBLE);
				}
				refreshAdsBanner();
				adapter.notifyDataSetChanged();
				// gridViewAdapter exists only after the filter popup has been opened once.
				if (gridViewAdapter!=null) {
					gridViewAdapter.notifyDataSetChanged();
				}
				// The header spinner is stopped in both callbacks so a failed refresh does not
				// leave it spinning.
				mAbPullToRefreshView.onHeaderRefreshFinish();
			}

			@Override
			public void onFailure(String act, String error) {
				String data = JsonUtil.getFieldValue(error,"usercode");
				AbToastUtil.showToast(activity, data);
				mAbPullToRefreshView.onHeaderRefreshFinish();
			}
		});
	}
	/**
	 * Appends the next page to list without clearing it, using the same filters as the last
	 * refresh.
	 */
	public void loadMoreTask() {
		pg +=1;
		provider4App.reqShop_Index(uid,goods_type,goods_category,type,sort2,pg+"", new AbHttpListener() {
			@SuppressLint("ResourceAsColor")
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				CaratCourtesymodel kelalistss=(CaratCourtesymodel) obj;
				if(kelalistss.getKelalists()!=null){
					list.addAll(kelalistss.getKelalists());
				}
				if (flag) {
					commodity1.setTextColor(getResources().getColor(R.color.shouyitextcolor));
					income1.setTextColor(getResources().getColor(R.color.grow_tv1));
					line1.setVisibility(View.VISIBLE);
					line4.setVisibility(View.GONE);
				}else {
					commodity1.setTextColor(getResources().getColor(R.color.grow_tv1));
					income1.setTextColor(getResources().getColor(R.color.shouyitextcolor));
					line1.setVisibility(View.GONE);
					line4.setVisibility(View.VISIBLE);
				}
				adapter.notifyDataSetChanged();
				mAbPullToRefreshView.onFooterLoadFinish();
			}
			@Override
			public void onFailure(String act, String error) {
				String data = JsonUtil.getFieldValue(error,"usercode");
				AbToastUtil.showToast(activity, data);
				// The failed page is asked for again by the next load.
				pg -=1;
				mAbPullToRefreshView.onFooterLoadFinish();
			}
		});
	}

	private TextView commodity,income;

	/**
	 * Creates the carousel at 130dp converted to pixels and puts it into the header's frame before
	 * any banners exist; refreshAdsBanner fills it later.
	 */
	private void addAdsBanner() {
		abSlidingPlayView = new AbSlidingPlayView(getActivity());
		abSlidingPlayView.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, (int)AbViewUtil.dip2px(activity, 130)));
		viewpageritem.addView(abSlidingPlayView);
		abSlidingPlayView.setOnPageChangeListener(new AbSlidingPlayView.AbOnChangeListener() {
			@Override
			public void onChange(int position) {
				// The click handler resolves the banner through page.
				page=position;
			}
		});
		//设置图片点击事件
		abSlidingPlayView.setOnItemClickListener(new AbSlidingPlayView.AbOnItemClickListener() {

			@Override
			public void onClick(int position) {
				// The banner opened is the one at page, taken from the page listener, not the
				// position given to this callback.
				if (!(page==-1)) {
					Log.i("wangsen", "page"+page+"position"+position);
					Intent intent = new Intent(activity, UserGuideActivity.class);
					intent.putExtra("name", bannerlist.get(page).getGoods_info());
					intent.putExtra("goods_id", bannerlist.get(page).getGoods_id());
					intent.putExtra("score", score.getText().toString().trim());
					startActivity(intent);
				}
			}
		});
		abSlidingPlayView.setNavPageResources(R.drawable.play_display,R.drawable.play_hide);
		abSlidingPlayView.setNavHorizontalGravity(Gravity.BOTTOM);
		abSlidingPlayView.startPlay();

	}
	@SuppressLint("ResourceAsColor")
	@Override
	public void onClick(View arg0) {
		int id = arg0.getId();
		switch (id) {
		case R.id.exchange:
			String uidString=AbSharedUtil.getString(activity, "uid");
			if(TextUtils.isEmpty(uidString)){
				Intent intent = new Intent(activity, LogInActivity.class);
				startActivity(intent);
			}else{
				Intent intent = new Intent(activity, ExchangeActivity.class);
				startActivity(intent);
			}
			break;
		default:
			break;
		}
	}
}
