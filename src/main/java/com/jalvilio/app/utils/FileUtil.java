/*
 * Makes cache subdirectories, sums a file tree's bytes, formats that size for display and empties
 * a tree. getFolderSize and deleteFile recurse the same way: anything whose listFiles returns null
 * is handled as a plain file.
 */
package com.jalvilio.app.utils;

import android.content.Context;

import com.jalvilio.app.global.MyApplication;

import java.io.File;
import java.util.Locale;

/**
 * 缓存目录与其大小
 */
public class FileUtil {

	/**
	 * 缓存下的 media 目录
	 */
	public static String getCacheDir() {
		return getCacheDir("media");
	}

	/**
	 * 缓存下的 dirName 目录，以分隔符结尾
	 */
	public static String getCacheDir(String dirName) {
		File dir = new File(MyApplication.getInstance().getCacheDir(), dirName);
		dir.mkdirs();
		// The trailing separator lets callers append a file name directly, e.g. the media path
		// plus "a.jpg".
		return dir.getAbsolutePath() + File.separator;
	}

	/**
	 * 图片缓存目录
	 */
	public static File getImageCacheDir(Context context) {
		File dir = new File(context.getCacheDir(), "image");
		dir.mkdirs();
		return dir;
	}

	/**
	 * 文件或目录（含其下所有文件）的字节数
	 */
	public static long getFolderSize(File file) {
		File[] files = file.listFiles();
		// listFiles is null for a plain file or an unlistable path, so that counts as one file's
		// length, which is 0 if the file is missing; an empty directory gives an empty array and a
		// size of 0.
		if (files == null) {
			return file.length();
		}
		long size = 0;
		for (File f : files) {
			size += getFolderSize(f);
		}
		return size;
	}

	/**
	 * 字节数的显示：不足 1KB 为 "0KB"，其余如 "1.50KB"、"2.00MB"、"1.25GB"
	 */
	public static String getFormatSize(long size) {
		// Worked examples: 1023 bytes gives kb below 1 and "0KB"; 1536 gives 1.5 and "1.50KB";
		// 4096 gives "4.00KB".
		double kb = size / 1024.0;
		if (kb < 1) {
			return "0KB";
		}
		if (kb < 1024) {
			// Locale.US keeps the decimal point a dot whatever the device locale is.
			return String.format(Locale.US, "%.2fKB", kb);
		}
		double mb = kb / 1024;
		if (mb < 1024) {
			return String.format(Locale.US, "%.2fMB", mb);
		}
		// From 1024 MB up, the size is shown in GB, e.g. "1.25GB".
		return String.format(Locale.US, "%.2fGB", mb / 1024);
	}

	/**
	 * 删除文件或目录下的所有文件（目录本身保留）
	 */
	public static void deleteFile(File file) {
		File[] files = file.listFiles();
		if (files == null) {
			file.delete();
			return;
		}
		for (File f : files) {
			deleteFile(f);
			// For a plain file, deleteFile(f) has already removed it, so this call does nothing;
			// for a subdirectory it removes the folder that deleteFile has just emptied.
			f.delete();
		}
	}
}
