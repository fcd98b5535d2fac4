/*
 * Binds ExchageModel records to rows of the exchageitem layout, showing the goods image, name,
 * exchange score and exchange time. Rows are recycled through a ViewHolder. Each bind clears the
 * row and then fills only the non-empty fields. Images load through one AbImageLoader per adapter,
 * set to a 200 by 200 desired size.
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

import com.ab.image.AbImageLoader;
import com.jalvilio.app.R;
import com.jalvilio.app.model.ExchageModel;

import java.util.List;

public class ExchangeAdapter extends BaseAdapter {
	private Context context;
	private List<ExchageModel> list;
	/**
	 * Created once in the constructor and shared by all rows of this adapter.
	 */
	private AbImageLoader abImageLoader = null;
	 public ExchangeAdapter(Context context, List<ExchageModel> list){
		 this.context = context;
		 this.list = list;
		 abImageLoader = new AbImageLoader(context);
		 abImageLoader.setDesiredWidth(200);
		 abImageLoader.setDesiredHeight(200);
	 }
	@Override
	public int getCount() {
		// The list must be non-null, since its size is read directly.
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
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.exchageitem, null);
			holder = new ViewHolder();
			
			holder.exchageimg = (ImageView)convertView.findViewById(R.id.exchageimg);
			holder.exchagecontent = (TextView)convertView.findViewById(R.id.exchagecontent);
			holder.exchageintegral = (TextView)convertView.findViewById(R.id.exchageintegral);
			holder.data = (TextView)convertView.findViewById(R.id.data);
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		ExchageModel exchageModel = list.get(position);
		// A recycled row is cleared first, so a null item, or any empty field below, shows
		// nothing.
		holder.exchageimg.setImageDrawable(null);
		holder.exchagecontent.setText("");
		holder.exchageintegral.setText("");
		holder.data.setText("");
		if(exchageModel != null){
			// Only a non-empty image path reaches the loader, so rows without one keep the
			// cleared, empty image.
			if(!TextUtils.isEmpty(exchageModel.getImg())){
				abImageLoader.display(holder.exchageimg,
						exchageModel.getImg());
			}
			if(!TextUtils.isEmpty(exchageModel.getGoods_name())){
				holder.exchagecontent.setText(exchageModel.getGoods_name());
			}
			if(!TextUtils.isEmpty(exchageModel.getExchange_score())){
				// The score gets .00 appended as text with no number parsing, so for example 300
				// shows as 300.00.
				holder.exchageintegral.setText(exchageModel.getExchange_score()+".00");
			}
			if(!TextUtils.isEmpty(exchageModel.getExchange_time())){
				holder.data.setText(exchageModel.getExchange_time());
			}
		}
		return convertView;
	}
	static class ViewHolder{
		ImageView exchageimg;
		TextView exchagecontent;
		TextView exchageintegral;
		TextView data;
	}
}
