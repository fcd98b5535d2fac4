// Stand-in of the runtime SDK's debug-log switch.
package org.appcelerator.kroll.common;

public class TiConfig {
	public static boolean LOGD = false;
}
