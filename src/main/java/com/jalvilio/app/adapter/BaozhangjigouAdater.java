/*
 * Binds a list of GuaranteeBean entries to rows of the baozhangjigouitem layout. Each row shows
 * the entry's abbreviation beside an image whose tag and visibility come from the entry. The
 * adapter keeps the caller's list reference, so getCount and getView read the list as it is at
 * call time. Rows are recycled through a ViewHolder kept in the row's tag.
 */
package com.jalvilio.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvilio.app.R;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.model.GuaranteeBean;

import java.util.List;

/**
 * 保障机构列表adater
 * 
 */
public class BaozhangjigouAdater extends BaseAdapter {
	private Context context;
	private List<GuaranteeBean> list;
	private int clickTemp = -1;
	/**
	 * Filled once in the constructor by splitting Constant.guarantee_id at commas, one element per
	 * comma-separated part.
	 */
	private String[] postion_arr;

	public BaozhangjigouAdater(Context context, List<GuaranteeBean> list,int clickTemp) {
		this.context = context;
		this.list = list;
		this.clickTemp = clickTemp;
		postion_arr = Constant.guarantee_id.split(",");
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
	
	/**
	 * Only stores the position in clickTemp. It calls no notifyDataSetChanged, so this call alone
	 * does not rebind rows already on screen.
	 */
	public void setSeclection(int position) {   
		clickTemp = position;   
    } 

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.baozhangjigouitem, null);
			viewHolder = new ViewHolder();
			
			viewHolder.baozhangjigou_img = (ImageView) convertView.findViewById(R.id.baozhangjigou_img);
			viewHolder.baozhangjigou = (TextView) convertView.findViewById(R.id.baozhangjigou);
			convertView.setTag(viewHolder);
		} else
			viewHolder = (ViewHolder) convertView.getTag();
		
		GuaranteeBean guaranteeBean=list.get(position);
		
		

		// The image carries the entry's id as its tag, so code holding the view can tell which
		// entry it belongs to.
		viewHolder.baozhangjigou_img.setTag(guaranteeBean.getId());
		
		
		// The text is cleared first, so an empty abbreviation shows nothing.
		viewHolder.baozhangjigou.setText("");
		if (!TextUtils.isEmpty(guaranteeBean.getAbbreviation())) {
			viewHolder.baozhangjigou.setText(guaranteeBean.getAbbreviation());
		}
		// getIsXs() goes straight to setVisibility, so it must hold View.VISIBLE, View.INVISIBLE
		// or View.GONE.
		viewHolder.baozhangjigou_img.setVisibility(guaranteeBean.getIsXs());
		
		return convertView;
	}

	static class ViewHolder {
		ImageView baozhangjigou_img;
		TextView baozhangjigou;
	}
}
