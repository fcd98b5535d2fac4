/*
 * Binds Welfare_coupon items to welfarestampsitem rows. The row's views are cached in a ViewHolder
 * kept in the view's tag, and an optional field gets its label only when it has a value.
 */
package com.jalvilio.app.adapter.welfare;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvilio.app.R;
import com.jalvilio.app.model.Welfare_coupon;

import java.util.List;

/**
 * Shows Welfare_coupon rows from welfarestampsitem, labelled as on the welfare centre.
 */
public class WelfareAdapter extends BaseAdapter {

	private Context context;//运行上下文
	private List<Welfare_coupon> list; //数据集合

	public WelfareAdapter(Context context, List<Welfare_coupon> list) {
		this.context = context;
		this.list = list;
	}

	/**
	 * Holds the row's five TextViews so that recycled rows skip findViewById.
	 */
	static class ViewHolder {
		TextView welfmoney, title, source, end_time, content;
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
			// With a null parent, the layout_* attributes on the root of welfarestampsitem are not
			// applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.welfarestampsitem, null);
			holder = new ViewHolder();
			holder.welfmoney = (TextView) convertView.findViewById(R.id.welfmoney);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.source = (TextView) convertView.findViewById(R.id.source);
			holder.end_time = (TextView) convertView.findViewById(R.id.end_time);
			holder.content = (TextView) convertView.findViewById(R.id.content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Welfare_coupon coupon = list.get(position);
		// The amount is shown as it comes, with no unit added.
		holder.welfmoney.setText(coupon.getMoney());
		holder.title.setText(coupon.getTitle());
		// An empty field is set to "" rather than a bare label, and the text is set on every bind
		// so a recycled row does not keep the previous coupon's text.
		holder.source.setText(TextUtils.isEmpty(coupon.getSource()) ? "" : "来源：" + coupon.getSource());
		holder.end_time.setText(TextUtils.isEmpty(coupon.getEnd_time()) ? "" : "到期：" + coupon.getEnd_time());
		holder.content.setText(TextUtils.isEmpty(coupon.getContent()) ? "" : "规则：" + coupon.getContent());
		return convertView;
	}
}
