/*
 * Boots the Titanium application on Android in a fixed order. First it sets the app info and asset
 * decryption. Next it builds a V8 runtime with seven native modules registered by id, and starts
 * that runtime. Each module's onAppCreate hook then runs, followed by publishing that module's
 * descriptive metadata to KrollModule. The steps share application-wide state through
 * TiApplication, KrollAssetHelper and KrollModule, so their order matters.
 */
package com.jalvilio.app;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class JalvilioApplication extends TiApplication
{

	private static final String TAG = "JalvilioApplication";

	@Override
	public void onCreate() {
		// The base class must initialise before appInfo is assigned and posted.
		super.onCreate();
		appInfo = new JalvilioAppInfo(this);
		postAppInfo();
		// The asset crypt is installed before the runtime starts, so any asset loaded by the
		// runtime goes through it.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime v8Runtime = new V8Runtime();
		// Each addExternalModule call maps a module id to its bootstrap class. The registrations
		// must happen before KrollRuntime.init so the new runtime can resolve these ids.
		v8Runtime.addExternalModule("com.teltavel.jpushandroid", com.teltavel.jpushandroid.JpushandroidBootstrap.class);
		v8Runtime.addExternalModule("bencoding.android.tools", bencoding.android.tools.AndroidtoolsBootstrap.class);
		v8Runtime.addExternalModule("com.mykingdom.mupdf", com.mykingdom.mupdf.MupdfBootstrap.class);
		v8Runtime.addExternalModule("com.teltavel.gesture", com.teltavel.gesture.GesturepwdBootstrap.class);
		v8Runtime.addExternalModule("dk.napp.drawer", dk.napp.drawer.NappdrawerBootstrap.class);
		v8Runtime.addExternalModule("com.teltavel.share", com.teltavel.share.YdshareBootstrap.class);
		v8Runtime.addExternalModule("com.teltavel.cpauth", com.teltavel.cpauth.CpsdkBootstrap.class);
		// Starts the runtime with the configured V8 instance, after which the module list should
		// be treated as fixed.
		KrollRuntime.init(this, v8Runtime);
		// Runs only after the runtime exists. The module hooks below therefore run against a live
		// runtime.
		postOnCreate();
		com.teltavel.jpushandroid.JpushandroidModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("jpushandroid", "com.teltavel.jpushandroid", "fb3ef4e3-10a6-428a-8a47-57c92253c5d6","1.0", "jpushandroid", "devname", "Specify your license",  "sampleapp"));
		bencoding.android.tools.AndroidtoolsModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("AndroidTools", "bencoding.android.tools", "c8a9f567-5923-4534-a567-cefcc17a0a7d","0.4", "A collection of utilities designed to make working with Titanium on Android alittle easier.", "Alex Sample", "Apache 2 see attached licensing file",  "Copyright (c) 2013 by Alex Sample"));
		com.mykingdom.mupdf.MupdfModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("mupdf", "com.mykingdom.mupdf", "00d8ac2f-d0fc-47d2-afdb-7af780ae4bad","1.1", "Titanium extension for MuPDF", "Sam Example", "Specify your license",  "@ 2014"));
		com.teltavel.gesture.GesturepwdModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("gesturepwd", "com.teltavel.gesture", "66307915-37dd-4093-9180-013531858ec0","1.0.0", "gesturepwd", "Your Name", "Specify your license",  "Copyright (c) 2014 by Your Company"));
		dk.napp.drawer.NappdrawerModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("nappslide", "dk.napp.drawer", "0f157d47-db5c-4891-8197-c851e8d329e0","1.1.6", "Napp Drawer", "Chris Demo", "MIT",  "Napp ApS"));
		com.teltavel.share.YdshareModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("ydshare", "com.teltavel.share", "8146725b-e51d-4f0f-b23a-10052db0c653","1.0", "ydshare", "devname", "Specify your license",  "sampleapp"));
		com.teltavel.cpauth.CpsdkModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("cpsdk", "com.teltavel.cpauth", "dd49cb76-fa1a-4cbd-a30f-5b1b90b3ada3","1.0", "cpsdk", "devname", "Specify your license",  "sampleapp"));
	}

	/**
	 * This override has an empty body, so the base class's module check does not run on the root
	 * activity.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
