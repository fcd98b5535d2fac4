/*
 * Rotates a bitmap by a matrix; the Context given to the constructor is not kept.
 */
package com.jalvilio.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

public class SavePhotoUtil {

	public SavePhotoUtil(Context context) {
	}

	/**
	 * 把图片旋转 degrees 度，返回新的图片
	 */
	public Bitmap rotaingImageView(int degrees, Bitmap bitmap) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		// For 90 or 270 degrees the result's width and height swap; the true flag filters pixels
		// while the bitmap is transformed.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
	}
}
