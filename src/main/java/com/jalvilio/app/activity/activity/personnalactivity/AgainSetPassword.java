/*
 * Password change screen: the user types the old password, a new one and a captcha code shown as a
 * server image, then submits. Tapping the captcha image fetches a fresh picture, and onCreate
 * fires that tap once so an image shows at start. The OK button checks inputs in a fixed order,
 * toasting the first problem, and only then sends uid, old and new password and code together;
 * success stores an MD5 of the new password and closes the screen.
 */
package com.jalvilio.app.activity.activity.personnalactivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.AbHttpListener;
import com.ab.image.AbImageLoader;
import com.ab.util.AbMd5;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.http.Apis;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.utils.JsonUtil;

public class AgainSetPassword extends BaseActivity {

	private EditText old_paw;

	private EditText newpaw;

	private EditText newyanzhengma;

	private TextView tv_ok;

	private String oldStr = null;

	/**
	 * Set from the trimmed input on each OK tap; the success callback later reads newStr to store
	 * its hash.
	 */
	private String newStr;

	private String newcode;

	private RequestProvider4App provider4App;

	AbImageLoader abImageLoader;

	ImageView iv_messageyanz;
	
	private ImageView ivPassWord;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Apis.getUrl("imgcode");
		setAbContentView(R.layout.activity_again_set);
		setTitleText("修改密码");
		provider4App = new RequestProvider4App(this);
		findView();
		// Runs after findView, since it attaches to those views, and before the captcha click in
		// onCreate, which only loads an image through the listener set here.
		setListener();
		abImageLoader = new AbImageLoader(this);
		// Loads the first captcha image
		iv_messageyanz.performClick();
		
	}

	/**
	 * Requests the captcha picture; the listener receives raw image bytes and shows them in
	 * iv_messageyanz, or toasts the error text.
	 */
	private void initDate() {
		provider4App.reqPicter(new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				if (obj != null) {
					byte[] content = (byte[]) obj;
					// decodeByteArray returns null for bytes it cannot decode, which clears the
					// image view.
					Bitmap bitmap = BitmapFactory.decodeByteArray(content, 0,
							content.length);
					iv_messageyanz.setImageBitmap(bitmap);
				}
			}

			@Override
			public void onFailure(String act, String error) {
				AbToastUtil.showToast(getApplicationContext(), error);
			}
		});
	}

	private void findView() {
		old_paw = (EditText) findViewById(R.id.old_paw);
		newpaw = (EditText) findViewById(R.id.newpaw);
		newyanzhengma = (EditText) findViewById(R.id.yan);
		iv_messageyanz = (ImageView) findViewById(R.id.iv_messageyanz);
		tv_ok = (TextView) findViewById(R.id.tv_ok);
		
		ivPassWord = (ImageView) findViewById(R.id.ivPassWord);
		ivPassWord.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Compares against the exact masked input type: masked text becomes visible text,
				// any other type becomes masked again, swapping the eye icon each time.
				if (newpaw.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
					newpaw.setInputType(InputType.TYPE_CLASS_TEXT);
					ivPassWord.setImageResource(R.drawable.password_eye_normal);
					// Puts the cursor after the trimmed text once the type changes, so typing
					// continues at the end.
					newpaw.setSelection(newpaw.getText().toString().trim().length());
				}else{
					newpaw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
					ivPassWord.setImageResource(R.drawable.password_eye_selected);
					newpaw.setSelection(newpaw.getText().toString().trim().length());
				}
			}
		});
	}

	private void setListener() {
		iv_messageyanz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				initDate();
			}
		});

		tv_ok.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				oldStr = old_paw.getText().toString().trim();
				newStr = newpaw.getText().toString().trim();
				newcode = newyanzhengma.getText().toString().trim();
				if (TextUtils.isEmpty(oldStr)) {
					AbToastUtil.showToast(AgainSetPassword.this, "旧密码不可以为空");
				} else if (TextUtils.isEmpty(newStr)) {
					AbToastUtil.showToast(AgainSetPassword.this, "新密码不可以为空");
				}else if(newStr.length() <= 7){
					AbToastUtil.showToast(AgainSetPassword.this, "新密码是8位以上的字符，数字，或英文字符");
				}
				 else if (TextUtils.isEmpty(newcode)) {
					AbToastUtil.showToast(AgainSetPassword.this, "请输入验证码");
				} else {
					showLoadingDialog();
					provider4App.reqSetpasswd(
							AbSharedUtil.getString(AgainSetPassword.this, "uid"),
							oldStr, newStr, newcode,
							new AbHttpListener() {

								@Override
								public void onSuccess(String act, Object obj) {
									super.onSuccess(act, obj);
									AbToastUtil.showToast(
											AgainSetPassword.this, "修改成功");
									// Only the MD5 hash of the new password is kept locally, under
									// user_password.
									AbSharedUtil.putString(
											AgainSetPassword.this,
											"user_password", AbMd5.MD5(newStr));
									finish();
								}

								@Override
								public void onFailure(String act, String error) {
									// The error string is parsed as JSON and its usercode field
									// becomes the toast text.
									String data = JsonUtil.getFieldValue(
											error, "usercode");
									AbToastUtil.showToast(
											AgainSetPassword.this, data);
									dismissDialog();
								}
							});
				}
			}
		});
	}

}
