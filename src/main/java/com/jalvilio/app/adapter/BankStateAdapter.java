package com.jalvilio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvilio.app.R;
import com.jalvilio.app.model.TypeNmeBank;

import java.util.List;

/**
 * The rows of a bank's limits: the way of paying, the limit of one payment and of one day (layout
 * bankitem, a row of three TextViews).
 */
public class BankStateAdapter extends BaseAdapter {

	private Context context;
	private List<TypeNmeBank> list;

	public BankStateAdapter(Context context, List<TypeNmeBank> list) {
		this.context = context;
		this.list = list;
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
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.bankitem, parent, false);
		}
		TypeNmeBank way = list.get(position);
		ViewGroup row = (ViewGroup) convertView;
		((TextView) row.getChildAt(0)).setText(way.getType_name());
		((TextView) row.getChildAt(1)).setText(way.getSingle_limit());
		((TextView) row.getChildAt(2)).setText(way.getDay_limit());
		return convertView;
	}
}
