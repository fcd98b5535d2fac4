/*
 * Shows a gift's detail screen. onCreate reads the goods id, the user's score and the title from
 * the Intent, adds a price row to the bottom bar and requests the goods detail. When the detail
 * arrives, its image list fills two paged views, one of images and one of text, with indicator
 * dots, and its info fills the price row. Tapping the exchange label checks login and the saved
 * address in shared preferences, then compares the gift's score with the user's. It shows a dialog
 * whose confirm button either sends the exchange request or opens a web page. The info field, set
 * by the detail response, must be present before that click does anything.
 */
package com.jalvilio.app.activity.linkedviewpager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.http.AbHttpListener;
import com.ab.image.AbImageLoader;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.ab.view.titlebar.AbBottomBar;
import com.jalvilio.app.R;
import com.jalvilio.app.WebviewActivity;
import com.jalvilio.app.activity.LogInActivity;
import com.jalvilio.app.activity.activity.personnalactivity.MyAddressActivityActivity;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.Imgdetail;
import com.jalvilio.app.model.MoBanJiexiList;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class UserGuideActivity extends BaseActivity {

	/**
	 * Text pager. The user swipes it, and its page changes move the indicator dots. Each page
	 * shows one Imgdetail's goods_info.
	 */
	private LinkedViewPager.ViewPager mPager;// 页卡内容
	/**
	 * Image pager, built from the same Imgdetail list in the same order, so page i of both pagers
	 * belongs to the same item.
	 */
	private LinkedViewPager.ViewPager mFramePager;// 页卡内容
	private LinkedViewPager.MyPagerAdapter mPageAdapter;
	private ArrayList<View> mPageViews;
	/**
	 * Holds the indicator dots. onPageSelected casts every child to ImageView, so this container
	 * is expected to hold only the dots added in initViewPager.
	 */
	private LinearLayout llButom;

	private ArrayList<View> mFramePageViews;
	private LinkedViewPager.MyPagerAdapter mFramePageAdapter;

	private AbImageLoader abImageLoader;
	private RequestProvider4App provider4App ;
	private AbBottomBar abBottomBar ;
	private TextView zh_jifen ;
	private TextView yuan_jifen ;
	private TextView zhekou ;
	private TextView kucun ;
	private TextView integral ;
	private TextView duihuan ;
	/**
	 * Filled by the detail response. Both page lists are built from it index by index.
	 */
	private List<Imgdetail> imgdetails;
	String goods_id ;
	/**
	 * User's total score as a string from the Intent. An empty value counts as 0 in the comparison
	 * but is shown unchanged in the dialog text.
	 */
	private String score;
	/**
	 * Stays null until the detail request succeeds. The exchange click checks it before comparing
	 * scores.
	 */
	private MoBanJiexiList.Info info;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_viewpager_slash);
		abImageLoader = new AbImageLoader(this.getApplicationContext());
		provider4App = new RequestProvider4App(this.getApplicationContext());
		
		abBottomBar = getBottomBar();
		
		// The price row is inflated without a parent and then added to the bottom bar. The
		// TextView fields keep references into it so initDate can fill them once the detail
		// arrives.
		View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.priciitem, null) ;
		zh_jifen = (TextView) view.findViewById(R.id.zh_jifen);
		yuan_jifen = (TextView) view.findViewById(R.id.yuan_jifen);
		zhekou = (TextView) view.findViewById(R.id.zhekou);
		kucun = (TextView) view.findViewById(R.id.kucun);
		integral = (TextView) view.findViewById(R.id.integral) ;
		duihuan = (TextView) view.findViewById(R.id.duihuan);
		
		abBottomBar.addView(view);
		Intent intent = getIntent() ;
		score = intent.getStringExtra("score");
		goods_id = intent.getStringExtra("goods_id") ;
		Log.i("guide_debug", "goods_id" + goods_id);
		String name = intent.getStringExtra("name") ;
		setTitleText(name);
		imgdetails = new ArrayList<Imgdetail>() ;
		// The request starts here, but its result comes back later through the listener. Until
		// then info is null and the pagers are not built.
		reqhttp() ;
		duihuan.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				String uid = AbSharedUtil.getString(UserGuideActivity.this, "uid");
				// Checks run in order: login, then recipient phone, name and address. Any empty
				// address field sends the user to the address screen. An empty goods_id, or a detail
				// that has not come, makes the click do nothing.
				if(TextUtils.isEmpty(uid)){
					 Intent intent = new Intent(UserGuideActivity.this, LogInActivity.class);
					 startActivity(intent);
				}else{
					if(!TextUtils.isEmpty(goods_id)){
						String recipient_tel = AbSharedUtil.getString(UserGuideActivity.this,"recipient_tel") ;
						if(TextUtils.isEmpty(recipient_tel)){
							Intent intent = new Intent(UserGuideActivity.this, MyAddressActivityActivity.class);
							startActivity(intent);
						}else {
							String recipient_name = AbSharedUtil.getString(UserGuideActivity.this,"recipient_name") ;
							if(TextUtils.isEmpty(recipient_name)){
								Intent intent = new Intent(UserGuideActivity.this, MyAddressActivityActivity.class);
								startActivity(intent);
							}else {
								String address = AbSharedUtil.getString(UserGuideActivity.this,"address") ;
								if(TextUtils.isEmpty(address)){
									Intent intent = new Intent(UserGuideActivity.this, MyAddressActivityActivity.class);
									startActivity(intent);
								}else if(info != null){
									// Empty scores count as 0. Example: a goods score of 200 and
									// an own score of 150 gives 200 > 150, so the not-enough
									// dialog opens with state false. With 150 and 200, or with
									// equal scores, the confirm dialog opens with state true.
									String has_score = TextUtils.isEmpty(info.getGoods_score())?"0":info.getGoods_score();
									String own_score = TextUtils.isEmpty(score)?"0":score;
									double has_doublesocre = Double.parseDouble(has_score) ;
									double own_doublescore = Double.parseDouble(own_score);
									if(has_doublesocre>own_doublescore){
										showDialog("此礼品积分" + info.getGoods_score() + "，您的总积分为" +score, "对不起，积分不够", "去看看", "取消", false);
									}else{
										showDialog("此礼品积分" + info.getGoods_score() + "，您的总积分为" +score, "是否继续兑换？", "兑换", "取消", true);
									}
								}
							}
						}
						
					}
				}
			}
		});
	}
	
	
	
	/**
	 * Fetches the goods detail for the stored uid and goods_id. On success it stores info, appends
	 * the images to imgdetails, builds the pagers, and only then fills the price row. A null
	 * result object leaves the screen without pages or prices.
	 */
	public void reqhttp(){
		provider4App.reqShop_Detail(AbSharedUtil.getString(UserGuideActivity.this, "uid"), goods_id, new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				if(obj!=null){
					MoBanJiexiList detail = (MoBanJiexiList)obj ;
					List<Imgdetail> imgdetail = detail.getList() ; 
					info = detail.getInfo() ;
					imgdetails.addAll(imgdetail) ;
					initViewPager();
					initDate(info) ;
				}
			}
			// Chooses the price row layout by is_display. "1" shows original score, discounted
			// score, discount and stock. "0" shows one score only. Any other value leaves the
			// views as the layout defines them. Each empty field is shown as "--".
			private void initDate(MoBanJiexiList.Info goodsInfo) {
				 if(goodsInfo.getIs_display().equals("1")){//部分可兑换
					    zh_jifen.setVisibility(View.VISIBLE);
					    zhekou.setVisibility(View.VISIBLE);
					    integral.setVisibility(View.VISIBLE);
	                    zhekou.setBackgroundColor(Color.parseColor("#f16140"));
	                    integral.setText("折后积分：");
	                    yuan_jifen.setText("原积分:" + (TextUtils.isEmpty(goodsInfo.getGoods_score())?"--" :goodsInfo.getGoods_score()));
	                    zh_jifen.setText((TextUtils.isEmpty(goodsInfo.getDiscount_score())?"--" :goodsInfo.getDiscount_score()));
	                    kucun.setText("库存:" + (TextUtils.isEmpty(goodsInfo.getGoods_count())?"--" :goodsInfo.getGoods_count()) + "个");
	                    zhekou.setText((TextUtils.isEmpty(goodsInfo.getDiscount())?"--" :goodsInfo.getDiscount()) + "折");
	                }else if(goodsInfo.getIs_display().equals("0")){//只能原价兑换
	                	yuan_jifen.setVisibility(View.GONE);
	                	kucun.setVisibility(View.INVISIBLE);
	                	zhekou.setText("库存:" + (TextUtils.isEmpty(goodsInfo.getGoods_count())?"--" :goodsInfo.getGoods_count()) + "个");
	                	zhekou.setBackgroundColor(Color.parseColor("#ffffff"));
	                	zhekou.setTextColor(Color.parseColor("#887c7c7c"));
	                	integral.setText("积分：");
	                	zh_jifen.setText((TextUtils.isEmpty(goodsInfo.getGoods_score())?"--" :goodsInfo.getGoods_score()));
	                	yuan_jifen.setText("积分:" + (TextUtils.isEmpty(goodsInfo.getGoods_score())?"--" :goodsInfo.getGoods_score()));
	                	kucun.setText("库存:" + (TextUtils.isEmpty(goodsInfo.getGoods_count())?"--" :goodsInfo.getGoods_count()) + "个");
	                }
			}
			@Override
			public void onFailure(String act, String result) {
				 // The toast text is the usercode field read out of the raw failure response.
				 String msg = JsonUtil.getFieldValue(result, "usercode");
                 
                 AbToastUtil.showToast(UserGuideActivity.this.getApplicationContext(), msg);
			}
		});
	}

	
	/**
	 * Looks up the views, builds one image page and one text page per Imgdetail, adds dots, sets
	 * both adapters and links the pagers. It reads imgdetails, so it must run after that list is
	 * filled.
	 */
	public   void initViewPager(){
	   
	
		mPager = (LinkedViewPager.ViewPager)findViewById(R.id.pager);
		
		mFramePager = (LinkedViewPager.ViewPager)findViewById(R.id.main_scrolllayout);
		
		llButom = (LinearLayout)findViewById(R.id.lll);
		
		mPager.setOnPageChangeListener(new LinkedViewPager.ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				
				// Marks the dot at the selected index and clears the rest. With fewer than two
				// pages no dots exist, and the loop does nothing.
				int number = llButom.getChildCount();
				for (int i = 0; i < number; i++) {
					ImageView iv = (ImageView) llButom.getChildAt(i);
					if (i== position) {
						iv.setImageResource(R.drawable.qiehuandianji);
					} else {
						iv.setImageResource(R.drawable.qiehuanweidianji);
					}
				}
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
	
	
		mPageViews = new ArrayList<View>();

		mFramePageViews = new ArrayList<View>();

		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		for(int i = 0;i< imgdetails.size() ; i++){
			View mUserGuideFrameLayer = mInflater.inflate(R.layout.transparent_layer_image, null);
			
			initFramePagerView(mUserGuideFrameLayer,imgdetails.get(i).getImage_path());
			
			mFramePageViews.add(mUserGuideFrameLayer);

			View mUserGuideLayer = mInflater.inflate(R.layout.transparent_layer, null);
			
			initPagerView(mUserGuideLayer,imgdetails.get(i).getGoods_info());
			
			mPageViews.add(mUserGuideLayer);

		}
		
		
		// Dots are added only for two or more pages. The first dot is marked selected to match
		// start page 0, and each dot gets a 15 px left margin.
		if(mPageViews.size()>1){
			for(int i = 0 ;i<mPageViews.size();i++){
				ImageView iv=new ImageView(this);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
		        lp.setMargins(15, 0, 0,0);//设置控件的上下左右距离
				iv.setLayoutParams(lp);
				if( i == 0){
					iv.setImageResource(R.drawable.qiehuandianji);//显示第一页
				}else{
					iv.setImageResource(R.drawable.qiehuanweidianji);
				}
				llButom.addView(iv);
			}
		}
			
		mFramePageAdapter = new LinkedViewPager.MyPagerAdapter(mFramePageViews);
		mFramePager.setAdapter(mFramePageAdapter);
		
		mPageAdapter = new LinkedViewPager.MyPagerAdapter(mPageViews);
		mPager.setAdapter(mPageAdapter);
	
		// The image pager is passed to the text pager's setFollowViewPager after both adapters are
		// in place.
		mPager.setFollowViewPager(mFramePager);
	}
	
	/**
	 * Loads the image at url into the frame page's image view through AbImageLoader.
	 */
	public  void initFramePagerView(View v,String url) {
		ImageView image= (ImageView)v.findViewById(R.id.image);
		abImageLoader.display(image, url);
	}

	@SuppressLint("ResourceAsColor")
	public void initPagerView(View v,String tv_text) {
		// Sets the goods_info text of one Imgdetail on the page's text view.
		TextView tv_first= (TextView)v.findViewById(R.id.text);
		tv_first.setText(tv_text);
	}
	
	public void Begin(){
		finish();
	}
	 /**
	  * Builds a custom dialog. state decides what the left button does: true sends the exchange
	  * request, false opens WebviewActivity. The right button only dismisses the dialog.
	  */
	 private void showDialog(String content, String title, String leftName,
				String rightName, final boolean state) {
			final Dialog dialog = new Dialog(UserGuideActivity.this,
					R.style.MyAlertDialogStyle);
			View dialog_View = getLayoutInflater().inflate(
					R.layout.dialog_kalaliyu_duihuan, null);
			dialog.setContentView(dialog_View, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			final TextView tvButtomTSY = (TextView) dialog_View
					.findViewById(R.id.tvZhangHao);
			TextView tvTitle = (TextView) dialog_View.findViewById(R.id.tvTitle);
			TextView tvContent = (TextView) dialog_View
					.findViewById(R.id.tvContent);
			Button tvQD = (Button) dialog_View.findViewById(R.id.tvQD);
			Button tvQX = (Button) dialog_View.findViewById(R.id.tvQX);
			// 设置dialog的显示内容
			tvTitle.setText(title);
			// Spans rely on the content shape built by the click handler: a 5-character label, the
			// goods score, the first full-width comma, a 6-character label, then the user's score.
			// Example: goods score 200 and own score 150 give an 18-character string with the
			// comma at index 8. The spans then cover 0–5, 5–9, 9–15 and 15–18, alternating style10
			// and style11.
			SpannableString styledText = new SpannableString(content);
			styledText.setSpan(new TextAppearanceSpan(getApplicationContext(), R.style.style10), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			styledText.setSpan(new TextAppearanceSpan(getApplicationContext(), R.style.style11), 5, content.indexOf("，") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
			styledText.setSpan(new TextAppearanceSpan(getApplicationContext(), R.style.style10), content.indexOf("，") + 1, content.indexOf("，") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
			styledText.setSpan(new TextAppearanceSpan(getApplicationContext(), R.style.style11), content.indexOf("，") + 7, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
			tvContent.setText(styledText, TextView.BufferType.SPANNABLE);
			tvQD.setText(leftName);
			tvQX.setText(rightName);
			tvQD.setOnClickListener(new View.OnClickListener() {
				@SuppressLint("NewApi")
				@Override
				public void onClick(View v) {
					// The bottom label is hidden after an exchange request and shown when the web
					// page opens, just before the dialog closes.
					if(state){
						buyComite();
						tvButtomTSY.setVisibility(View.GONE);
					}else{
						Intent intent = new Intent(UserGuideActivity.this, WebviewActivity.class);
						startActivity(intent);
						tvButtomTSY.setVisibility(View.VISIBLE);
					}
					
					// 控制dialog
					if ((dialog != null) && dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			});
			tvQX.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 控制dialog
					if ((dialog != null) && dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			});
			dialog.show();
		}
	 
	 private void buyComite() {
		 // The request sends the recipient values that the click handler checked in shared preferences.
		 provider4App.reqShop_Exchange(AbSharedUtil.getString(UserGuideActivity.this, "uid"), goods_id, AbSharedUtil.getString(this, "recipient_name"), AbSharedUtil.getString(this, "recipient_tel"), AbSharedUtil.getString(this, "address"), new AbHttpListener() {
			 @Override
			 public void onSuccess(String act, Object obj) {
				 super.onSuccess(act, obj);
				 // The success object is cast to String and shown as a toast, then the activity
				 // closes.
				 String result = (String)obj ;
				 AbToastUtil.showToast(UserGuideActivity.this , result);
				 finish();
			 }
			 @Override
			 public void onFailure(String act, String result) {
				 	// On failure the usercode field of the response is shown as a toast, and the
				 	// activity stays open so the user can try again.
				 	String msg = JsonUtil.getFieldValue(result,"usercode");
				 AbToastUtil.showToast(UserGuideActivity.this , msg);
			 } 
		 });
	 }
}
