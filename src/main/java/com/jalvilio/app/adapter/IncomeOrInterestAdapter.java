/*
 * Lists IncomeType records; each row shows a title, an amount and a time under a fixed category
 * label chosen by the constructor's flag. The flag sets one view type for the whole adapter: "1"
 * selects received income and "2" selects received extra interest. getView inflates the same
 * layout for both types and caches the views in a separate holder class per type. It then labels
 * the row and fills it from the item at that position.
 */
package com.jalvilio.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvilio.app.R;
import com.jalvilio.app.model.IncomeType;

import java.util.List;

public class IncomeOrInterestAdapter extends BaseAdapter {
	private Context context;
	private List<IncomeType> list;
	String flag;

	public IncomeOrInterestAdapter(Context context, List<IncomeType> list,
			String flag) {
		this.context = context;
		this.list = list;
		this.flag = flag;
	}

	@Override
	public int getCount() {

		// A null list yields zero rows.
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

	final int VIEW_TYPE = 3;
	final int TYPE_1 = 0;
	final int TYPE_2 = 1;
	final int TYPE_3 = 2;

	@Override
	public int getItemViewType(int position) {

		// Any flag other than "1" or "2" falls to BaseAdapter's default type of 0, which equals
		// TYPE_1, so such rows are built as income rows.
		if (flag.equals("1"))
			return TYPE_1;

		else if (flag.equals("2"))
			return TYPE_2;

		else
			return super.getItemViewType(position);
	}

	/**
	 * A shared field that holds the item last bound by getView; each call overwrites it.
	 */
	IncomeType direct;

	@SuppressLint("CutPasteId")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		ViewHolder1 holder1 = null;
		// The type is computed before convertView is checked, so that a recycled tag is cast to
		// the holder class matching this row's type.
		int type = getItemViewType(position);
		if (convertView == null) {
			switch (type) {

			case TYPE_1:
				convertView = LayoutInflater.from(context).inflate(
						R.layout.incomeorinterestitem, parent, false);
				holder = new ViewHolder();
				holder.typeimg = (ImageView) convertView
						.findViewById(R.id.typeimg);
				holder.title = (TextView) convertView.findViewById(R.id.title);
				holder.shouru = (TextView) convertView.findViewById(R.id.shouru);
				holder.income = (TextView) convertView.findViewById(R.id.income);
				holder.time = (TextView) convertView.findViewById(R.id.time);
				convertView.setTag(holder);
				break;

			case TYPE_2:
				convertView = LayoutInflater.from(context).inflate(
						R.layout.incomeorinterestitem, parent, false);
				holder1 = new ViewHolder1();
				holder1.typeimg = (ImageView) convertView
						.findViewById(R.id.typeimg);
				holder1.title = (TextView) convertView.findViewById(R.id.title);
				holder1.shouru = (TextView) convertView
						.findViewById(R.id.shouru);
				holder1.income = (TextView) convertView
						.findViewById(R.id.income);
				holder1.time = (TextView) convertView.findViewById(R.id.time);
				convertView.setTag(holder1);
				break;

			}
		} else {

			switch (type) {
			case TYPE_1:
				holder = (ViewHolder) convertView.getTag();
				break;
			case TYPE_2:
				holder1 = (ViewHolder1) convertView.getTag();
				break;
			}

		}

		switch (type) {

		case TYPE_1:
			// Type 1 rows label the amount as received income; money and dt are copied as they are
			// given.
			holder.shouru.setText("已收收益 ");
			direct = list.get(position);
			if (direct != null) {
				holder.title.setText(direct.getTitle());
				holder.income.setText(direct.getMoney());
				holder.time.setText(direct.getDt());
			}
			break;
		case TYPE_2:
			// Type 2 rows differ only in labelling the amount as received extra interest.
			holder1.shouru.setText("已收加息 ");
			direct = list.get(position);
			if (direct != null) {
				holder1.title.setText(direct.getTitle());
				holder1.income.setText(direct.getMoney());
				holder1.time.setText(direct.getDt());
			}
			break;
		}

		return convertView;

	}

	/**
	 * Holder for type 1 rows; ViewHolder1 mirrors it for type 2, so each type's recycled tag is
	 * cast to its own class.
	 */
	static class ViewHolder {

		ImageView typeimg;
		TextView title; // 借款记录
		TextView shouru; // 收入类别
		TextView income; // 收入
		TextView time; // 时间
	}

	static class ViewHolder1 {

		ImageView typeimg;
		TextView title; // 借款记录
		TextView shouru; // 收入类别
		TextView income; // 收入
		TextView time; // 时间
	}

}
