// Stand-in for the push service client (com.umeng.message): no network; keeps the on/off switch and a device registration id in SharedPreferences.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {

	private static final String ENABLED = "enabled", REGISTRATION_ID = "registration_id";
	private final SharedPreferences mPrefs;

	private PushAgent(Context context) {
		mPrefs = context.getSharedPreferences("push_agent", Context.MODE_PRIVATE);
	}

	public static PushAgent getInstance(Context context) {
		return new PushAgent(context);
	}

	/** Launch statistics are the service's; nothing to do here. */
	public void onAppStart() {
	}

	public void setDebugMode(boolean debug) {
	}

	public void enable() {
		mPrefs.edit().putBoolean(ENABLED, true).apply();
	}

	/** Enables push and hands the callback this device's id (made once, then kept) on the main thread. */
	public void enable(final IUmengRegisterCallback callback) {
		enable();
		String id = mPrefs.getString(REGISTRATION_ID, null);
		if (id == null) {
			id = UUID.randomUUID().toString().replace("-", "");
			mPrefs.edit().putString(REGISTRATION_ID, id).apply();
		}
		final String registrationId = id;
		new Handler(Looper.getMainLooper()).post(() -> callback.onRegistered(registrationId));
	}

	public void disable() {
		mPrefs.edit().putBoolean(ENABLED, false).apply();
	}
}
