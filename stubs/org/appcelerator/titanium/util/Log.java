// Stand-in of the runtime SDK's older log class: the same as org.appcelerator.kroll.common.Log.
package org.appcelerator.titanium.util;

public class Log {
	public static void d(String tag, String msg) {
		org.appcelerator.kroll.common.Log.d(tag, msg);
	}
}
