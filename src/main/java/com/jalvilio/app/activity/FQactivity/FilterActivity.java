/*
 * Lets the user pick filter options for a bond list and stores every choice in static Constant
 * fields, so the choices outlive this screen. Five header rows act as tabs: a click on one,
 * handled in onClick, tints that header grey and shows only its option panel. Each option row
 * writes one code into Constant and shows a check image on that row alone. initData replays the
 * stored codes through performClick, so it must run after every view is bound. reqhttp loads the
 * guarantee list asynchronously, the ticked ids live in strings, and the bottom confirm button
 * writes them back to Constant.guarantee_id before the screen finishes.
 */
package com.jalvilio.app.activity.FQactivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbToastUtil;
import com.ab.view.titlebar.AbBottomBar;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.BaozhangjigouAdater;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.GuaranteeBean;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener, so a single switch on view id in onClick serves every tab header
 * and option row registered in onCreate.
 */
public class FilterActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout zhaiquanzhonglei;
	private LinearLayout zhaiquanzhuangtai;
	private LinearLayout suodingqixian;
	private LinearLayout baozhengjigou;
	private LinearLayout shengyushijian;
	private LinearLayout zhaiquanzhuangtaiitem;
	private LinearLayout suodingqixianitem;
	private LinearLayout shengyushijianlay;
	private LinearLayout type_lay;

	private LinearLayout listbuxian;

	private LinearLayout zd;
	private ImageView zhuanrang_image;
	private LinearLayout zt;
	private ImageView zhitou_image;
	private ImageView appimage;
	private LinearLayout baozhangjigoulayout;

	private ListView mListView;
	private List<GuaranteeBean> list;
	private BaozhangjigouAdater baozhangjigouAdater;
	private LayoutInflater inflater = null;
	/**
	 * Passed to the adapter as its starting selection, before any row is tapped; nothing in this
	 * class changes it afterwards.
	 */
	private int clickTemp = -1;
	private RequestProvider4App provider4App;
	private TextView textView;
	private LinearLayout totaldats;
	private LinearLayout sanshitian;
	private LinearLayout liushitian;
	private LinearLayout jiushitian;
	private ImageView jiushitian_img;
	private ImageView liushitian_img;
	private ImageView sanshitian_img;
	private ImageView totaldays_img;
	private LinearLayout suodingqixianquanbu;
	private LinearLayout chiyouzhaiquan;
	private LinearLayout selling;
	private LinearLayout yihuankuan;
	private LinearLayout yishouchu;
	private ImageView suodingqixianquanbu_img;
	private ImageView chiyouzhaiquan_img;
	private ImageView selling_img;
	private ImageView yihuankuan_img;
	private ImageView yishouchu_img;
	private LinearLayout shengyushijianall;
	private ImageView shengyushijianall_img;
	private LinearLayout shengyushijianjiushiyixia;
	private ImageView shengyushijianjiushiyixia_img;
	private LinearLayout shengyushijianjiushidao180;
	private ImageView shengyushijianjiushidao180_img;
	private ImageView shengyushijian180to300_img;
	private LinearLayout shengyushijian180to300;
	private LinearLayout shengyushijianmore300;
	private ImageView shengyushijianmore300_img;
	/**
	 * Ids of the currently ticked guarantee rows. onCreate seeds it from Constant.guarantee_id,
	 * list taps add and remove entries, and the confirm button joins it back into that field.
	 */
	private List<String> strings = new ArrayList<String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_filter);
		// Reuses the inflater the base activity provides; it is needed below to build the bottom
		// bar view before any findViewById call.
		inflater = mInflater;
		AbBottomBar abBottomBar = getBottomBar();
		setTitleText("债权一览");
		// Splits the stored comma list into ticked ids: for example "4,9" gives ["4","9"], while
		// null or "" leaves the list empty. Adjacent commas such as "4,,9" would add an empty id
		// between them.
		if (Constant.guarantee_id != null && Constant.guarantee_id.length()>0) {
			String[] strtemp=Constant.guarantee_id.split(",");
			for (int i = 0; i < strtemp.length; i++) {
				strings.add(strtemp[i]);
			}
		}
		// The confirm button sits in the base activity's bottom bar rather than in the content
		// layout, which is why it is found through this inflated view.
		View view = inflater.inflate(R.layout.confimattendance, null);
		abBottomBar.setBottomView(view);
		textView = (TextView) view.findViewById(R.id.conf);
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				StringBuilder sb=new StringBuilder();
				// Joins the ids with commas and none after the last one: ["4","9"] becomes "4,9",
				// ["4"] becomes "4", and an empty list becomes "", which reqhttp and onCreate both
				// treat as no selection.
				for (int i = 0; i < strings.size(); i++) {
					if (strings.size()==1||i==strings.size()-1) {
						sb.append(strings.get(i));
					}else{
						sb.append(strings.get(i)).append(",");
					}
				}
				// Only the guarantee choice is committed here; the other filter groups already
				// wrote their Constant fields at the moment they were clicked.
				Constant.guarantee_id=sb.toString();
				Intent intent1 = new Intent();
				intent1.putExtra("result", "refresh");
				// The caller gets RESULT_CANCELED with a "refresh" extra; the chosen filter values
				// travel through the Constant fields, not through this intent.
				setResult(RESULT_CANCELED, intent1);
				finish();
			}
		});
		provider4App = new RequestProvider4App(getApplicationContext());

		baozhangjigoulayout = (LinearLayout) findViewById(R.id.baozhangjigoulayout);
		mListView = (ListView) findViewById(R.id.mListView);
		list = new ArrayList<GuaranteeBean>();
		// The adapter keeps this same list object, so the later addAll in reqhttp only becomes
		// visible after notifyDataSetChanged.
		baozhangjigouAdater = new BaozhangjigouAdater(getApplicationContext(),
				list, clickTemp);
		mListView.setAdapter(baozhangjigouAdater);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						GuaranteeBean guaranteeBean = (GuaranteeBean) baozhangjigouAdater
								.getItem(arg2);
						ImageView baozhangjigou_img = (ImageView) arg1
								.findViewById(R.id.baozhangjigou_img);

						// Flips the bean's own flag between GONE and VISIBLE. This is the same
						// flag reqhttp sets on preselected ids, so the tick state is stored on the
						// data as well as on the row view.
						if (guaranteeBean.getIsXs() == View.GONE) {
							guaranteeBean.setIsXs(View.VISIBLE);
						} else {
							guaranteeBean.setIsXs(View.GONE);
						}

						// Whether the id is added or removed depends on the row image's current
						// visibility, not on the bean flag flipped just above. remove(Object)
						// drops only the first equal String, so a duplicated id would leave one
						// copy behind.
						if (baozhangjigou_img.getVisibility() == View.GONE) {
							baozhangjigou_img.setVisibility(View.VISIBLE);
							strings.add(guaranteeBean.getId());
							Log.i("wangsen", guaranteeBean.getId()+"jia");
							Log.i("wangsen", strings.size()+"jia");
						} else {
							baozhangjigou_img.setVisibility(View.GONE);
							strings.remove(guaranteeBean.getId());
							Log.i("wangsen", strings.size()+"jian");
						}
						// Hands the tapped position to the adapter and redraws the rows.
						baozhangjigouAdater.setSeclection(arg2);
						baozhangjigouAdater.notifyDataSetChanged();
					}
				});

		// 债权种类
		zhaiquanzhonglei = (LinearLayout) findViewById(R.id.zhaiquanzhonglei);
		// Tab headers and the three type rows all route to onClick; the type rows set
		// Constant.flagrightdtype.
		zhaiquanzhonglei.setOnClickListener(this);
		type_lay=(LinearLayout) findViewById(R.id.type_lay);
		type_lay.setOnClickListener(this);
		listbuxian = (LinearLayout) findViewById(R.id.listbuxian);
		listbuxian.setOnClickListener(this);
		appimage = (ImageView) findViewById(R.id.appimage);
		zhitou_image = (ImageView) findViewById(R.id.zhitou_image);
		zhuanrang_image = (ImageView) findViewById(R.id.zhuanrang_image);
		zt = (LinearLayout) findViewById(R.id.zt);
		zd = (LinearLayout) findViewById(R.id.zd);
		zt.setOnClickListener(this);
		zd.setOnClickListener(this);
		// 债券状态
		zhaiquanzhuangtai = (LinearLayout) findViewById(R.id.zhaiquanzhuangtai);
		suodingqixian = (LinearLayout) findViewById(R.id.suodingqixian);
		baozhengjigou = (LinearLayout) findViewById(R.id.baozhengjigou);
		shengyushijian = (LinearLayout) findViewById(R.id.shengyushijian);
		zhaiquanzhuangtai.setOnClickListener(this);
		suodingqixian.setOnClickListener(this);
		baozhengjigou.setOnClickListener(this);
		shengyushijian.setOnClickListener(this);
		zhaiquanzhuangtaiitem = (LinearLayout) findViewById(R.id.zhaiquanzhuangtaiitem);
		shengyushijian = (LinearLayout) findViewById(R.id.shengyushijian);

		// 锁定期限
		totaldats = (LinearLayout) findViewById(R.id.totaldats);
		sanshitian = (LinearLayout) findViewById(R.id.sanshitian);
		liushitian = (LinearLayout) findViewById(R.id.liushitian);
		jiushitian = (LinearLayout) findViewById(R.id.jiushitian);
		totaldats.setOnClickListener(this);
		liushitian.setOnClickListener(this);
		jiushitian.setOnClickListener(this);
		sanshitian.setOnClickListener(this);
		jiushitian_img = (ImageView) findViewById(R.id.jiushitian_img);
		liushitian_img = (ImageView) findViewById(R.id.liushitian_img);
		sanshitian_img = (ImageView) findViewById(R.id.sanshitian_img);
		totaldays_img = (ImageView) findViewById(R.id.totaldays_img);

		// 债权状态
		suodingqixianquanbu = (LinearLayout) findViewById(R.id.suodingqixianquanbu);
		suodingqixianquanbu.setOnClickListener(this);
		chiyouzhaiquan = (LinearLayout) findViewById(R.id.chiyouzhaiquan);
		chiyouzhaiquan.setOnClickListener(this);
		selling = (LinearLayout) findViewById(R.id.selling);
		selling.setOnClickListener(this);
		yihuankuan = (LinearLayout) findViewById(R.id.yihuankuan);
		yihuankuan.setOnClickListener(this);
		yishouchu = (LinearLayout) findViewById(R.id.yishouchu);
		yishouchu.setOnClickListener(this);

		suodingqixianquanbu_img = (ImageView) findViewById(R.id.suodingqixianquanbu_img);
		chiyouzhaiquan_img = (ImageView) findViewById(R.id.chiyouzhaiquan_img);
		selling_img = (ImageView) findViewById(R.id.selling_img);
		yihuankuan_img = (ImageView) findViewById(R.id.yihuankuan_img);
		yishouchu_img = (ImageView) findViewById(R.id.yishouchu_img);

		// 剩余时间
		shengyushijianall = (LinearLayout) findViewById(R.id.shengyushijianall);
		shengyushijianall.setOnClickListener(this);
		shengyushijianall_img = (ImageView) findViewById(R.id.shengyushijianall_img);
		shengyushijianjiushiyixia = (LinearLayout) findViewById(R.id.shengyushijianjiushiyixia);
		shengyushijianjiushiyixia.setOnClickListener(this);
		shengyushijianjiushiyixia_img = (ImageView) findViewById(R.id.shengyushijianjiushiyixia_img);
		shengyushijianjiushidao180 = (LinearLayout) findViewById(R.id.shengyushijianjiushidao180);
		shengyushijianjiushidao180.setOnClickListener(this);
		shengyushijianjiushidao180_img = (ImageView) findViewById(R.id.shengyushijianjiushidao180_img);
		shengyushijian180to300 = (LinearLayout) findViewById(R.id.shengyushijian180to300);
		shengyushijian180to300.setOnClickListener(this);
		shengyushijian180to300_img = (ImageView) findViewById(R.id.shengyushijian180to300_img);
		shengyushijianmore300 = (LinearLayout) findViewById(R.id.shengyushijianmore300);
		shengyushijianmore300.setOnClickListener(this);
		shengyushijianmore300_img = (ImageView) findViewById(R.id.shengyushijianmore300_img);
		shengyushijianlay = (LinearLayout) findViewById(R.id.shengyushijianlay);

		suodingqixianitem = (LinearLayout) findViewById(R.id.suodingqixianitem);
		// The request is asynchronous, so the list fills in later; initData does not depend on it
		// and restores the other groups at once.
		reqhttp();
		initData();
	}

	/**
	 * Restores earlier choices by simulating a click on the row whose code matches each stored
	 * Constant value, so the check images and the values both come from the same onClick code. The
	 * four groups are handled independently. A null or unmatched code clicks nothing in its group,
	 * and the check images stay as the layout defines them. Each click writes the same value back,
	 * so the stored state does not change.
	 */
	private void initData() {
		if ("1".equals(Constant.flagrightdtype)) {
			listbuxian.performClick();
		}else if ("2".equals(Constant.flagrightdtype)) {
			zt.performClick();
		}else if ("3".equals(Constant.flagrightdtype)) {
			zd.performClick();
		}
		if ("all".equals(Constant.is_finished)) {
			suodingqixianquanbu.performClick();
		}else if ("own".equals(Constant.is_finished)) {
			chiyouzhaiquan.performClick();
		}else if ("selling".equals(Constant.is_finished)) {
			selling.performClick();
		}else if ("yes".equals(Constant.is_finished)) {
			yihuankuan.performClick();
		}else if ("sold".equals(Constant.is_finished)) {
			yishouchu.performClick();
		}
		// Reads leftday, while onClick writes both leftday and leftday1 with the same index.
		if ("0".equals(Constant.leftday)) {
			shengyushijianall.performClick();
		}else if ("1".equals(Constant.leftday)) {
			shengyushijianjiushiyixia.performClick();
		}else if ("2".equals(Constant.leftday)) {
			shengyushijianjiushidao180.performClick();
		}else if ("3".equals(Constant.leftday)) {
			shengyushijian180to300.performClick();
		}else if ("4".equals(Constant.leftday)) {
			shengyushijianmore300.performClick();
		}
		// Reads lock_period1, while onClick writes lock_period and lock_period1 with the same day
		// count.
		if ("0".equals(Constant.lock_period1)) {
			totaldats.performClick();
		}else if ("30".equals(Constant.lock_period1)) {
			sanshitian.performClick();
		}else if ("60".equals(Constant.lock_period1)) {
			liushitian.performClick();
		}else if ("90".equals(Constant.lock_period1)) {
			jiushitian.performClick();
		}
	}

	/**
	 * Clears the shared list, requests the guarantee list, and on success pre-ticks the beans
	 * whose id appears in Constant.guarantee_id before showing them. Until the response arrives,
	 * the list stays empty.
	 */
	public void reqhttp() {
		list.clear();
		provider4App.reqGuarantee_List("", new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				// Any other result type is ignored, leaving the list empty; the cast below assumes
				// the provider returns GuaranteeBean elements.
				if (obj instanceof List) {
					List<GuaranteeBean> guaranteeBeans = (List<GuaranteeBean>) obj;
					// Compares every bean id with every stored token. With "4,9" stored, the beans
					// whose id is "4" or "9" get VISIBLE, and all others keep the flag they
					// arrived with.
					if (Constant.guarantee_id != null && Constant.guarantee_id.length()>0) {
						String[] strTemp=Constant.guarantee_id.split(",");
						if (strTemp!=null&&strTemp.length>0) {
							for (int i = 0; i < guaranteeBeans.size(); i++) {
								for (int j = 0; j < strTemp.length; j++) {
									Log.i("wangsen", strTemp[j]+"strTemp"+j);
									if (strTemp[j].equals(guaranteeBeans.get(i).getId())) {
										guaranteeBeans.get(i).setIsXs(View.VISIBLE);
									}
								}
								Log.i("wangsen", guaranteeBeans.get(i).getId()+"guaranteeBeans.getid"+i);
								Log.i("wangsen", guaranteeBeans.get(i).getIsXs()+"guaranteeBeans.get(i).getisxs");
							}
						}
					}
					// Appended only after marking, so the adapter never draws a bean before its
					// tick flag is set.
					list.addAll(guaranteeBeans);
					baozhangjigouAdater.notifyDataSetChanged();
				}
			}

			@Override
			public void onFailure(String act, String error) {
				// Shows the "usercode" field read from the error text as a toast; the list stays
				// as cleared.
				String data = JsonUtil.getFieldValue(error, "usercode");
				AbToastUtil.showToast(FilterActivity.this, data);
			}
		});
	}

	@Override
	public void onClick(View arg0) {
		int id = arg0.getId();
		switch (id) {
		// Each tab case paints its own header #eeeeee and the other four #ffffff, then shows only
		// its own panel. For example, clicking suodingqixian leaves only suodingqixianitem
		// visible, while type_lay, zhaiquanzhuangtaiitem, shengyushijianlay and
		// baozhangjigoulayout are hidden.
		case R.id.zhaiquanzhonglei:
			zhaiquanzhonglei.setBackgroundColor(Color.parseColor("#eeeeee"));
			zhaiquanzhuangtai.setBackgroundColor(Color.parseColor("#ffffff"));
			suodingqixian.setBackgroundColor(Color.parseColor("#ffffff"));
			baozhengjigou.setBackgroundColor(Color.parseColor("#ffffff"));
			shengyushijian.setBackgroundColor(Color.parseColor("#ffffff"));
			zhaiquanzhuangtaiitem.setVisibility(View.GONE);
			suodingqixianitem.setVisibility(View.GONE);
			shengyushijianlay.setVisibility(View.GONE);
			type_lay.setVisibility(View.VISIBLE);
			baozhangjigoulayout.setVisibility(View.GONE);
			break;
		case R.id.zhaiquanzhuangtai:
			zhaiquanzhonglei.setBackgroundColor(Color.parseColor("#ffffff"));
			zhaiquanzhuangtai.setBackgroundColor(Color.parseColor("#eeeeee"));
			suodingqixian.setBackgroundColor(Color.parseColor("#ffffff"));
			baozhengjigou.setBackgroundColor(Color.parseColor("#ffffff"));
			shengyushijian.setBackgroundColor(Color.parseColor("#ffffff"));
			zhaiquanzhuangtaiitem.setVisibility(View.VISIBLE);
			suodingqixianitem.setVisibility(View.GONE);
			shengyushijianlay.setVisibility(View.GONE);
			type_lay.setVisibility(View.GONE);
			baozhangjigoulayout.setVisibility(View.GONE);

			break;
		case R.id.suodingqixian:
			zhaiquanzhonglei.setBackgroundColor(Color.parseColor("#ffffff"));
			zhaiquanzhuangtai.setBackgroundColor(Color.parseColor("#ffffff"));
			suodingqixian.setBackgroundColor(Color.parseColor("#eeeeee"));
			baozhengjigou.setBackgroundColor(Color.parseColor("#ffffff"));
			shengyushijian.setBackgroundColor(Color.parseColor("#ffffff"));
			zhaiquanzhuangtaiitem.setVisibility(View.GONE);
			suodingqixianitem.setVisibility(View.VISIBLE);
			shengyushijianlay.setVisibility(View.GONE);
			type_lay.setVisibility(View.GONE);
			baozhangjigoulayout.setVisibility(View.GONE);
			break;
		case R.id.baozhengjigou:
			zhaiquanzhonglei.setBackgroundColor(Color.parseColor("#ffffff"));
			zhaiquanzhuangtai.setBackgroundColor(Color.parseColor("#ffffff"));
			suodingqixian.setBackgroundColor(Color.parseColor("#ffffff"));
			baozhengjigou.setBackgroundColor(Color.parseColor("#eeeeee"));
			shengyushijian.setBackgroundColor(Color.parseColor("#ffffff"));
			baozhangjigoulayout.setVisibility(View.VISIBLE);
			
			zhaiquanzhuangtaiitem.setVisibility(View.GONE);
			suodingqixianitem.setVisibility(View.GONE);
			shengyushijianlay.setVisibility(View.GONE);
			type_lay.setVisibility(View.GONE);
			break;
		case R.id.shengyushijian:
			zhaiquanzhonglei.setBackgroundColor(Color.parseColor("#ffffff"));
			zhaiquanzhuangtai.setBackgroundColor(Color.parseColor("#ffffff"));
			suodingqixian.setBackgroundColor(Color.parseColor("#ffffff"));
			baozhengjigou.setBackgroundColor(Color.parseColor("#ffffff"));
			shengyushijian.setBackgroundColor(Color.parseColor("#eeeeee"));
			zhaiquanzhuangtaiitem.setVisibility(View.GONE);
			suodingqixianitem.setVisibility(View.GONE);
			shengyushijianlay.setVisibility(View.VISIBLE);
			type_lay.setVisibility(View.GONE);
			baozhangjigoulayout.setVisibility(View.GONE);
			break;
		case R.id.type_lay:
			suodingqixianquanbu_img.setVisibility(View.GONE);
			chiyouzhaiquan_img.setVisibility(View.GONE);
			selling_img.setVisibility(View.GONE);
			yihuankuan_img.setVisibility(View.GONE);
			yishouchu_img.setVisibility(View.GONE);
			break;

		// Type codes: listbuxian sets "1", zt sets "2" and zd sets "3"; these are the values
		// initData maps back to the same rows.
		case R.id.listbuxian:
			Constant.flagrightdtype = "1";
			appimage.setVisibility(View.VISIBLE);
			zhitou_image.setVisibility(View.GONE);
			zhuanrang_image.setVisibility(View.GONE);
			break;
		case R.id.zt:
			Constant.flagrightdtype = "2";
			appimage.setVisibility(View.GONE);
			zhitou_image.setVisibility(View.VISIBLE);
			zhuanrang_image.setVisibility(View.GONE);
			break;
		case R.id.zd:
			Constant.flagrightdtype = "3";
			appimage.setVisibility(View.GONE);
			zhitou_image.setVisibility(View.GONE);
			zhuanrang_image.setVisibility(View.VISIBLE);
			break;

		// The five status cases differ only in the code they store and in which of the five check
		// images stays visible.
		case R.id.suodingqixianquanbu:
			Constant.is_finished = "all";
			suodingqixianquanbu_img.setVisibility(View.VISIBLE);
			chiyouzhaiquan_img.setVisibility(View.GONE);
			selling_img.setVisibility(View.GONE);
			yihuankuan_img.setVisibility(View.GONE);
			yishouchu_img.setVisibility(View.GONE);
			break;
		case R.id.chiyouzhaiquan:
			Constant.is_finished = "own";
			suodingqixianquanbu_img.setVisibility(View.GONE);
			chiyouzhaiquan_img.setVisibility(View.VISIBLE);
			selling_img.setVisibility(View.GONE);
			yihuankuan_img.setVisibility(View.GONE);
			yishouchu_img.setVisibility(View.GONE);
			break;
		case R.id.selling:
			Constant.is_finished = "selling";
			suodingqixianquanbu_img.setVisibility(View.GONE);
			chiyouzhaiquan_img.setVisibility(View.GONE);
			selling_img.setVisibility(View.VISIBLE);
			yihuankuan_img.setVisibility(View.GONE);
			yishouchu_img.setVisibility(View.GONE);
			break;
		case R.id.yihuankuan:
			Constant.is_finished = "yes";
			suodingqixianquanbu_img.setVisibility(View.GONE);
			chiyouzhaiquan_img.setVisibility(View.GONE);
			selling_img.setVisibility(View.GONE);
			yihuankuan_img.setVisibility(View.VISIBLE);
			yishouchu_img.setVisibility(View.GONE);
			break;
		case R.id.yishouchu:
			Constant.is_finished = "sold";
			suodingqixianquanbu_img.setVisibility(View.GONE);
			chiyouzhaiquan_img.setVisibility(View.GONE);
			selling_img.setVisibility(View.GONE);
			yihuankuan_img.setVisibility(View.GONE);
			yishouchu_img.setVisibility(View.VISIBLE);
			break;
		// Both lock_period and lock_period1 receive the same day count; initData reads back only
		// lock_period1.
		case R.id.totaldats:
			totaldays_img.setVisibility(View.VISIBLE);
			sanshitian_img.setVisibility(View.GONE);
			liushitian_img.setVisibility(View.GONE);
			jiushitian_img.setVisibility(View.GONE);
			Constant.lock_period = "0";
			Constant.lock_period1 = "0";
			break;
		case R.id.sanshitian:
			totaldays_img.setVisibility(View.GONE);
			sanshitian_img.setVisibility(View.VISIBLE);
			liushitian_img.setVisibility(View.GONE);
			jiushitian_img.setVisibility(View.GONE);
			Constant.lock_period = "30";
			Constant.lock_period1 = "30";
			break;
		case R.id.liushitian:
			totaldays_img.setVisibility(View.GONE);
			sanshitian_img.setVisibility(View.GONE);
			liushitian_img.setVisibility(View.VISIBLE);
			jiushitian_img.setVisibility(View.GONE);
			Constant.lock_period = "60";
			Constant.lock_period1 = "60";

			break;
		case R.id.jiushitian:
			totaldays_img.setVisibility(View.GONE);
			sanshitian_img.setVisibility(View.GONE);
			liushitian_img.setVisibility(View.GONE);
			jiushitian_img.setVisibility(View.VISIBLE);
			Constant.lock_period = "90";
			Constant.lock_period1 = "90";

			break;
		// Remaining-time codes are indexes 0 to 4, in the order the rows are bound in onCreate,
		// and are written to both leftday and leftday1.
		case R.id.shengyushijianall:
			shengyushijianall_img.setVisibility(View.VISIBLE);
			shengyushijianjiushiyixia_img.setVisibility(View.GONE);
			shengyushijianjiushidao180_img.setVisibility(View.GONE);
			shengyushijian180to300_img.setVisibility(View.GONE);
			shengyushijianmore300_img.setVisibility(View.GONE);
			Constant.leftday = "0";
			Constant.leftday1 = "0";
			break;
		case R.id.shengyushijianjiushiyixia:
			shengyushijianall_img.setVisibility(View.GONE);
			shengyushijianjiushiyixia_img.setVisibility(View.VISIBLE);
			shengyushijianjiushidao180_img.setVisibility(View.GONE);
			shengyushijian180to300_img.setVisibility(View.GONE);
			shengyushijianmore300_img.setVisibility(View.GONE);
			Constant.leftday = "1";
			Constant.leftday1 = "1";

			break;
		case R.id.shengyushijianjiushidao180:
			shengyushijianall_img.setVisibility(View.GONE);
			shengyushijianjiushiyixia_img.setVisibility(View.GONE);
			shengyushijianjiushidao180_img.setVisibility(View.VISIBLE);
			shengyushijian180to300_img.setVisibility(View.GONE);
			shengyushijianmore300_img.setVisibility(View.GONE);
			Constant.leftday = "2";
			Constant.leftday1 = "2";

			break;
		case R.id.shengyushijian180to300:
			shengyushijianall_img.setVisibility(View.GONE);
			shengyushijianjiushiyixia_img.setVisibility(View.GONE);
			shengyushijianjiushidao180_img.setVisibility(View.GONE);
			shengyushijian180to300_img.setVisibility(View.VISIBLE);
			shengyushijianmore300_img.setVisibility(View.GONE);
			Constant.leftday = "3";
			Constant.leftday1 = "3";
			break;
		case R.id.shengyushijianmore300:
			shengyushijianall_img.setVisibility(View.GONE);
			shengyushijianjiushiyixia_img.setVisibility(View.GONE);
			shengyushijianjiushidao180_img.setVisibility(View.GONE);
			shengyushijian180to300_img.setVisibility(View.GONE);
			shengyushijianmore300_img.setVisibility(View.VISIBLE);
			Constant.leftday = "4";
			Constant.leftday1 = "4";
			break;
		// Every view registered with this listener in onCreate has its own case, so none of them
		// reaches this branch.
		default:
			break;
		}
	}

	/**
	 * Only runs the base teardown; the static Constant values written here stay in place for
	 * whatever reads them next.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


}
