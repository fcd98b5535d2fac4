// Stand-in of the runtime SDK's older debug-log switch.
package org.appcelerator.titanium.util;

public class TiConfig {
	public static boolean LOGD = org.appcelerator.kroll.common.TiConfig.LOGD;
}
