/*
 * Shows the masked phone number and, for a remote image_path, the avatar. It then turns the stored
 * gesture text into block positions for GestureLock. A match runs unlocked, which updates the
 * Constant flags and opens the main screen only when flg is set. Both links clear flg and num and
 * open LogInActivity with flag "1"; only the forget link also sets Constant.forget. Back moves the
 * task to the background instead of closing the lock.
 */
package com.jalvilio.app.activity.gestures;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.image.AbImageLoader;
import com.ab.util.AbSharedUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.LogInActivity;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.main.MainActivity;
import com.widget.lib.GestureLock;

/**
 * The gesture lock: the stored gesture (Constant.Gespassword) opens the app. Opened by the
 * launcher (Constant.flg: the main screen comes next) or over a screen after a long absence (it
 * closes). "Forgot" logs in again and then sets a new gesture (Constant.forget "1").
 */
public class GestureVerifyActivity extends Activity implements View.OnClickListener {

	private TextView text_tip;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gesture_verify);
		String mobile = AbSharedUtil.getString(this, "mobile");
		((TextView) findViewById(R.id.text_phone_number)).setText(mobile.length() == 11 ? mobile
				.substring(0, 3) + "****" + mobile.substring(7) : mobile);
		String image = AbSharedUtil.getString(this, "image_path");
		// Only http(s) addresses are loaded; a local path saved by the gallery picker is not
		// displayed here.
		if (image.startsWith("http")) {
			new AbImageLoader(this).display((ImageView) findViewById(R.id.user_logo), image);
		}
		text_tip = (TextView) findViewById(R.id.text_tip);
		findViewById(R.id.text_forget_gesture).setOnClickListener(this);
		findViewById(R.id.text_other_account).setOnClickListener(this);

		// For example, "0,4,8" becomes {0, 4, 8}. Stored text that is not comma-separated integers
		// makes parseInt throw, so this screen needs a gesture saved by GestureEditActivity.
		String[] blocks = AbSharedUtil.getString(this, Constant.Gespassword).split(",");
		int[] correct = new int[blocks.length];
		for (int i = 0; i < blocks.length; i++) {
			correct[i] = Integer.parseInt(blocks[i]);
		}
		GestureLock gestureLock = new GestureLock(this);
		gestureLock.setCorrectGesture(correct);
		((FrameLayout) findViewById(R.id.gesture_container)).addView(gestureLock);
		gestureLock.setOnGestureEventListener(new GestureLock.OnGestureEventListener() {

			@Override
			public void onGestureEvent(boolean matched, int enterCount) {
				if (matched) {
					unlocked();
				} else {
					text_tip.setText("密码错误，请重新绘制");
				}
			}

			@Override
			public void onGestureDrawerFinish(int times, boolean matched) {
			}

			@Override
			public void onBlockSelected(int position) {
			}
		});
	}

	private void unlocked() {
		// logfor is set and num is cleared before the screen leaves.
		Constant.logfor = true;
		Constant.num = "";
		// flg is cleared so later locks shown over other screens only close.
		if (Constant.flg) {
			Constant.flg = false;
			startActivity(new Intent(this, MainActivity.class));
		}
		finish();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.text_forget_gesture) {
			Constant.forget = "1";
		}
		// Both links also clear flg and num before login.
		Constant.flg = false;
		Constant.num = "";
		startActivity(new Intent(this, LogInActivity.class).putExtra("flag", "1"));
		finish();
	}

	/** Back does not pass the lock: it leaves the app in the background. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// moveTaskToBack(true) sends the whole task to the background and keeps the lock on
			// top, so returning to the app shows the lock again.
			moveTaskToBack(true);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
