/*
 * Nickname editing screen: the title bar's right-hand save text is the only click source wired up,
 * and it sends the typed nickname to the account-settings request for the stored uid. On success
 * the new nickname is written to shared preferences and the screen closes; on failure the server's
 * usercode message is toasted.
 */
package com.jalvilio.app.activity.activity.personnalactivity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.utils.JsonUtil;

import java.io.File;

public class AmendNIckActivity extends BaseActivity implements OnClickListener {
	private EditText amentnick;
	private File headFile = null;
	private File backGroundFile = null;
	private String sex;
	String title;
	private RequestProvider4App provider4App;
	private String userDescription;
	private String newNick;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewWithCustomTitle(R.layout.activity_amend_nick);
		getTitleBtn().setText("昵称");
		provider4App = new RequestProvider4App(getApplicationContext());
		getRightText().setText("保存");
		getRightText().setTextColor(Color.parseColor("#545454"));
		getRightText().setOnClickListener(this);
		amentnick = (EditText) findViewById(R.id.amentnick_edittext);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.base_text:
			// Text is taken untrimmed, so only a completely empty field is rejected; a field of
			// spaces passes.
			newNick = amentnick.getText().toString();
			if (TextUtils.isEmpty(newNick)) {
				Toast.makeText(getApplicationContext(), "请输入您的昵称", Toast.LENGTH_SHORT).show();
				return;
			}
			String uid = AbSharedUtil.getString(AmendNIckActivity.this, "uid");
			// Without a stored uid nothing is sent and no message appears.
			if (uid != null && !uid.equals("")) {
				// The nickname goes in the fourth position; every other setting is passed as an
				// empty string.
				provider4App.reqMyaccountSetting(uid, "", "", newNick, "", "",
						"", "", "", "", new AbHttpListener() {

							@Override
							public void onSuccess(String act, Object obj) {
								super.onSuccess(act, obj);
								Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
								AbSharedUtil.putString(getApplicationContext(),
										"nickname", newNick);
								finish();

							}

							@Override
							public void onFailure(String act, String error) {
								String data = JsonUtil.getFieldValue(error,
										"usercode");
								AbToastUtil.showToast(AmendNIckActivity.this,
										data);

							}

						});
			}
			break;

		default:
			break;
		}
	}
}
