// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Strings kept in the app's default shared preferences. */
public class AbSharedUtil {

	private static SharedPreferences prefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	/** The stored value, or "" when the key is not stored. */
	public static String getString(Context context, String key) {
		return prefs(context).getString(key, "");
	}

	public static void putString(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).commit();
	}

	public static void remove(Context context, String key) {
		prefs(context).edit().remove(key).commit();
	}
}
