/*
 * Resets a forgotten password in two steps. Tapping huoqunum sends an SMS code for the entered
 * phone with the forget_pwd type; on success a DownTimer counts down on that same view and keeps
 * it unclickable until the timer ends. Tapping commit checks phone, code and new password in turn
 * and sends them with reqUserFindpwd, closing the screen on success. The eye icon switches the
 * new-password field between hidden and plain text. The timer is shared by the send handler, its
 * own callbacks and onDestroy, which cancels it.
 */
package com.jalvilio.app.activity.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpListener;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.utils.JsonUtil;

public class ForgetPawActivity extends BaseActivity implements View.OnClickListener {

	private EditText yanzheng_phone;
	private EditText yanzhengma;
	private EditText newpaw;
	private TextView huoqunum;
	private String type;
	private boolean isActive;
	private DownTimer timer;
	private ImageView iv_dianziyan;
	private TextView commit;
	private String mobile;
	private String passwd;
	private String code;

	private RequestProvider4App provider4App;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_forget_paw);
		setTitleText("找回密码");
		provider4App = new RequestProvider4App(this);

		// Views must be looked up before the listeners below are attached to them.
		findViewById();
		huoqunum.setOnClickListener(this);
		commit.setOnClickListener(this);
		iv_dianziyan.setOnClickListener(this);
	}





	public void findViewById(){
		yanzheng_phone = (EditText) findViewById(R.id.yanzheng_phone);
		yanzhengma = (EditText) findViewById(R.id.yanzhengma);
		newpaw = (EditText) findViewById(R.id.newpaw);
		huoqunum = (TextView) findViewById(R.id.huoqunum);
		iv_dianziyan = (ImageView) findViewById(R.id.iv_dianziyan);
		commit = (TextView) findViewById(R.id.commit);
	}



	@SuppressLint("ResourceAsColor")
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.huoqunum:
			
			mobile = yanzheng_phone.getText().toString();
			if (TextUtils.isEmpty(mobile)) {
				Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
				yanzheng_phone.requestFocus();
				return;
			}
			
			// The send request goes out only with a non-empty phone, and the server reply decides
			// whether the button gets locked.
			provider4App.reqSmsSend(mobile, "forget_pwd",  new AbHttpListener() {
				@Override
				public void onSuccess(String act, Object data) {
					super.onSuccess(act, data);
					huoqunum.setTextColor(R.color.common_bg_color_red);
					huoqunum.setClickable(true);
					Toast.makeText(ForgetPawActivity.this, "验证码发送成功",Toast.LENGTH_SHORT).show();
					// 开启验证码计时器
					if (timer == null) {
						timer = new DownTimer(61 * 1000, 1000);
					}
					// isStart is true from the first tick until onFinish, so a success that
					// arrives during a countdown neither restarts it nor changes the button.
					if (!timer.isStart) {
						timer.start();
						huoqunum.setTextColor(Color
										.parseColor("#7c7c7c"));
						huoqunum.setClickable(false);
					}
				}

				@Override
				public void onFailure(String act, String data) {
					// The failure body is read as JSON and its usercode field becomes the toast
					// text; the button is made clickable again so the user can retry.
					String usercode = JsonUtil.getFieldValue(data,"usercode");
					AbToastUtil.showToast(ForgetPawActivity.this,usercode);
					if ("每天最多发送5条".equals(usercode)) {
						isActive = true;
					}
					huoqunum.setTextColor((Color.parseColor("#F17A5F")));
					huoqunum.setClickable(true);
				}
			});
			break;
		case R.id.iv_dianziyan:
			// The field counts as hidden only when its input type is exactly text plus the
			// password variation; any other type is switched to that hidden type.
			if (newpaw.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
				iv_dianziyan
						.setImageResource(R.drawable.password_eye_normal);
				// 显示密码
				newpaw.setInputType(InputType.TYPE_CLASS_TEXT);
				// The cursor moves to the length of the trimmed text, which is the end unless the
				// text ends in spaces.
				newpaw.setSelection(newpaw.getText().toString().trim().length());
			} else {
				iv_dianziyan.setImageResource(R.drawable.password_eye_selected);
				// 隐藏密码
				newpaw.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
				newpaw.setSelection(newpaw.getText().toString().trim().length());
			}
			break;
		case R.id.commit:
			passwd = newpaw.getText().toString();
			code =  yanzhengma.getText().toString();
			mobile = yanzheng_phone.getText().toString();
			// Checks run in the order phone, code, password; the first empty field gets focus and
			// nothing is sent.
			if (TextUtils.isEmpty(mobile)) {
				Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
				yanzheng_phone.requestFocus();
				return;
			}
			if (TextUtils.isEmpty(code)) {
				Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
				yanzhengma.requestFocus();
				return;
			}
			if (TextUtils.isEmpty(passwd)) {
				Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
				newpaw.requestFocus();
				return;
			}
			// Length is counted on the raw text, so 7 characters are rejected and 8 pass.
			if (passwd.length()<8) {
				Toast.makeText(this, "请输入8位以上密码", Toast.LENGTH_SHORT).show();
				newpaw.requestFocus();
				return;
			}
			provider4App.reqUserFindpwd(mobile,passwd,code,new AbHttpListener() {
				@Override
				public void onSuccess(String act, Object data) {
					super.onSuccess(act, data);
					Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
					// The screen closes only after the server accepts the new password.
					finish();
				}
				public void onFailure(String act, String error) {
					
					String errorcode = JsonUtil.getFieldValue(error,"usercode");
					AbToastUtil.showToast(ForgetPawActivity.this,errorcode);
				}
			});
			break;
		default:
			break;
		}
	}

	/**
	 * Countdown that drives the resend button's text and clickability through the enclosing
	 * activity's huoqunum.
	 */
	class DownTimer extends CountDownTimer {

		public boolean isStart;

		public DownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Clearing isStart lets the next successful send start the timer again.
			isStart = false;
			huoqunum.setTextColor(Color.parseColor("#F17A5F"));
			huoqunum.setText("获取验证码");
			huoqunum.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			isStart = true;
			// Integer division, then minus one: with 45500 ms left, 45500 / 1000 = 45, so the text
			// shows 44.
			huoqunum.setText(millisUntilFinished / 1000 - 1 + "秒后可重发");
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops further ticks from writing to the views of a destroyed activity.
		if(timer != null){
			timer.cancel();
		}
	}

}
