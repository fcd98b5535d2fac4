/*
 * Shows account interest totals in list rows built from MyaccountRunningDetail records. Whatever
 * the position, getView reads the first record. It copies that record's interest totals and its
 * receivable, received, uncollected and extra-interest amounts into the row, each with a unit
 * suffix, so every row repeats the same summary. Rows are recycled through a ViewHolder held as
 * the view tag.
 */
package com.jalvilio.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ab.image.AbImageLoader;
import com.jalvilio.app.R;
import com.jalvilio.app.model.MyaccountRunningDetail;
import com.jalvilio.app.model.Sum_interest_arr;

import java.util.List;

public class IncomeDetailAdapter extends BaseAdapter {
	private Context context;
	private List<MyaccountRunningDetail> list;
	
	public IncomeDetailAdapter(Context context, List<MyaccountRunningDetail> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the list view requests no rows.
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
	private AbImageLoader abImageLoader = null;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.incomedetail, parent, false);
			holder = new ViewHolder();
			holder.leijiyishoulixi = (TextView) convertView.findViewById(R.id.leijiyishoulixi);
			holder.leijiyishoujiaxi = (TextView) convertView.findViewById(R.id.leijiyishoujiaxi);
			holder.shouldback = (TextView) convertView.findViewById(R.id.shouldback);
			holder.receivedinterest = (TextView) convertView.findViewById(R.id.receivedinterest);
			holder.receivedtoraise = (TextView) convertView.findViewById(R.id.receivedtoraise);
			holder.havepenaltyinterest = (TextView) convertView.findViewById(R.id.havepenaltyinterest);
			holder.weishoulixi = (TextView) convertView.findViewById(R.id.weishoulixi);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// 每一行都显示第一条汇总数据
		if (!list.isEmpty()){
			MyaccountRunningDetail temp = list.get(0);
			if (temp != null){
					// Cumulative actual interest and cumulative coupon interest come from the
					// nested Interest_total object, which is skipped when it is null.
					MyaccountRunningDetail.Interest_total interestTotal = 	temp.getInterest_total();
					if (interestTotal != null){
						if (!TextUtils.isEmpty(interestTotal.getActual_interest_total())){
							holder.leijiyishoulixi.setText(interestTotal.getActual_interest_total()+"元");
						}
						if (!TextUtils.isEmpty(interestTotal.getJiaxiquan_interest_total())){
							holder.leijiyishoujiaxi.setText(interestTotal.getJiaxiquan_interest_total()+"元");
						}
					}
					
					// Receivable, received and uncollected come from Sum_interest_arr. The coupon
					// and compensation figures come from getSum_extra_interest and are read only
					// when Sum_interest_arr is present.
					Sum_interest_arr sum = temp.getSum_interest_arr();
					if (sum != null){
						if (!TextUtils.isEmpty(temp.getSum_interest_arr().getReceivable())){
							holder.shouldback.setText(temp.getSum_interest_arr().getReceivable()+"元");
						}
						if (temp.getSum_interest_arr().getReceived() != null && !temp.getSum_interest_arr().getReceived().equals("")){
							holder.receivedinterest.setText(temp.getSum_interest_arr().getReceived()+"元");
						}
						if (temp.getSum_extra_interest().getJiaxiquan_interest() != null && !temp.getSum_extra_interest().getJiaxiquan_interest().equals("")){
							holder.receivedtoraise.setText(temp.getSum_extra_interest().getJiaxiquan_interest()+"元");
						}
						if (temp.getSum_extra_interest().getCompensate_interest() != null && !temp.getSum_extra_interest().getCompensate_interest().equals("")){
							holder.havepenaltyinterest.setText(temp.getSum_extra_interest().getCompensate_interest()+"元");
						}
						if (temp.getSum_interest_arr().getUncollected() != null && !temp.getSum_interest_arr().getUncollected().equals("")){
							holder.weishoulixi.setText(temp.getSum_interest_arr().getUncollected()+"元");
						}
					}
					
			}
		}
		
		return convertView;
	}

	/**
	 * Caches the row's text views, found when the row is first inflated.
	 */
	static class ViewHolder {
		TextView yishoulixi;//已收利息
		TextView leijiyishoulixi;//累计已收利息
		TextView leijiyishoujiaxi;//累计已收加息
		TextView weishoulixi;//未收利息
		TextView shouldback;//应收
		TextView receivedinterest;//已收
		TextView receivedtoraise;//已收加息券
		TextView havepenaltyinterest;//已收违约利息
		
		TextView btn_deimiss;
		TextView btn_shouyimingxi;
	}

}
