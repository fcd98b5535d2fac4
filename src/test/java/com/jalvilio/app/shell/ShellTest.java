/*
 * Checks, through the ShellHost helpers, that each native module and proxy turns host calls,
 * touches and broadcasts into the events a script would receive. Every listener feeds the shared
 * events list in firing order, so the assertions either index into it or flatten one key across it
 * with values. The card-check tests run against the sign service that ShellHost starts; one of
 * them swaps its handler and puts the real one back. The push and battery tests idle the main
 * looper before reading the list.
 */
package com.jalvilio.app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.teltavel.cpauth.CpsdkModule;
import com.teltavel.gesture.DrawerViewProxy;
import com.teltavel.jpushandroid.JpushandroidModule;

import cn.jpush.android.api.JPushInterface;

import com.sun.net.httpserver.HttpsServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import server.SignService;

public class ShellTest extends ShellHost {

	@Test
	public void gestureLockFiresItsEventsForTheRightAndAWrongGesture() {
		DrawerViewProxy p = listen(create(new DrawerViewProxy(), "mode", 0, "gpwd", new String[] { "0", "4", "8" }),
				"gestureEvent", "gestureDrawerFinish", "blockSelected");
		View lock = show(p);
		draw(lock, 0, 1, 2);
		draw(lock, 0, 4, 8);
		// Events 0-2 are the first draw's blockSelected positions and event 3 is its gestureEvent
		// (wrong, first try). Event 7 is the second draw's gestureEvent and event 8 the finish,
		// which counts both tries.
		assertEquals("[0, 1, 2]", values(events.subList(0, 3), "position"));
		assertEquals(false, events.get(3).get("matched"));
		assertEquals(1, events.get(3).get("enterCount"));
		assertEquals("gestureEvent", events.get(7).get("type"));
		assertEquals(true, events.get(7).get("matched"));
		assertEquals(2, events.get(7).get("enterCount"));
		assertEquals("gestureDrawerFinish", events.get(8).get("type"));
		assertEquals(2, events.get(8).get("times"));
	}

	@Test
	public void gestureExampleSetsTheGestureAndModeOnItsLock() {
		com.teltavel.gesture.ExampleProxy p = listen(new com.teltavel.gesture.ExampleProxy(), "gestureDrawerFinish");
		View lock = show(p);
		p.setCorrectGesture(new int[] { 2, 4, 6 });
		draw(lock, 2, 4, 6);
		p.setMode(1);
		draw(lock, 3, 4);
		p.reInvalidate();
		draw(lock, 1, 2);
		draw(lock, 1, 2);
		// Only gestureDrawerFinish is heard: the four draws yield just two finish events, both
		// matched, with times 1 and 2.
		assertEquals("[true, true]", values(events, "matched"));
		assertEquals("[1, 2]", values(events, "times"));
	}

	@Test
	public void gestureExampleKeepsAGestureAndModeSetBeforeItIsShown() {
		com.teltavel.gesture.ExampleProxy p = listen(new com.teltavel.gesture.ExampleProxy(), "gestureDrawerFinish");
		com.teltavel.gesture.ExampleProxy edit = listen(new com.teltavel.gesture.ExampleProxy(), "gestureDrawerFinish");
		// These are the same steps as the test above, but the gesture and the mode go to proxies
		// that have no view yet, so each lock must pick them up when it is created.
		p.setCorrectGesture(new int[] { 2, 4, 6 });
		edit.setMode(1);
		draw(show(p), 2, 4, 6);
		View lock = show(edit);
		draw(lock, 1, 2);
		draw(lock, 1, 2);
		assertEquals("[true, true]", values(events, "matched"));
		assertEquals("[1, 2]", values(events, "times"));
	}

	/** The card data a script passes to startCheck. */
	static HashMap card() {
		HashMap data = new HashMap();
		data.put("card_no", "6222020200112233445");
		data.put("cer_type", "01");
		data.put("cer_no", "110101199001011234");
		data.put("cer_name", "张三");
		data.put("card_mobile", "13800138000");
		data.put("event_id", "7");
		return data;
	}

	@Test
	public void cardCheckFiresSuccessWithThePluginResult() {
		CpsdkModule m = listen(new CpsdkModule(), CpsdkModule.CP_SUCCESS);
		m.startCheck(card());
		// peek leaves the request queued, so runPlugin can still take it. The XML must carry the
		// placeholder system id and a sign of 64 hex digits.
		String authXml = shadowOf(root).peekNextStartedActivityForResult().intent.getStringExtra("authXml");
		assertTrue(authXml, authXml.contains("<appSysId>YOUR_COINST_CODE</appSysId>") && authXml.matches("(?s).*<sign>[0-9a-f]{64}</sign>.*"));
		// Neither the card number nor the certificate number may appear in the log.
		assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains("6222020200112233445") || l.msg.contains("110101199001011234")));
		runPlugin();
		KrollDict e = events.get(0);
		// The success event carries the plugin's respcode together with the card fields passed to
		// startCheck.
		assertEquals("<respCode>0000</respCode>", e.get("respcode"));
		assertEquals("张三", e.get("name"));
		assertEquals("6222020200112233445", e.get("card_no"));
		assertEquals("13800138000", e.get("mobile"));
		assertEquals("7", e.get("event_id"));
	}

	@Test
	public void cardCheckCancelledInThePluginFiresSuccessWithNoResult() {
		CpsdkModule m = listen(new CpsdkModule(), CpsdkModule.CP_SUCCESS);
		m.startCheck(card());
		// Cancelling delivers RESULT_CANCELED with no data. Exactly one success event still fires,
		// without a respcode.
		shadowOf(root).receiveResult(shadowOf(root).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertEquals(1, events.size());
		assertNull(events.get(0).get("respcode"));
	}

	@Test
	public void cardCheckFiresErrorWhenTheSignServiceFailsOrLacksTheSign() {
		CpsdkModule m = listen(new CpsdkModule(), CpsdkModule.CP_SUCCESS, CpsdkModule.CP_ERROR);
		HttpsServer sign = SignService.startHttps(443);
		// The sign handler is swapped to cause two failures: first a dropped connection, then a
		// 200 answer whose JSON has an errno but no sign.
		sign.removeContext(SignService.PATH);
		try {
			sign.createContext(SignService.PATH, ex -> ex.close()); // the connection drops, no answer
			m.startCheck(card());
			sign.removeContext(SignService.PATH);
			sign.createContext(SignService.PATH, ex -> {
				byte[] body = "{\"errno\":\"1\",\"usercode\":\"请求数据无效\"}".getBytes(StandardCharsets.UTF_8);
				ex.sendResponseHeaders(200, body.length);
				ex.getResponseBody().write(body);
				ex.close();
			});
			m.startCheck(card());
		} finally {
			// The real handler goes back even if a step throws, so later tests still get signed
			// requests.
			sign.removeContext(SignService.PATH);
			sign.createContext(SignService.PATH, new SignService());
		}
		// Neither failure starts the plugin; each one fires cp_error carrying the event_id 7 from
		// card().
		assertNull(shadowOf(root).peekNextStartedActivityForResult());
		assertEquals("[cp_error, cp_error]", values(events, "type"));
		assertEquals("[7, 7]", values(events, "event_id"));
	}

	@Test
	public void pushBroadcastsComeOutAsModuleEvents() {
		listen(new JpushandroidModule(), "registration", "message");
		root.sendBroadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "reg-1"));
		root.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "hi")
				.putExtra(JPushInterface.EXTRA_EXTRA, "{\"k\":1}"));
		root.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_ALERT, "opened"));
		shadowOf(Looper.getMainLooper()).idle();
		// The registration event comes first. The message and the opened notification follow, told
		// apart by data and the opened flag, and extras stays the raw JSON string.
		assertEquals("reg-1", events.get(0).get("registrationId"));
		assertEquals(true, events.get(0).get("success"));
		assertEquals("{\"k\":1}", events.get(1).get("extras"));
		assertEquals("[null, hi, opened]", values(events, "data"));
		assertEquals("[null, false, true]", values(events, "opened"));
	}

	@Test
	public void batteryIntentFiresTheBatteryEvent() {
		listen(new CpsdkModule(), "battery");
		root.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 30)
				.putExtra(BatteryManager.EXTRA_SCALE, 200).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
		shadowOf(Looper.getMainLooper()).idle();
		// The level is scaled to percent: 30 * 100 / 200 = 15.
		assertEquals(15, events.get(0).get("level"));
		assertEquals("charging", events.get(0).get("state"));
	}

	@Test
	public void templateProxyLaysOutByItsLayoutProperty() {
		View cp = show(create(new com.teltavel.cpauth.ExampleProxy(), "message", "m", "layout", "horizontal"));
		com.teltavel.share.ExampleProxy share = new com.teltavel.share.ExampleProxy();
		// The cpauth template sets its orientation from its layout property, while the share
		// template only logs its message under tag ExampleProxy.
		assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) cp).getOrientation());
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, cp.getLayoutParams().width);
		share.printMessage("shared");
		assertTrue(ShadowLog.getLogsForTag("ExampleProxy").stream().anyMatch(l -> l.msg.equals("printing message: shared")));
	}

	/**
	 * Flattens one key across the events into a string such as [a, b]; an event without the key
	 * adds null, as in [null, hi, opened].
	 */
	private static String values(List<KrollDict> events, String key) {
		List<Object> out = new ArrayList<Object>();
		for (KrollDict e : events) {
			out.add(e.get(key));
		}
		return out.toString();
	}
}
