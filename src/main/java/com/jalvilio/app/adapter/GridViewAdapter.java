/*
 * Binds a list of strings to a grid with one name per cell. The list is held by reference, so
 * changes appear after notifyDataSetChanged.
 */
package com.jalvilio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvilio.app.R;

import java.util.List;

/**
 * The cells of the points shop's category filter: one name per cell (a LinearLayout whose first
 * child is the name's TextView).
 */
public class GridViewAdapter extends BaseAdapter {

	private Context context;
	private List<String> list;

	public GridViewAdapter(Context context, List<String> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as zero cells, so the grid can be set up before the data arrives.
		return list == null ? 0 : list.size();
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
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.griditem, parent, false);
		}
		((TextView) ((ViewGroup) convertView).getChildAt(0)).setText(list.get(position));
		return convertView;
	}
}
