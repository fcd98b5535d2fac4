/*
 * Binds Recommend_loan_info entries to rows of the fqfragment_item layout. Each row shows a type
 * icon, a styled rate with %, a title cut to 20 characters, a styled day count and a round
 * progress bar. getView recycles rows through a ViewHolder and parses two fields as numbers. The
 * type label is read as an int that picks a drawable, and the sold percentage is read as a
 * fraction scaled to the 0 to 100 range.
 */
package com.jalvilio.app.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.ab.image.AbImageLoader;
import com.ab.util.AbViewUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.customview.RoundProgressBar;
import com.jalvilio.app.model.Recommend_loan_info;

import java.util.List;

public class FQadapter extends BaseAdapter {

	private Context context;
	private List<Recommend_loan_info> list;
	private AbImageLoader abImageLoader = null;
    private int flag;
	public FQadapter(Context context, List<Recommend_loan_info> list,int flag) {

		this.context = context;
		this.list = list;
		this.flag = flag;
		abImageLoader = new AbImageLoader(context);
		abImageLoader.setDesiredWidth(200);
		abImageLoader.setDesiredHeight(200);
	}

	@Override
	public int getCount() {
		// 返回集合的条目数
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// 返回当前的Item 集合.get()  index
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
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fqfragment_item, null);

			holder = new ViewHolder();
		    holder.typeimg = (ImageView) convertView
					.findViewById(R.id.typeimg);
			holder.rateof_int = (TextView) convertView
					.findViewById(R.id.rateof_int);
			// The size is set once per inflated row: 70 is passed through AbViewUtil.px2sp, and
			// setTextSize reads the result as sp.
			holder.rateof_int.setTextSize(AbViewUtil.px2sp(context, 70f));
			holder.days = (TextView) convertView.findViewById(R.id.days);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.progressBar = (RoundProgressBar) convertView.findViewById(R.id.roundProgressBar);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Recommend_loan_info recommend_loan_info = list.get(position);
		if (recommend_loan_info != null) {
			if(!TextUtils.isEmpty(recommend_loan_info.getBasic_label())){
				// parseInt throws NumberFormatException on a non-numeric label. Values 1 to 11
				// pick an icon, with 2 and 10 sharing R.drawable.wei; any other number leaves the
				// icon the recycled row already had.
				int type = Integer.parseInt(recommend_loan_info.getBasic_label()) ;
				switch (type) {
				case 1:
					holder.typeimg.setImageResource(R.drawable.xin);
					break;
				case 2:
					holder.typeimg.setImageResource(R.drawable.wei);
					break;
				case 3:
					holder.typeimg.setImageResource(R.drawable.zhi);
					break;
				case 4:
					holder.typeimg.setImageResource(R.drawable.zhai);
					break;
				case 5:
					holder.typeimg.setImageResource(R.drawable.dan);
					break;
				case 6:
					holder.typeimg.setImageResource(R.drawable.yang);
					break;
				case 7:
					holder.typeimg.setImageResource(R.drawable.lian);
					break;
				case 8:
					holder.typeimg.setImageResource(R.drawable.fang);
					break;
				case 9:
					holder.typeimg.setImageResource(R.drawable.che);
					break;
				case 10:
					holder.typeimg.setImageResource(R.drawable.wei);
					break;
				case 11:
					holder.typeimg.setImageResource(R.drawable.zu);
					break;
				default:
					break;
				}	
				
			}
			
			if(recommend_loan_info.getRate() != null && !recommend_loan_info.getRate().equals("")){
		       String text = recommend_loan_info.getRate()+"%";
		       SpannableString str = new SpannableString(text);
		   	    // Two spans split the text at the rate's length. For example, rate 12.5 gives
		   	    // 12.5% with style0 on characters 0 to 4 and style1 on the % at 4 to 5.
		   	    str.setSpan(new TextAppearanceSpan(context, R.style.style0), 0, recommend_loan_info.getRate().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		   	    str.setSpan(new TextAppearanceSpan(context, R.style.style1), recommend_loan_info.getRate().length(), recommend_loan_info.getRate().length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		   	    holder.rateof_int.setText(str, BufferType.SPANNABLE);
			}
			if (recommend_loan_info.getTitle() != null) {
				// Titles over 20 characters keep the first 20 plus three dots, so a 25-character
				// title shows as 20 characters followed by ...
				if(recommend_loan_info.getTitle().length() > 20){
					String text = recommend_loan_info.getTitle().substring(0, 20);
					holder.title.setText(text+"...");
				}else
                   holder.title.setText(recommend_loan_info.getTitle());
			}
			if(recommend_loan_info.getDays_left() != null){
				String text = recommend_loan_info.getDays_left()+"天";
				SpannableString str = new SpannableString(text);
				// Same split as the rate: for example, 30 gives 30天 with style2 on characters 0 to
				// 2 and style3 on 天 at 2 to 3.
				str.setSpan(new TextAppearanceSpan(context, R.style.style2), 0, recommend_loan_info.getDays_left().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				str.setSpan(new TextAppearanceSpan(context, R.style.style3), recommend_loan_info.getDays_left().length(), recommend_loan_info.getDays_left().length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.days.setText(str, BufferType.SPANNABLE);
			}
			// An empty value or "0" gives 0 progress, and exactly "1.00" gives 100. Any other
			// value is parsed as a double, multiplied by 100 and truncated, so for example 0.456
			// gives 45. A non-numeric value throws NumberFormatException.
			if(!TextUtils.isEmpty(recommend_loan_info.getSold_percent()) && !recommend_loan_info.getSold_percent().equals("0")){
				if(recommend_loan_info.getSold_percent().equals("1.00")){
					holder.progressBar.setProgress(100);
				}else{
				String cou = recommend_loan_info.getSold_percent();
				Log.v("aaa", cou);
				double conut_d = Double.parseDouble(cou);
				int conut_i = (int)(conut_d * 100);
				Log.v("aaa", conut_i +"");
				holder.progressBar.setProgress(conut_i);
				}
			}else
			holder.progressBar.setProgress(0);
		}
		return convertView;
	}

	static class ViewHolder {
		ImageView typeimg;
		TextView title;
		TextView rateof_int;
		TextView days;
		RoundProgressBar progressBar;
	}
}
