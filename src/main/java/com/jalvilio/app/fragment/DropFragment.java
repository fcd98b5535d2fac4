/*
 * Renders one page out of len pages of recommended loans from its arguments: a row of page dots,
 * arrow images chosen by page index, the title, the guarantor and a MySinkingView configured from
 * the loan's sold percent, rate and days left. Tapping the sinking view copies loan fields into
 * static Constant fields and opens project details. Tapping the buy button checks stored
 * preferences in order (login, account opening, bound card, trade password, survey) and opens the
 * first unfinished step, or opens the recharge screen with the loan's values once every check
 * passes.
 */
package com.jalvilio.app.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.util.AbSharedUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.FQactivity.ProjectPetailsActivity;
import com.jalvilio.app.activity.FQactivity.RechareActivity;
import com.jalvilio.app.activity.LogInActivity;
import com.jalvilio.app.activity.activity.bank.BankDepositoryActivity;
import com.jalvilio.app.activity.activity.bank.TradePasswordActivity;
import com.jalvilio.app.activity.activity.personnalactivity.QuestionnaireSurveyActivity;
import com.jalvilio.app.customview.MySinkingView;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.model.Recommend_loan_info;

public class DropFragment extends Fragment implements View.OnClickListener{
	
	private LinearLayout layout;
	int len;
	private Recommend_loan_info recommend_loan_info;
	String is_status;
	String info;
	private TextView buysleep;
	private FrameLayout lunbo;
	MySinkingView sinkingView;
	private ImageView left;
	private ImageView right;
	private Activity activity = null;
	private float percent = 0;
	private RequestProvider4App provider4App;
	String title;
	String page;
	int pa;
	private TextView company;
	private TextView guarantee_name;
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = this.getActivity();
		// The arguments must carry the loan and a numeric page string, because parseInt throws on
		// anything else and the loan is later used without a null check.
		Bundle bundle = getArguments();
		recommend_loan_info = (Recommend_loan_info) bundle.getSerializable("Recommend_loan_info");
		page = bundle.getString("page");
		pa=Integer.parseInt(page);
		is_status = bundle.getString("is_status");
		info = bundle.getString("info");
		title = bundle.getString("title");
		len = bundle.getInt("len");
		provider4App = new RequestProvider4App(activity);
		View view = inflater.inflate(R.layout.activity_droit, container,false);
		buysleep = (TextView) view.findViewById(R.id.buysleep);
		buysleep.setOnClickListener(this);
		// A status of "0" shows info on a grey, non-clickable button, and "1" shows it on an
		// enabled one. Any other value keeps the layout's defaults. setOnClickListener above
		// already made the view clickable, so it must come before setClickable(false) or that call
		// would be undone.
		if (!TextUtils.isEmpty(is_status)) {
			if (is_status.equals("0")) {
				buysleep.setText(info);
				buysleep.setBackgroundResource(R.drawable.bg_huise);
				buysleep.setClickable(false);
			}
			if (is_status.equals("1")) {
				buysleep.setText(info);
				buysleep.setBackgroundResource(R.drawable.anniu);
				buysleep.setClickable(true);
			}
		}
		layout = (LinearLayout) view.findViewById(R.id.lll);
		// One dot is drawn per page, and the dot whose index equals pa gets the selected image;
		// for example, len=3 and pa=1 gives unselected, selected, unselected.
		for(int i=0; i<len;i++){
			ImageView imageView=new ImageView(activity);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// setMargins takes pixels, so this 15 px gap is not scaled by screen density.
			lp.setMargins(15, 0, 0, 0);
			imageView.setLayoutParams(lp);
			if (i==0) {
				if (i==pa) {
					imageView.setImageResource(R.drawable.qiehuandianji);
				}else {
					imageView.setImageResource(R.drawable.qiehuanweidianji);
				}
			}else {
				if (i==pa) {
				imageView.setImageResource(R.drawable.qiehuandianji);
				}else {
				imageView.setImageResource(R.drawable.qiehuanweidianji);
				}
			}
			
			layout.addView(imageView);
		}
		company = (TextView) view.findViewById(R.id.company);
		// An empty title or guarantor name leaves the layout's text in place.
		if (!TextUtils.isEmpty(recommend_loan_info.getTitle())) {
			company.setText(recommend_loan_info.getTitle());
		}
		guarantee_name = (TextView) view.findViewById(R.id.guarantee_name);
		if (!TextUtils.isEmpty(recommend_loan_info.getGuarantee_name())) {
			guarantee_name.setText("担保机构："+recommend_loan_info.getGuarantee_name());
		}
		lunbo = (FrameLayout) view.findViewById(R.id.lunbo);
		View playView =inflater.inflate(R.layout.skinglayout, null);;
		lunbo.addView(playView);
		left = (ImageView) view.findViewById(R.id.left);
		right = (ImageView) view.findViewById(R.id.right);
		sinkingView = (MySinkingView) view.findViewById(R.id.sinking);
		// parseFloat throws on null or non-numeric strings. The sold percent is passed unchanged,
		// while the rate is divided by 100, so a rate of "8.5" becomes 0.085.
		percent = Float.parseFloat(recommend_loan_info.getRate());
		sinkingView.setPercent(Float.parseFloat(recommend_loan_info.getSold_percent()));
		sinkingView.setPercent1(Float.parseFloat(recommend_loan_info.getRate())/100);
		sinkingView.setString("计息"+recommend_loan_info.getDays_left()+"天");
		sinkingView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (recommend_loan_info != null) {
					// Loan details reach the next screen through static fields rather than Intent
					// extras, so they stay set until another tap overwrites them.
					Constant.id = recommend_loan_info.getId();
					Constant.flag="直投";
					Constant.lilv= recommend_loan_info.getRate();
					Constant.qixian=recommend_loan_info.getDuration();
					Constant.lefday=recommend_loan_info.getDays_left();	
					Constant.typeproject=recommend_loan_info.getBasic_label();
					Intent intent = new Intent(activity,ProjectPetailsActivity.class);
					startActivity(intent);
				}
			}
		});
		initdate();
		return view;										
	}

	
	/**
	 * Page 0 gets a different left image, page 4 a different right image, and pages 1 to 3 share
	 * one pair; any other page leaves the arrows as the layout set them.
	 */
	public void initdate(){
		 int pa=Integer.parseInt(page);
		 switch (pa) {
		case 0:
			left.setImageResource(R.drawable.zuojiantou);
			right.setImageResource(R.drawable.youjiantoudianji);
			break;
        case 1:
        	left.setImageResource(R.drawable.zuojiantoudianji);
			right.setImageResource(R.drawable.youjiantoudianji);
			break;
        case 2:
        	left.setImageResource(R.drawable.zuojiantoudianji);
			right.setImageResource(R.drawable.youjiantoudianji);
			break;
        case 3:
        	left.setImageResource(R.drawable.zuojiantoudianji);
			right.setImageResource(R.drawable.youjiantoudianji);
			break;
        case 4:
        	left.setImageResource(R.drawable.zuojiantoudianji);
			right.setImageResource(R.drawable.youjiantou);
			break;
		default:
			break;
		}
	}


	@SuppressLint("ResourceAsColor") @Override
	public void onClick(View v) {
		int id=v.getId();
		switch(id){
		case R.id.buysleep:
			// The checks stop at the first unmet one. For example, a logged-in user with
			// usr_cust_id set but an empty bind_id sees the bind-card toast and is sent to
			// TradePasswordActivity.
			if (TextUtils.isEmpty(AbSharedUtil.getString(activity, "uid"))) {
				Intent intent =new Intent(activity,LogInActivity.class);
				intent.putExtra("flag", "1");
				startActivity(intent);
			} else {
				if (AbSharedUtil.getString(activity, "usr_cust_id").equals("")) {
					Toast.makeText(activity, "您还没有开户，请先去开户", Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(activity,BankDepositoryActivity.class);
					startActivity(intent);
				}else {
					if (AbSharedUtil.getString(activity, "bind_id").equals("")) {
						Toast.makeText(activity, "您还没有绑定银行卡，请先去绑定银行卡", Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(activity, TradePasswordActivity.class);
						// Both this branch and the password branch open TradePasswordActivity;
						// only Constant.typeitem ("1" here, "2" there) differs.
						Constant.typeitem ="1";
						startActivity(intent);
					}else {
						if (AbSharedUtil.getString(activity, "is_set_nc_passwd").equals("n")) {
						    Toast.makeText(activity, "您还没有设定交易密码", Toast.LENGTH_SHORT).show();
						    Intent intent= new Intent(activity,TradePasswordActivity.class);
						    Constant.typeitem="2";
						    startActivity(intent);
						}else {
						    // Only the exact string "false" sends the user to the survey; any
						    // other value goes on to purchase.
						    if (AbSharedUtil.getString(activity, "check_new_survey").equals("false")) {
						    	Toast.makeText(activity, "请您先去做问卷调查", Toast.LENGTH_SHORT).show();
						    	Intent intent=new Intent(activity,QuestionnaireSurveyActivity.class);
						    	startActivity(intent);
							} else {
								 // The loan's id, rate, days left, purchasable amount and id code
								 // go to the recharge screen as extras.
								 Intent intent = new Intent(activity, RechareActivity.class);
								   intent.putExtra("loan_id", recommend_loan_info.getId());
								   intent.putExtra("rate", recommend_loan_info.getRate());
								   intent.putExtra("days_left", recommend_loan_info.getDays_left());
								   intent.putExtra("Money_can_buy", recommend_loan_info.getMoney_can_buy());
								   intent.putExtra("loan_id_code", recommend_loan_info.getId_code());
								   startActivity(intent);
							}
						}
					}
				}
			}
			break;
		}
	}
}
