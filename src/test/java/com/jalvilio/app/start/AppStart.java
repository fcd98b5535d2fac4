/*
 * Walks the app's start path as one test and records each screen along the way. It covers the
 * launcher with its start image and countdown, the guide on its first and last pages, and the main
 * screen once its tab requests have had time to answer. show idles the main looper, prints the
 * visible texts and renders the decor view to a PNG under target. NATIVE graphics mode makes that
 * bitmap hold real drawing.
 */
package com.jalvilio.app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvilio.app.AppTestBase;
import com.jalvilio.app.R;
import com.jalvilio.app.main.LauncherActivity;
import com.jalvilio.app.main.LeadingActivity;
import com.jalvilio.app.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app (README): the backend, then the launcher from the manifest's launcher intent,
 * followed to the guide and the main screen; prints what each screen shows and saves a screenshot
 * of each to target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

	@Test
	public void run() throws IOException {
		System.out.println("backend: " + backend.url());
		LauncherActivity launcher = LaunchTest.launch();
		LaunchTest.startImage(launcher);
		show(launcher, "1-launcher");
		LaunchTest.countDown(launcher);
		LeadingActivity guide = follow(launcher, LeadingActivity.class);
		show(guide, "2-guide");
		((ViewPager) guide.findViewById(R.id.viewpager_launcher)).setCurrentItem(2, false);
		show(guide, "3-guide-last");
		click(guide, R.id.tv_look);
		MainActivity main = follow(guide, MainActivity.class);
		// This waits a fixed two seconds of wall time rather than for a condition, so the
		// screenshot shows whatever the tabs have loaded by then.
		long answered = System.currentTimeMillis() + 2000; // the tabs' requests
		waitFor(() -> System.currentTimeMillis() > answered);
		show(main, "4-main");
	}

	/** Prints the texts of the visible TextViews and saves target/<name>.png. */
	static void show(Activity screen, String name) throws IOException {
		// Idling first runs pending layout and posted work, so the printed texts and the picture
		// match what the screen settled on.
		shadowOf(Looper.getMainLooper()).idle();
		View root = screen.getWindow().getDecorView();
		System.out.println("== " + name + ": " + screen.getClass().getSimpleName() + " ==");
		print(root);
		// createBitmap rejects a zero size, so a screen that has not been laid out still gets a
		// 1x1 image.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1),
				Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target", name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("   screenshot: " + file);
	}

	private static void print(View view) {
		// isShown also checks the ancestors, so a hidden subtree is skipped as a whole.
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("   " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
