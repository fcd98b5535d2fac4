/*
 * Binds FinancingReadyMoneyCard entries to rows of the financing_read_money_card_left_adapter
 * layout. It fills five text views straight from the card's fields, with no empty checks. Rows are
 * recycled through a ViewHolder kept in the row's tag.
 */
package com.jalvilio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nornevel.fund.entity.FinancingReadyMoneyCard;
import com.jalvilio.app.R;

import java.util.ArrayList;
import java.util.List;

public class FinancingReadMoneyCardLeftAdapter extends BaseAdapter {

	/**
	 * The empty ArrayList is replaced by the constructor's argument, so passing a null list makes
	 * getCount throw.
	 */
	private List<FinancingReadyMoneyCard> list = new ArrayList<FinancingReadyMoneyCard>();
	private Context context;
	
	public FinancingReadMoneyCardLeftAdapter(Context context, List<FinancingReadyMoneyCard> list) {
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
		 // The card is read through getItem before the row is inflated or recycled, so the
		 // position must lie within the list.
		 FinancingReadyMoneyCard card = (FinancingReadyMoneyCard)getItem(position);
		 ViewHolder holder;
		 if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.financing_read_money_card_left_adapter, null);
			holder = new ViewHolder();
			
			holder.tvTouZiMoney =(TextView) convertView.findViewById(R.id.tvTouZiMoney);
			holder.tvYiHuanMoney = (TextView) convertView.findViewById(R.id.tvYiHuanMoney);
			holder.tvJiHuoTiaoJian = (TextView) convertView.findViewById(R.id.tvJiHuoTiaoJian);
			holder.tvJiHuoTime =(TextView) convertView.findViewById(R.id.tvJiHuoTime);
			holder.tvGuoQiTime = (TextView) convertView.findViewById(R.id.tvGuoQiTime);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		 if (card != null) {
			holder.tvTouZiMoney.setText(card.getRights_money());
			holder.tvYiHuanMoney.setText(card.getTrigger_money());
			// The rate gets % appended, so for example 5 shows as 5%.
			holder.tvJiHuoTiaoJian.setText(card.getRate()+"%");
			holder.tvJiHuoTime.setText(card.getDt_used());
			holder.tvGuoQiTime.setText(card.getEnd_dt());
		}
		
		
		return convertView;
	}
	
	static class ViewHolder {
		TextView tvTouZiMoney,tvYiHuanMoney,tvJiHuoTiaoJian,tvJiHuoTime,tvGuoQiTime;
	}

}
