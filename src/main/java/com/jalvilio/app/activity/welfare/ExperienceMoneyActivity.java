/*
 * Lets the user invest trial money in one of the loans returned for their uid. One request fills
 * the list of loans and sets the rate taken from the first loan. The same request stores the
 * lender info, whose available trial money is shown as the field's hint and is copied into the
 * field by the allmoney button. Every edit to the amount field is written to the shared
 * Constant.mone and, once a rate is known, turned into an estimated return. The adapter gets the
 * handler, and a message whose what is 100 closes the screen.
 */
package com.jalvilio.app.activity.welfare;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.welfare.Experience_moneyAdapter;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.Experience_loanModel;
import com.jalvilio.app.model.Experience_moneymodel;
import com.jalvilio.app.model.Lender_info;

import java.util.ArrayList;
import java.util.List;

/***
 * 福利——体验金界面
 */
public class ExperienceMoneyActivity extends BaseActivity implements View.OnClickListener {

	private ListView listView = null;

	private EditText paymoney;
	
	private TextView shouyimoney;
	
	private TextView clickpay;
	
	private RequestProvider4App provider4App;
	 
	private List<Experience_loanModel> list;
	
	private TextView allmoney;
	
	Experience_moneyAdapter adapter;
	
	//出借人信息，含可用体验金
	Lender_info lender_info;
	
	View footview,headvew;
	
	String rate;
	
	private Handler handler = new Handler(){
		
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 100){
				finish();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setAbContentView(R.layout.activity_welfare_stamps);
		setTitleText("福利-体验金");
		
		// Clears the amount shared through Constant.mone, so a value left from an earlier visit is
		// not there before the user types.
		Constant.mone = "";
		provider4App = new RequestProvider4App(getApplicationContext());
		
		LayoutInflater inflater = this.getLayoutInflater();
		listView = (ListView)findViewById(R.id.listview);
		footview = inflater.inflate(R.layout.experiencefootview, null);
		headvew = inflater.inflate(R.layout.experienceheadview, null);
		paymoney = (EditText) headvew.findViewById(R.id.paymoney);
		shouyimoney = (TextView) headvew.findViewById(R.id.shouyimoney);
		allmoney = (TextView) headvew.findViewById(R.id.allmoney);
		allmoney.setOnClickListener(this);
		// Header and footer are added before setAdapter, which ListView needs on older Android
		// versions.
		listView.addHeaderView(headvew);
		listView.addFooterView(footview);
		list = new ArrayList<Experience_loanModel>();
		adapter = new Experience_moneyAdapter(this, list,handler);
		listView.setAdapter(adapter);
		paymoney.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				
			}
			
			@Override
			public void afterTextChanged(Editable arg0) {
				Constant.mone = paymoney.getText().toString();
				// If the field is empty, or no rate has come yet, the previous estimate stays on screen.
				if(!TextUtils.isEmpty(paymoney.getText()) && rate != null){
					// Both strings must parse as numbers; for example 500 at rate 6 gives
					// 500*6/100, shown as 30.0元.
					double m = Double.parseDouble(Constant.mone);
					double r = Double.parseDouble(rate);
					shouyimoney.setText("预计到期收益："+m*r/100+"元");
				}
				
				
			}
		});
		
		init();
	}

	public void init() {
		// Every branch of the listener below dismisses this dialog.
		showLoadingDialog();
		provider4App.reqWelfare_Experience(AbSharedUtil.getString(this, "uid"), new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				if (obj instanceof Experience_moneymodel) {
					dismissDialog();
			         Experience_moneymodel moneymodel = (Experience_moneymodel) obj;
			         // The rate used for the estimate comes from the first loan in the response, if any.
			         if (!moneymodel.getExperience_loan().isEmpty()) rate = moneymodel.getExperience_loan().get(0).getRate();
			         lender_info = moneymodel.getLender_info();
			         if(lender_info != null){
			        	 paymoney.setHint("起投100元，可用体验金："+lender_info.getExperience_money()+"元");
			         }
			   
		           // Loans are appended, not replaced; init runs once, from onCreate.
		           list.addAll(moneymodel.getExperience_loan());	
		           
		           adapter.notifyDataSetChanged();
					
				} else {
					dismissDialog();
				}
			}

			@Override
			public void onFailure(String act, String error) {
				dismissDialog();
			}
			
		});
	}
	
	

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.allmoney:
			if(lender_info != null){
				// Setting the text fires afterTextChanged, so Constant.mone and the estimate
				// follow the new amount.
				paymoney.setText(lender_info.getExperience_money());
			}else{
				// lender_info is null until a response has brought it, so a tap before that also
				// shows this message.
				Toast.makeText(getApplicationContext(), "您余额为零，请先充值", Toast.LENGTH_SHORT).show();
			}
			
			break;

		default:
			break;
		}
		
	}

}
