// Stand-in of the runtime SDK's log: android.util.Log, a null message printed as "null".
package org.appcelerator.kroll.common;

public class Log {
	public static void v(String tag, String msg) {
		android.util.Log.v(tag, String.valueOf(msg));
	}

	public static void d(String tag, String msg) {
		android.util.Log.d(tag, String.valueOf(msg));
	}

	public static void w(String tag, String msg) {
		android.util.Log.w(tag, String.valueOf(msg));
	}
}
