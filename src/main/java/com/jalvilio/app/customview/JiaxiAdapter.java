/*
 * Lists interest coupons for a popup, with an extra first row for using none, so every list index
 * is one less than its position. Each coupon row shows its title and its minimum purchase in yuan.
 */
package com.jalvilio.app.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvilio.app.R;
import com.jalvilio.app.model.Jiaximodel;

import java.util.List;

/**
 * The coupons of the buy screen's popup: row 0 is "不使用加息券", row n the coupon list[n-1].
 */
public class JiaxiAdapter extends BaseAdapter {

	private Context context;
	private List<Jiaximodel> list;

	public JiaxiAdapter(Context context, List<Jiaximodel> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// Adds one for the "none" row, so an empty list still shows that row.
		return list.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return position == 0 ? null : list.get(position - 1);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is; the title is rewritten for every position.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.jiaxilayoutitem, parent, false);
		}
		TextView title = (TextView) convertView.findViewById(R.id.title);
		if (position == 0) {
			title.setText("不使用加息券");
		} else {
			Jiaximodel jiaximodel = list.get(position - 1);
			title.setText(jiaximodel.getTitle() + "(最低购买" + jiaximodel.getMin_money() + "元使用)");
		}
		return convertView;
	}
}
