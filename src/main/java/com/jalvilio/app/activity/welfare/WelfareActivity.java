/*
 * Shows a summary of the user's coupons and trial money, fetched again each time the screen comes
 * to the front. onCreate binds the views and makes this activity the click listener for each
 * section row. onResume calls init, which requests the welfare data for the stored "uid". On
 * success, init keeps the WelfareModel in a field and fills the rate, cash, welfare-coupon and
 * experience sections, hiding the rate and cash rows when their text ends up empty. onClick opens
 * a detail screen per row and reads the stored model to decide whether the experience screen may
 * open.
 */
package com.jalvilio.app.activity.welfare;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.FQactivity.ReadyMoneyBuyActivity;
import com.jalvilio.app.customview.RotateTextView;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.Jiaxi_coupon;
import com.jalvilio.app.model.WelfareModel;
import com.jalvilio.app.model.Welfare_coupon;
import com.jalvilio.app.utils.JsonUtil;

public class WelfareActivity extends   BaseActivity  implements View.OnClickListener {


	private LinearLayout raise ;
	private LinearLayout cash ;
	private LinearLayout welfare ;
	private LinearLayout experience ;
	private TextView rateof_int;
	private TextView days;
	private TextView cashmoney;
	private TextView welfmoney;
	private RotateTextView rotateTextView1;
	private TextView source;
	private TextView end_time;
	private TextView content;
	private TextView experience_info;
	private RequestProvider4App provider4App;
	/**
	 * Holds the last successful response and stays null until a request succeeds; onClick checks
	 * it before reading the experience amount.
	 */
	WelfareModel welfareModel;
	private TextView title;
	private LinearLayout licaicaskcode;
	private TextView tvJH;
	private TextView tvYXQ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_welfare);
		provider4App = new RequestProvider4App(getApplicationContext());
		setTitleText("福利");
		licaicaskcode=(LinearLayout)findViewById(R.id.licaicaskcode);
		tvJH=(TextView)findViewById(R.id.tvJH);
		tvYXQ=(TextView)findViewById(R.id.tvYXQ);
		// This row only gets a click listener here; of its text views, tvJH is filled from the
		// cash coupon summary in init.
		licaicaskcode.setOnClickListener(this);
		raise = (LinearLayout)findViewById(R.id.raise);
		cash = (LinearLayout)findViewById(R.id.cash);
		welfare = (LinearLayout)findViewById(R.id.welfare);
		experience = (LinearLayout)findViewById(R.id.experience);
		raise.setOnClickListener(this);
		cash.setOnClickListener(this);
		welfare.setOnClickListener(this);
		experience.setOnClickListener(this);
		rateof_int = (TextView)findViewById(R.id.rateof_int);
		days = (TextView)findViewById(R.id.days);
		cashmoney = (TextView)findViewById(R.id.cashmoney);
		welfmoney = (TextView)findViewById(R.id.welfmoney);
		rotateTextView1 = (RotateTextView)findViewById(R.id.rotateTextView1);
		source = (TextView)findViewById(R.id.source);
		end_time = (TextView)findViewById(R.id.end_time);
		content = (TextView)findViewById(R.id.content);
		experience_info = (TextView)findViewById(R.id.experience_info);
		title = (TextView)findViewById(R.id.title);
	}





	@Override
	protected void onResume() {
		super.onResume();
		// Loading here rather than in onCreate refreshes the data whenever the user returns from
		// one of the screens that onClick opens.
		init();
	}



	/**
	 * 初始化数据
	 */
	public void init() {
		// Both callbacks dismiss this dialog, including the null-response path, so it cannot stay
		// on screen after the request ends.
		showLoadingDialog();
			// The user id is read from shared preferences under "uid", and the callbacks update
			// this activity's views directly.
			provider4App.reqWelfare_List(AbSharedUtil.getString(this, "uid"), new AbHttpListener() {
              
			@Override
			public void onSuccess(String url, Object response) {
				super.onSuccess(url, response);
				if(response==null){
					dismissDialog();
					return;
				}	
				
				dismissDialog();
				  
	                   // The response is cast to WelfareModel, so the provider must deliver that
	                   // type for this request, or the cast throws ClassCastException.
	                   welfareModel=(WelfareModel)(response);
	                   Jiaxi_coupon jiaxi_coupon=welfareModel.getJiaxi_coupon();
	                   if (jiaxi_coupon!=null) {
	                   if(!TextUtils.isEmpty(welfareModel.getJiaxi_coupon().getRate())){
	                	   Log.v("aaa", welfareModel.getJiaxi_coupon().getRate());
	                	 
	                	   // A percent sign is appended, and the two spans split the text: the
	                	   // number gets style25 and the sign gets style26. For example, rate
	                	   // "1.5" becomes "1.5%", with span 0–3 on "1.5" and span 3–4 on "%".
	                	   String   rateStr=welfareModel.getJiaxi_coupon().getRate().toString()+"%";
	                	   SpannableString styledText = new SpannableString(
	                			   rateStr);
	                	   styledText.setSpan(new TextAppearanceSpan(WelfareActivity.this,
	                			   R.style.style25), 0, welfareModel.getJiaxi_coupon().getRate().toString()
	                			.length(),
	                			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	                	   styledText.setSpan(new TextAppearanceSpan(WelfareActivity.this,
	                			   R.style.style26), welfareModel.getJiaxi_coupon().getRate().toString()
	                			.length(), welfareModel.getJiaxi_coupon().getRate().toString()
	                			.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	                	   // The SPANNABLE buffer type keeps the two text-appearance spans
	                	   // attached to the displayed text.
	                	   rateof_int.setText(styledText, TextView.BufferType.SPANNABLE);
	                   }else{
	                	   rateof_int.setText("");
	                   }
	                 
	                   if(!TextUtils.isEmpty(welfareModel.getJiaxi_coupon().getEnd_dt())){
	                	   days.setText(welfareModel.getJiaxi_coupon().getEnd_dt());
	                   }else{
	                	   days.setText("");
	                	   
	                   }
	                  
	                   }
	                   // Visibility is decided from the text on screen, not from the model. The
	                   // rate row shows only when both the rate and the end-date views have
	                   // non-blank text. If the rate coupon is null, those views keep whatever
	                   // text they already held.
	                   String ss=rateof_int.getText().toString().trim();
	                   String dd=days.getText().toString().trim();
	                   if(TextUtils.isEmpty(ss)||TextUtils.isEmpty(dd)){
	                	   raise.setVisibility(View.GONE);
	                   }else{
	                	   raise.setVisibility(View.VISIBLE);
	                   }
	                  
	                   if (welfareModel.getCash_coupon()!=null) {
	                	   
	                	   if(!TextUtils.isEmpty(welfareModel.getCash_coupon().getMoney())){
			                   // The amount is shown with the currency suffix 元.
			                   cashmoney.setText(welfareModel.getCash_coupon().getMoney()+"元");
	                	   }else{
	                		   cashmoney.setText("");
	                	   }
	                	   
	                	   if(!TextUtils.isEmpty(welfareModel.getCash_coupon().getSummary())){
	                		   // An empty summary leaves tvJH unchanged rather than clearing it.
	                		   tvJH.setText(  welfareModel.getCash_coupon().getSummary());
	                	   }
					}
	                   String cas=cashmoney.getText().toString().trim();
	                   // The cash row is visible only when the amount text is non-blank and is not
	                   // the literal "无"; otherwise it is removed from the layout with GONE.
	                   if(!TextUtils.isEmpty(cas)&&!"无".equals(cas)){
	                	   cash.setVisibility(View.VISIBLE);
	                   }else{
	                	   cash.setVisibility(View.GONE);
	                   }
	                   Welfare_coupon  welfare_coupon=welfareModel.getWelfare_coupon();
	                   if (welfare_coupon!=null) {
	                	   if(!TextUtils.isEmpty(welfareModel.getWelfare_coupon().getMoney())){
			                   welfmoney.setText(welfareModel.getWelfare_coupon().getMoney());
	                	   }else{
	                		   welfmoney.setText("");
	                	   }
	                	   if(!TextUtils.isEmpty(welfareModel.getWelfare_coupon().getMoney())){
			                   welfmoney.setText(welfareModel.getWelfare_coupon().getMoney());
	                	   }else{
	                		   welfmoney.setText("");
	                	   }
	                	   if(!TextUtils.isEmpty(welfareModel.getWelfare_coupon().getTitle())){
			                   title.setText(welfareModel.getWelfare_coupon().getTitle());
	                	   }else{
	                		   title.setText("");
	                	   }
	                	   if(!TextUtils.isEmpty(welfareModel.getWelfare_coupon().getSource())){
			                   // The source, expiry and rule texts each get a label prefix, and an
			                   // empty field clears the view instead of showing the bare label.
			                   source.setText("来源："+welfareModel.getWelfare_coupon().getSource());
	                	   }else{
	                		   source.setText("");
	                	   }
	                	   if(!TextUtils.isEmpty(welfareModel.getWelfare_coupon().getEnd_time())){
			                   end_time.setText("到期："+welfareModel.getWelfare_coupon().getEnd_time());
	                	   }else{
	                		   end_time.setText("");
	                	   }
	                	   if(!TextUtils.isEmpty(welfareModel.getWelfare_coupon().getContent())){
			                   content.setText("规则："+welfareModel.getWelfare_coupon().getContent());
	                	   }else{
	                		   content.setText("");
	                	   }
					}
	                   // The experience amount is shown with 元. Unlike the rate and cash rows,
	                   // this row's visibility is not changed here; its content is checked when it
	                   // is clicked.
	                   if(!TextUtils.isEmpty(welfareModel.getExperience_info())){
		                   experience_info.setText(welfareModel.getExperience_info()+"元");
                	   }else{
                		   experience_info.setText("");
                	   }
			
			
			}
			
			
			@Override
			public void onFailure(String url, String errorResponse) {
				// The error body is searched for a "usercode" field, and that value is shown as
				// the toast text.
				String strcode = JsonUtil.getFieldValue(errorResponse, "usercode");
				AbToastUtil.showToast(WelfareActivity.this, strcode);
				dismissDialog();
				
			}
		});
	
	}	
/**
 * 控件点击事件
 */
	@Override
	public void onClick(View arg0) {
		// Each section row opens its own screen. Only the experience row depends on the loaded
		// data.
		switch (arg0.getId()) {
		case R.id.raise:
			Intent rateCouponIntent = new Intent( this.getApplicationContext(),  RateCouponActivity.class); 
			startActivity(rateCouponIntent); 
			
			break;
		case R.id.cash:
			Intent experienceofgoldIntent = new Intent( this.getApplicationContext(),  CashActivity.class); 
			startActivity(experienceofgoldIntent); 
			break;
		case R.id.licaicaskcode:
			Intent intent = null;
			intent = new Intent(this, ReadyMoneyBuyActivity.class);
			startActivity(intent);
			break;
			
		case R.id.welfare:
			Intent welfareIntent = new Intent( this.getApplicationContext(),  WelfareStampsActivity.class); 
			startActivity(welfareIntent); 
			break;
			
		case R.id.experience:
			// A tap before the first successful load does nothing, because the model is still
			// null.
			if (welfareModel!=null) {
			
			// Only a non-empty amount other than "0" opens ExperienceMoneyActivity, passing the
			// raw string as the "money" extra. Any other value shows a short toast saying the user
			// has no trial money yet.
			if (!TextUtils.isEmpty(welfareModel.getExperience_info())&&!"0".equals(welfareModel.getExperience_info())) {
				Intent experienceIntent = new Intent( this,  ExperienceMoneyActivity.class); 
				experienceIntent.putExtra("money", welfareModel.getExperience_info());
				startActivity(experienceIntent); 
			}else{
				Toast.makeText(getApplicationContext(), "您目前还没有体验金", Toast.LENGTH_SHORT).show();
			}
			}
			break;
		default:
			break;
		}
		
	}
   

}
