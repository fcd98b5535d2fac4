/*
 * Drives the app's launch from the launcher intent through the start screen to the next screen,
 * under Robolectric, against the test backend. Three static helpers build on one another: launch
 * starts the launcher, startImage waits until the image and countdown appear, and countDown then
 * lets four seconds of main-looper time pass. The tests cover a fresh install reaching the guide
 * and then the main screen, an update dialog answered with its negative button, an update reply
 * without a URL, and a start-image reply that is empty or null. Tests that change a backend
 * endpoint or a system property restore it in a finally block.
 */
package com.jalvilio.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.jalvilio.app.AppTestBase;
import com.jalvilio.app.R;
import com.jalvilio.app.main.LauncherActivity;
import com.jalvilio.app.main.LeadingActivity;
import com.jalvilio.app.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import server.Endpoint;

public class LaunchTest extends AppTestBase {

	/** Starts the app as the home screen does: the manifest's launcher intent. */
	static LauncherActivity launch() {
		// The package manager resolves the manifest's launcher activity for this package, so the
		// test follows whatever activity the manifest marks as the entry point rather than naming
		// it.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jalvilio.app");
		return start(LauncherActivity.class, intent);
	}

	/** Waits for the start image from the server and the countdown ("Ns"). */
	static void startImage(LauncherActivity launcher) {
		ImageView image = launcher.findViewById(R.id.launchImage);
		TextView timer = launcher.findViewById(R.id.tvTimer);
		// The pattern accepts one digit from 0 to 3 followed by "s", so any countdown state counts
		// once the drawable is also set.
		waitFor(() -> image.getDrawable() != null && timer.getText().toString().matches("[0-3]s"));
	}

	/** The start image and countdown, then the 4 seconds pass. */
	static void countDown(LauncherActivity launcher) {
		startImage(launcher);
		// Four seconds cover the three ticks from 3s down to 0s plus the last second before the
		// next screen starts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
	}

	@Test
	public void freshInstallShowsStartImageCountdownGuideThenTheApp() {
		LauncherActivity launcher = launch();
		startImage(launcher);
		TextView timer = launcher.findViewById(R.id.tvTimer);
		assertEquals("3s", timer.getText().toString());
		// Each step moves the clock 1001 ms rather than exactly 1000 ms, so the label must follow
		// elapsed time. For example, after the first 1001 ms the label is expected to change from
		// 3s to 2s.
		for (String left : new String[] { "2s", "1s", "0s" }) { // each tick a millisecond late
			ShadowSystemClock.advanceBy(Duration.ofMillis(1001));
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(left, timer.getText().toString());
		}
		// One more second after 0s is expected to leave the launcher finishing, and the activity
		// it started is then taken up as the guide.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(launcher.isFinishing());
		LeadingActivity guide = follow(launcher, LeadingActivity.class);

		View look = guide.findViewById(R.id.tv_look);
		// The guide's "look" button stays hidden on the first page and is expected to appear only
		// on the last of its three pages, at index 2.
		assertEquals(View.GONE, look.getVisibility());
		ViewPager pager = guide.findViewById(R.id.viewpager_launcher);
		assertEquals(3, pager.getAdapter().getCount());
		pager.setCurrentItem(2);
		assertEquals(View.VISIBLE, look.getVisibility());
		click(guide, R.id.tv_look);
		follow(guide, MainActivity.class);
	}

	@Test
	public void newerVersionAsksAndLaterGoesOn() {
		// The property is set before launch so that the version check is expected to offer an
		// update dialog. The finally block clears it so later tests launch without it.
		System.setProperty("jalvilio.server.version", "99");
		try {
			LauncherActivity launcher = launch();
			waitFor(() -> ShadowDialog.getLatestDialog() != null);
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			assertEquals("发现新版本，是否需要更新?",
					shadowOf(dialog).getMessage().toString());
			// The negative button declines the update, and the launch is expected to go on to its
			// countdown and start another screen.
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			countDown(launcher);
			assertNotNull(shadowOf(launcher).getNextStartedActivity());
		} finally {
			System.clearProperty("jalvilio.server.version");
		}
	}

	@Test
	public void updateReplyWithoutAUrlGoesOn() {
		// The returned endpoint is the handler previously registered under this name, and the
		// finally block restores it. Meanwhile the update check receives a null reply.
		Endpoint served = backend.api("upload_verson", c -> null);
		try {
			LauncherActivity launcher = launch();
			countDown(launcher);
			started(launcher, LeadingActivity.class);
		} finally {
			backend.api("upload_verson", served);
		}
	}

	@Test
	public void noStartImageStillCountsDownAndGoesOn() {
		Endpoint served = backend.api("activity_index", c -> new JsonArray());
		try {
			// The same launch is checked twice: once when the start-image endpoint answers with an
			// empty array and once when it answers with null. Each pass starts a new launcher.
			for (Endpoint reply : new Endpoint[] { c -> new JsonArray(), c -> null }) {
				backend.api("activity_index", reply);
				LauncherActivity launcher = launch();
				TextView timer = launcher.findViewById(R.id.tvTimer);
				// Only the countdown label is awaited here, because in these cases no image is
				// expected to arrive.
				waitFor(() -> timer.getText().toString().matches("[0-3]s"));
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
				started(launcher, LeadingActivity.class);
			}
		} finally {
			backend.api("activity_index", served);
		}
	}
}
