/*
 * Picks a profile picture from the gallery. onCreate walks DCIM and then Pictures recursively,
 * collecting image files into items. A grid shows a scaled thumbnail of each one, and a tap stores
 * that file's path under image_path and closes the screen. items, adapter and onItemClick can be
 * overridden, so ImgFileListActivity reuses the scan and the grid with its own selection.
 */
package com.jalvilio.app.activity.activity.personnalactivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.ab.util.AbSharedUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.imageselector.ImageItem;
import com.jalvilio.app.main.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 相册选头像：列出手机相册（DCIM、Pictures）里的图片，点一张即把它的路径存为 image_path
 */
public class ImageGridActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * Filled once in onCreate, DCIM images first, and read by both the grid and the click
	 * handlers.
	 */
	protected List<ImageItem> items = new ArrayList<ImageItem>();
	protected BaseAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.img_grid_activity);
		setTitleText("相册");
		addImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
		addImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
		adapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return items.size();
			}

			@Override
			public Object getItem(int position) {
				return items.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					// A new cell is inflated only when no recycled one is offered.
					convertView = mInflater.inflate(R.layout.img_grid_cell, parent, false);
				}
				ImageItem item = items.get(position);
				((ImageView) convertView.findViewById(R.id.image)).setImageBitmap(thumbnail(item.thumbnailPath));
				// isSelected is set only by subclasses, so in this screen the marker stays hidden.
				convertView.findViewById(R.id.sel_bucket).setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
				return convertView;
			}
		};
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
	}

	/** 目录及其子目录里的图片，按文件名排序 */
	private void addImages(File dir) {
		File[] files = dir.listFiles();
		// listFiles returns null for a missing or unreadable directory, and that directory is
		// skipped.
		if (files == null) {
			return;
		}
		// Sorting Files in one directory orders them by name; subdirectories are walked at the
		// point where they fall in that order.
		Arrays.sort(files);
		for (File file : files) {
			if (file.isDirectory()) {
				addImages(file);
			} else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|bmp|webp)")) {
				ImageItem item = new ImageItem();
				// imageId is the item's index in items at the time it is added.
				item.imageId = String.valueOf(items.size());
				item.imagePath = file.getAbsolutePath();
				// The thumbnail is the original file; it is scaled down in thumbnail().
				item.thumbnailPath = item.imagePath;
				items.add(item);
			}
		}
	}

	/** 缩小到边长约 200 像素再解码 */
	private static Bitmap thumbnail(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// For example, a 4000×3000 image gives 4000/200 = 20. BitmapFactory rounds that down to
		// 16, a power of two, and decodes to 250×187. Images of 200 px or less give 0, which is
		// raised to 1.
		options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 200);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The full path is stored, not the thumbnail path.
		AbSharedUtil.putString(this, "image_path", items.get(position).imagePath);
		finish();
	}
}
