// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.ab.http.AbBinaryHttpResponseListener;
import com.ab.http.AbHttpUtil;

import java.util.Map;
import java.util.WeakHashMap;

/** Loads images from URLs into ImageViews, with a small in-memory cache. */
public class AbImageLoader {

	private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(40);

	private final AbHttpUtil http;
	/** The url each view waits for, so a reused view shows only its latest image. */
	private final Map<ImageView, String> wanted = new WeakHashMap<ImageView, String>();
	private int desiredWidth, desiredHeight;
	private boolean notScale;

	public AbImageLoader(Context context) {
		http = AbHttpUtil.getInstance(context);
	}

	public void setDesiredWidth(int width) {
		desiredWidth = width;
	}

	public void setDesiredHeight(int height) {
		desiredHeight = height;
	}

	/** true: decode at full size, ignoring the desired width and height. */
	public void setNotScale(boolean notScale) {
		this.notScale = notScale;
	}

	public void display(ImageView imageView, String url) {
		display(imageView, null, url);
	}

	/** loadingView (may be null) is shown while the image loads. */
	public void display(final ImageView imageView, final View loadingView, final String url) {
		if (url == null || url.length() == 0) {
			return;
		}
		final int w = notScale ? 0 : desiredWidth, h = notScale ? 0 : desiredHeight;
		final String key = url + "#" + w + "x" + h;
		wanted.put(imageView, key);
		Bitmap cached = CACHE.get(key);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		http.get(url, null, new AbBinaryHttpResponseListener() {
			@Override
			public void onStart() {
				if (loadingView != null) {
					loadingView.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onSuccess(int statusCode, byte[] content) {
				Bitmap bitmap = decode(content, w, h);
				if (bitmap != null) {
					CACHE.put(key, bitmap);
					if (key.equals(wanted.get(imageView))) {
						imageView.setImageBitmap(bitmap);
					}
				}
			}

			@Override
			public void onFinish() {
				if (loadingView != null) {
					loadingView.setVisibility(View.GONE);
				}
			}
		});
	}

	/** Decodes, halving the size while it stays at least the desired width and height (0: any). */
	private static Bitmap decode(byte[] data, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		if (width > 0 || height > 0) {
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(data, 0, data.length, options);
			int sample = 1;
			while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height
					&& options.outWidth / (sample * 2) > 0 && options.outHeight / (sample * 2) > 0) {
				sample *= 2;
			}
			options.inJustDecodeBounds = false;
			options.inSampleSize = sample;
		}
		return BitmapFactory.decodeByteArray(data, 0, data.length, options);
	}
}
