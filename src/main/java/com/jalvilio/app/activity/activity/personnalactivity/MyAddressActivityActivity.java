/*
 * Delivery-address screen: it prefills recipient name, phone and address from shared preferences
 * and saves edits through the receiving-info request when the commit image is tapped. Each field
 * only has to be non-empty. After a successful save the values go both to preferences and to the
 * static link fields on Constant, so code reading either sees the new recipient, and the screen
 * closes.
 */
package com.jalvilio.app.activity.activity.personnalactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.utils.JsonUtil;

public class MyAddressActivityActivity extends BaseActivity implements
		OnClickListener {

	private EditText recipientsname;
	
	private EditText recipientsphone;
	
	private EditText recipientsadd;
	
	private ImageView commitadd;
	
	private String name;
	private String phone;
	private String address;
	private RequestProvider4App provider4App;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_my_address_activity);
		setTitleText("收货地址");
		provider4App = new RequestProvider4App(this);
		recipientsname = (EditText) findViewById(R.id.recipientsname);
		recipientsphone = (EditText) findViewById(R.id.recipientsphone);
		recipientsadd = (EditText) findViewById(R.id.recipientsadd);
		// A key is copied into its field only when it holds text, leaving the layout's own text
		// otherwise.
		if (!TextUtils.isEmpty(AbSharedUtil.getString(getApplicationContext(), "recipient_name"))) {
			recipientsname.setText(AbSharedUtil.getString(getApplicationContext(), "recipient_name"));
		}
		if (!TextUtils.isEmpty(AbSharedUtil.getString(getApplicationContext(), "recipient_tel"))) {
			recipientsphone.setText(AbSharedUtil.getString(getApplicationContext(), "recipient_tel"));
		}
		if (!TextUtils.isEmpty(AbSharedUtil.getString(getApplicationContext(), "address"))) {
			recipientsadd.setText(AbSharedUtil.getString(getApplicationContext(), "address"));
		}
		commitadd = (ImageView) findViewById(R.id.commitadd);
		commitadd.setOnClickListener(this);

	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		
		case R.id.commitadd:
			// Raw text, untrimmed: a field holding only spaces passes the empty checks.
			name = recipientsname.getText().toString();
			phone = recipientsphone.getText().toString();
			address =  recipientsadd.getText().toString();
			if(TextUtils.isEmpty(name)){
				AbToastUtil.showToast(MyAddressActivityActivity.this, "姓名不能为空");
			}else if(TextUtils.isEmpty(phone)){
				AbToastUtil.showToast(MyAddressActivityActivity.this, "手机号不能为空");
			}else if(TextUtils.isEmpty(address)){
				AbToastUtil.showToast(MyAddressActivityActivity.this, "地址不能为空");
			}else {
				String uid = AbSharedUtil.getString(this, "uid"); 
				// Without a stored uid nothing is sent, no loading dialog appears and no message
				// is shown.
				if(uid != null && !uid.equals("")){
					showLoadingDialog();
					provider4App.reqPersonalSetreceinfo(uid, name, phone, address, new AbHttpListener() {
					
						@Override
						public void onSuccess(String act, Object obj) {
							super.onSuccess(act, obj);
							// The callback reads the name, phone and address fields set on the
							// commit tap; they are reassigned on the next tap.
							AbSharedUtil.putString(MyAddressActivityActivity.this, "address", address);
							AbSharedUtil.putString(MyAddressActivityActivity.this, "recipient_tel", phone);
							AbSharedUtil.putString(MyAddressActivityActivity.this, "recipient_name", name);
							dismissDialog();
							// Static state, so it is visible app-wide without reading preferences
							// again.
							Constant.link_man = name;
							Constant.link_tel = phone;
							Constant.link_address = address;
							finish();
						}
						
						@Override
						public void onFailure(String act, String error) {
							// Closes the loading dialog before toasting the usercode field parsed
							// from the JSON error text.
							dismissDialog();
							String data = JsonUtil.getFieldValue(error,
									"usercode");
							AbToastUtil.showToast(getApplicationContext(), data);
						}
					});
				}
			}
		default:
			break;
		}
	}
}
