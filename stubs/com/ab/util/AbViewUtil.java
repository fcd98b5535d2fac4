// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.util;

import android.content.Context;

/** Unit conversions with the display's density. */
public class AbViewUtil {

	public static float dip2px(Context context, float dip) {
		return dip * context.getResources().getDisplayMetrics().density;
	}

	public static float sp2px(Context context, float sp) {
		return sp * context.getResources().getDisplayMetrics().scaledDensity;
	}

	public static float px2sp(Context context, float px) {
		return px / context.getResources().getDisplayMetrics().scaledDensity;
	}
}
