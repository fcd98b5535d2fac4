/*
 * Registers a Titanium module named Ydshare; onAppCreate, which the framework calls when the app
 * starts, only logs.
 */
package com.teltavel.share;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

/**
 * Share module: holds the share example proxy.
 */
@Kroll.module(name="Ydshare", id="com.teltavel.share")
public class YdshareModule extends KrollModule
{
	private static final String LCAT = "YdshareModule";

	public YdshareModule()
	{
		// The log tag doubles as the module name passed to KrollModule.
		super(LCAT);
	}

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "inside onAppCreate");
	}
}
