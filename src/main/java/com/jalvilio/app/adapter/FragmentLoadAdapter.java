/*
 * Binds a list of Credit items to list rows and reuses inflated rows through a ViewHolder stored
 * as the view tag. For each position, getView fills in the amount, the day count and the payback
 * date with unit suffixes, and shortens long titles. It renders the rate as a spannable in which
 * the last three characters get a second text appearance. It also picks a type icon from a numeric
 * label. Items are read by position from the list passed to the constructor, which is kept as the
 * same reference.
 */
package com.jalvilio.app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.jalvilio.app.R;
import com.jalvilio.app.model.Credit;

import java.util.List;

public class FragmentLoadAdapter extends BaseAdapter {

	private Context context;
	private List<Credit> list;
	public FragmentLoadAdapter(Context context, List<Credit> list) {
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
		// The row id is the position itself, so ids do not follow an item when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated only when no recycled view is offered. Its child views are looked up
		// once and cached in the holder tag, so later calls skip findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fragload_adapter, null);
			holder = new ViewHolder();
			holder.typeimg = (ImageView) convertView.findViewById(R.id.typeimg);
			holder.canbuy = (TextView) convertView.findViewById(R.id.canbuy);
			holder.rateof = (TextView) convertView.findViewById(R.id.rateof);
			holder.hasdays = (TextView) convertView.findViewById(R.id.hasdays);
			holder.data = (TextView) convertView.findViewById(R.id.data);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Credit credit = list.get(position);
		// Each text field is written only when it is non-null and non-empty; otherwise the view
		// keeps whatever text it already held.
		if (credit.getMoney_can_buy() != null && !credit.getMoney_can_buy().equals("")){
			holder.canbuy.setText(credit.getMoney_can_buy()+"元");
		}
		if (credit.getRate() != null && !credit.getRate().equals("")){
			// 利率：整数部分与末尾两位小数用不同样式显示
			if (credit.getRate().length() <= 2){
				
				// A rate of one or two characters is treated as a whole number: "8" becomes
				// "8.00", with style0 on "8" and style1 on ".00".
				String message=credit.getRate()+".00";
				SpannableString span=new SpannableString(message);
				span.setSpan(new TextAppearanceSpan(context, R.style.style0), 0, message.length()-3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				span.setSpan(new TextAppearanceSpan(context, R.style.style1), message.length()-3, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.rateof.setText(span, BufferType.SPANNABLE);
				
			}else if (credit.getRate().length() == 4 ){
				credit.getRate().substring(2, 2).toString();
				
				Log.v("aaa", credit.getRate().substring(2, 2).toString());
				// A four-character rate with a dot at index 2 has one decimal: "12.5" becomes
				// "12.50", with style0 on "12" and style1 on ".50".
				if (credit.getRate().substring(2, 3).toString().equals(".")){
					String message=credit.getRate()+"0";
					SpannableString span=new SpannableString(message);
					span.setSpan(new TextAppearanceSpan(context, R.style.style0), 0, message.length()-3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					span.setSpan(new TextAppearanceSpan(context, R.style.style1), message.length()-3, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					holder.rateof.setText(span, BufferType.SPANNABLE);
					
				}else {
					// Otherwise the text from index 3 is parsed as an integer. For "8.25" that is
					// 5, so the rate is shown unchanged with style0 on "8" and style1 on ".25"; a
					// zero there takes the branch that appends "0" first.
					int fraction = Integer.parseInt(credit.getRate().substring(3, credit.getRate().length()).toString());
					if (fraction > 0){
						String message=credit.getRate();
						SpannableString span=new SpannableString(message);
						span.setSpan(new TextAppearanceSpan(context, R.style.style0), 0, credit.getRate().length()-3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						span.setSpan(new TextAppearanceSpan(context, R.style.style1), credit.getRate().length()-3, credit.getRate().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						holder.rateof.setText(span, BufferType.SPANNABLE);
						
					}else {
						String message=credit.getRate()+"0";
						SpannableString span=new SpannableString(message);
						span.setSpan(new TextAppearanceSpan(context, R.style.style0), 0, message.length()-3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						span.setSpan(new TextAppearanceSpan(context, R.style.style1), message.length()-3, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						holder.rateof.setText(span, BufferType.SPANNABLE);
						
					}
				}
			}else {
				// Other lengths are shown as given and split three characters from the end, so
				// "12.50" gets style0 on "12" and style1 on ".50".
				String message=credit.getRate();
				SpannableString span=new SpannableString(message);
				span.setSpan(new TextAppearanceSpan(context, R.style.style0), 0, credit.getRate().length()-3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				span.setSpan(new TextAppearanceSpan(context, R.style.style1), credit.getRate().length()-3, credit.getRate().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.rateof.setText(span, BufferType.SPANNABLE);
			}
			
		}
		if (credit.getDays_left() != null && !credit.getDays_left().equals("")){
			holder.hasdays.setText(credit.getDays_left()+"天");
		}
		if (credit.getPayback_date() != null && !credit.getPayback_date().equals("")){
			holder.data.setText(credit.getPayback_date());
		}
		// A title over 20 characters keeps its first 20 and gets "..." appended, so a 25-character
		// title is shown as 23 characters.
		if (credit.getTitle().length() > 20){
			String tit = credit.getTitle().substring(0, 20);
			holder.title.setText(tit+"...");
		}else {
			holder.title.setText(credit.getTitle());
		}
		if (credit != null){
			if (!TextUtils.isEmpty(credit.getBasic_label())){
				
				// The label must be numeric text; it is parsed and mapped to a drawable. Labels 2
				// and 10 share one icon, and values outside 1 to 11 leave the image as it was.
				int temp=Integer.parseInt(credit.getBasic_label());
				switch (temp) {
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
		}
		
		return convertView;
	}

	/**
	 * Caches one row's child views so getView can bind data without searching the layout again.
	 */
	static class ViewHolder {
		TextView canbuy;//可投金额
		TextView rateof;//利息
		TextView hasdays;//剩余天数
		TextView data;//时间
		TextView title;//标题
		private ImageView typeimg;//类型图片
	}

}
