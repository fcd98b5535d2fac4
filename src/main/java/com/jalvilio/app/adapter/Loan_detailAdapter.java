/*
 * Fills a four-column table in one of two modes chosen by the constructor: bid records
 * (Loan_detail_li), or repayment periods (Project_detailpay) when flag is 1. Position 0 is a
 * header row with fixed column titles on a white background. Each later position p shows entry p −
 * 1 of the chosen list.
 */
package com.jalvilio.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvilio.app.R;
import com.jalvilio.app.model.Loan_detail_li;
import com.jalvilio.app.model.Project_detailpay;

import java.util.List;

/**
 * 贷款清单适配器、还款清单适配器
 */
public class Loan_detailAdapter extends BaseAdapter {

	private Context context;
	private List<Loan_detail_li> list;

	private List<Project_detailpay> mlist1;

	/**
	 * Only 1 selects the repayment list; the default −1 and any other value use the bid list.
	 */
	private int flag = -1;

	/**
	 * Leaves mlist1 null and flag at −1, so only the bid-list branches run.
	 */
	public Loan_detailAdapter(Context context, List<Loan_detail_li> list) {
		super();
		this.context = context;
		this.list = list;
	}

	public Loan_detailAdapter(Context context, List<Project_detailpay> mlist1,
			int flag) {
		this.context = context;
		this.mlist1 = mlist1;
		this.flag = flag;
	}

	@Override
	public int getCount() {
		// The extra row is the header: a list of three entries gives a count of 4, with rows 1–3
		// showing entries 0–2.
		return flag == 1 ? mlist1.size() + 1 : list.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return flag == 1 ? mlist1.get(position) : list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A fresh row is inflated on every call instead of reusing convertView. A field skipped
		// below keeps the layout's default text, not data left from another row.
		convertView = LayoutInflater.from(context).inflate(
				R.layout.loan_detail_item, parent, false);
		holder = new ViewHolder();

		holder.lender_nickname = (TextView) convertView
				.findViewById(R.id.lender_nickname);
		holder.bid_money = (TextView) convertView.findViewById(R.id.bid_money);
		holder.dt_bid = (TextView) convertView.findViewById(R.id.dt_bid);
		holder.is_auto = (TextView) convertView.findViewById(R.id.is_auto);

		if (flag == 1) {

			if (position != 0) {
				// The entry index is position − 1 because the header takes position 0; position 3
				// reads mlist1.get(2).
				if (mlist1.get(position - 1).getStart_date() != null
						&& !mlist1.get(position - 1).getStart_date()
								.equals("")) {
					holder.lender_nickname.setText(mlist1.get(position - 1)
							.getStart_date());
				}

				// In this mode the four columns hold start date, duration, end date and state,
				// whatever their view names say.
				if (mlist1.get(position - 1).getDuration() != null
						&& !mlist1.get(position - 1).getDuration().equals("")) {
					holder.bid_money
							.setText(mlist1.get(position - 1).getDuration());
				}
				if (mlist1.get(position - 1).getEnd_date() != null
						&& !mlist1.get(position - 1).getEnd_date().equals("")) {
					holder.dt_bid.setText(mlist1.get(position - 1)
							.getEnd_date());
				}
				if (mlist1.get(position - 1).getState() != null
						&& !mlist1.get(position - 1).getState().equals("")) {
					holder.is_auto.setText(mlist1.get(position - 1).getState());
				}
			} else {
				LinearLayout bg = (LinearLayout) convertView
						.findViewById(R.id.bg);
				bg.setBackgroundColor(Color.parseColor("#ffffff"));
				holder.lender_nickname.setText("起息日");
				holder.bid_money.setText("计息天数");
				holder.dt_bid.setText("付息日");
				holder.is_auto.setText("还款状态");
			}

		} else {
			if (position != 0) {
				if (list.get(position - 1).getLender_nickname() != null
						&& !list.get(position - 1).getLender_nickname()
								.equals("")) {
					holder.lender_nickname.setText(list.get(position - 1)
							.getLender_nickname());

				}
				if (list.get(position - 1).getBid_money() != null
						&& !list.get(position - 1).getBid_money().equals("")) {
					holder.bid_money.setText(list.get(position - 1)
							.getBid_money());
				}
				if (list.get(position - 1).getDt_bid() != null
						&& !list.get(position - 1).getDt_bid().equals("")) {
					holder.dt_bid
							.setText(list.get(position - 1).getDt_bid());
				}
				if (list.get(position - 1).getIs_auto() != null
						&& !list.get(position - 1).getIs_auto().equals("")) {
					// "0" shows the manual-bid label and any other non-empty value shows the
					// automatic-bid label; null or empty leaves the column blank.
					if (list.get(position - 1).getIs_auto().equals("0")) {
						holder.is_auto.setText("手动投标");
					} else {
						holder.is_auto.setText("自动投标");
					}
				}

			} else {
				LinearLayout bg = (LinearLayout) convertView
						.findViewById(R.id.bg);
				bg.setBackgroundColor(Color.parseColor("#ffffff"));
				holder.lender_nickname.setText("用户名");
				holder.bid_money.setText("购买金额");
				holder.dt_bid.setText("购买时间");
				holder.is_auto.setText("是否自动投标");
			}
		}

		return convertView;
	}

	static class ViewHolder {
		/** 用户名 */
		TextView lender_nickname;
		/** 金额 */
		TextView bid_money;
		/** 时间 */
		TextView dt_bid;
		/** 类型 */
		TextView is_auto;
	}
}
