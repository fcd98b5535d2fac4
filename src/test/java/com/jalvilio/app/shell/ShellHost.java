package com.jalvilio.app.shell;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.chinapay.authplugin.activity.Initialize;
import com.jalvilio.app.JalvilioActivity;
import com.jalvilio.app.JalvilioApplication;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;

import server.SignService;

/**
 * The runtime host's part for the shell (no script engine): starts JalvilioApplication and JalvilioActivity, creates
 * proxies, shows their views, listens to their events, draws gestures and plays the card-check plugin's round trip.
 * The sign service needs the JVM flags of the README (hosts file and trust store) and the JDK's own TLS (no Conscrypt).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = JalvilioApplication.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class ShellHost {
	protected ActivityController<JalvilioActivity> rootController;
	protected JalvilioActivity root;
	protected final List<KrollDict> events = new ArrayList<KrollDict>();

	@BeforeClass
	public static void startSignService() {
		SignService.startHttps(443);
	}

	@Before
	public void startShell() {
		rootController = Robolectric.buildActivity(JalvilioActivity.class).setup();
		root = rootController.get();
	}

	/** Each event that comes back; ShellStart prints it. */
	protected void onEvent(KrollDict event) {
		events.add(event);
	}

	protected <P extends KrollProxy> P listen(P proxy, String... eventNames) {
		for (String name : eventNames) {
			proxy.addEventListener(name, this::onEvent);
		}
		return proxy;
	}

	/** createX({...}): the proxy with its creation options. */
	protected static <P extends KrollProxy> P create(P proxy, Object... keyValues) {
		KrollDict options = new KrollDict();
		for (int i = 0; i < keyValues.length; i += 2) {
			options.put((String) keyValues[i], keyValues[i + 1]);
		}
		proxy.handleCreationDict(options);
		return proxy;
	}

	/** Adds the proxy's view to the root activity and lays it out. */
	protected View show(TiViewProxy proxy) {
		View v = proxy.getOrCreateView().getNativeView();
		((ViewGroup) root.findViewById(android.R.id.content)).addView(v);
		shadowOf(Looper.getMainLooper()).idle();
		return v;
	}

	/** A finger drawn over the lock's nodes (0-8, row by row) and lifted. */
	protected static void draw(View lock, int... nodes) {
		float cell = lock.getWidth() / 3f;
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i <= nodes.length; i++) {
			int node = nodes[Math.min(i, nodes.length - 1)];
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == nodes.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			MotionEvent e = MotionEvent.obtain(t, t + i * 50, action, (node % 3 + 0.5f) * cell, (node / 3 + 0.5f) * cell, 0);
			lock.dispatchTouchEvent(e);
			e.recycle();
		}
	}

	/** The system's part of launchActivityForResult: runs the plugin activity and hands its result back. */
	protected void runPlugin() {
		ShadowActivity.IntentForResult request = shadowOf(root).getNextStartedActivityForResult();
		rootController.pause();
		ActivityController<Initialize> plugin = Robolectric.buildActivity(Initialize.class, request.intent).setup();
		shadowOf(root).receiveResult(request.intent, shadowOf(plugin.get()).getResultCode(), shadowOf(plugin.get()).getResultIntent());
		rootController.resume();
		plugin.destroy();
	}
}
