/*
 * Binds a list of BankType to a grid with one bank name per cell. The list is held by reference,
 * so changes appear after notifyDataSetChanged.
 */
package com.jalvilio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvilio.app.R;
import com.jalvilio.app.model.BankType;

import java.util.List;

/**
 * The cells of the supported banks' grid: one bank name per cell (layout banktype, a TextView).
 */
public class BankTypeAdapter extends BaseAdapter {

	private Context context;
	private List<BankType> list;

	public BankTypeAdapter(Context context, List<BankType> list) {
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
			// The root of banktype must itself be a TextView, because the next line casts the
			// whole cell.
			convertView = LayoutInflater.from(context).inflate(R.layout.banktype, parent, false);
		}
		((TextView) convertView).setText(list.get(position).getName());
		return convertView;
	}
}
