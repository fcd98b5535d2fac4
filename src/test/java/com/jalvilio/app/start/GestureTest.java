/*
 * Tests the gesture lock screens against the stored prefs. It covers setting a gesture by drawing
 * it twice, asking for it at launch, the forgotten-gesture path through log in, and the lock
 * coming back after the app was away or the screen went off. loggedIn writes the prefs a log in
 * leaves, draw turns 3x3 block numbers into touches on the lock view, and tip reads the screen's
 * prompt. Static Constant flags carry state between screens, so freshProcess clears them before
 * each test.
 */
package com.jalvilio.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ab.util.AbSharedUtil;
import com.jalvilio.app.AppTestBase;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.LogInActivity;
import com.jalvilio.app.activity.gestures.GestureEditActivity;
import com.jalvilio.app.activity.gestures.GestureVerifyActivity;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.main.LauncherActivity;
import com.jalvilio.app.main.LeadingActivity;
import com.jalvilio.app.main.MainActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The base screen's clock (System.currentTimeMillis) follows Robolectric's clock here. */
@Config(instrumentedPackages = "com.jalvilio.app.main")
public class GestureTest extends AppTestBase {

	/**
	 * Blocks number 0-8 row by row; a gesture is stored comma-joined, so RIGHT is saved as
	 * "0,1,2,5".
	 */
	static final int[] RIGHT = { 0, 1, 2, 5 }, WRONG = { 0, 3, 6, 7 };

	@Before
	public void freshProcess() {
		// These static flags keep their values from one test to the next, so each test starts from
		// cleared values as a fresh process would.
		Constant.flg = false;
		Constant.logfor = false;
		Constant.forget = "";
		Constant.fg = "";
		Constant.logflg = false;
		Constant.num = "";
	}

	/** The prefs a log in leaves (user 10001), with the gesture lock on when a gesture is given. */
	static Context loggedIn(String gesture) {
		Context c = RuntimeEnvironment.getApplication();
		AbSharedUtil.putString(c, "uid", "10001");
		AbSharedUtil.putString(c, "mobile", "13800000001");
		// With no gesture given, nothing is stored and Gespassword reads back as empty, which
		// setGestureDrawnTwice relies on.
		if (gesture != null) {
			AbSharedUtil.putString(c, Constant.Gespassword, gesture);
			AbSharedUtil.putString(c, Constant.logis, "false");
		}
		return c;
	}

	/** Draws through the blocks of the 3x3 gesture view with one finger. */
	static void draw(Activity a, int... blocks) {
		View lock = ((ViewGroup) a.findViewById(R.id.gesture_container)).getChildAt(0);
		// Block b sits at column b % 3 and row b / 3 and is touched at the cell centre, so block 5
		// is at (2.5w, 1.5h).
		float w = lock.getWidth() / 3f, h = lock.getHeight() / 3f;
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i <= blocks.length; i++) {
			// One extra pass reuses the last block for ACTION_UP, so blocks.length + 1 events are
			// sent.
			int b = blocks[Math.min(i, blocks.length - 1)];
			int action = i == 0 ? MotionEvent.ACTION_DOWN
					: i == blocks.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			lock.dispatchTouchEvent(MotionEvent.obtain(t, t, action, (b % 3 + 0.5f) * w,
					(b / 3 + 0.5f) * h, 0));
		}
		// Idling lets whatever the lock posts after the lift run before the tip or prefs are read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String tip(Activity a) {
		return ((TextView) a.findViewById(R.id.text_tip)).getText().toString();
	}

	@Test
	public void setGestureDrawnTwice() {
		Context c = loggedIn(null);
		Constant.fg = "0"; // as after a registration earlier in this run: from the settings it still just closes
		GestureEditActivity edit = start(GestureEditActivity.class, new Intent());
		draw(edit, RIGHT);
		assertEquals("请再次绘制解锁图案", tip(edit));
		// A differing second draw shows the mismatch tip and saves nothing; the next draw then
		// counts as a new first draw.
		draw(edit, WRONG);
		assertEquals("与上一次绘制不一致，请重新绘制", tip(edit));
		assertEquals("", AbSharedUtil.getString(c, Constant.Gespassword));
		draw(edit, RIGHT); // starts over
		draw(edit, RIGHT);
		assertEquals("0,1,2,5", AbSharedUtil.getString(c, Constant.Gespassword));
		assertEquals("false", AbSharedUtil.getString(c, Constant.logis));
		// With fg set to "0", saving only closes the screen and starts no other activity.
		assertTrue(edit.isFinishing());
		assertNull(shadowOf(edit).getNextStartedActivity());
	}

	@Test
	public void launchWithLockOnAsksForTheGesture() {
		loggedIn("0,1,2,5");
		LauncherActivity launcher = LaunchTest.launch();
		LaunchTest.countDown(launcher);
		GestureVerifyActivity verify = follow(launcher, GestureVerifyActivity.class);
		// The stored mobile 13800000001 is shown with its middle four digits masked.
		assertEquals("138****0001", ((TextView) verify.findViewById(R.id.text_phone_number))
				.getText().toString());
		draw(verify, WRONG);
		assertEquals("密码错误，请重新绘制", tip(verify));
		// A wrong gesture only changes the tip; the right one opens the main screen and closes the
		// lock.
		assertNull(shadowOf(verify).getNextStartedActivity());
		draw(verify, RIGHT);
		assertEquals(MainActivity.class.getName(), shadowOf(verify).getNextStartedActivity()
				.getComponent().getClassName());
		assertTrue(verify.isFinishing());
	}

	@Test
	public void forgotGestureLogsInAgainAndSetsANewOne() {
		Context c = loggedIn("0,1,2,5");
		GestureVerifyActivity verify = start(GestureVerifyActivity.class, new Intent());
		click(verify, R.id.text_forget_gesture);
		LogInActivity login = follow(verify, LogInActivity.class);
		assertEquals("13800000001", ((TextView) login.findViewById(R.id.et_login_phone))
				.getText().toString());
		type(login, R.id.et_login_phonepsw, "abc12345");
		click(login, R.id.tv_login);
		// After logging in, the user must set a new gesture, and drawing the same pattern twice
		// saves it.
		GestureEditActivity edit = follow(login, GestureEditActivity.class);
		draw(edit, WRONG);
		draw(edit, WRONG);
		assertEquals("0,3,6,7", AbSharedUtil.getString(c, Constant.Gespassword));
		assertEquals(MainActivity.class.getName(), shadowOf(edit).getNextStartedActivity()
				.getComponent().getClassName());
	}

	@Test
	public void lockComesBackAfterMoreThanFiveMinutesAway() {
		loggedIn("0,1,2,5");
		Constant.logfor = true;
		ActivityController<LeadingActivity> screen = Robolectric.buildActivity(
				LeadingActivity.class).setup();
		ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.RunningAppProcessInfo away = new ActivityManager.RunningAppProcessInfo(
				"com.jalvilio.app", 1, null);
		// Marking the process as background makes the screen treat the app as away when it stops.
		away.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
		shadowOf(am).setProcesses(Collections.singletonList(away));
		screen.pause().stop();
		// Six minutes on Robolectric's clock, which the instrumented main package reads as the
		// current time, is past the five-minute mark, so resuming must start the lock.
		ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
		screen.restart().start().resume();
		assertEquals(GestureVerifyActivity.class.getName(), shadowOf(screen.get())
				.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void screenOffWithTwoScreensOpenStartsOneLock() {
		loggedIn("0,1,2,5");
		Constant.logfor = true;
		Activity[] screens = { Robolectric.buildActivity(LeadingActivity.class).setup().get(),
				Robolectric.buildActivity(LeadingActivity.class).setup().get() };
		ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		int locks = 0;
		for (Activity a : screens) {
			// This drains each screen's started intents; across both screens exactly one lock may
			// be started.
			for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; locks++) {
				assertEquals(GestureVerifyActivity.class.getName(), i.getComponent().getClassName());
			}
		}
		assertEquals(1, locks);
	}
}
