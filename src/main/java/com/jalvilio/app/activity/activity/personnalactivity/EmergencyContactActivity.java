/*
 * Emergency-contact screen: it prefills name, phone and relationship from shared preferences, lets
 * the user pick the relationship from a bottom dialog of three buttons, and saves through the
 * account-settings request. The relationship is stored locally as a code, 0, 1 or 2, but shown and
 * sent to the server as its label text, so onCreate and the success callback translate in opposite
 * directions. Saving validates fields in order, toasting only the first problem, and on success
 * writes all three values back before closing.
 */
package com.jalvilio.app.activity.activity.personnalactivity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.utils.JsonUtil;
import com.jalvilio.app.utils.Util;

public class EmergencyContactActivity extends BaseActivity implements
		OnClickListener {

	private EditText emername;
	private EditText emerphone;
	private TextView select;
	private String name;
	private String phone;
	private String rela;
	private RequestProvider4App provider4App;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewWithCustomTitle(R.layout.activity_emergency_contact);
		getTitleBtn().setText("紧急联系人");
		provider4App = new RequestProvider4App(getApplicationContext());
		getRightText().setText("保存");
		getRightText().setTextColor(Color.parseColor("#545454"));
		getRightText().setOnClickListener(this);
		emername = (EditText) findViewById(R.id.emername);
		emerphone = (EditText) findViewById(R.id.emerphone);
		select = (TextView) findViewById(R.id.select);
		select.setOnClickListener(this);
		if (!TextUtils.isEmpty(AbSharedUtil.getString(getApplicationContext(),
				"urgent_contract_name"))) {
			emername.setText(AbSharedUtil.getString(getApplicationContext(),
					"urgent_contract_name"));
		}
		if (!TextUtils.isEmpty(AbSharedUtil.getString(getApplicationContext(),
				"urgent_contract_phone"))) {
			emerphone.setText(AbSharedUtil.getString(getApplicationContext(),
					"urgent_contract_phone"));
		}
		if (!TextUtils.isEmpty(AbSharedUtil.getString(getApplicationContext(),
				"relation"))) {
			// Codes 0, 1 and 2 map to the spouse, parent and child labels; any other stored value
			// leaves the layout's default text.
			if (AbSharedUtil.getString(getApplicationContext(), "relation")
					.equals("0")) {
				select.setText("配偶");
			}
			if (AbSharedUtil.getString(getApplicationContext(), "relation")
					.equals("1")) {
				select.setText("父母");
			}
			if (AbSharedUtil.getString(getApplicationContext(), "relation")
					.equals("2")) {
				select.setText("子女");
			}
		}
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {

		case R.id.select:
			Display display = getWindowManager().getDefaultDisplay();
			LayoutInflater inflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			LinearLayout layout = (LinearLayout) inflater.inflate(
					R.layout.relation, null);
			// Stretches the sheet to the full display width so it spans the bottom of the screen.
			layout.setMinimumWidth(display.getWidth());
			final AlertDialog dialog = new AlertDialog.Builder(this).create();
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			Window window = dialog.getWindow();
			window.setGravity(Gravity.BOTTOM);
			window.setWindowAnimations(R.style.dialog_animation);
			// setContentView comes after show(), once the dialog has built its own window content,
			// so the custom layout replaces it.
			dialog.show();
			window.setContentView(layout);
			// The button ids come from the relation layout; each of the three buttons only writes
			// its label into select and closes the dialog.
			Button parentsButton = (Button) layout.findViewById(R.id.btn_take_photo);
			parentsButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					select.setText("父母");
					dialog.dismiss();
				}
			});
			Button spouseButton = (Button) layout
					.findViewById(R.id.btn_select_photo);
			spouseButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					select.setText("配偶");
					dialog.dismiss();
				}
			});

			Button childrenButton = (Button) layout.findViewById(R.id.btn_nagative);
			childrenButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					select.setText("子女");
					dialog.dismiss();
				}
			});

			break;
		case R.id.base_text:
			name = emername.getText().toString();
			phone = emerphone.getText().toString();
			// The relationship is read back from the label text rather than kept in a separate
			// field.
			rela = select.getText().toString();
			if (TextUtils.isEmpty(name)) {
				AbToastUtil.showToast(EmergencyContactActivity.this, "姓名不能为空");
			} else if (TextUtils.isEmpty(phone)) {
				AbToastUtil.showToast(EmergencyContactActivity.this, "手机号不能为空");
			} else if (!Util.isMobile(phone)) {
				AbToastUtil
						.showToast(EmergencyContactActivity.this, "请输入正确的手机号");
			} else if (TextUtils.isEmpty(rela) || rela.equals("选择")) {
				AbToastUtil.showToast(EmergencyContactActivity.this, "请选择关系");
			} else {
				showLoadingDialog();
				String uid = AbSharedUtil
						.getString(EmergencyContactActivity.this, "uid");
				if (uid != null && !uid.equals("")) {
					// 接口处理
					provider4App.reqMyaccountSetting(uid, "", "", "", "", "",
							"", name, phone, rela, new AbHttpListener() {

								@Override
								public void onSuccess(String act, Object obj) {
									super.onSuccess(act, obj);
									AbSharedUtil.putString(
											EmergencyContactActivity.this,
											"urgent_contract_name", name);
									AbSharedUtil.putString(
											EmergencyContactActivity.this,
											"urgent_contract_phone", phone);
									// Turns the label back into its stored code, the reverse of
									// onCreate; for example the parent label saves relation as 1.
									if (rela.equals("配偶")) {
										AbSharedUtil.putString(
												EmergencyContactActivity.this,
												"relation", "0");
									}
									if (rela.equals("父母")) {
										AbSharedUtil.putString(
												EmergencyContactActivity.this,
												"relation", "1");
									}
									if (rela.equals("子女")) {
										AbSharedUtil.putString(
												EmergencyContactActivity.this,
												"relation", "2");
									}
									dismissDialog();
									finish();

								}

								@Override
								public void onFailure(String act, String error) {
									dismissDialog();
									// The error string is parsed as JSON and its usercode field is
									// toasted after the loading dialog closes.
									String data = JsonUtil.getFieldValue(error,
											"usercode");
									AbToastUtil.showToast(
											getApplicationContext(), data);
								}

							});
				} else {
					// With no stored uid the request is skipped and the uid is only logged.
					Log.v("aaa", uid + "");
				}
			}
			break;
		default:
			break;
		}
	}
}
