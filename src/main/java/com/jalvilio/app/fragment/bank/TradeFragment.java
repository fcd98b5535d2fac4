/*
 * Collects a phone number and an SMS code as the first step of setting a trade password. The
 * getnum button requests an SMS for purpose "set_nc_passwd" and keeps the returned SmsCodemodel.
 * The gobank button checks both fields, compares the typed code with that model when one exists,
 * and then submits. On success it opens TradeHtmlActivity with the raw response, records
 * "is_set_nc_passwd" as "y", and finishes the host activity. Both requests need a non-empty stored
 * "uid"; without one, the click does nothing.
 */
package com.jalvilio.app.fragment.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.fragment.AbFragment;
import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.activity.bank.TradeHtmlActivity;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.model.SmsCodemodel;
import com.jalvilio.app.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeFragment extends AbFragment implements View.OnClickListener {
	private Activity activity = null;
	private TextView gobank, getnum;
	private EditText pawphone,yanzhengphonenum;
	RequestProvider4App provider4App;
	private String yanzhengma;
	private String pawphoneString;
	/**
	 * Stays null until an SMS request succeeds; while null, gobank skips the local code comparison
	 * and leaves checking to the server.
	 */
	SmsCodemodel  codemodel;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = getActivity();
		View view = inflater.inflate(R.layout.trade_fragment, null);
		provider4App=new RequestProvider4App(activity);
		pawphone = (EditText) view.findViewById(R.id.pawphone);
		yanzhengphonenum = (EditText) view.findViewById(R.id.yanzhengphonenum);
		gobank = (TextView) view.findViewById(R.id.gobank);
		gobank.setOnClickListener(this);
		getnum = (TextView) view.findViewById(R.id.getnum);
		getnum.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.gobank://去交易密码
			yanzhengma = yanzhengphonenum.getText().toString();
			pawphoneString=pawphone.getText().toString();
			if (TextUtils.isEmpty(pawphoneString)) {
				AbToastUtil.showToast(activity, "手机号不能为空");
				return;
			} 
			if (TextUtils.isEmpty(yanzhengma)) {
				AbToastUtil.showToast(activity, "验证码不能为空");
				return;
			} 
			if (codemodel!=null) {
				// A code that differs from the last one received stops here without any request.
				if (!codemodel.getSms_code().equals(yanzhengma)) {
					AbToastUtil.showToast(activity, "验证码不正确");
					return;
				}
			}
			
			String uid=AbSharedUtil.getString(activity, "uid");
			// Returns without a toast, so the button just appears not to respond.
			if (uid==null||uid.equals("")) {
				return;
			}
			provider4App.reqTradePaw(pawphoneString,yanzhengma,uid, new AbHttpListener() {
				
				@Override
				public void onSuccess(String act, String content) {
					super.onSuccess(act, content);
					// A body without "errno" counts as success. With it, only errno "0" proceeds,
					// e.g. errno "1" toasts the usercode instead.
					if (content.contains("errno")) {
						try {
							JSONObject jsonObject=new JSONObject(content);
							String errno=jsonObject.getString("errno");
							// getString throws when "usercode" is absent, even with errno "0", so
							// the catch below is reached and nothing opens.
							String userCode=jsonObject.getString("usercode");
							if (errno.equals("0")) {
								Intent i = new Intent(activity,
										TradeHtmlActivity.class);
								i.putExtra("content", content);
								AbSharedUtil.putString(activity, "is_set_nc_passwd", "y");
								activity.startActivity(i);
								// Finishing the host after starting the page means Back does not
								// return to this form.
								activity.finish();
							}else{
								AbToastUtil.showToast(activity, userCode);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}else{
						Intent i = new Intent(activity,
								TradeHtmlActivity.class);
						i.putExtra("content", content);
						AbSharedUtil.putString(activity, "is_set_nc_passwd", "y");
						activity.startActivity(i);
						activity.finish();
					}
				}
				
				@Override
				public void onFailure(String act, String content) {
					String	data = JsonUtil.getFieldValue(content, "usercode");
					AbToastUtil.showToast(activity, data);
				}
			});
			break;
		case R.id.getnum:
			pawphoneString=pawphone.getText().toString();
			if (TextUtils.isEmpty(pawphoneString)) {
				AbToastUtil.showToast(activity, "手机号不能为空");
				return;
			} 
			String uid1=AbSharedUtil.getString(activity, "uid");
			if (uid1==null||uid1.equals("")) {
				return;
			}
			// The purpose string "set_nc_passwd" matches the preference key written on success
			// above.
			provider4App.reqSmsSend1(pawphoneString, "set_nc_passwd", uid1,new AbHttpListener() {
				
				@Override
				public void onSuccess(String act, Object obj) {
					super.onSuccess(act, obj);
					Toast.makeText(activity, "获取成功", Toast.LENGTH_SHORT).show();
					// Each successful request replaces the earlier model, so gobank always
					// compares against the newest code.
					codemodel=(SmsCodemodel) obj;
					if (codemodel!=null) {
						// Fills the code field with the returned code, so the user does not have
						// to type it.
						yanzhengphonenum.setText(codemodel.getSms_code());
					}
				}
				@Override
				public void onFailure(String act, String content) {
					String	data = JsonUtil.getFieldValue(content, "usercode");
					AbToastUtil.showToast(activity, data);
				}
			});
			break;
		}

	}
}
