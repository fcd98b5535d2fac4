/*
 * Frame-animation display. The nested builder a collects either resource ids or file paths, plus a
 * width scale and a frame rate; a() then creates c from it. show decodes the frames into bitmaps
 * once, wraps them in a b.a view whose width comes from the scale, shows it, and starts a Timer
 * that runs an e task at a fixed period derived from the frame rate.
 */
package com.umeng.socialize.view.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

public final class c extends a {

	private static final int b = 0;
	private static final int c = 1;
	private static final int a = -1;

	private a d;

	private c(a builder) {
		super(builder.a);
		this.d = builder;
		setOnDismissListener(new d(this));
	}

	/**
	 * 帧动画View
	 */
	com.umeng.socialize.view.a.b.a e;

	/**
	 * 帧动画定时器
	 */
	Timer f;

	/**
	 * 图片帧总数
	 */
	int h;

	/**
	 * 图片帧集合
	 */
	List<Bitmap> i;

	@Override
	public void show() {
		// Mode -1 means neither frame source was set, so nothing is shown and a message is logged.
		if (d.e != -1) {
			// Frames are decoded only on the first show; later calls reuse the same view and
			// bitmaps.
			if (e == null) {
				i = new ArrayList<Bitmap>();
				int width = (int) (a(d.a) * d.b);
				// Mode 0 decodes resource ids and mode 1 decodes file paths. The builder's last
				// successful source call decides which is used.
				if (d.e == 0) {
					h = d.c.size();
					for (int index = 0; index < h; index++) {
						i.add(BitmapFactory.decodeResource(
								d.a.getResources(), d.c.get(index)));
					}
				} else {
					h = d.d.size();
					for (int index = 0; index < h; index++) {
						i.add(BitmapFactory.decodeFile(d.d
								.get(index)));
					}
				}

				e = new com.umeng.socialize.view.a.b.a(d.a, width,
						i);
			}
			super.setContentView(e);
			super.show();
			// Integer division after a float cast: the default 6.67 fps gives (long)(149.9…) = 149
			// ms per frame.
			long period = (long) (1000 / d.f);
			// Each show creates and schedules a new Timer, and the first tick comes one period
			// after showing.
			f = new Timer();
			f.scheduleAtFixedRate(new e(this), period, period);
		} else {
			Log.d(c.class.toString(),
					"you must assign the image source in Builder");
		}
	}
	public static class a {
		/**
		 * 帧动画播放速率
		 */
		private float f = 6.67F;
		private List<Integer> c;
		private List<String> d;
		/**
		 * Source mode: -1 means unset, 0 means the resource ids in c, 1 means the file paths in d.
		 */
		private int e = -1;
		private float b = 0.2F;
		private Context a;

		public a(Context context) {
			this.c = new ArrayList<Integer>();
			this.d = new ArrayList<String>();
			this.a = context;
		}

		public a a(float scale) {
			this.b = scale;
			return this;
		}

		/**
		 * 设置帧动画播放速率
		 */
		public a b(float fps) {
			this.f = fps;
			return this;
		}

		/**
		 * 通过资源ID设置动画帧
		 */
		public a a(Integer... id) {
			// A null or empty call is ignored and keeps the previous source. Otherwise the list is
			// replaced and the mode switches to resources.
			if (id != null && id.length != 0) {
				this.c.clear();
				Collections.addAll(this.c, id);
				this.e = 0;
			}
			return this;
		}

		/**
		 * 通过文件地址设置动画帧
		 */
		public a a(String... filePaths) {
			// Same rule as for ids: empty input is ignored, and otherwise the paths replace the
			// list and the mode becomes 1.
			if (filePaths != null && filePaths.length != 0) {
				this.d.clear();
				Collections.addAll(this.d, filePaths);
				this.e = 1;
			}
			return this;
		}

		public c a() {
			return new c(this);
		}
	}

	int g = 0;

}
