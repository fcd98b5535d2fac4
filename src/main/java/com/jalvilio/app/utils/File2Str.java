/*
 * Returns the public pictures directory of external storage, creating it first when needed.
 */
package com.jalvilio.app.utils;

import android.os.Environment;

import java.io.File;

public class File2Str {

	/**
	 * 拍照存放的相册目录
	 */
	public static File getAlbumDir() {
		File dir = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// Does nothing when the directory already exists.
		dir.mkdirs();
		return dir;
	}
}
