/*
 * Lists the user's held claims (CaratCourtesy entries) with their dates, rates, holding days,
 * amounts and interest, plus two action buttons per row. getView recycles rows through a
 * ViewHolder, clears and refills the text fields, and maps the entry's status code to the transfer
 * button's label and clickability. The adapter itself is the click listener for both buttons, and
 * each button's tag carries its row position. onClick opens IncomeActivity for the income button.
 * For the transfer button, status "2" opens SellActivity with the row's fields, and status "5"
 * sends a cancel-listing request and on success posts message 0 to the handler given at
 * construction.
 */
package com.jalvilio.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.FQactivity.IncomeActivity;
import com.jalvilio.app.activity.FQactivity.SellActivity;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.model.CaratCourtesy;

import java.util.List;

public class TransferAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;
	/**
	 * Holds the entry of the most recently bound row. onClick reads entries from the list by
	 * position instead, so it does not depend on this field.
	 */
	CaratCourtesy caratCourtesy;
	private List<CaratCourtesy> list;

	/**
	 * Supplied by the owner; it receives empty message 0 after a successful cancel-listing
	 * request.
	 */
	private Handler handler;

	/**
	 * Built once from the context and used only for the cancel-listing call in onClick.
	 */
	private RequestProvider4App provider4App;

	public TransferAdapter(Context context, List<CaratCourtesy> list,
			Handler handler) {
		this.context = context;
		this.list = list;
		this.handler = handler;
		provider4App = new RequestProvider4App(context);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are drawn.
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

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.transferadapter, parent, false);
			holder = new ViewHolder();
			/**
			 * 借款标题
			 */
			holder.title = (TextView) convertView.findViewById(R.id.title);
			/**
			 * 起息日
			 */
			holder.qixiday = (TextView) convertView.findViewById(R.id.qixiday);
			/**
			 * 还款日
			 */
			holder.huankuanday = (TextView) convertView
					.findViewById(R.id.huankuanday);
			/**
			 * 年化收益率
			 */
			holder.nianhuashouyilv = (TextView) convertView
					.findViewById(R.id.nianhuashouyilv);
			/**
			 * 原始年化收益率
			 */
			holder.yuannianhuashouyilv = (TextView) convertView
					.findViewById(R.id.yuannianhuashouyilv);

			/**
			 * 已持有
			 */
			holder.hasday = (TextView) convertView.findViewById(R.id.hasday);
			/**
			 * 剩余期限
			 */
			holder.shengyuday = (TextView) convertView
					.findViewById(R.id.shengyuday);

			/**
			 * 收益明细
			 */
			holder.btn_shouyimingxi = (TextView) convertView
					.findViewById(R.id.btn_shouyimingxi);

			/**
			 * 持有金额
			 */
			holder.hasmoney = (TextView) convertView
					.findViewById(R.id.hasmoney);
			/**
			 * 计息天数
			 */
			holder.fuxiday = (TextView) convertView.findViewById(R.id.fuxiday);
			/**
			 * 还款方式
			 */
			holder.huankuantype = (TextView) convertView
					.findViewById(R.id.huankuantype);
			/**
			 * 已收利息
			 */
			holder.yishoumoney = (TextView) convertView
					.findViewById(R.id.yishoumoney);
			/**
			 * 未收利息
			 */
			holder.weishoulixi = (TextView) convertView
					.findViewById(R.id.weishoulixi);
			/**
			 * 锁定天数
			 */
			holder.sordtime = (TextView) convertView
					.findViewById(R.id.sordtime);

			/**
			 * 转让按钮
			 */
			holder.btn_deimiss = (TextView) convertView
					.findViewById(R.id.btn_deimiss);

			// Registering this adapter once per inflated row is enough. onClick finds the row from
			// the button's tag and tells the two buttons apart by view id.
			holder.btn_shouyimingxi.setOnClickListener(this);
			holder.btn_deimiss.setOnClickListener(this);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The tags are reset on each bind because a recycled button would otherwise still carry
		// the position of the row it showed before.
		holder.btn_deimiss.setTag(position);// 出售；取消出售
		holder.btn_shouyimingxi.setTag(position);

		caratCourtesy = list.get(position);
		if (caratCourtesy != null) {
			// The fields are cleared first, so one that is null or empty below shows nothing.
			holder.title.setText("");
			holder.qixiday.setText("");
			holder.huankuanday.setText("");
			holder.nianhuashouyilv.setText("");
			holder.yuannianhuashouyilv.setText("");
			holder.hasday.setText("");
			holder.shengyuday.setText("");
			holder.hasmoney.setText("");
			holder.fuxiday.setText("");
			holder.huankuantype.setText("");
			holder.yishoumoney.setText("");
			holder.weishoulixi.setText("");
			holder.sordtime.setText("");
			if (caratCourtesy.getTitle() != null
					&& !caratCourtesy.getTitle().equals("")) {

				holder.title.setText(caratCourtesy.getTitle());
			}
			if (caratCourtesy.getStart_date() != null
					&& !caratCourtesy.getStart_date().equals("")) {

				holder.qixiday.setText(caratCourtesy.getStart_date());
			}
			if (caratCourtesy.getPayback_date() != null
					&& !caratCourtesy.getPayback_date().equals("")) {

				holder.huankuanday.setText(caratCourtesy.getPayback_date());
			}
			if (caratCourtesy.getSell_rate() != null
					&& !caratCourtesy.getSell_rate().equals("")) {

				holder.nianhuashouyilv.setText(caratCourtesy.getSell_rate());
			}
			if (caratCourtesy.getRate() != null
					&& !caratCourtesy.getRate().equals("")) {

				holder.yuannianhuashouyilv.setText(caratCourtesy.getRate());
			}
			if (caratCourtesy.getDays_hold() != null
					&& !caratCourtesy.getDays_hold().equals("")) {

				// Day counts get the day-unit suffix; a days_hold of "30" displays as "30天".
				holder.hasday.setText(caratCourtesy.getDays_hold() + "天");
			}
			if (caratCourtesy.getDays_left() != null
					&& !caratCourtesy.getDays_left().equals("")) {

				holder.shengyuday.setText(caratCourtesy.getDays_left() + "天");
			}
			if (caratCourtesy.getMoney() != null
					&& !caratCourtesy.getMoney().equals("")) {

				holder.hasmoney.setText(caratCourtesy.getMoney());
			}
			if (caratCourtesy.getInterest_day() != null
					&& !caratCourtesy.getInterest_day().equals("")) {

				holder.fuxiday.setText(caratCourtesy.getInterest_day());
			}
			if (caratCourtesy.getPayback_mode() != null
					&& !caratCourtesy.getPayback_mode().equals("")) {

				holder.huankuantype.setText(caratCourtesy.getPayback_mode());
			}
			if (caratCourtesy.getActual_interest() != null
					&& !caratCourtesy.getActual_interest().equals("")) {

				holder.yishoumoney.setText(caratCourtesy.getActual_interest());
			}
			if (caratCourtesy.getDue_interest() != null
					&& !caratCourtesy.getDue_interest().equals("")) {

				holder.weishoulixi.setText(caratCourtesy.getDue_interest());
			}
			if (caratCourtesy.getLock_period() != null
					&& !caratCourtesy.getLock_period().equals("")) {

				holder.sordtime.setText(caratCourtesy.getLock_period() + "天");
			}

			/**
			 * 未开通银河计划
			 * */
			if (caratCourtesy.getStatus().equals("1")) {
				// Status "1" shows the plan label and disables the button. Across the chain of
				// separate ifs, only "2" and "5" leave the button clickable, and these are the two
				// cases onClick acts on. getStatus() must be non-null here, since equals is called
				// on it.
				holder.btn_deimiss.setText("银河计划");
				// setClickable(false) keeps taps from reaching onClick even though the listener
				// stays attached.
				holder.btn_deimiss.setClickable(false);
			}
			/**
			 * 正常，可出售
			 * */
			if (caratCourtesy.getStatus().equals("2")) {
				// Status "2" is the only one whose tap opens the sell screen.
				holder.btn_deimiss.setText("出售");
				holder.btn_deimiss.setClickable(true);
			}
			/**
			 * 次工作日生效
			 * */
			if (caratCourtesy.getStatus().equals("3")) {
				holder.btn_deimiss.setText("明日生效");
				holder.btn_deimiss.setClickable(false);
			}
			/**
			 * 冻结期，变现中
			 * */
			if (caratCourtesy.getStatus().equals("4")) {
				holder.btn_deimiss.setText("关闭出售中");
				holder.btn_deimiss.setClickable(false);
			}
			/**
			 * 已上架，未成交
			 * */
			if (caratCourtesy.getStatus().equals("5")) {
				holder.btn_deimiss.setText("取消出售");
				// Status "5" turns the button into a cancel action; its tap sends the
				// cancel-listing request for this entry's id.
				holder.btn_deimiss.setClickable(true);
			}
			/**
			 * 已售出，利息未结算
			 * */
			if (caratCourtesy.getStatus().equals("6")) {
				holder.btn_deimiss.setText("已售出(利息未结算)");
				holder.btn_deimiss.setClickable(false);
			}
			/**
			 * 还款完毕，无法出售
			 * */
			if (caratCourtesy.getStatus().equals("7")) {
				holder.btn_deimiss.setText("还款完毕");
				holder.btn_deimiss.setClickable(false);
			}
			/**
			 * 已售出，利息已结算
			 * */
			if (caratCourtesy.getStatus().equals("8")) {
				holder.btn_deimiss.setText("已售出(利息已结算)");
				holder.btn_deimiss.setClickable(false);
			}
			/**
			 * 冻结期 含质押申请等
			 * */
			if (caratCourtesy.getStatus().equals("9")) {
				holder.btn_deimiss.setText("冻结期");
				holder.btn_deimiss.setClickable(false);
			}
			/**
			 * 已取消
			 * */
			if (caratCourtesy.getStatus().equals("10")) {
				holder.btn_deimiss.setText("已取消");
				holder.btn_deimiss.setClickable(false);
			}
			/**
			 * 已流标(已投标金额为0)
			 * */
			if (caratCourtesy.getStatus().equals("11")) {
				holder.btn_deimiss.setText("已流标");
				holder.btn_deimiss.setClickable(false);
			}
		}

		return convertView;
	}

	static class ViewHolder {
		/** 借款标题 */
		TextView title;
		/** 起息日 */
		TextView qixiday;
		/** 还款日 */
		TextView huankuanday;
		/** 年化收益率 */
		TextView nianhuashouyilv;
		/** 原始年化收益率 */
		TextView yuannianhuashouyilv;
		/** 已持有 */
		TextView hasday;
		/** 剩余期限 */
		TextView shengyuday;
		/** 收益明细 */
		TextView btn_shouyimingxi;
		/** 持有金额 */
		TextView hasmoney;
		/** 计息天数 */
		TextView fuxiday;
		/** 还款方式 */
		TextView huankuantype;
		/** 已收利息 */
		TextView yishoumoney;
		/** 未收利息 */
		TextView weishoulixi;
		/** 锁定天数 */
		TextView sordtime;
		/** 转让按钮 */
		TextView btn_deimiss;
	}

	@Override
	public void onClick(View v) {
		// The tag set in getView gives the row. The Integer cast relies on this listener being
		// attached only to the two buttons, both tagged with positions.
		int position = (Integer) v.getTag();
		switch (v.getId()) {
		case R.id.btn_shouyimingxi:// 收益明细
			Intent intent = new Intent(context, IncomeActivity.class);
			intent.putExtra("rights_id", list.get(position).getId());
			context.startActivity(intent);
			break;
		case R.id.btn_deimiss:// 转让
			// The status is read again at click time from the list entry, so the action follows
			// the entry's current data.
			if (list.get(position).getStatus().equals("2")) {
				// SellActivity gets the row's id, title, amount, original rate, due interest,
				// payback date, days left and payback mode as extras under these keys.
				Intent intent2 = new Intent(context, SellActivity.class);
				intent2.putExtra("rights_id", list.get(position).getId());
				intent2.putExtra("title", list.get(position).getTitle());
				intent2.putExtra("money", list.get(position).getMoney());
				intent2.putExtra("rate", list.get(position).getRate());
				intent2.putExtra("due_interest", list.get(position)
						.getDue_interest());
				intent2.putExtra("payback_date", list.get(position)
						.getPayback_date());
				intent2.putExtra("days_left", list.get(position).getDays_left());
				intent2.putExtra("payback_mode", list.get(position)
						.getPayback_mode());
				context.startActivity(intent2);

			} else if (list.get(position).getStatus().equals("5")) {
				// 取消上架
				provider4App.Myaccount_Rightsunsold(
						AbSharedUtil.getString(context, "uid"), list
								.get(position).getId(), new AbHttpListener() {

							// The request carries the "uid" stored through AbSharedUtil and this
							// entry's id. The list itself is not changed here.
							@Override
							public void onSuccess(String content, Object obj) {

								super.onSuccess(content, obj);

								// Message 0 is the only signal the owner gets. On failure the
								// empty onFailure runs and nothing is sent.
								handler.sendEmptyMessage(0);

							}

							@Override
							public void onFailure(String content,
									String err_msg_show) {
							}
						});
			}

			break;
		default:
			break;
		}

	}
}
