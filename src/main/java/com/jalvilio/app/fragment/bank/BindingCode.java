/*
 * Runs the bank-account binding screen. Depending on the stored "open_acct_id", it shows either a
 * form for entering an account number or a panel with the bound account masked. Stored preferences
 * are the state shared by every step: binding saves "open_acct_id" and "bind_id", unbinding blanks
 * them, and init reads them back each time the view is built. When a "bind_id" is stored, a server
 * check enables or greys out the unbind button. The grid of supported banks fills asynchronously,
 * and each entry opens BankStateActivity.
 */
package com.jalvilio.app.fragment.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.fragment.AbFragment;
import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.BankStateActivity;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.BankTypeAdapter;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.model.BankType;
import com.jalvilio.app.model.Rate;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class BindingCode extends AbFragment implements View.OnClickListener {
	private Activity activity = null;
	private EditText inputcode;
	private TextView elektronisches,
			// 经销商
			tvMyaccout, code_a, unbundling, bindcardcomfim;

	private LinearLayout bindcode, unbindcode;

	private String usr_cust_id;
	private GridView gridView;
	private List<BankType> list;
	private BankTypeAdapter adapter;
	RequestProvider4App provider4App;
	String uid;
	String bindid;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The host activity is captured first because the provider, init and every callback below
		// use it as their Context.
		activity = getActivity();
		provider4App=new RequestProvider4App(activity);
		View view = inflater.inflate(R.layout.bandingcode, null);
		gridView = (GridView) view.findViewById(R.id.view1);
		tvMyaccout = (TextView) view.findViewById(R.id.tvMyaccout);
		bindcode = (LinearLayout) view.findViewById(R.id.bindcode);
		unbindcode = (LinearLayout) view.findViewById(R.id.unbindcode);
		elektronisches = (TextView) view.findViewById(R.id.elektronisches);
		code_a = (TextView) view.findViewById(R.id.code_a);
		bindcardcomfim = (TextView) view.findViewById(R.id.bindcardcomfim);
		inputcode = (EditText) view.findViewById(R.id.inputcode);
		unbundling = (TextView) view.findViewById(R.id.unbundling);
		// init must run after all findViewById calls, since it toggles bindcode and unbindcode and
		// writes code_a and elektronisches.
		init();
		unbundling.setOnClickListener(this);
		bindcardcomfim.setOnClickListener(this);
		
		// 获取经销商编号
		usr_cust_id = AbSharedUtil.getString(activity,
				"usr_cust_id");
		bindid = AbSharedUtil.getString(activity,
				"bind_id");
		tvMyaccout.setText(usr_cust_id);

		// 获取用户uid
		uid = AbSharedUtil.getString(activity, "uid");

		// 有bind_id 就要去判断是否绑定过卡
		if (!TextUtils.isEmpty(bindid)) {
			// Runs only when a bind id is stored; otherwise the unbind button keeps whatever state
			// the layout gives it.
			reqcommit();
		}
		
		// The adapter is backed by this same list instance, so reqhttp can append to it and only
		// needs notifyDataSetChanged to show new rows.
		list = new ArrayList<BankType>();
		adapter = new BankTypeAdapter(activity, list);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(activity, BankStateActivity.class);
				// position indexes list directly because the adapter shows exactly this list in
				// order.
				intent.putExtra("bank_id", list.get(position).getType());
				intent.putExtra("bank_name", list.get(position).getName());
				startActivity(intent);
				
			}
		});
		
		reqhttp();
		
		
		return view;
	}

	//获取支持的资金存管的银行列表
	public void  reqhttp(){
		
		// On success, the Rate's bank list is appended without clearing, so each call adds its
		// banks to any already shown.
		provider4App.reqFixed(""
				,new AbHttpListener() {
					@Override
					public void onSuccess(String act, Object obj) {
						super.onSuccess(act, obj);
						Rate rate=(Rate) obj;
						list.addAll(rate.getBanklist());
						adapter.notifyDataSetChanged();
					}
					
					@Override
					public void onFailure(String act, String error) {
						// A failure shows the "usercode" field taken from the error body.
						String	data = JsonUtil.getFieldValue(error, "usercode");
						AbToastUtil.showToast(activity, data);
					}
					
					
				});
		
	}
	
	// 判断用户是否 已经绑定过
	public void reqcommit() {
		provider4App.reqMyaccount_Card(AbSharedUtil.getString(activity,
				"uid"), new AbHttpListener() {
			
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				// The server reports no bound card with the string "false", which greys out and
				// disables unbinding; any other value enables it.
				if (((String) obj).equals("false")) {

					unbundling.setClickable(false);
					unbundling.setBackgroundResource(R.color.gray_1);
				} else {

					unbundling.setClickable(true);
					unbundling.setBackgroundResource(R.drawable.anniu);

				}

			}
			
			// A failed check leaves the unbind button as it was.
			@Override
			public void onFailure(String act, String content) {
			}
		});
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bindcardcomfim:
			// Declared final so the success callback can mask and store the same number the user
			// typed.
			final String codenum = inputcode.getText().toString();
			if (TextUtils.isEmpty(codenum)) {
				Toast.makeText(activity, "密码不可以为空", Toast.LENGTH_SHORT).show();
				inputcode.requestFocus();
			}else{
			// 绑定 银行卡
			provider4App.reqNbindcard(codenum, AbSharedUtil.getString(activity,
					"uid"), new AbHttpListener() {
				@Override
				public void onSuccess(String act, Object obj) {
					super.onSuccess(act, obj);
					String bind = (String) obj;
					bindid = bind;
					Toast.makeText(activity, "绑定成功", Toast.LENGTH_SHORT).show();
					// Keeps the first and last four characters, e.g. "6222020200112233" becomes
					// "6222 **** **** **** 2233".
					String	temp = codenum.substring(0, 4) + " **** **** **** "
							+ codenum.substring(codenum.length() - 4,
									codenum.length());
					code_a.setText(temp);
					// Persisting the number lets init show the bound panel the next time the view
					// is created.
					AbSharedUtil.putString(activity,
							"open_acct_id", codenum);
					AbSharedUtil.putString(activity,
							"bind_id", bind);
					unbindcode.setVisibility(View.VISIBLE);
					unbundling.setClickable(true);
					unbundling.setBackgroundResource(R.drawable.anniu);
					bindcode.setVisibility(View.GONE);
				}
				@Override
				public void onFailure(String act, String content) {
					String	data = JsonUtil.getFieldValue(content, "usercode");
					AbToastUtil.showToast(activity, data);
				}
			});
			}
			break;

		case R.id.unbundling:
			// 解除绑定 银行卡
			provider4App.reqNdelcard(bindid, uid, new AbHttpListener() {
				
				@Override
				public void onFailure(String act, String content) {
					String	data = JsonUtil.getFieldValue(content, "usercode");
					AbToastUtil.showToast(activity, data);
				}
				
				@Override
				public void onSuccess(String act, Object obj) {
					super.onSuccess(act, obj);
					unbindcode.setVisibility(View.GONE);
					bindcode.setVisibility(View.VISIBLE);
					Toast.makeText(activity, "解绑成功", Toast.LENGTH_SHORT).show();
					// Blanking both keys makes init show the bind form next time and skips the
					// reqcommit check, since bind_id is then empty.
					AbSharedUtil.putString(activity,
							"open_acct_id", "");
					AbSharedUtil.putString(activity,
							"bind_id", "");
				}
			});
			break;
		}

	}

	public void init() {
		String open_acct = AbSharedUtil.getString(activity,
				"open_acct_id");
		Log.v("aaa", open_acct);
		String tempCodenum;
		String strCodenum;
		// An empty stored account shows the entry form; anything else is treated as a bound
		// account.
		if (open_acct.equals("") || open_acct == null) {

			unbindcode.setVisibility(View.GONE);
			bindcode.setVisibility(View.VISIBLE);
		} else {
			bindcode.setVisibility(View.GONE);
			unbindcode.setVisibility(View.VISIBLE);
			strCodenum = AbSharedUtil.getString(activity,
					"open_acct_id");
			// Uses the same four-plus-four masking as a fresh bind, so both paths display the
			// number identically.
			tempCodenum = strCodenum.substring(0, 4) + " **** **** **** "
					+ strCodenum.substring(strCodenum.length() - 4, strCodenum.length());

			code_a.setText(tempCodenum);

		}
		String usr_cust = AbSharedUtil.getString(activity,
				"usr_cust_id");
		// With no stored customer id, elektronisches keeps its text from the layout.
		if (usr_cust.equals("") || usr_cust == null) {

		} else {
			elektronisches.setText(usr_cust);
		}
	}
}
