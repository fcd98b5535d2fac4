/*
 * Builds the user settings screen: a title-bar call dialog, links to phone, password,
 * gesture-password and web help pages, cache clearing, a push-notification switch and logout.
 * onCreate wires every view and listener, measures the three cache folders for the size label, and
 * restores the push switch from shared preferences. Row taps are routed by view id through
 * onClick. Logout clears cached user data on a worker thread and then posts to the handler field,
 * which sets result code 20 and finishes the activity on the main thread.
 */
package com.jalvilio.app.activity.activity.personnalactivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.util.AbFileUtil;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.ab.view.titlebar.AbTitleBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.jalvilio.app.ModifyPawActivity;
import com.jalvilio.app.R;
import com.jalvilio.app.WebviewActivityActivity;
import com.jalvilio.app.activity.gestures.GestureEditActivity;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.utils.FileUtil;
import com.zcw.togglebutton.ToggleButton;

import java.io.File;

/**
 * 设置页
 *
 */
public class SetPersonActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView logout;
	private TextView banbenhao;
	private AbTitleBar abTitleBar;
	/**
	 * Rows of the settings list; each is registered with this activity as its click listener and
	 * told apart by view id in onClick.
	 */
	private LinearLayout lianxiwomen, set_newphone, set_paw, ges_paw, ims,
			clearcash, aboutmen, help;
	/**
	 * Shows the combined size of the three cache folders, and is reset to the formatted zero after
	 * clearing.
	 */
	private TextView tvCacheSize;
	/**
	 * Push-notification switch whose position is persisted under Constant.state as the strings
	 * "true" or "false".
	 */
	private ToggleButton swit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_set_person);

		setTitleText("设置");
		abTitleBar = getTitleBar();
		// 右侧电话图标
		setRightIcon(R.drawable.user_call);
		getRightIcon().setVisibility(View.VISIBLE);
		// The right title icon opens a custom dialog: the confirm text starts a call with
		// ACTION_CALL, which dials at once instead of opening the dialer and needs the CALL_PHONE
		// permission; the cancel text only dismisses the dialog.
		getRightIcon().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// 自定义样式
				final Dialog dialog = new Dialog(SetPersonActivity.this,
						R.style.MyAlertDialogStyle);
				View view = View.inflate(SetPersonActivity.this,
						R.layout.dialog_phone, null);
				dialog.setContentView(view, new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				TextView tvQD = (TextView) view.findViewById(R.id.tvQD);
				TextView tvQX = (TextView) view.findViewById(R.id.tvQX);
				tvQD.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						Intent intent = new Intent(Intent.ACTION_CALL);
						intent.setData(Uri.parse("tel:4000000000"));
						startActivity(intent);
					}
				});
				tvQX.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
							}
					}
				});

				dialog.show();
			}
		});
		// The title-bar logo acts as a back button and simply closes this screen.
		abTitleBar.getLogoView().setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						SetPersonActivity.this.finish();

					}
				});

		logout = (TextView) findViewById(R.id.logout);
		logout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// 清除本地保存的用户信息
				new Thread() {
					@Override
					public void run() {
						// Runs off the UI thread. It removes each cached profile, contact, account
						// and bank key, marks Constant.logis as "true", and then signals the
						// handler, because finishing the activity has to happen on the main
						// thread.
						AbSharedUtil.remove(SetPersonActivity.this, "uid");
						AbSharedUtil.remove(SetPersonActivity.this, "nickname");
						AbSharedUtil.remove(SetPersonActivity.this, "mobile");
						AbSharedUtil.remove(SetPersonActivity.this,
								"image_path");
						AbSharedUtil.remove(SetPersonActivity.this, "address");
						AbSharedUtil.remove(SetPersonActivity.this,
								"recipient_name");
						AbSharedUtil.remove(SetPersonActivity.this,
								"recipient_tel");
						AbSharedUtil.remove(SetPersonActivity.this,
								"urgent_contract_name");
						AbSharedUtil.remove(SetPersonActivity.this,
								"urgent_contract_phone");
						AbSharedUtil.remove(SetPersonActivity.this, "relation");

						AbSharedUtil
								.remove(SetPersonActivity.this, "open_acct_id");
						AbSharedUtil.remove(SetPersonActivity.this, "bind_id");
						AbSharedUtil.remove(SetPersonActivity.this, "money");
						AbSharedUtil
								.remove(SetPersonActivity.this, "bank_name");
						AbSharedUtil
								.remove(SetPersonActivity.this, "usr_cust_id");
						AbSharedUtil
								.remove(SetPersonActivity.this, "invite_code");
						AbSharedUtil.remove(SetPersonActivity.this,
								"is_set_nc_passwd");
						AbSharedUtil.remove(SetPersonActivity.this, "realname");
						AbSharedUtil.putString(getApplicationContext(),
								Constant.logis, "true");
						// The message content is ignored; the handler reacts to any message by
						// running its logout ending.
						handler.sendEmptyMessage(0);
					}
				}.start();

			}
		});

		lianxiwomen = (LinearLayout) findViewById(R.id.lianxiwomen);
		lianxiwomen.setOnClickListener(this);
		set_newphone = (LinearLayout) findViewById(R.id.set_newphone);
		set_newphone.setOnClickListener(this);
		set_paw = (LinearLayout) findViewById(R.id.set_paw);
		set_paw.setOnClickListener(this);
		ges_paw = (LinearLayout) findViewById(R.id.ges_paw);
		ges_paw.setOnClickListener(this);
		ims = (LinearLayout) findViewById(R.id.ims);
		ims.setOnClickListener(this);

		clearcash = (LinearLayout) findViewById(R.id.clear_cache);
		clearcash.setOnClickListener(this);

		help = (LinearLayout) findViewById(R.id.help);
		help.setOnClickListener(this);

		tvCacheSize = (TextView) findViewById(R.id.tvCacheSize);
		aboutmen = (LinearLayout) findViewById(R.id.aboutmen);
		aboutmen.setOnClickListener(this);
		banbenhao = (TextView) findViewById(R.id.banbenhao);
		// Adds the download cache, media cache and image cache folders, the same three that
		// clearing deletes; for example 1,000 + 2,000 + 3,000 bytes is formatted from 6,000.
		long httpSize = FileUtil.getFolderSize(new File(AbFileUtil
				.getCacheDownloadDir(this)));
		long mediaSize = FileUtil.getFolderSize(new File(FileUtil.getCacheDir()));
		long imageSize = FileUtil.getFolderSize(FileUtil.getImageCacheDir(this));
		tvCacheSize.setText(FileUtil.getFormatSize(httpSize + mediaSize
				+ imageSize));
		// 推送
		final PushAgent mPushAgent = PushAgent.getInstance(this);

		swit = (ToggleButton) findViewById(R.id.swit);
		// Restores the saved push setting; any value other than "true" or "false" leaves the
		// switch in its layout default.
		if (AbSharedUtil.getString(getApplicationContext(), Constant.state)
				.equals("true")) {
			swit.setToggleOn();
		} else if (AbSharedUtil.getString(getApplicationContext(),
				Constant.state).equals("false")) {
			swit.setToggleOff();
		}
		swit.setOnToggleChanged(new ToggleButton.OnToggleChanged() {

			@Override
			public void onToggle(boolean on) {
				// 开关推送并记录状态
				if (on == false) {
					// Each change both toggles the push agent and saves the new state, so the
					// switch shows the same position next time the screen opens.
					mPushAgent.disable();
					AbSharedUtil.putString(getApplicationContext(),
							Constant.state, "false");
				}
				if (on == true) {
					mPushAgent.enable();
					AbSharedUtil.putString(getApplicationContext(),
							Constant.state, "true");
				}

			}

		});

	}

	@Override
	public void onClick(View arg0) {
		// Routes row taps by view id; web pages open in WebviewActivityActivity with "url" and
		// "title" extras.
		switch (arg0.getId()) {

		case R.id.set_newphone: {
			Intent intent = new Intent(SetPersonActivity.this,
					SetNewPhoneActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.set_paw: {
			Intent intent = new Intent(SetPersonActivity.this,
					AgainSetPassword.class);
			startActivity(intent);
			break;
		}
		case R.id.ges_paw:
			// A non-empty stored gesture password sends the user to the modify screen; an empty
			// one starts setting up a new pattern.
			if (!AbSharedUtil.getString(this, Constant.Gespassword).equals("")) { // 已设置过手势密码则进入修改

				Intent intent = new Intent(SetPersonActivity.this,
						ModifyPawActivity.class);
				startActivity(intent);

			} else {
				startSetLockPattern();
			}

			break;

		case R.id.clear_cache: {

			// Asks for confirmation first; only the positive button deletes anything, and the
			// negative button just cancels the dialog.
			new AlertDialog.Builder(SetPersonActivity.this).setMessage("是否清除缓存")
					.setPositiveButton("是", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

							// Deletes the same three folders that onCreate measured.
							FileUtil.deleteFile(new File(AbFileUtil.getCacheDownloadDir(SetPersonActivity.this)));// 删除缓存
							FileUtil.deleteFile(new File(FileUtil.getCacheDir()));
							FileUtil.deleteFile(FileUtil.getImageCacheDir(SetPersonActivity.this));
							tvCacheSize.setText(FileUtil.getFormatSize(0L));
							// The toast is chosen by comparing the label text, which was just set
							// from a zero size, with "0KB"; the deleteFile results are not
							// consulted.
							if (tvCacheSize.getText().equals("0KB")) {
								AbToastUtil.showToast(SetPersonActivity.this,
										"缓存已清除");
								} else {
								AbToastUtil.showToast(SetPersonActivity.this,
										"缓存清除失败");
								}

						}

					}).setNegativeButton("否", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
							}
					}).show();
			break;
		}
		case R.id.help: {
			Intent intent = new Intent(SetPersonActivity.this,
					WebviewActivityActivity.class);
			intent.putExtra("url", "http://www.p2p-portal.example/newapi/mapi_help");
			intent.putExtra("title", "帮助中心");
			startActivity(intent);
			break;
		}

		case R.id.lianxiwomen: { // 联系我们

			Intent intent = new Intent(SetPersonActivity.this,
					WebviewActivityActivity.class);
			intent.putExtra("url", "http://www.p2p-portal.example/newapi/mapi_contact");
			intent.putExtra("title", "联系我们");
			startActivity(intent);
			break;
		}
		case R.id.aboutmen: {
			Intent intent = new Intent(SetPersonActivity.this,
					WebviewActivityActivity.class);
			intent.putExtra("url", "http://www.p2p-portal.example/newapi/mapi_aboutus");
			intent.putExtra("title", "关于我们");
			startActivity(intent);
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Opens the gesture editor to create a new lock pattern.
	 */
	private void startSetLockPattern() {
		Intent intent = new Intent(SetPersonActivity.this,
				GestureEditActivity.class);
		startActivity(intent);

	}

	/**
	 * Created while the activity is being constructed on the main thread, so handleMessage runs
	 * there. It returns result code 20 with an empty intent to the launching activity, logs a
	 * "user_logout" analytics event, and closes the screen.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Intent data = new Intent();
			SetPersonActivity.this.setResult(20, data);
			// 友盟统计
			MobclickAgent.onEvent(SetPersonActivity.this
					.getApplicationContext(), "user_logout");
			SetPersonActivity.this.finish();

		}
	};

	// 按系统返回键时，关闭当前activity
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen directly and returns true, so the key event is consumed here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
