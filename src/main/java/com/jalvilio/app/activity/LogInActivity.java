/*
 * Runs one screen that holds both phone-and-password sign-in and a phone registration flow,
 * showing one of three panels at a time: the sign-in panel (view1), the phone and SMS-code panel
 * (view) and the panel shown after the code is accepted (view2). Registration moves through
 * onClick in order: send a code, which starts a 61-second resend countdown; check the code; then
 * register with a password of at least 8 characters, after which a queued message to handler signs
 * the new user in with the same phone and password. The fields phone, password and code carry
 * values between these clicks, and login_flag blocks a second sign-in request while one is
 * pending. On a successful sign-in the returned User goes into MyApplication and its profile
 * fields into AbSharedUtil storage before the next activity starts. Separately, size changes of
 * the root layout become messages on mHandler that hide or show the logo as the soft keyboard
 * opens and closes.
 */
package com.jalvilio.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpListener;
import com.ab.util.AbMd5;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.jalvilio.app.R;
import com.jalvilio.app.WebviewActivityActivity;
import com.jalvilio.app.activity.activity.ForgetPawActivity;
import com.jalvilio.app.activity.gestures.GestureEditActivity;
import com.jalvilio.app.customview.HeightChangedLayout;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.global.MyApplication;
import com.jalvilio.app.http.Apis;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.main.MainActivity;
import com.jalvilio.app.model.SmsCodemodel;
import com.jalvilio.app.model.User;
import com.jalvilio.app.utils.JsonUtil;
import com.jalvilio.app.utils.Util;

/**
 * Serves as the size-change listener of HeightChangedLayout and as the click listener for every
 * button set up in onCreate except the sign-in password eye, which has its own anonymous listener.
 */
public class LogInActivity extends BaseActivity implements
		HeightChangedLayout.LayoutSizeChangedListener, View.OnClickListener {
	private EditText et_login_phone;
	private EditText et_login_password;
	private EditText et_login_phonereg;
	private EditText et_login_phoneyanzheng;
	private EditText et_login_phonepsw;
	private EditText et_login_phonepasword;
	private EditText et_invite;
	private TextView iv_messageyanzheng;
	private ImageView iv_po;
	private TextView golog;
	private TextView look;
	private TextView tv_register;
	private TextView tv_login;
	private TextView forpaw;
	private ImageView yuedu;
	/**
	 * Holds the uid stored by an earlier sign-in; when it is present, onCreate pre-fills the
	 * sign-in phone box with the stored mobile number.
	 */
	private String userAccount;
	private String password;
	/**
	 * Phone number shared across clicks: set from the registration box when a code is sent or
	 * checked, and from the sign-in box on sign-in; registration and the automatic sign-in in
	 * handler both use whatever value it last held.
	 */
	String phone;

	private HeightChangedLayout mHeightChangedLinearLayout = null;
	private View mSuspendedView;
	// 软件盘弹起后所占高度阀值
	private static final int SOFT_KEY_BOARD_MIN_HEIGHT = 10;
	private LinearLayout view;
	private LinearLayout view1;
	private LinearLayout view2;

	private TextView zhanwei;
	private ImageView logo;
	/**
	 * True while the sign-in panel is shown and false while a registration panel is; golog flips
	 * it together with the visible panels and its own label.
	 */
	private boolean flag = true;
	private TextView tv_registerone_next;
	/**
	 * SMS code captured when the code is checked; registration later sends this stored value
	 * rather than reading the input box again.
	 */
	String code;
	SmsCodemodel codemodel;
	/**
	 * Non-null only while a resend countdown runs; DownTimer.onFinish clears it, and the next-step
	 * check uses that to tell "fetch a code" apart from "enter the code".
	 */
	private DownTimer timer;
	private TextView zhucexieyi;
	private TextView tvLoginLookXy;// 银豆网注册服务协议
	private TextView tvRegstXy;

	/**
	 * Toggled by the yuedu image; registration is refused while it is true, so it must be false
	 * (its starting value, or after an even number of taps) to register.
	 */
	private boolean judge = false;
	/**
	 * Set while a sign-in request is in flight so repeated taps send no second request; both
	 * callbacks reset it.
	 */
	private boolean login_flag = false;
	/**
	 * Replaced in onCreate by the launching intent's "flag" extra; "0" opens the phone and code
	 * panel, anything else, including a missing extra, opens sign-in.
	 */
	private String flag2 = "0";
	/**
	 * Loaded in onCreate from R.anim.scale and R.anim.scalea; mHandler plays the first when
	 * showing the logo and attaches the second when hiding it.
	 */
	Animation animation;
	Animation animationa;
	RequestProvider4App provider4App;
	private ImageView ivPassWord;// 控制是否显示密码
	/**
	 * Signs in automatically after registration: handleMessage ignores the message contents and
	 * calls reqUserLogin with the current phone and password. Created with no Looper argument, it
	 * is tied to the looper of the thread that builds the activity.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			login_flag = true;
			showLoadingDialog();
			provider4App.reqUserLogin(phone, password, new AbHttpListener() {
				@Override
				public void onSuccess(String act, Object object) {
					super.onSuccess(act, object);
					// The login request hands back the parsed User as the result object; it
					// becomes the app-wide user and its fields are copied into AbSharedUtil
					// storage under fixed keys.
					User user = (User) object;
					MyApplication.getInstance().user = user;
					AbSharedUtil.putString(LogInActivity.this, "uid", user.getUid());
					AbSharedUtil.putString(LogInActivity.this, "nickname", user.getNickname());
					AbSharedUtil.putString(LogInActivity.this, "mobile", user.getMobile());
					AbSharedUtil.putString(LogInActivity.this, "realname", user.getUsr_name());
					AbSharedUtil.putString(LogInActivity.this, "check_new_survey", user.getCheck_new_survey());
					// Stores the MD5 digest of the typed password, not the text itself.
					AbSharedUtil.putString(LogInActivity.this, "user_password", AbMd5.MD5(password));
					AbSharedUtil.putString(LogInActivity.this, "image_path", user.getFilename());
					AbSharedUtil.putString(LogInActivity.this, "address", user.getAddress());
					AbSharedUtil.putString(LogInActivity.this, "recipient_name", user.getRecipient_name());
					AbSharedUtil.putString(LogInActivity.this, "recipient_tel", user.getRecipient_tel());

					AbSharedUtil.putString(LogInActivity.this, "urgent_contract_name",
							user.getUrgent_contract_name());
					AbSharedUtil.putString(LogInActivity.this, "urgent_contract_phone",
							user.getUrgent_contract_phone());
					AbSharedUtil.putString(LogInActivity.this, "relation", user.getRelation());
					AbSharedUtil.putString(LogInActivity.this, "open_acct_id", user.getOpen_acct_id());
					AbSharedUtil.putString(LogInActivity.this, "bind_id", user.getBind_id());
					AbSharedUtil.putString(LogInActivity.this, "money", user.getMoney());
					AbSharedUtil.putString(LogInActivity.this, "bank_name", user.getBank_name());						
					AbSharedUtil.putString(LogInActivity.this, "usr_cust_id", user.getUsr_cust_id());
					AbSharedUtil.putString(LogInActivity.this, "is_set_nc_passwd", user.getIs_set_nc_passwd());
					AbSharedUtil.putString(LogInActivity.this, "invite_code", user.getInvite_code());
					AbToastUtil.showToast(LogInActivity.this, "登录成功");
					MobclickAgent.onProfileSignIn(user.getUid());
					MobclickAgent.onEvent(getApplicationContext(), "user_login");
					// Unlike the sign-in button path, this path sets Constant.logflg and
					// Constant.logis to "true" and always continues to GestureEditActivity,
					// finishing this screen.
					login_flag = false;
					Constant.logflg = true;
					Constant.logfor = true;
					AbSharedUtil.putString(LogInActivity.this, Constant.logis, "true");
					dismissDialog();
					
					Constant.fg = "0";
					Intent intent = new Intent(LogInActivity.this, GestureEditActivity.class);
					startActivity(intent);
					finish();
				}

				@Override
				public void onFailure(String act, String error) {
					// Error bodies are read as JSON and only their usercode field is shown; the
					// dialog and the in-flight flag are cleared so another attempt can start.
					String data = JsonUtil.getFieldValue(error, "usercode");
					AbToastUtil.showToast(LogInActivity.this, data);
					dismissDialog();
					login_flag = false;
				}
			});
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTitleBar().setVisibility(View.GONE);
		setAbContentView(R.layout.activity_register);
		// Null when the starting intent has no "flag" extra; the panel choice below sends that
		// case to sign-in.
		flag2 = getIntent().getStringExtra("flag");
		provider4App = new RequestProvider4App(this);
		ivPassWord = (ImageView) findViewById(R.id.ivPassWord);
		// Toggles the sign-in password box between masked and plain text by comparing its input
		// type with TEXT|PASSWORD; any other input type counts as visible and is switched to
		// masked.
		ivPassWord.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (et_login_phonepsw.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
					ivPassWord.setImageResource(R.drawable.password_eye_normal);
					// 显示密码
					et_login_phonepsw.setInputType(InputType.TYPE_CLASS_TEXT);
					// Puts the cursor after the trimmed text once the input type has changed, so
					// typing continues at the end.
					et_login_phonepsw.setSelection(et_login_phonepsw.getText().toString().trim().length());
				} else {
					ivPassWord.setImageResource(R.drawable.password_eye_selected);
					// 隐藏密码
					et_login_phonepsw.setInputType(InputType.TYPE_CLASS_TEXT
							| InputType.TYPE_TEXT_VARIATION_PASSWORD);
					et_login_phonepsw.setSelection(et_login_phonepsw.getText().toString().trim().length());
				}
			}
		});
		logo = (ImageView) findViewById(R.id.logo);
		view = (LinearLayout) findViewById(R.id.view);
		view1 = (LinearLayout) findViewById(R.id.view1);
		view2 = (LinearLayout) findViewById(R.id.view2);

		tv_register = (TextView) findViewById(R.id.tv_register);
		tv_login = (TextView) findViewById(R.id.tv_login);
		golog = (TextView) findViewById(R.id.golog);
		look = (TextView) findViewById(R.id.look);
		et_invite = (EditText) findViewById(R.id.et_invite);
		et_login_phone = (EditText) findViewById(R.id.et_login_phone);
		et_login_phonereg = (EditText) findViewById(R.id.et_login_phonereg);
		et_login_phoneyanzheng = (EditText) findViewById(R.id.et_login_phoneyanzheng);
		et_login_phonepsw = (EditText) findViewById(R.id.et_login_phonepsw);
		zhanwei = (TextView) findViewById(R.id.zhanwei);
		yuedu = (ImageView) findViewById(R.id.yuedu);
		tvLoginLookXy = (TextView) findViewById(R.id.tvLoginLookXy);
		tvLoginLookXy.setOnClickListener(this);
		tvRegstXy = (TextView) findViewById(R.id.tvRegstXy);
		tvRegstXy.setOnClickListener(this);
		yuedu.setOnClickListener(this);

		iv_messageyanzheng = (TextView) findViewById(R.id.iv_messageyanzheng);
		iv_messageyanzheng.setOnClickListener(this);
		et_login_phonepasword = (EditText) findViewById(R.id.et_login_phonepasword);
		iv_po = (ImageView) findViewById(R.id.iv_po);
		iv_po.setOnClickListener(this);
		forpaw = (TextView) findViewById(R.id.forpaw);
		forpaw.setOnClickListener(this);

		tv_register.setOnClickListener(this);
		tv_login.setOnClickListener(this);
		zhucexieyi = (TextView) findViewById(R.id.zhucexieyi);
		zhucexieyi.setOnClickListener(this);
		tv_registerone_next = (TextView) findViewById(R.id.tv_registerone_next);
		tv_registerone_next.setOnClickListener(this);
		golog.setOnClickListener(this);
		look.setOnClickListener(this);

		// The root layout reports its size changes to onLayoutSizeChanged, which drives the logo
		// through mHandler.
		mHeightChangedLinearLayout = (HeightChangedLayout) findViewById(R.id.changed_linear_layout);
		mHeightChangedLinearLayout.setLayoutSizeChangedListener(this);

		animation = AnimationUtils.loadAnimation(this, R.anim.scale);
		animationa = AnimationUtils.loadAnimation(this, R.anim.scalea);

		userAccount = AbSharedUtil.getString(this, "uid");
		if (!TextUtils.isEmpty(userAccount)) {
			et_login_phone.setText(AbSharedUtil.getString(this, "mobile"));
		}

		// "0" opens the phone and code panel with flag false; any other value, including null,
		// opens sign-in with flag true and hides both registration panels.
		if (flag2 != null && "0".equals(flag2)) {
			view1.setVisibility(View.GONE);
			view.setVisibility(View.VISIBLE);
			flag = false;
			golog.setText("现在登录");
		} else {
			view.setVisibility(View.GONE);
			view2.setVisibility(view.GONE);
			view1.setVisibility(View.VISIBLE);
			flag = true;
			golog.setText("去注册？");
		}

	}

	/**
	 * Receives the keyboard messages posted by onLayoutSizeChanged, so the view changes run later
	 * on this handler's looper rather than inside the layout callback.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// 根据键盘状态显示或隐藏logo
			switch (msg.what) {
			case MSG_EXPANSIOIN:

				zhanwei.setVisibility(View.GONE);

				// Here the scalea animation is only attached with setAnimation, whereas the
				// collapse branch starts its animation at once with startAnimation.
				logo.setAnimation(animationa);
				logo.setVisibility(View.GONE);
				break;
			case MSG_COLLAPSE:
				zhanwei.setVisibility(View.VISIBLE);

				logo.startAnimation(animation);
				logo.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
		}
	};
	/**
	 * Message codes passed from onLayoutSizeChanged to mHandler; the two values only need to
	 * differ.
	 */
	private static final int MSG_EXPANSIOIN = 1;
	private static final int MSG_COLLAPSE = 2;

	@Override
	public void onLayoutSizeChanged(int w, int h, int oldw, int oldh) {
		// 发送message让Handler处理view显示与隐藏
		if ((h - oldh) > SOFT_KEY_BOARD_MIN_HEIGHT) {
			mHandler.sendEmptyMessage(MSG_COLLAPSE);
		} else {

			Log.i("kbdev", "键盘弹起");
			mHandler.sendEmptyMessage(MSG_EXPANSIOIN);
		}
	}

	@Override
	public void onClick(View arg0) {

		switch (arg0.getId()) {
		case R.id.iv_messageyanzheng:
			// Checks the registration phone box before asking the server to text a code for the
			// "regist_mobile" purpose; an empty or malformed number stops here with a toast.
			phone = et_login_phonereg.getText().toString();
			if (TextUtils.isEmpty(phone)) {
				Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT)
				.show();
				et_login_phone.requestFocus();
				return;

			}else if (!Util.isMobile(phone)) {

				Toast.makeText(getApplicationContext(), "请输入正确的手机号", Toast.LENGTH_SHORT)
				.show();
				et_login_phone.requestFocus();
				return;
			}
			provider4App.reqSmsSend(phone, "regist_mobile", new AbHttpListener() {

				@Override
				public void onSuccess(String act, Object obj) {
					super.onSuccess(act, obj);
					// The code button stays unclickable until DownTimer.onFinish re-enables it,
					// and a new timer is built only after the previous one has finished and
					// cleared the field.
					iv_messageyanzheng.setClickable(false);
					if (timer == null)
						timer = new DownTimer(61 * 1000, 1000);
					timer.start();
					Toast.makeText(getApplicationContext(), "验证码发送成功，请查收", Toast.LENGTH_SHORT)
					.show();
				}

				@Override
				public void onFailure(String act, String error) {
					iv_messageyanzheng.setClickable(true);
					String data = JsonUtil.getFieldValue(error, "usercode");
					AbToastUtil.showToast(LogInActivity.this, data);
				}
			});

			break;
		// 校验短信验证码，通过后进入设置密码
		case R.id.tv_registerone_next:
			String phonereg = et_login_phonereg.getText().toString();
			phone = et_login_phonereg.getText().toString();
			code = et_login_phoneyanzheng.getText().toString();
			if (TextUtils.isEmpty(phonereg)) {
				Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT)
				.show();
				et_login_phone.requestFocus();
				return;
			}
			if (!Util.isMobile(phonereg)) {
				Toast.makeText(getApplicationContext(), "请输入正确的手机号", Toast.LENGTH_SHORT)
				.show();
				et_login_phone.requestFocus();
				return;
			}
			// With an empty code box, these two checks pick the message: no running countdown
			// means no code was requested yet, so it asks to fetch one; a running countdown means
			// a code was sent, so it asks to enter it. The isEmpty(code) check below covers
			// whatever these leave.
			if (codemodel == null && timer == null
					&& TextUtils.isEmpty(et_login_phoneyanzheng.getText().toString())) {
				AbToastUtil.showToast(this, "请获取验证码");
				return;
			}
			if (codemodel == null && timer != null
					&& TextUtils.isEmpty(et_login_phoneyanzheng.getText().toString())) {
				AbToastUtil.showToast(this, "请输入验证码");
				return;
			}
			if (TextUtils.isEmpty(code)) {
				Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT)
				.show();
				et_login_phone.requestFocus();
				return;
			}
			// Asks the server to check phone plus code; only on success does the screen move to
			// view2 with flag false, so golog then leads back to sign-in.
			provider4App.reqUser_Checkcode(phonereg, "regist_mobile", code, new AbHttpListener() {

				@Override
				public void onSuccess(String act, Object obj) {
					super.onSuccess(act, obj);
					view.setVisibility(View.GONE);
					view1.setVisibility(View.GONE);
					view2.setVisibility(View.VISIBLE);
					golog.setText("现在登录");
					flag = false;
				}

				@Override
				public void onFailure(String act, String error) {
					String data = JsonUtil.getFieldValue(error, "usercode");
					AbToastUtil.showToast(LogInActivity.this, data);
				}
			});
			break;
		// All three agreement links open the same terms page, its URL taken from Apis under the
		// key mapi_termsofuse, in WebviewActivityActivity.
		case R.id.zhucexieyi:
		case R.id.tvLoginLookXy:
		case R.id.tvRegstXy:
			Intent intent = new Intent(this, WebviewActivityActivity.class);
			intent.putExtra("url", Apis.getUrl("mapi_termsofuse"));
			intent.putExtra("title", "注册服务协议");

			startActivity(intent);

			break;
		case R.id.forpaw:
			Intent s = new Intent(LogInActivity.this, ForgetPawActivity.class);
			startActivity(s);
			break;

		// 点击登入按钮
		case R.id.tv_login:
			// An empty phone or password ends the click with a toast through break, before any
			// request is made.
			phone = et_login_phone.getText().toString();
			password = et_login_phonepsw.getText().toString();
			// 判断是否为空
			if (TextUtils.isEmpty(phone)) {
				Toast.makeText(getApplicationContext(), "用户名不可以为空",
						Toast.LENGTH_SHORT).show();
				break;
				// 判断密码是否为空
			}
			if (TextUtils.isEmpty(password)) {
				Toast.makeText(getApplicationContext(), "密码不可以为空",
						Toast.LENGTH_SHORT).show();
				break;

			}
			// The flag is set before the dialog and request and cleared in both callbacks, so only
			// one sign-in request is in flight at a time.
			if (!login_flag) {
				login_flag = true;
				showLoadingDialog();
				provider4App.reqUserLogin(phone, password, new AbHttpListener() {
					@Override
					public void onSuccess(String act, Object object) {
						super.onSuccess(act, object);
						User user = (User) object;
						MyApplication.getInstance().user = user;
						AbSharedUtil.putString(LogInActivity.this, "uid", user.getUid());
						AbSharedUtil.putString(LogInActivity.this, "nickname", user.getNickname());
						AbSharedUtil.putString(LogInActivity.this, "mobile", user.getMobile());
						AbSharedUtil.putString(LogInActivity.this, "realname", user.getUsr_name());
						AbSharedUtil.putString(LogInActivity.this, "check_new_survey",
								user.getCheck_new_survey());
						AbSharedUtil.putString(LogInActivity.this, "user_password", AbMd5.MD5(password));
						AbSharedUtil.putString(LogInActivity.this, "image_path", user.getFilename());
						AbSharedUtil.putString(LogInActivity.this, "address", user.getAddress());
						AbSharedUtil.putString(LogInActivity.this, "recipient_name",
								user.getRecipient_name());
						AbSharedUtil
						.putString(LogInActivity.this, "recipient_tel", user.getRecipient_tel());

						AbSharedUtil.putString(LogInActivity.this, "urgent_contract_name",
								user.getUrgent_contract_name());

						AbSharedUtil.putString(LogInActivity.this, "urgent_contract_phone",
								user.getUrgent_contract_phone());
						AbSharedUtil.putString(LogInActivity.this, "relation", user.getRelation());
						AbSharedUtil.putString(LogInActivity.this, "open_acct_id",
								user.getOpen_acct_id());
						AbSharedUtil.putString(LogInActivity.this, "bind_id", user.getBind_id());
						AbSharedUtil.putString(LogInActivity.this, "money", user.getMoney());
						AbSharedUtil.putString(LogInActivity.this, "bank_name", user.getBank_name());						
						AbSharedUtil.putString(LogInActivity.this, "usr_cust_id", user.getUsr_cust_id());
						AbSharedUtil.putString(LogInActivity.this, "invite_code",user.getInvite_code());
						AbSharedUtil.putString(LogInActivity.this, "is_set_nc_passwd",user.getIs_set_nc_passwd());
						AbToastUtil.showToast(LogInActivity.this, "登录成功");
						// Besides the AbSharedUtil values, this path records isLogin=true in the
						// private "temp" preferences, written synchronously with commit.
						SharedPreferences spLogin = getSharedPreferences("temp",
								Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = spLogin.edit();
						editor.putBoolean("isLogin", true);
						editor.commit();

						login_flag = false;
						Constant.logfor = true;
						MobclickAgent.onProfileSignIn(user.getUid());
						MobclickAgent.onEvent(getApplicationContext(), "user_login");
						dismissDialog();
						// When a gesture password is already stored, Constant.logis is set to
						// "false"; otherwise it is left as it was.
						if (!TextUtils.isEmpty(AbSharedUtil.getString(
								getApplicationContext(), Constant.Gespassword))) {
							AbSharedUtil.putString(getApplicationContext(),
									Constant.logis, "false");
						}
						Toast.makeText(LogInActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
						// Constant.forget equal to "1" leads to GestureEditActivity while this
						// screen stays on the back stack; any other value opens MainActivity and
						// finishes this screen.
						if (Constant.forget.equals("1")) {
							Intent intent = new Intent(LogInActivity.this,
									GestureEditActivity.class);
							startActivity(intent);
						} else {
							Intent intent = new Intent(LogInActivity.this,
									MainActivity.class);
							startActivity(intent);
							finish();
						}
					}

					@Override
					public void onFailure(String act, String error) {
						String data = JsonUtil.getFieldValue(error, "usercode");
						AbToastUtil.showToast(LogInActivity.this, data);
						dismissDialog();
						login_flag = false;
					}
				});
			}


			break;
		case R.id.iv_po:
			// Same masked/plain toggle as the sign-in eye, applied to the registration password
			// box.
			if (et_login_phonepasword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
				// 显示密码
				et_login_phonepasword.setInputType(InputType.TYPE_CLASS_TEXT);
				iv_po.setImageResource(R.drawable.password_eye_normal);
				et_login_phonepasword.setSelection(et_login_phonepasword.getText()
						.toString().trim().length());

			} else {
				// 隐藏密码
				et_login_phonepasword.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
				iv_po.setImageResource(R.drawable.password_eye_selected);
				et_login_phonepasword.setSelection(et_login_phonepasword.getText()
						.toString().trim().length());
			}

			et_login_phonepasword = (EditText) findViewById(R.id.et_login_phonepasword);
			iv_po = (ImageView) findViewById(R.id.iv_po);

			break;
		case R.id.tv_register:
			String invinum = et_invite.getText().toString();
			if ("".equals(invinum) && invinum == null) {
				invinum = "";
				
			}

			// Registration needs a non-empty password of at least 8 characters: "abc12345" (8)
			// passes while "abc1234" (7) is refused.
			String pasw = et_login_phonepasword.getText().toString();
			password = et_login_phonepasword.getText().toString();
			if (TextUtils.isEmpty(pasw)) {
				Toast.makeText(getApplicationContext(), "请设置密码",
						Toast.LENGTH_SHORT).show();
				et_login_phonepasword.requestFocus();
				return;
			}
			
			if (pasw.length() < 8) {
				Toast.makeText(this, "请输入8位以上密码", Toast.LENGTH_SHORT).show();
				et_login_phonepasword.requestFocus();
				return;

			}
			if (judge) {

				Toast.makeText(getApplicationContext(), "请接受银豆网注册服务协议",
						Toast.LENGTH_SHORT).show();
				return;
			}

			showLoadingDialog();
			// Registers with phone and code as stored by earlier clicks, plus the password and
			// invite text read now.
			provider4App.reqUserRegister(phone, pasw, code, invinum,
					new AbHttpListener() {

				@Override
				public void onSuccess(String act, Object obj) {
					super.onSuccess(act, obj);
					Toast.makeText(getApplicationContext(), "注册成功去登录",
							Toast.LENGTH_SHORT).show();
					MobclickAgent.onEvent(getApplicationContext(),
							"user_register");
					// sendEmptyMessage only enqueues the message for handler's looper, so the
					// automatic sign-in starts after this call rather than within it.
					handler.sendEmptyMessage(0);
					dismissDialog();
				}

				@Override
				public void onFailure(String act, String error) {
					String data = JsonUtil.getFieldValue(error, "usercode");
					AbToastUtil.showToast(LogInActivity.this, data);
					dismissDialog();
				}
			});
			break;
		case R.id.yuedu:

			// Each tap flips judge and swaps the image: yueduweidianji while judge is true,
			// yuedudianji while it is false.
			if (judge == false) {
				yuedu.setImageResource(R.drawable.yueduweidianji);
				judge = true;
				
			} else {
				yuedu.setImageResource(R.drawable.yuedudianji);
				judge = false;
			}

			break;
		// Skips sign-in, opens MainActivity and finishes this screen.
		case R.id.look:
			Intent main = new Intent(this, MainActivity.class);
			startActivity(main);
			finish();
			break;
		case R.id.golog:
			// With flag false (a registration panel showing) it switches to sign-in and hides both
			// registration panels; with flag true it hides sign-in and shows the phone and code
			// panel, not view2, so registration starts again at its first step.
			if (flag == false) {
				view.setVisibility(View.GONE);
				view2.setVisibility(View.GONE);
				view1.setVisibility(View.VISIBLE);
				flag = true;
				golog.setText("去注册？");

			} else {
				view1.setVisibility(View.GONE);
				view.setVisibility(View.VISIBLE);
				flag = false;
				golog.setText("现在登录");
			}

		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels a running countdown so its ticks stop updating the code button once the activity
		// is destroyed.
		if (timer != null) {
			timer.cancel();
		}
	}

	/**
	 * Drives the resend countdown on the SMS code button; it reads and clears the outer timer
	 * field.
	 */
	class DownTimer extends CountDownTimer {

		public DownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// Clearing the field lets the next successful send build a fresh timer and makes the
			// next-step check ask for a code again when the box is empty.
			timer = null;
			// 计时结束后恢复按钮文字颜色
			iv_messageyanzheng.setTextColor(Color.parseColor("#F17A5F"));
			iv_messageyanzheng.setText("获取验证码");
			iv_messageyanzheng.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// Shows whole seconds left minus one: with 30500 ms remaining, 30500 / 1000 = 30,
			// giving "29秒后可重发".
			iv_messageyanzheng.setText((millisUntilFinished / 1000 - 1)
					+ "秒后可重发");
		}

	}

	/**
	 * Time of the last back press that showed the exit hint; starting at 0 makes the first press
	 * always show the hint.
	 */
	private long exitTime = 0;

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
			// A second back press within 2000 ms of the hint ends the app: presses at t and t+1500
			// ms exit, while t and t+2500 ms just show the hint again and restart the window.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {

				finish();
				finish();
				System.exit(0);
				Constant.logfor = false;

			}
			// Back presses are consumed here, so the default back handling does not run for them;
			// other keys go to the superclass.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
