/*
 * Binds Incomeitem records to the rows of an income list, one row per item, and recycles inflated
 * rows through a ViewHolder kept as the view tag. For each item, getView clears all seven text
 * views. It then fills in the remark, duration, interest, extra interest, state and the start and
 * end dates from the item's string fields. The list given to the constructor is used directly for
 * the count and for lookups by position.
 */
package com.jalvilio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ab.image.AbImageLoader;
import com.jalvilio.app.R;
import com.jalvilio.app.model.Incomeitem;

import java.util.List;

public class IncomeAdapter extends BaseAdapter {
	private Context context;
	private List<Incomeitem> list;
	public IncomeAdapter(Context context, List<Incomeitem> list) {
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
	private AbImageLoader abImageLoader = null;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflating against the parent without attaching keeps the layout's own layout
			// parameters for the row.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.incomeadapter, parent, false);
			holder = new ViewHolder();
			holder.beizhu = (TextView) convertView.findViewById(R.id.beizhu);
			holder.jiesuanday = (TextView) convertView.findViewById(R.id.jiesuanday);
			holder.lixi = (TextView) convertView.findViewById(R.id.lixi);
			holder.jiaxilixi = (TextView) convertView.findViewById(R.id.jiaxilixi);
			holder.jiesuantype = (TextView) convertView.findViewById(R.id.jiesuantype);
			holder.data = (TextView) convertView.findViewById(R.id.data);
			holder.data1 = (TextView) convertView.findViewById(R.id.data1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// A null item leaves the reused row's earlier text in place, since the clearing happens
		// only inside this check.
		Incomeitem incomeitem = list.get(position);
		if (incomeitem != null){
			// A recycled row is cleared first; each field is written only when it is non-null and
			// non-empty, so otherwise the view shows nothing. "天" marks day counts and "元" marks
			// amounts.
			holder.beizhu.setText("");
			holder.jiesuanday.setText("");
			holder.lixi.setText("");
			holder.jiaxilixi.setText("");
			holder.jiesuantype.setText("");
			holder.data.setText("");
			holder.data1.setText("");
			if (incomeitem.getRemark() != null && !incomeitem.getRemark().equals("")){
				// The remark gets a fixed label prefix before its text.
				holder.beizhu.setText("备注："+incomeitem.getRemark());
			}
			if (incomeitem.getRights_duration() != null && !incomeitem.getRights_duration().equals("")){
				holder.jiesuanday.setText(incomeitem.getRights_duration()+"天");
			}
			if (incomeitem.getRights_interest() != null && !incomeitem.getRights_interest().equals("")){
				holder.lixi.setText(incomeitem.getRights_interest()+"元");
			}
			if (incomeitem.getJiaxi() != null && !incomeitem.getJiaxi().equals("")){
				holder.jiaxilixi.setText(incomeitem.getJiaxi()+"元");
			}
			if (incomeitem.getState() != null && !incomeitem.getState().equals("")){
				holder.jiesuantype.setText(incomeitem.getState());
			}
			if (incomeitem.getRights_start_date() != null && !incomeitem.getRights_start_date().equals("")){
				holder.data.setText(incomeitem.getRights_start_date());
			}
			if (incomeitem.getRights_end_date() != null && !incomeitem.getRights_end_date().equals("")){
				holder.data1.setText(incomeitem.getRights_end_date());
			}
			
		}
		return convertView;
	}

	/**
	 * Holds the seven text views of one row; data and data1 receive the start and end dates.
	 */
	static class ViewHolder {
		
		TextView beizhu;//备注
		TextView jiesuanday;//结算天数
		TextView lixi;//利息
		TextView jiaxilixi;//加息利息
		TextView jiesuantype;//结算状态
		TextView data;//时间段
		TextView data1;
	}

}
