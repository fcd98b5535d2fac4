/*
 * Base activity that the app's screens extend: it sets up analytics and push tracking, a default
 * title bar with a hidden right icon, two optional custom title layouts, a blocking loading dialog
 * and the gesture-lock checks. The lock logic shares exitTi and isActive: onStop stamps exitTi and
 * clears isActive when the whole app leaves the foreground, and onResume opens
 * GestureVerifyActivity once more than 300000 ms have passed. The screen-off receiver, registered
 * in onCreate and unregistered in onDestroy, can also open the lock screen, checking the static
 * Constant.num so a lock screen already open is not started again.
 */
package com.jalvilio.app.main;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.util.AbSharedUtil;
import com.ab.view.titlebar.AbTitleBar;
import com.bugtags.library.Bugtags;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.gestures.GestureVerifyActivity;
import com.jalvilio.app.global.Constant;

import java.util.List;

public abstract class BaseActivity extends AbActivity {

	private AbTitleBar abTitleBar;
	private ImageView base_back;
	private TextView base_title, base_text;
	private ImageView btnRight;
	private ImageView ivBack, ivRight;
	private TextView btnTitle;
	private ImageView btRight;
	/**
	 * Only one loading dialog is held at a time; showLoadingDialog replaces it and dismissDialog
	 * clears it to null.
	 */
	private AlertDialog loadingDialog;
	private Context mContext;
	/**
	 * True while the loading dialog is up; onKeyDown reads it to decide whether to swallow the
	 * Home key.
	 */
	private boolean isLoading;
	// 是否要锁屏页面
	private boolean flag = false;
	private int num;

	
	/**
	 * The same page name is used for every subclass, so onPageStart and onPageEnd report all
	 * screens under one name.
	 */
	private final String mPageName = "AnalyticsHome";
	/**
	 * Cleared when the app goes to the background in onStop or when Home is pressed while loading;
	 * onResume only checks the lock while it is false, and the screen-off receiver only starts the
	 * lock while it is true.
	 */
	private boolean isActive = true;

	
	@SuppressLint("ResourceAsColor")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		super.onCreate(savedInstanceState);

		mContext = this;
		MobclickAgent.setDebugMode(true);
		// Automatic duration tracking starts off here; onResume switches it on and onPause off
		// again.
		MobclickAgent.openActivityDurationTrack(false);
		// 场景模式
		MobclickAgent.setScenarioType(mContext,
				MobclickAgent.EScenarioType.E_UM_NORMAL);

		// 友盟推送
		PushAgent.getInstance(this).onAppStart();
		
		// 锁屏
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		// Each activity instance registers its own receiver, which onDestroy removes, so every
		// screen still alive hears screen-off.
		registerReceiver(screenOffReceiver, filter);
		// titlebar

		abTitleBar = getTitleBar();
		abTitleBar.setTitleText("");
		abTitleBar.setLogo(R.drawable.button_selector_back);
		abTitleBar.setTitleTextColor(getResources().getColor(R.color.text_color_common));
		abTitleBar.setTitleBarBackground(R.drawable.biaotilan);
		abTitleBar.setTitleTextMargin(10, 0, 0, 0);
		// The right side starts empty, so ivRight ends up as the only right view.
		abTitleBar.clearRightView();

		ivRight = new ImageView(this);
		ivRight.setId(R.id.global_iv_edit);
		ivRight.setImageResource(R.drawable.ic_fabiao);
		int padding = (int) getResources().getDimension(
				R.dimen.common_margin_padding_12dp);
		ivRight.setPadding(padding, padding, padding, padding);
		ivRight.setClickable(true);
		int size = (int) getResources().getDimension(R.dimen.icon_title_size);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
		abTitleBar.addRightView(ivRight, lp);
		// INVISIBLE keeps the icon's space in the bar; setRightIcon or showRightIcon make it
		// visible.
		ivRight.setVisibility(View.INVISIBLE);

		Log.i("lihua：", getClass().getSimpleName());
	}

	public void back(View view) {
		finish();
	}

	/**
	 * Replaces the default title bar with the activity_base layout and puts the given layout into
	 * its fl_content frame. It fills ivBack, btnTitle, btnRight and btRight, which getBackIcon,
	 * getTitleButton, getRightButton and getRightButton1 return, so it must run before those
	 * getters.
	 */
	protected void setContentWithCustomTitle(int resId) {

		hideTitleBar();
		setAbContentView(mInflater.inflate(R.layout.activity_base, null));
		FrameLayout flContent = (FrameLayout) findViewById(R.id.fl_content);
		flContent.addView(mInflater.inflate(resId, null));

		ivBack = (ImageView) findViewById(R.id.iv_back);
		btnTitle = (TextView) findViewById(R.id.btn_title);
		btnRight = (ImageView) findViewById(R.id.btn_right);
		btRight = (ImageView) findViewById(R.id.btn_right1);

		ivBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Alternative to setContentWithCustomTitle using the basecontentview layout. It fills
	 * base_back, base_title and base_text for getBackBtn, getTitleBtn and getRightText, while the
	 * other layout's fields stay null.
	 */
	protected void setContentViewWithCustomTitle(int resId) {
		hideTitleBar();
		setAbContentView(mInflater.inflate(R.layout.basecontentview, null));
		FrameLayout flContent = (FrameLayout) findViewById(R.id.fl_content);
		flContent.addView(mInflater.inflate(resId, null));

		base_back = (ImageView) findViewById(R.id.base_back);
		base_title = (TextView) findViewById(R.id.base_title);
		base_text = (TextView) findViewById(R.id.base_text);

		base_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Needs setContentViewWithCustomTitle to have run, since base_back is null until then.
	 */
	public ImageView getBackBtn() {
		base_back.setVisibility(View.VISIBLE);
		return base_back;
	}

	/**
	 * Needs setContentWithCustomTitle to have run, since ivBack is null until then.
	 */
	public ImageView getBackIcon() {
		ivBack.setVisibility(View.VISIBLE);
		return ivBack;
	}

	public TextView getTitleButton() {

		return btnTitle;
	}

	public TextView getTitleBtn() {

		return base_title;
	}

	public TextView getRightText() {
		return base_text;
	}

	public ImageView getRightButton() {
		return btnRight;
	}

	public ImageView getRightButton1() {

		return btRight;

	}

	public ImageView getRigthtIV() {
		return null;
	}

	@SuppressLint("ResourceAsColor")
	protected void setTitleText(String str) {
		// Size 18 and the common text color are applied again on every call, along with the text.
		abTitleBar.setTitleText(str);
		abTitleBar.setTitleTextSize(18);
		abTitleBar.setTitleTextColor(getResources().getColor(R.color.text_color_common));
	}

	protected void setLeftIcon(int rid) {
		abTitleBar.setLogo(rid);
	}

	public void setRightIcon(int rid) {
		ivRight.setImageResource(rid);
		ivRight.setVisibility(View.VISIBLE);
	}

	protected ImageView getRightIcon() {
		return ivRight;
	}

	public void showBack() {
		abTitleBar.getLogoView().setVisibility(View.VISIBLE);
	}

	public void hideBack() {
		abTitleBar.getLogoView().setVisibility(View.INVISIBLE);
	}

	public void showRightIcon() {
		ivRight.setVisibility(View.VISIBLE);
	}

	public void hideRightIcon() {
		ivRight.setVisibility(View.INVISIBLE);
	}

	public void showSingleTitle() {
		abTitleBar.showSingleTitle();
	}

	public void showDoubleTitle() {
		abTitleBar.showDoubleTitle();
	}

	public RadioGroup getDoubleTitle() {
		return abTitleBar.getDoubleTitleLayout();
	}

	public void setTitleBg(int rid) {
		abTitleBar.setTitleBarBackground(rid);
	}

	public void setTitleTextColor(int color) {
		abTitleBar.setTitleTextColor(color);
	}

	public void showLoadingDialog() {
		showLoadingDialog("加载中...");
	}

	/**
	 * Any previous dialog is dismissed first, so only one is referenced. A null or empty text
	 * hides the tip line.
	 */
	public void showLoadingDialog(String loadingStr) {
		dismissDialog();
		AlertDialog.Builder builder = null;
		builder = new AlertDialog.Builder(this);
		loadingDialog = builder.create();
		loadingDialog.show();
		View view = LayoutInflater.from(this).inflate(
				R.layout.loading_dialog_view, null);
		TextView tipTextview = (TextView) view.findViewById(R.id.tipTextView);
		// 设置加载信息
		if (TextUtils.isEmpty(loadingStr)) {
			tipTextview.setVisibility(View.GONE);
		} else {
			tipTextview.setVisibility(View.VISIBLE);
			tipTextview.setText(loadingStr);
		}
		loadingDialog.setContentView(view);
		DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				// A Back press with repeat count 0 is consumed, so Back cannot cancel the dialog.
				// With setCanceledOnTouchOutside(false) below, code must close it through
				// dismissDialog.
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& event.getRepeatCount() == 0) {
					return true;
				} else {
					return false; // 默认返回 false
				}
			}
		};
		loadingDialog.setOnKeyListener(keylistener);
		loadingDialog.setCanceledOnTouchOutside(false);
		Window dialogWindow = loadingDialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
		// Height and width are both a third of the display width, which makes the dialog square:
		// on a 1080 px wide display it is 360 by 360.
		layoutParams.height = (getWindowManager().getDefaultDisplay()
				.getWidth() * 1) / 3;
		layoutParams.width = (getWindowManager().getDefaultDisplay().getWidth() * 1) / 3;
		dialogWindow.setAttributes(layoutParams);
		loadingDialog.show();
		isLoading = true;
	}

	/**
	 * Does nothing when no dialog is held. If dismiss throws, the exception is swallowed and
	 * loadingDialog and isLoading keep their old values.
	 */
	public void dismissDialog() {
		if (null != loadingDialog) {
			try {
				loadingDialog.dismiss();
				loadingDialog = null;
				isLoading = false;
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Home pressed while the loading dialog is up is consumed and marks the app inactive, so the
	 * next onResume may ask for the gesture lock; all other keys get the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = false;
		// 点击Home键时
		if ((keyCode == KeyEvent.KEYCODE_HOME) && isLoading) {
			consumed = true;
			isActive = false;
		} else {
			consumed = super.onKeyDown(keyCode, event);
		}
		return consumed;
	}

	/**
	 * Returns true only if a running process has exactly this package's name and foreground
	 * importance; a null process list counts as background.
	 */
	public boolean isAppOnForeground() {
		// Returns a list of application processes that are running on the
		// device
		ActivityManager activityManager = (ActivityManager) getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = getApplicationContext().getPackageName();

		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		if (appProcesses == null)
			return false;

		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			// The name of the process that this object is associated with.
			if (appProcess.processName.equals(packageName)
					&& appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// This needs Constant.logfor set and Constant.isfl other than "-1". exitTi and isActive
		// then change only when the whole app has left the foreground, so moving between the app's
		// own screens does not start the lock timer.
		if (Constant.logfor && !Constant.isfl.equals("-1")) {
			if (!isAppOnForeground()) {
				exitTi = System.currentTimeMillis();
				isActive = false;
			}
		}

	}

	/**
	 * Time in ms when the app last went to the background; it is 0 until onStop first records it.
	 */
	long exitTi;

	@Override
	protected void onResume() {
		super.onResume();
		// 友盟统计
		MobclickAgent.onResume(this);
		// bugTag
		Bugtags.onResume(this);
		// 统计时长
		MobclickAgent.onPageStart(mPageName);
		MobclickAgent.onResume(mContext);

		MobclickAgent.openActivityDurationTrack(true);

		// The lock is asked for only when logis is not "true", a non-empty gesture password is
		// stored, and isActive is false.
		if (!AbSharedUtil.getString(getApplicationContext(), Constant.logis)
				.equals("true")
				&& AbSharedUtil.getString(getApplicationContext(),
						Constant.Gespassword) != null
				&& !AbSharedUtil.getString(getApplicationContext(),
						Constant.Gespassword).equals("")
				&& !isActive) {

			// 300000 ms is five minutes. Coming back after 200000 ms leaves isActive false and
			// opens no lock, so the next resume checks again. Coming back after 400000 ms opens
			// GestureVerifyActivity and sets isActive, so the lock is not asked for again on later
			// resumes.
			if (System.currentTimeMillis() - exitTi > 300000) {
				startVerifyLockPattern();
				isActive = true;
			}
		}

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// bugTag
		Bugtags.onDispatchTouchEvent(BaseActivity.this, ev);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Mirrors onResume: ends the page timing and turns automatic duration tracking off again.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// bugTag
		Bugtags.onPause(this);
		// 友盟统计
		MobclickAgent.onPause(this);
		MobclickAgent.onPageEnd(mPageName);
		MobclickAgent.onPause(mContext);
		MobclickAgent.openActivityDurationTrack(false);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate.
		unregisterReceiver(screenOffReceiver);
	}

	// 监听系统锁屏状态
	private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent received) {
			String action = received.getAction();
			if (Intent.ACTION_SCREEN_OFF.equals(action)) {

				if (Constant.logfor
						&& AbSharedUtil
								.getString(getApplicationContext(),
										Constant.logis).equals("false")) {
					// exitTi starts at 0, so before any background stamp the elapsed time is the
					// whole clock value and always passes the 300000 ms check.
					long curtime = System.currentTimeMillis();
					long time = curtime - exitTi;
					// Constant.num "1": a lock screen is already open (another screen's receiver
					// started it); the lock screen clears it when it closes.
					if (time > 300000 && isActive && !Constant.num.equals("1")) {
						Intent intent = new Intent(BaseActivity.this,
								GestureVerifyActivity.class);
						startActivity(intent);
						flag = true;
						Constant.num = "1";
					}
				}

			}
		}
	};

	/**
	 * Used by onResume; unlike the receiver, it leaves Constant.num unchanged.
	 */
	private void startVerifyLockPattern() {
		Intent intent = new Intent(this, GestureVerifyActivity.class);
		startActivity(intent);
	}

}
