/*
 * Lists this month's interest income with the same row as CurrentMonthIncomeListAdapter. Only the
 * layout differs, and the state column comes from repayment_state.
 */
package com.jalvilio.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalvilio.app.R;
import com.nornevel.fund.entity.CurrentMonthIncomeListShouYi;

import java.util.List;

/**
 * 收益本月一览：每行一笔本月的利息收益
 */
public class CurrentMonthIncomeListShouYiAdapter extends BaseAdapter {
	private Context context;
	private List<CurrentMonthIncomeListShouYi> list;

	public CurrentMonthIncomeListShouYiAdapter(Context context, List<CurrentMonthIncomeListShouYi> list) {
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
		CurrentMonthIncomeListShouYi item = list.get(position);
		// current_month_income_list_shou_yi_adapter must contain the same six ids that row looks
		// up.
		return CurrentMonthIncomeListAdapter.row(context, R.layout.current_month_income_list_shou_yi_adapter,
				convertView, parent, item.getTitle(), item.getHold_money(), item.getRights_interest(),
				item.getRights_duration(), item.getRights_end_date(), item.getRepayment_state());
	}
}
