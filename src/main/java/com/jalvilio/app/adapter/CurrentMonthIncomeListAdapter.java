/*
 * Lists this month's raise-interest income. getView passes one item's fields to the static row
 * method, which CurrentMonthIncomeListShouYiAdapter also uses with its own layout and state field.
 * row inflates a cell only when none is recycled, finds six TextViews by id and appends the units.
 */
package com.jalvilio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvilio.app.R;
import com.nornevel.fund.entity.CurrentMonthIncomeList;

import java.util.List;

/**
 * 加息本月一览：每行一笔本月的加息收益
 */
public class CurrentMonthIncomeListAdapter extends BaseAdapter {
	private Context context;
	private List<CurrentMonthIncomeList> list;

	public CurrentMonthIncomeListAdapter(Context context, List<CurrentMonthIncomeList> list) {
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
		// For this list, the state column comes from jiaxiquan_state.
		CurrentMonthIncomeList item = list.get(position);
		return row(context, R.layout.current_month_income_list_adapter, convertView, parent, item.getTitle(),
				item.getHold_money(), item.getRights_interest(), item.getRights_duration(),
				item.getRights_end_date(), item.getJiaxiquan_state());
	}

	/** 一行：项目、持有本金、本期收益、天数、到期日与状态 */
	static View row(Context context, int layout, View convertView, ViewGroup parent, String title,
			String holdMoney, String interest, String days, String endDate, String state) {
		// The layout must contain the ids title, textbenjin, lixi, jiesuanday, data and
		// jiesuantype. They are looked up on every bind because no holder is cached.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(layout, parent, false);
		}
		((TextView) convertView.findViewById(R.id.title)).setText(title);
		((TextView) convertView.findViewById(R.id.textbenjin)).setText(holdMoney + "元");
		((TextView) convertView.findViewById(R.id.lixi)).setText(interest + "元");
		((TextView) convertView.findViewById(R.id.jiesuanday)).setText(days + "天");
		((TextView) convertView.findViewById(R.id.data)).setText(endDate);
		((TextView) convertView.findViewById(R.id.jiesuantype)).setText(state);
		// For example, holdMoney "1000", interest "5.2" and days "30" are shown as "1000元", "5.2元"
		// and "30天"; the date and state appear unchanged.
		return convertView;
	}
}
