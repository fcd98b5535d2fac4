/*
 * Checks mobile numbers against a fixed pattern, and decodes an image file on a new thread before
 * handing the result back on the main thread.
 */
package com.jalvilio.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.jalvilio.app.customview.imgselecter.ImgCallBack;

import java.util.regex.Pattern;

public class Util {

	/**
	 * Eleven digits: a 1, then 3 to 9, then nine more digits. For example, 13555010001 matches and
	 * 12555010001 does not.
	 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	public Util(Context context) {
	}

	/**
	 * 是否为 11 位的手机号
	 */
	public static boolean isMobile(String mobile) {
		return mobile != null && MOBILE.matcher(mobile).matches();
	}

	/**
	 * 在后台读取 path 的图片，读完后在主线程交给 callBack（连同 imageView）
	 */
	public void imgExcute(final ImageView imageView, final ImgCallBack callBack,
			final String path) {
		// Bound to the main looper, so the callback runs on the UI thread whichever thread calls
		// imgExcute.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {

			@Override
			public void run() {
				// decodeFile gives null for a missing or undecodable file, and that null still
				// reaches the callback.
				final Bitmap bitmap = BitmapFactory.decodeFile(path);
				handler.post(new Runnable() {

					@Override
					public void run() {
						callBack.resultImgCall(imageView, bitmap);
					}
				});
			}
		}).start();
	}
}
