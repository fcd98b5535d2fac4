/*
 * Runs the shell end to end as one Robolectric test and prints its results instead of asserting
 * them. It shows the started app and activity and the runtime's external modules, then drives a
 * gesture lock, a card check with its plugin round trip, battery and push broadcasts and a
 * template proxy, all through the ShellHost helpers. Because onEvent is overridden to print, each
 * event becomes a printed line in firing order and the inherited events list stays empty.
 * ShellTest runs the same steps with assertions.
 */
package com.jalvilio.app.shell;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import com.teltavel.cpauth.CpsdkModule;
import com.teltavel.cpauth.ExampleProxy;
import com.teltavel.gesture.DrawerViewProxy;
import com.teltavel.jpushandroid.JpushandroidModule;

import cn.jpush.android.api.JPushInterface;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;

/**
 * Start of the runtime shell (README): JalvilioApplication and JalvilioActivity under Robolectric, with the runtime
 * host's part done by hand (no script engine): it creates the modules and proxies, calls their methods, sends the push
 * and battery broadcasts, draws gestures and prints the events that come back.
 * Run: mvn -q test -Dtest=ShellStart -Dsurefire.failIfNoSpecifiedTests=false
 */
public class ShellStart extends ShellHost {

	/**
	 * Replaces the collecting listener, so nothing is added to the events list.
	 */
	@Override
	protected void onEvent(KrollDict event) {
		System.out.println("  event " + event);
	}

	@Test
	public void run() {
		System.out.println("started " + TiApplication.getInstance().getClass().getSimpleName() + " " + TiApplication.getInstance().getAppInfo().getVersion()
				+ ", showing " + TiApplication.getAppCurrentActivity().getClass().getSimpleName());
		// The cast expects the running KrollRuntime to be a V8Runtime; any other runtime throws
		// ClassCastException here.
		System.out.println("external modules " + ((V8Runtime) KrollRuntime.getInstance()).getExternalModules().keySet());
		System.out.println("module info " + KrollModule.getCustomModuleInfoList());

		System.out.println("gesture lock createDrawerView({mode: 0, gpwd: ['0','4','8']}): draw 0-1-2, then 0-4-8");
		View lock = show(listen(create(new DrawerViewProxy(), "mode", 0, "gpwd", new String[] { "0", "4", "8" }),
				"blockSelected", "gestureEvent", "gestureDrawerFinish"));
		// Nodes number 0-8 row by row, so 0-1-2 is the top row and misses the stored 0-4-8
		// diagonal. ShellTest shows this first draw gives matched false with enterCount 1, and the
		// second gives matched true with enterCount 2 and then gestureDrawerFinish with times 2.
		draw(lock, 0, 1, 2);
		draw(lock, 0, 4, 8);

		CpsdkModule cp = listen(new CpsdkModule(), CpsdkModule.CP_SUCCESS, "battery");
		System.out.println("cpsdk example() -> " + cp.example() + ", exampleProp -> " + cp.getExampleProp());
		System.out.println("cpsdk startCheck({...}) and the plugin's result");
		HashMap data = new HashMap();
		data.put("card_no", "6222020200112233445");
		data.put("cer_type", "01");
		data.put("cer_no", "110101199001011234");
		data.put("cer_name", "张三");
		data.put("card_mobile", "13800138000");
		data.put("event_id", "7");
		cp.startCheck(data);
		// runPlugin takes the activity-for-result that startCheck queued, so startCheck must first
		// have signed the request with the sign service that ShellHost starts.
		runPlugin();

		System.out.println("battery broadcast: level 30 of 200, charging");
		// The battery event reports the level as a percentage, 30 * 100 / 200 = 15, with state
		// charging, as ShellTest checks.
		root.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 30)
				.putExtra(BatteryManager.EXTRA_SCALE, 200).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
		// Broadcast receivers run on the main looper, so idling it delivers the intent before the
		// next step.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("push broadcasts: registration, custom message, opened notification");
		listen(new JpushandroidModule(), "registration", "message");
		// The registration comes out as a registration event. The custom message and the opened
		// notification both come out as message events, with opened false and true.
		root.sendBroadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "reg-1"));
		root.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "hello")
				.putExtra(JPushInterface.EXTRA_EXTRA, "{\"k\":1}"));
		root.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_ALERT, "news"));
		shadowOf(Looper.getMainLooper()).idle();

		ExampleProxy example = create(new ExampleProxy(), "message", "hi", "layout", "horizontal");
		example.printMessage("printed");
		// With layout horizontal, the shown view is a horizontal LinearLayout.
		System.out.println("cpsdk createExample({layout: 'horizontal'}) -> " + show(example).getClass().getSimpleName()
				+ ", message -> " + example.getMessage());
	}
}
