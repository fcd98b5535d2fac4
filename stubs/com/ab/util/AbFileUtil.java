// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.util;

import android.content.Context;

import java.io.File;

public class AbFileUtil {

	/** The app's download cache directory (created if missing). */
	public static String getCacheDownloadDir(Context context) {
		File dir = new File(context.getCacheDir(), "download");
		dir.mkdirs();
		return dir.getPath();
	}
}
