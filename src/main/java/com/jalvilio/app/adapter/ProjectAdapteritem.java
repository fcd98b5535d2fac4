/*
 * Shows each url in the list as one image. Every cell is loaded through a single AbImageLoader
 * made in the constructor.
 */
package com.jalvilio.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ab.image.AbImageLoader;

import java.util.List;

/**
 * The pictures of a project section: one image per url.
 */
public class ProjectAdapteritem extends BaseAdapter {

	private Context context;
	private List<String> list;
	private AbImageLoader abImageLoader;

	public ProjectAdapteritem(Context context, List<String> list) {
		this.context = context;
		this.list = list;
		// One loader serves every cell of this adapter.
		abImageLoader = new AbImageLoader(context);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused as it is, and the loader then displays the new url into it.
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(context);
			// Each cell is full width and a fixed 400 px tall; FIT_CENTER keeps the image's aspect
			// ratio inside that box.
			imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		abImageLoader.display(imageView, list.get(position));
		return imageView;
	}
}
