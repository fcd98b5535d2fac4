/*
 * Rebinds the account to a new mobile number in two stages, each on its own panel. In the first,
 * an SMS code with purpose "change_mobile" is sent to the stored number and checked with
 * reqnchangemobile; success hides view and shows view1. In the second, the new number is
 * validated, a code is sent to it, and reqnchangemobiletwo submits uid, number and code. On final
 * success the stored "mobile" is replaced and the activity closes. Failures read a "usercode"
 * field from the error text and show it as a toast.
 */
package com.jalvilio.app.activity.activity.personnalactivity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.global.MyApplication;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.utils.JsonUtil;
import com.jalvilio.app.utils.Util;

/**
 * 绑定手机号页面
 */
public class SetNewPhoneActivity extends BaseActivity implements View.OnClickListener {
	private EditText et_login_phoneyanzheng;
	private TextView iv_messageyanzheng;//获取验证码
	private TextView tv_registerone_next;//下一步验证码
	private LinearLayout view,view1;
	private TextView old_phone;
	private EditText new_phone1;
	private TextView listnewphone;
	private EditText twoyanzhengma;
	private TextView huoqu_num;
	private MyApplication myApplication;
	/**
	 * Code typed for the first stage; it is read only when the first-stage next button is tapped.
	 */
	String code;
	private RequestProvider4App provider4App;
	/**
	 * Number captured when a code is requested for the new phone; on final success this value, not
	 * the field's current text, is saved as "mobile".
	 */
	String newphone;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_set_new_phone);
		setTitleText("绑定手机号"); 
		myApplication = (MyApplication) getApplication();
		provider4App = new RequestProvider4App(this);
		old_phone = (TextView)findViewById(R.id.old_phone);
		view =(LinearLayout)findViewById(R.id.view);
		view1=(LinearLayout)findViewById(R.id.view1);
		new_phone1=(EditText) findViewById(R.id.new_phone1);
		listnewphone=(TextView) findViewById(R.id.listnewphone);
		listnewphone.setOnClickListener(this);
		twoyanzhengma=(EditText) findViewById(R.id.twoyanzhengma);
		huoqu_num=(TextView) findViewById(R.id.huoqu_num);
		huoqu_num.setOnClickListener(this);
		et_login_phoneyanzheng = (EditText) findViewById(R.id.et_login_phoneyanzheng);
		tv_registerone_next = (TextView) findViewById(R.id.tv_registerone_next1);
		tv_registerone_next.setOnClickListener(this);
		iv_messageyanzheng = (TextView) findViewById(R.id.iv_messageyanzheng);
		iv_messageyanzheng.setOnClickListener(this);
		// Masks the stored number as its first three digits, four asterisks and characters 7 to
		// 10, e.g. 12345678901 becomes 123****8901.
		if (!TextUtils.isEmpty(AbSharedUtil.getString(this, "mobile"))
				&& !AbSharedUtil.getString(this,"mobile").equals("")) {
			String mobile = AbSharedUtil.getString(this, "mobile");
			old_phone.setText(AbSharedUtil.getString(this, "mobile").substring(0, 3)
					.toString() + "****" + mobile.substring(7, 11)
					.toString());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_messageyanzheng:// 获取验证码
		
			// Requesting the first-stage code needs a stored uid; the other two actions check the
			// stored "mobile" instead.
			if (TextUtils.isEmpty(AbSharedUtil.getString(this,"uid"))||AbSharedUtil.getString(this,"uid").equals("")) {
				Toast.makeText(getApplicationContext(), "请先登录", Toast.LENGTH_SHORT).show();
				return;
			}

				// The code goes to the currently bound number, proving the user still holds it
				// before the new number is accepted.
				provider4App.reqSmsSend1(AbSharedUtil.getString(this, "mobile"),
						"change_mobile", AbSharedUtil.getString(getApplicationContext(), "uid"), new AbHttpListener() {

							@Override
							public void onSuccess(String act, Object obj) {
								super.onSuccess(act, obj);
								Toast.makeText(SetNewPhoneActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
								
							}

							@Override
							public void onFailure(String act, String error) {

								Toast.makeText(SetNewPhoneActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
							}

						});
			
							
			break;
		case R.id.tv_registerone_next1://下一步验证码	
			code = et_login_phoneyanzheng.getText().toString();
			if (!TextUtils.isEmpty(code)) {
				
				
				// Sends uid, the stored number and the typed code; nothing happens on the second
				// panel until this succeeds.
				provider4App.reqnchangemobile(AbSharedUtil.getString(getApplicationContext(), "uid"), AbSharedUtil.getString(getApplicationContext(), "mobile"), code, new AbHttpListener() {

					@Override
					public void onSuccess(String act, Object obj) {
						super.onSuccess(act, obj);
						// Swaps panels so the new-number inputs become visible.
						view.setVisibility(View.GONE);
						view1.setVisibility(View.VISIBLE);
					}

					@Override
					public void onFailure(String act, String error) {
						// The error text is parsed as JSON and its "usercode" field is shown as
						// the message.
						String data = JsonUtil.getFieldValue(error, "usercode");
						
						AbToastUtil.showToast(SetNewPhoneActivity.this, data);
					}
				});
				
			}else {
				AbToastUtil.showToast(SetNewPhoneActivity.this, "请输入验证码");
			}
			
			break;
		case R.id.huoqu_num:
			if (TextUtils.isEmpty(AbSharedUtil.getString(this,"mobile"))||AbSharedUtil.getString(this,"mobile").equals("")) {
				Toast.makeText(getApplicationContext(), "请先登录", Toast.LENGTH_SHORT).show();
				return;
			}
			 newphone=new_phone1.getText().toString();
			if (newphone==null || newphone.equals("")) {
				Toast.makeText(SetNewPhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
				return;
			}else if (!Util.isMobile(newphone)) {
				AbToastUtil.showToast(SetNewPhoneActivity.this, "请输入正确的手机号");
				return;
			}
			
			
			
			// Sends the code to the new number under the same "change_mobile" purpose as the first
			// stage.
			provider4App.reqSmsSend1(newphone,
					"change_mobile", AbSharedUtil.getString(getApplicationContext(), "uid"), new AbHttpListener() {

						@Override
						public void onSuccess(String act, Object obj) {
							super.onSuccess(act, obj);
							Toast.makeText(SetNewPhoneActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
							
						}

						@Override
						public void onFailure(String act, String error) {

							Toast.makeText(SetNewPhoneActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
						}

					});
		
			break;
		case R.id.listnewphone:
			if (TextUtils.isEmpty(AbSharedUtil.getString(this,"mobile"))||AbSharedUtil.getString(this,"mobile").equals("")) {
				Toast.makeText(getApplicationContext(), "请先登录", Toast.LENGTH_SHORT).show();
				return;
			}
			 // break leaves the switch just as return would, since nothing follows it in onClick.
			 String newcede = twoyanzhengma.getText().toString();
				if (newcede==null || newcede.equals("")){
					Toast.makeText(SetNewPhoneActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
					break;
				}
				if (new_phone1.getText().toString()==null || new_phone1.getText().toString().equals("")){
					Toast.makeText(SetNewPhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
					break;
				}
				
				// The number and code are read straight from the fields here, while success stores
				// the earlier captured newphone.
				provider4App.reqnchangemobiletwo(AbSharedUtil.getString(getApplicationContext(), "uid"),new_phone1.getText().toString(),twoyanzhengma.getText().toString(), new AbHttpListener() {

					@Override
					public void onSuccess(String act, Object obj) {
						super.onSuccess(act, obj);
						// Updates the shared "mobile" value so other screens see the new number
						// after this one finishes.
						AbSharedUtil.putString(getApplicationContext(),"mobile",newphone);
						SetNewPhoneActivity.this.finish();
					}

					@Override
					public void onFailure(String act, String error) {
						String data = JsonUtil.getFieldValue(error, "usercode");
						
						AbToastUtil.showToast(SetNewPhoneActivity.this, data);
					}
				});
			
			
			break;
		default:
			break;
		}


	}
	private Handler handler=new Handler(){
		

		@Override
		public void handleMessage(Message msg) {
		}
	};
}
