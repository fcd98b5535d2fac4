/*
 * GestureLock, in edit mode, reports each touched block to onBlockSelected, which builds the
 * drawing as comma-separated positions. onGestureEvent copies that drawing into drawn and empties
 * the builder for the next attempt. onGestureDrawerFinish saves drawn when the two drawings
 * matched and otherwise restores the first prompt. saved writes the preferences, picks the next
 * screen from the static Constant flags, clears those flags and finishes.
 */
package com.jalvilio.app.activity.gestures;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ab.util.AbSharedUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.activity.bank.BankDepositoryActivity;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.main.MainActivity;
import com.widget.lib.GestureLock;

/**
 * Sets the gesture password: drawn twice (a second drawing that differs starts over). It is
 * stored under Constant.Gespassword (the blocks, e.g. "0,4,8") and switches the lock on
 * (Constant.logis "false"). After registration (Constant.logflg) the depository account comes
 * next, after a forgotten gesture (Constant.forget "1") the main screen; from the settings it just
 * closes.
 */
public class GestureEditActivity extends Activity {

	private TextView text_tip;
	/**
	 * Collects the drawing in progress.
	 */
	private final StringBuilder drawing = new StringBuilder();
	/**
	 * The last completed drawing; when the two drawings match, it is the gesture that gets stored.
	 */
	private String drawn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gesture_edit);
		text_tip = (TextView) findViewById(R.id.text_tip);
		final GestureLock gestureLock = new GestureLock(this);
		gestureLock.setMode(GestureLock.MODE_EDIT);
		((FrameLayout) findViewById(R.id.gesture_container)).addView(gestureLock);
		gestureLock.setOnGestureEventListener(new GestureLock.OnGestureEventListener() {

			@Override
			public void onBlockSelected(int position) {
				// The comma goes only between positions, so the stored text has no leading comma.
				drawing.append(drawing.length() == 0 ? "" : ",").append(position);
			}

			@Override
			public void onGestureEvent(boolean matched, int enterCount) {
				drawn = drawing.toString();
				// Cleared so the next drawing does not carry on from this one.
				drawing.setLength(0);
				// After the first drawing the prompt asks for the confirmation.
				if (enterCount == 1) {
					text_tip.setText(R.string.setup_gesture_pattern_again);
				}
			}

			@Override
			public void onGestureDrawerFinish(int times, boolean matched) {
				if (matched) {
					saved(drawn);
				} else {
					text_tip.setText(R.string.set_gesture_pattern);
				}
			}
		});
		findViewById(R.id.text_reset).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tip goes back to the first-drawing prompt.
				gestureLock.reInvalidate();
				text_tip.setText(R.string.setup_gesture_pattern);
			}
		});
	}

	private void saved(String gesture) {
		AbSharedUtil.putString(this, Constant.Gespassword, gesture);
		AbSharedUtil.putString(this, Constant.logis, "false");
		// forget is checked before logflg, so when both are set the main screen wins.
		if (Constant.forget.equals("1")) {
			startActivity(new Intent(this, MainActivity.class)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		} else if (Constant.logflg) {
			startActivity(new Intent(this, BankDepositoryActivity.class));
		}
		// Both flags are cleared, so a later edit opened from the settings only closes.
		Constant.forget = "";
		Constant.logflg = false;
		finish();
	}
}
