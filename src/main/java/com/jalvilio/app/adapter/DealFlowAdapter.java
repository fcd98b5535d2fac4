/*
 * Binds BankLisrItem records to rows of the bankitem layout with five text fields: time, serial,
 * type, balance and amount. Each row is recycled through a ViewHolder and cleared. It is then
 * filled only from fields that are both non-null and non-empty.
 */
package com.jalvilio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvilio.app.R;
import com.jalvilio.app.model.BankLisrItem;

import java.util.List;

public class DealFlowAdapter extends BaseAdapter {
	private Context context;
	private List<BankLisrItem> list;

	public DealFlowAdapter(Context context, List<BankLisrItem> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// The list must be non-null, since its size is read with no check.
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
			convertView = LayoutInflater.from(context).inflate(
					R.layout.bankitem, null);
			holder = new ViewHolder();
			holder.committime = (TextView) convertView
					.findViewById(R.id.committime);
			holder.dealflow = (TextView) convertView
					.findViewById(R.id.dealflow);
			holder.dealtype = (TextView) convertView
					.findViewById(R.id.dealtype);
			holder.hasmoney = (TextView) convertView
					.findViewById(R.id.hasmoney);
			holder.totalmoney = (TextView) convertView
					.findViewById(R.id.totalmoney);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The item is read from the list by position, and any null field is handled by the checks
		// below.
		BankLisrItem bankLisrItem = list.get(position);
		// A recycled row is cleared first, so an empty field below shows nothing.
		holder.committime.setText("");
		holder.dealflow.setText("");
		holder.dealtype.setText("");
		holder.hasmoney.setText("");
		holder.totalmoney.setText("");
		// The time is shown only when both the date and the time parts are non-empty, joined by
		// one space.
		if ((bankLisrItem.getHs_inpd() != null)
				&& !bankLisrItem.getHs_inpd().equals("")
				&& bankLisrItem.getHs_inpt() != null
				&& !bankLisrItem.getHs_inpt().equals("")) {
			holder.committime.setText(bankLisrItem.getHs_inpd() + " "
					+ bankLisrItem.getHs_inpt());
		}
		// Each remaining field follows the same rule: it is set only when non-null and non-empty,
		// otherwise it stays blank from the clearing above.
		if ((bankLisrItem.getHs_trnn() != null)
				&& !bankLisrItem.getHs_trnn().equals("")) {
			holder.dealflow.setText(bankLisrItem.getHs_trnn());
		}
		if ((bankLisrItem.getDesline1() != null)
				&& !bankLisrItem.getDesline1().equals("")) {
			holder.dealtype.setText(bankLisrItem.getDesline1());
		}
		if ((bankLisrItem.getCurr_bal() != null)
				&& !bankLisrItem.getCurr_bal().equals("")) {
			// The balance gets 元 appended, so for example 1200.00 shows as 1200.00元.
			holder.hasmoney.setText(bankLisrItem.getCurr_bal() + "元");
		}
		// The amount is shown only when Bill_amt and Bill_ams are both non-empty. The two are
		// joined with no separator, Bill_ams first, so for example "-" and "50.00" give -50.00元.
		if ((bankLisrItem.getBill_amt() != null)
				&& !bankLisrItem.getBill_amt().equals("")) {
			if((bankLisrItem.getBill_ams() != null)
					&& !bankLisrItem.getBill_ams().equals("")){
			holder.totalmoney.setText(bankLisrItem.getBill_ams() + bankLisrItem.getBill_amt()
					+ "元");
		}
		}
		return convertView;
	}

	static class ViewHolder {
		TextView committime;
		TextView dealflow;
		TextView dealtype;
		TextView hasmoney;
		TextView totalmoney;
	}
}
