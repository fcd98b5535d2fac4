/*
 * Kroll module named Gesturepwd, which the gesture proxies name as their creating module.
 */
package com.teltavel.gesture;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;

@Kroll.module(name="Gesturepwd", id="com.teltavel.gesture")
public class GesturepwdModule extends KrollModule {
	private static final String LCAT = "GesturepwdModule";
	private static final boolean DBG = TiConfig.LOGD;

	/**
	 * Static hook that only writes a debug log line; it sets up no state.
	 */
	public static void onAppCreate(TiApplication app) {
		Log.d(LCAT, "inside onAppCreate");
	}
}
