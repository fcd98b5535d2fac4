// Stand-in of the runtime SDK's application: keeps the app info, the module instances by name and the current activity; no script engine.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;

public class TiApplication extends Application {
	private static TiApplication instance;
	private static Activity currentActivity;

	protected ITiAppInfo appInfo;
	private final Map<String, KrollModule> modules = new HashMap<String, KrollModule>();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		currentActivity = null;
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			public void onActivityCreated(Activity a, Bundle state) {
				currentActivity = a;
			}

			public void onActivityResumed(Activity a) {
				currentActivity = a;
			}

			public void onActivityDestroyed(Activity a) {
				if (currentActivity == a) {
					currentActivity = null;
				}
			}

			public void onActivityStarted(Activity a) {
			}

			public void onActivityPaused(Activity a) {
			}

			public void onActivityStopped(Activity a) {
			}

			public void onActivitySaveInstanceState(Activity a, Bundle state) {
			}
		});
	}

	/** Nothing to post: there is no analytics or properties service. */
	protected void postAppInfo() {
	}

	/** Nothing to post: there is no script engine to start. */
	protected void postOnCreate() {
	}

	public void verifyCustomModules(TiRootActivity rootActivity) {
	}

	public static TiApplication getInstance() {
		return instance;
	}

	public static Activity getAppCurrentActivity() {
		return currentActivity;
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	public void registerModuleInstance(String name, KrollModule module) {
		modules.put(name, module);
	}

	public KrollModule getModuleByName(String name) {
		return modules.get(name);
	}
}
