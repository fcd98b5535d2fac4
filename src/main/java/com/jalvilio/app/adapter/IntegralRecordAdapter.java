/*
 * Shows point records as rows with a loan type, a creation time and a signed score, and recycles
 * rows through a ViewHolder stored as the view tag. A record whose state is null or "add" is shown
 * as a gain on a red background. Every other state is shown as a deduction on a green background.
 */
package com.jalvilio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nornevel.fund.entity.IntegralRecordItem;
import com.jalvilio.app.R;

import java.util.ArrayList;
import java.util.List;

public class IntegralRecordAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The empty list set here is replaced by the constructor's argument, so the adapter reads the
	 * list that was passed in.
	 */
	private List<IntegralRecordItem> list=new ArrayList<IntegralRecordItem>();
	
	public IntegralRecordAdapter(Context context, List<IntegralRecordItem> list) {
		
		this.context=context;
		this.list=list;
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
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.integral_record_adapter, null);
			holder=new ViewHolder();
			holder.tvRightUp=(TextView) convertView.findViewById(R.id.tvRightUp);
			holder.tvRightDown=(TextView) convertView.findViewById(R.id.tvRightDown);
			holder.tvLeft=(TextView) convertView.findViewById(R.id.tvLeft);
			convertView.setTag(holder);
		} else {
			holder=(ViewHolder) convertView.getTag();
		}
		
		holder.tvRightUp.setText(list.get(position).getLoan_type());
		holder.tvRightDown.setText(list.get(position).getCreate_time());
		// A null state counts as an addition: a score of 10 shows "+ 10", while any state other
		// than "add" shows "- 10".
		if (list.get(position).getState()==null || "add".equals(list.get(position).getState())) {
			holder.tvLeft.setBackgroundResource(R.drawable.bg_red);
			holder.tvLeft.setText("+ "+list.get(position).getScore());
		} else {
			holder.tvLeft.setBackgroundResource(R.drawable.bg_gree);
			holder.tvLeft.setText("- "+list.get(position).getScore());
		}
		
		return convertView;
	}

	static class ViewHolder {
		TextView tvLeft;
		TextView tvRightUp;
		TextView tvRightDown;
	}

}
