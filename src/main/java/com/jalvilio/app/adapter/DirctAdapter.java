/*
 * Fills a list of holdings from Direct records and handles taps on the buttons inside each row.
 * Each record gets one of two row layouts, chosen by its rights type. getView inflates a new row
 * for every call, binds the record's text fields, and tags each button with the row position.
 * onClick reads that tag back to find the record. A tap opens a contract (a web page or a
 * downloaded PDF), opens income details, or asks RequestProvider4App to sell a holding or cancel a
 * sale. A finished cancellation is reported through the Handler given to the constructor. The
 * constructor stores the caller's list reference, and every method reads from that list.
 */
package com.jalvilio.app.adapter;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.AbHttpListener;
import com.ab.image.AbImageLoader;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.WebviewActivityActivity;
import com.jalvilio.app.activity.FQactivity.IncomeActivity;
import com.jalvilio.app.activity.FQactivity.SellActivity;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.model.Direct;
import com.jalvilio.app.model.Sellmodel;
import com.jalvilio.app.utils.JsonUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * Serves as the adapter for its list and as the one click listener for every button in every row
 * it builds, so onClick depends on the position tags that getView sets.
 */
public class DirctAdapter extends BaseAdapter implements View.OnClickListener {
	/**
	 * Holds the record most recently bound in getView; each call overwrites it before reading
	 * fields.
	 */
	Direct direct;
	private int pos;
	/**
	 * Set from the sell-info response in the btn_deimiss success callback, then passed to
	 * SellActivity.
	 */
	Sellmodel sellmodel;
	private Context context;
	private List<Direct> list;
	/**
	 * Given by the constructor; after a sale is cancelled it receives an empty message with what =
	 * 0.
	 */
	private Handler handler;
	private AbImageLoader abImageLoader2 = null;
	private RequestProvider4App provider4App;// 网络处理类
	/**
	 * Holds the position of the last btn_deimiss tap; it starts at -1 before any tap.
	 */
	private int num = -1;

	/**
	 * TYPE_1 and TYPE_2 are the codes returned by getItemViewType and used by both switches in
	 * getView.
	 */
	final int VIEW_TYPE = 3;
	final int TYPE_1 = 0;// Dircet直投标没有债权转让
	final int TYPE_2 = 1;// 投资债权 没有直投标
	final int TYPE_3 = 2;

	/**
	 * The network helper is built here from the same context that later inflates rows and starts
	 * activities.
	 */
	public DirctAdapter(Context context, List<Direct> list, Handler handler) {
		this.context = context;
		this.list = list;
		this.handler = handler;
		provider4App = new RequestProvider4App(context);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows instead of failing.
		return null == list ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the stored Direct object. getItemId below just returns the position.
		return this.list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// A rights_type of "loan" gives TYPE_1 and "rights" gives TYPE_2. Any other value falls
		// back to the BaseAdapter default. getRights_type must not be null, because equals is
		// called on it.
		return this.list.get(position).getRights_type().equals("loan") ? TYPE_1
				: this.list.get(position).getRights_type().equals("rights") ? TYPE_2
						: super.getItemViewType(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only the holder that matches the type is filled. The other one stays null, so the
		// binding switch below must use the same type value.
		ViewHolder holder = null;
		ViewHolder1 holder1 = null;
		// The type is worked out once and used by both switches, so the inflated layout and the
		// field binding always agree.
		int type = getItemViewType(position);
		switch (type) {
		case TYPE_1:
			// A new row is inflated on every call and the passed convertView is replaced, so a row
			// never carries views from an earlier position.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.dircetadapter, parent, false);
			holder = new ViewHolder();
			holder.typeimg = (ImageView) convertView.findViewById(R.id.typeimg);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.textbenjin = (TextView) convertView
					.findViewById(R.id.textbenjin);
			holder.hastday = (TextView) convertView.findViewById(R.id.hastday);
			holder.id_lilv = (TextView) convertView.findViewById(R.id.id_lilv);
			holder.shengyuday = (TextView) convertView
					.findViewById(R.id.shengyuday);
			holder.yishoulixi = (TextView) convertView
					.findViewById(R.id.yishoulixi);
			holder.weishoulixi = (TextView) convertView
					.findViewById(R.id.weishoulixi);
			holder.btn_shouyimingxi = (TextView) convertView
					.findViewById(R.id.btn_shouyimingxi);
			holder.btn_deimiss = (TextView) convertView
					.findViewById(R.id.btn_deimiss);
			// Each of the three buttons is tagged with the boxed position. onClick casts
			// view.getTag() back to Integer to find the record, so every view wired to this
			// listener needs that tag.
			holder.btn_shouyimingxi.setFocusable(true);
			holder.btn_shouyimingxi.setOnClickListener(this);
			holder.btn_deimiss.setFocusable(true);
			holder.btn_deimiss.setOnClickListener(this);
			holder.btn_deimiss.setTag(position);
			holder.btn_shouyimingxi.setTag(position);
			holder.look = (TextView) convertView.findViewById(R.id.look);
			holder.look.setOnClickListener(this);
			holder.look.setTag(position);
			// The holder is stored on the row, though it is also used directly in the binding
			// switch below.
			convertView.setTag(holder);
			break;
		case TYPE_2:
			// The transfer layout has the same button ids (btn_shouyimingxi, btn_deimiss, look),
			// so onClick handles both row types with one switch on view id.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.transferadapter, parent, false);
			holder1 = new ViewHolder1();
			holder1.typeimg = (ImageView) convertView.findViewById(R.id.typeimg);
			holder1.title = (TextView) convertView.findViewById(R.id.title);
			holder1.qixiday = (TextView) convertView.findViewById(R.id.qixiday);
			holder1.huankuanday = (TextView) convertView
					.findViewById(R.id.huankuanday);
			holder1.nianhuashouyilv = (TextView) convertView
					.findViewById(R.id.nianhuashouyilv);
			holder1.yuannianhuashouyilv = (TextView) convertView
					.findViewById(R.id.yuannianhuashouyilv);
			holder1.hasday = (TextView) convertView.findViewById(R.id.hasday);
			holder1.shengyuday = (TextView) convertView
					.findViewById(R.id.shengyuday);
			holder1.btn_shouyimingxi = (TextView) convertView
					.findViewById(R.id.btn_shouyimingxi);
			holder1.hasmoney = (TextView) convertView
					.findViewById(R.id.hasmoney);
			holder1.fuxiday = (TextView) convertView.findViewById(R.id.fuxiday);
			holder1.huankuantype = (TextView) convertView
					.findViewById(R.id.huankuantype);
			holder1.yishoumoney = (TextView) convertView
					.findViewById(R.id.yishoumoney);
			holder1.weishoulixi = (TextView) convertView
					.findViewById(R.id.weishoulixi);
			holder1.sordtime = (TextView) convertView
					.findViewById(R.id.sordtime);
			holder1.btn_deimiss = (TextView) convertView
					.findViewById(R.id.btn_deimiss);
			holder1.btn_shouyimingxi.setOnClickListener(this);
			holder1.btn_deimiss.setOnClickListener(this);
			holder1.btn_deimiss.setTag(position);
			holder1.btn_shouyimingxi.setTag(position);
			holder1.look = (TextView) convertView.findViewById(R.id.look);
			holder1.look.setOnClickListener(this);
			holder1.look.setTag(position);
			convertView.setTag(holder1);
			break;

		}
		switch (type) {
		case TYPE_1:
			direct = list.get(position);
			if (direct != null) {
				// basic_label must be numeric text when present, because Integer.parseInt throws
				// on anything else. Values 1 to 11 each pick an icon, and 2 and 10 share the same
				// drawable. Other numbers leave the layout's own image.
				if (TextUtils.isEmpty(direct.getBasic_label()) == false) {
					int in = Integer.parseInt(direct.getBasic_label());

					switch (in) {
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
					}
				}
				// A null or empty title leaves the layout's default text. This same rule applies
				// to each field bound below.
				if (direct.getTitle() == null
						|| direct.getTitle().equals("") == true) {
				} else {
					// Long titles are cut to 20 characters plus an ellipsis. For example, a
					// 25-character title shows its first 20 characters followed by "...".
					if (direct.getTitle().length() > 20) {
						String string = direct.getTitle().substring(0, 20);
						holder.title.setText(string + "...");
					} else {
						holder.title.setText(direct.getTitle());
					}
				}
				if (direct.getHold_money() == null
						|| direct.getHold_money().equals("") == true) {

				} else {
					holder.textbenjin.setText(direct.getHold_money() + "元");
				}
				if (direct.getDays_hold() == null
						|| direct.getDays_hold().equals("") == true) {

				} else {
					holder.hastday.setText(direct.getDays_hold() + "天");
				}
				// getIs_used must be non-null. With "yes" the rate shows the extra rate too, so
				// rate "8" and jiaxi_rate "2" display as "8%+2%". With "no" only "8%" shows. Any
				// other value leaves the field unset.
				if (direct.getIs_used().equals("yes") == true) {
					if (direct.getRate() == null
							|| direct.getRate().equals("") == true) {
					} else {
						holder.id_lilv.setText(direct.getRate() + "%" + "+"
								+ direct.getJiaxi_rate() + "%");
					}

				} else if (direct.getIs_used().equals("no") == true) {
					if (direct.getRate() == null
							|| direct.getRate().equals("") == true) {
					} else {
						holder.id_lilv.setText(direct.getRate() + "%");
					}
				}

				if (direct.getDays_left() == null
						|| direct.getDays_left().equals("") == true) {

				} else {
					holder.shengyuday.setText(direct.getDays_left() + "天");
				}
				if (direct.getActual_interest() == null
						|| direct.getActual_interest().equals("") == true) {

				} else {
					holder.yishoulixi
							.setText(direct.getActual_interest() + "元");
				}
				if (direct.getDue_interest() == null
						|| direct.getDue_interest().equals("") == true) {

				} else {
					holder.weishoulixi.setText(direct.getDue_interest() + "元");
				}
				// getStatus must be non-null here and in the checks below, since it is logged and
				// then compared with equals.
				Log.v("aaa", direct.getStatus());

				// Statuses "1" to "11" each set the button text. Only "2" and "5" leave it
				// clickable, and those are the two statuses that onClick acts on. Any other status
				// keeps the text and state from the inflated layout.
				if (direct.getStatus().equals("1") == true) {
					holder.btn_deimiss.setText("银河计划");
					holder.btn_deimiss.setClickable(false);
				}
				if (direct.getStatus().equals("2") == true) {
					holder.btn_deimiss.setText("出售");
					holder.btn_deimiss.setClickable(true);
				}
				if (direct.getStatus().equals("3") == true) {
					holder.btn_deimiss.setText("明日生效");
					holder.btn_deimiss.setClickable(false);
				}
				if (direct.getStatus().equals("4") == true) {
					holder.btn_deimiss.setText("关闭出售中");
					holder.btn_deimiss.setClickable(false);
				}
				if (direct.getStatus().equals("5") == true) {
					holder.btn_deimiss.setText("取消出售");
					holder.btn_deimiss.setClickable(true);
				}
				if (direct.getStatus().equals("6") == true) {
					holder.btn_deimiss.setText("已售出(利息未结算)");
					holder.btn_deimiss.setClickable(false);
				}
				if (direct.getStatus().equals("7") == true) {
					holder.btn_deimiss.setText("还款完毕");
					holder.btn_deimiss.setClickable(false);
				}
				if (direct.getStatus().equals("8") == true) {
					holder.btn_deimiss.setText("已售出(利息已结算)");
					holder.btn_deimiss.setClickable(false);
				}
				if (direct.getStatus().equals("9") == true) {
					holder.btn_deimiss.setText("冻结期");
					holder.btn_deimiss.setClickable(false);
				}
				if (direct.getStatus().equals("10") == true) {
					holder.btn_deimiss.setText("已取消");
					holder.btn_deimiss.setClickable(false);
				}
				if (direct.getStatus().equals("11") == true) {
					holder.btn_deimiss.setText("已流标");
					holder.btn_deimiss.setClickable(false);
				}

			}
			break;
		case TYPE_2:
			// Binds the transfer row the same way as the loan row above, using holder1 and extra
			// date, payback and lock-period fields.
			direct = list.get(position);
			if (direct != null) {
				if (TextUtils.isEmpty(direct.getBasic_label()) == false) {

					int in = Integer.parseInt(direct.getBasic_label());
					switch (in) {
					case 1:
						holder1.typeimg.setImageResource(R.drawable.xin);
						break;
					case 2:
						holder1.typeimg.setImageResource(R.drawable.wei);
						break;
					case 3:
						holder1.typeimg.setImageResource(R.drawable.zhi);
						break;
					case 4:
						holder1.typeimg.setImageResource(R.drawable.zhai);
						break;
					case 5:
						holder1.typeimg.setImageResource(R.drawable.dan);
						break;
					case 6:
						holder1.typeimg.setImageResource(R.drawable.yang);
						break;
					case 7:
						holder1.typeimg.setImageResource(R.drawable.lian);
						break;
					case 8:
						holder1.typeimg.setImageResource(R.drawable.fang);
						break;
					case 9:
						holder1.typeimg.setImageResource(R.drawable.che);
						break;
					case 10:
						holder1.typeimg.setImageResource(R.drawable.wei);
						break;
					case 11:
						holder1.typeimg.setImageResource(R.drawable.zu);
						break;
					}

				}
				if (direct.getTitle() == null
						|| direct.getTitle().equals("") == true) {
				} else {
					if (direct.getTitle().length() > 20) {
						String string = direct.getTitle().substring(0, 20);
						holder1.title.setText(string + "...");
					} else {
						holder1.title.setText(direct.getTitle());
					}

				}
				if (direct.getStart_date() == null
						|| direct.getStart_date().equals("") == true) {

				} else {
					holder1.qixiday.setText(direct.getStart_date());
				}
				if (direct.getPayback_date() == null
						|| direct.getPayback_date().equals("") == true) {

				} else {
					holder1.huankuanday.setText(direct.getPayback_date());
				}
				// The sell rate is shown only when is_used is "no". Otherwise the field keeps its
				// layout text, while the original rate below is always shown when present.
				if (direct.getIs_used().equals("no") == true) {
					if (direct.getSell_rate() == null
							|| direct.getSell_rate().equals("") == true) {
					} else {
						holder1.nianhuashouyilv.setText(direct.getSell_rate()
								+ "%");
					}

				}

				if (direct.getRate() == null
						|| direct.getRate().equals("") == true) {
				} else {
					holder1.yuannianhuashouyilv.setText(direct.getRate() + "%");
				}
				if (direct.getDays_hold() == null
						|| direct.getDays_hold().equals("") == true) {

				} else {
					holder1.hasday.setText(direct.getDays_hold() + "天");
				}
				if (direct.getDays_left() == null
						|| direct.getDays_left().equals("") == true) {

				} else {
					holder1.shengyuday.setText(direct.getDays_left() + "天");
				}
				if (direct.getHold_money() == null
						|| direct.getHold_money().equals("") == true) {

				} else {
					holder1.hasmoney.setText(direct.getHold_money() + "元");
				}
				if (direct.getInterest_day() == null
						|| direct.getInterest_day().equals("") == true) {

				} else {
					holder1.fuxiday.setText(direct.getInterest_day());
				}
				if (direct.getPayback_mode() == null
						|| direct.getPayback_mode().equals("") == true) {

				} else {
					holder1.huankuantype.setText(direct.getPayback_mode());
				}
				if (direct.getActual_interest() == null
						|| direct.getActual_interest().equals("") == true) {

				} else {
					holder1.yishoumoney.setText(direct.getActual_interest()
							+ "元");
				}
				if (direct.getDue_interest() == null
						|| direct.getDue_interest().equals("") == true) {

				} else {
					holder1.weishoulixi.setText(direct.getDue_interest() + "元");
				}
				if (direct.getLock_period_days() == null
						|| direct.getLock_period_days().equals("") == true) {

				} else {
					// The lock period is shown in days, so "30" displays as "30天".
					holder1.sordtime.setText(direct.getLock_period_days()
							+ "天");
				}

				// Applies the same status-to-button rules as the loan row, so both layouts behave
				// the same way in onClick.
				if (direct.getStatus().equals("1") == true) {
					holder1.btn_deimiss.setText("银河计划");
					holder1.btn_deimiss.setClickable(false);
				}
				if (direct.getStatus().equals("2") == true) {
					holder1.btn_deimiss.setText("出售");
					holder1.btn_deimiss.setClickable(true);
				}
				if (direct.getStatus().equals("3") == true) {
					holder1.btn_deimiss.setText("明日生效");
					holder1.btn_deimiss.setClickable(false);
				}
				if (direct.getStatus().equals("4") == true) {
					holder1.btn_deimiss.setText("关闭出售中");
					holder1.btn_deimiss.setClickable(false);
				}
				if (direct.getStatus().equals("5") == true) {
					holder1.btn_deimiss.setText("取消出售");
					holder1.btn_deimiss.setClickable(true);
				}
				if (direct.getStatus().equals("6") == true) {
					holder1.btn_deimiss.setText("已售出(利息未结算)");
					holder1.btn_deimiss.setClickable(false);
				}
				if (direct.getStatus().equals("7") == true) {
					holder1.btn_deimiss.setText("还款完毕");
					holder1.btn_deimiss.setClickable(false);
				}
				if (direct.getStatus().equals("8") == true) {
					holder1.btn_deimiss.setText("已售出(利息已结算)");
					holder1.btn_deimiss.setClickable(false);
				}
				if (direct.getStatus().equals("9") == true) {
					holder1.btn_deimiss.setText("冻结期");
					holder1.btn_deimiss.setClickable(false);
				}
				if (direct.getStatus().equals("10") == true) {
					holder1.btn_deimiss.setText("已取消");
					holder1.btn_deimiss.setClickable(false);
				}
				if (direct.getStatus().equals("11") == true) {
					holder1.btn_deimiss.setText("已流标");
					holder1.btn_deimiss.setClickable(false);
				}
			}
			break;
		}
		return convertView;
	}

	/**
	 * Holds the views of the dircetadapter layout used for TYPE_1 rows.
	 */
	static class ViewHolder {
		ImageView typeimg;
		TextView title;
		TextView textbenjin;
		TextView hastday;
		TextView id_lilv;
		TextView shengyuday;
		TextView yishoulixi;
		TextView weishoulixi;
		TextView btn_shouyimingxi;
		TextView look;
		TextView btn_deimiss;
	}

	/**
	 * Holds the views of the transferadapter layout used for TYPE_2 rows.
	 */
	static class ViewHolder1 {
		ImageView typeimg;
		TextView title;
		TextView qixiday;
		TextView huankuanday;
		TextView nianhuashouyilv;
		TextView yuannianhuashouyilv;
		TextView hasday;
		TextView shengyuday;
		TextView btn_shouyimingxi;
		TextView hasmoney;
		TextView fuxiday;
		TextView huankuantype;
		TextView yishoumoney;
		TextView weishoulixi;
		TextView sordtime;
		TextView look;
		TextView btn_deimiss;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onClick(View view) {
		// The position comes from the tag set in getView and picks the record out of the same list
		// the row was built from.
		final int postion = (Integer) view.getTag();
		switch (view.getId()) {
		case R.id.look:
			TextView textview = (TextView) view;
			// The text colour changes here and is set back at the end of this branch within the
			// same call.
			textview.setTextColor(Color.parseColor("#f16140"));
			// A pdf type of "1" opens the link in the in-app web view with a fixed title. A type
			// of "2" downloads the file. Any other value does nothing but the colour changes.
			if (list.get(postion).getRights_pdf_type().equals("1")) {
				Intent linkintent = new Intent(context,
						WebviewActivityActivity.class);
				linkintent.putExtra("url", list.get(postion)
						.getRights_pdf_link());
				linkintent.putExtra("title", "合同");
				context.startActivity(linkintent);

			} else if (list.get(postion).getRights_pdf_type().equals("2")) {
				final String urlString = list.get(postion).getRights_pdf_link();
				Log.i("aaa","PDF"+ list.get(postion).getRights_pdf_link());
				// 下载 PDF 到外部存储的 download 目录后用外部应用打开
				new Thread() {
					public void run() {
						try {
							URL url = new URL(urlString);
							HttpURLConnection conn = (HttpURLConnection) url
									.openConnection();
							// The request is a POST whose body is just the form field uid, with
							// the value read from shared preferences. Connect and read each time
							// out after 5000 ms.
							conn.setRequestMethod("POST");
							// 设置是否从httpUrlConnection读入，默认情况下是true;
							conn.setDoInput(true);
							conn.setDoOutput(true);
							// 不使用缓存
							conn.setUseCaches(false);
							conn.setConnectTimeout(5000);
							conn.setReadTimeout(5000);
							conn.connect();
							DataOutputStream dos = new DataOutputStream(
									conn.getOutputStream());
							String content = "uid="
									+ AbSharedUtil.getString(context, "uid");

							dos.writeBytes(content);
							dos.flush();
							dos.close();
							// Only a 200 response is saved and opened. Any other code ends the
							// thread silently, and IO failures are only printed.
							int re = conn.getResponseCode();
							if (re == 200) {
								InputStream is = conn.getInputStream();
								byte[] arr = new byte[1];
								ByteArrayOutputStream baos = new ByteArrayOutputStream();
								BufferedOutputStream bos = new BufferedOutputStream(
										baos);
								// The body is read one byte at a time into memory. read returns -1
								// at the end, which stops the loop, and then the whole array is
								// written to the file.
								int n = is.read(arr);
								while (n > 0) {
									bos.write(arr);
									n = is.read(arr);
								}
								bos.close();
								String path = Environment
										.getExternalStorageDirectory()
										+ "/download/";
								// The file name is the last path segment of the URL. For example,
								// ".../docs/c12.pdf" is saved as "download/c12.pdf" under external
								// storage, and a file with the same name is overwritten.
								String[] name = urlString.split("/");
								path += name[name.length - 1];
								System.out.println("name=" + name);
								System.out.println("path=" + path);
								File file = new File(path);
								FileOutputStream fos = new FileOutputStream(
										file);
								fos.write(baos.toByteArray());
								fos.close();
								conn.disconnect();
								// 打开文件
								Uri path1 = Uri.fromFile(file);
								// The saved file is handed to any app that can view
								// application/pdf. If no such app exists, the failure is only
								// printed.
								Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.setDataAndType(path1, "application/pdf");
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								try {
									context.startActivity(intent);
								} catch (ActivityNotFoundException e) {
									System.out.println("打开失败");
								}
							}
						} catch (MalformedURLException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}.start();

			}
			textview.setTextColor(Color.parseColor("#545454"));

			break;
		case R.id.btn_shouyimingxi:
			TextView rbr = (TextView) view;
			rbr.setTextColor(Color.parseColor("#f16140"));
			// Opens the income details for this record, passing its id as rights_id.
			Intent intent = new Intent(context, IncomeActivity.class);
			intent.putExtra("rights_id", list.get(postion).getId());
			context.startActivity(intent);
			rbr.setTextColor(Color.parseColor("#545454"));
			break;
		case R.id.btn_deimiss:
			// The position is kept in num before any request is made, so it records which row was
			// tapped.
			num = postion;
			// Status "2" first fetches sell information for this uid and record. SellActivity
			// opens only after that request succeeds.
			if (list.get(postion).getStatus().equals("2") == true) {
				provider4App.reqMyaccount_Rightssell(
						AbSharedUtil.getString(context, "uid"), list.get(
								postion).getId(), new AbHttpListener() {
							@Override
							public void onSuccess(String act, Object obj) {
								super.onSuccess(act, obj);
								// The response object is cast to Sellmodel and passed along whole
								// as the sellmodel extra, so it must be a type that an Intent can
								// carry.
								sellmodel = (Sellmodel) obj;
								Intent intent = new Intent(context,
										SellActivity.class);
								intent.putExtra("rights_id", list.get(postion)
										.getId());
								intent.putExtra("sellmodel", sellmodel);
								intent.putExtra("title", list.get(postion)
										.getTitle());
								intent.putExtra("money", list.get(postion)
										.getHold_money());
								intent.putExtra("rate", list.get(postion)
										.getRate());
								intent.putExtra("due_interest",
										list.get(postion).getDue_interest());
								intent.putExtra("payback_date",
										list.get(postion).getPayback_date());
								intent.putExtra("days_left",
										list.get(postion).getDays_left());
								intent.putExtra("payback_mode",
										list.get(postion).getInterest_day());
								intent.putExtra("basic_label",
										list.get(postion).getBasic_label());
								context.startActivity(intent);
							}

							@Override
							public void onFailure(String act, String error) {
								// On failure, the usercode field is taken from the error JSON and
								// shown as a toast.
								String data = JsonUtil.getFieldValue(error,
										"usercode");
								AbToastUtil.showToast(context, data);
							}
						});
			} else if (list.get(postion).getStatus().equals("5") == true) {
				// Status "5" asks the server to cancel the sale. No screen is opened here; the
				// Handler's owner gets what = 0 and handles what comes next.
				provider4App.Myaccount_Rightsunsold(
						AbSharedUtil.getString(context, "uid"), list.get(postion).getId(),
						new AbHttpListener() {
							 public void onSuccess(String act, Object obj) {
								super.onSuccess(act, obj);
								handler.sendEmptyMessage(0);
							}
						 public void onFailure(String act, String error) {
								String data = JsonUtil.getFieldValue(error,
										"usercode");
								AbToastUtil.showToast(context, data);
							}
						});
			}
			break;
		}

	}

}
