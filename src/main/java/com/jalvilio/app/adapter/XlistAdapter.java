/*
 * Builds a one-row account dashboard for a list view and routes taps on its tiles to other
 * screens. Each getView call inflates a fresh layout and stores its views in fields. It fills the
 * score and level from the first UserKela, and the avatar and display name from shared
 * preferences, then calls init. init sends two requests whose callbacks write money amounts into
 * those fields and save account values back to shared preferences. getView and init read those
 * values on the next render, and onClick reads them when a tile is tapped. Callbacks and clicks
 * use the views from the most recent getView, so getView must run before either.
 */
package com.jalvilio.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpListener;
import com.ab.image.AbImageLoader;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.MyData;
import com.jalvilio.app.R;
import com.jalvilio.app.WebviewActivityActivity;
import com.jalvilio.app.activity.FQactivity.CreditorsRightsInActivity;
import com.jalvilio.app.activity.FQactivity.DealFlowActivity;
import com.jalvilio.app.activity.FQactivity.IncomeOrInterestActivity;
import com.jalvilio.app.activity.FQactivity.IntegralRecordActivity;
import com.jalvilio.app.activity.FQactivity.RevenuesActivity;
import com.jalvilio.app.activity.LogInActivity;
import com.jalvilio.app.activity.activity.bank.BankDepositoryActivity;
import com.jalvilio.app.activity.activity.bank.TradePasswordActivity;
import com.jalvilio.app.activity.activity.personnalactivity.PersonalInfoActivity;
import com.jalvilio.app.activity.activity.personnalactivity.RechargeActivity;
import com.jalvilio.app.activity.activity.personnalactivity.WithdrawActivity;
import com.jalvilio.app.activity.invite.InviteActivity;
import com.jalvilio.app.activity.welfare.WelfareActivity;
import com.jalvilio.app.customview.CurtainView;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.Bannerbank;
import com.jalvilio.app.model.MoneyBank;
import com.jalvilio.app.model.OnltMoney;
import com.jalvilio.app.model.UserKela;
import com.jalvilio.app.utils.JsonUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Adapter and click handler at once: tiles registered with setOnClickListener(this) are dispatched
 * by view id in onClick below.
 */
public class XlistAdapter extends BaseAdapter implements OnClickListener {

	private LayoutInflater inflater = null;
	private LinearLayout bank;
	private List<UserKela> list;
	private Context context;
	private BaseActivity baseActivity;
	/**
	 * Amount views filled with a number plus a styled unit by the init callbacks and the refresh
	 * button, and reassigned on every getView.
	 */
	private TextView daishoumoney, zhanghumoney, shouyimoney,
			daishoushouyimoney, jiaximoney, daishoujiaximoney, keyongmoney,
			phone_text;
	/**
	 * Tappable tiles. getView assigns each one, and onClick matches the tapped view's id against
	 * these layouts' ids.
	 */
	private LinearLayout shouyilayout, benjinrili, daishoushouyilayout,
			daishoujiaxilayout, jiaxilayout, personlayout,
			shouzhimingxilayout, creditorlayout, invitelayou, welfarelayput;
	private TextView benjin;
	private AbImageLoader abImageLoader;
	/**
	 * Level bar icons. getView makes a number of them visible depending on the parsed user level.
	 */
	private ImageView refresh, lv0, lv1, lv2, lv3, lv4, lv5, lv6, lv7, lv8,
			lv9, lv10, lv11, lv12, lv13;

	/**
	 * Only stores the context and list and creates the image loader and request provider. No
	 * request is sent until getView calls init.
	 */
	public XlistAdapter(Context context, List<UserKela> list) {
		this.context = context;
		this.list = list;
		abImageLoader = new AbImageLoader(context);
		provider4App = new RequestProvider4App(context);
	}

	@Override
	public int getCount() {
		// Always exactly one row, whatever the list size. An empty list still renders the
		// dashboard, only without score or level.
		return 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// With a single row the position is always 0, so the id is always 0.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The context must be a BaseActivity, because the refresh button uses its loading dialog.
		// Any other context makes this cast throw.
		baseActivity = ((BaseActivity) context);
		// convertView is ignored and a new layout is inflated on every call. Each call also ends
		// in init, so every render sends both account requests again.
		View view = LayoutInflater.from(context).inflate(
				R.layout.mefragment_layout, null);
		LinearLayout lv = (LinearLayout) view.findViewById(R.id.lv);
		lv.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,WebviewActivityActivity.class);
				intent.putExtra("title", "特权说明");
				intent.putExtra("url", "https://www.lender.example/newapi/shop_layer");
				context.startActivity(intent);		
			}
		});
		// The amount tiles and the refresh button are looked up inside the CurtainView. The
		// avatar, name, score and menu tiles are looked up in the outer view.
		CurtainView curtainView = (CurtainView) view
				.findViewById(R.id.curtainView);
		shouyilayout = (LinearLayout) curtainView
				.findViewById(R.id.shouyilayout);
		jiaxilayout = (LinearLayout) curtainView.findViewById(R.id.jiaxilayout);

		shouyilayout.setOnClickListener(this);
		jiaxilayout.setOnClickListener(this);

		daishoumoney = (TextView) curtainView.findViewById(R.id.daishoumoney);
		benjinrili = (LinearLayout) curtainView.findViewById(R.id.benjinrili);
		benjinrili.setOnClickListener(this);

		daishoushouyilayout = (LinearLayout) curtainView
				.findViewById(R.id.daishoushouyilayout);
		daishoushouyilayout.setOnClickListener(this);

		daishoujiaxilayout = (LinearLayout) curtainView
				.findViewById(R.id.daishoujiaxilayout);
		daishoujiaxilayout.setOnClickListener(this);

		zhanghumoney = (TextView) curtainView.findViewById(R.id.zhanghumoney);
		shouyimoney = (TextView) curtainView.findViewById(R.id.shouyimoney);
		daishoushouyimoney = (TextView) curtainView
				.findViewById(R.id.daishoushouyimoney);
		daishoujiaximoney = (TextView) curtainView
				.findViewById(R.id.daishoujiaximoney);
		jiaximoney = (TextView) curtainView.findViewById(R.id.jiaximoney);
		keyongmoney = (TextView) curtainView.findViewById(R.id.keyongmoney);
		benjin = (TextView) curtainView.findViewById(R.id.benjin);

		
		/**
		 * 刷新的余额
		 */

		phone_text = (TextView) view.findViewById(R.id.phone_text);
		// The refresh button re-requests only the available balance and updates keyongmoney. The
		// other amounts change only through init.
		refresh = (ImageView) curtainView.findViewById(R.id.refresh);
		refresh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog is dismissed in both onSuccess and onFailure, so it never stays up
				// after a reply. The success toast is shown only when a non-empty amount arrives.
				baseActivity.showLoadingDialog();
				provider4App.reqNbalance(AbSharedUtil.getString(context, "uid"),
						new AbHttpListener() {
							@Override
							public void onSuccess(String act, Object obj) {
								super.onSuccess(act, obj);
								baseActivity.dismissDialog();
								// A null result or an empty amount leaves the balance text as it
								// was and shows no toast.
								MoneyBank bank = (MoneyBank)obj;
								if (bank != null) {
									if (!TextUtils.isEmpty(bank.getMoney())) {
										String money = bank.getMoney().toString()
												+ "元";
										SpannableString styledText = new SpannableString(
												money);
										// The span covers just the digits. For a money value of
										// "12.50" the text is "12.50元", with style6 on 0 to 5.
										styledText.setSpan(new TextAppearanceSpan(
												context, R.style.style6), 0, bank
												.getMoney().length(),
												Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
										// The second span covers exactly the one unit character
										// appended after the amount: 5 to 6 in the "12.50元"
										// example.
										styledText.setSpan(new TextAppearanceSpan(
												context, R.style.style7), bank
												.getMoney().length(), bank
												.getMoney().length() + 1,
												Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
										keyongmoney.setText(styledText,
												TextView.BufferType.SPANNABLE);
										Toast.makeText(context, "刷新余额成功",
												Toast.LENGTH_SHORT).show();
									}
								}
							}

							@Override
							public void onFailure(String act, String error) {
								baseActivity.dismissDialog();
							}
						});
			}
		});

		// Withdraw, recharge and score are also routed through onClick by their ids.
		ImageView iv_head = (ImageView) view.findViewById(R.id.iv_head);
		LinearLayout withdraw = (LinearLayout) view.findViewById(R.id.withdraw);
		withdraw.setOnClickListener(this);
		LinearLayout recharge = (LinearLayout) view.findViewById(R.id.recharge);
		recharge.setOnClickListener(this);
		LinearLayout scorelayout = (LinearLayout) view
				.findViewById(R.id.scorelayout);
		scorelayout.setOnClickListener(this);
		TextView mescore = (TextView) view.findViewById(R.id.mescore);

		/**
		 * 升级
		 */
		lv0 = (ImageView) view.findViewById(R.id.lv0);
		lv1 = (ImageView) view.findViewById(R.id.lv1);
		lv2 = (ImageView) view.findViewById(R.id.lv2);
		lv3 = (ImageView) view.findViewById(R.id.lv3);
		lv4 = (ImageView) view.findViewById(R.id.lv4);
		lv5 = (ImageView) view.findViewById(R.id.lv5);
		lv6 = (ImageView) view.findViewById(R.id.lv6);
		lv7 = (ImageView) view.findViewById(R.id.lv7);
		lv8 = (ImageView) view.findViewById(R.id.lv8);
		lv9 = (ImageView) view.findViewById(R.id.lv9);
		lv10 = (ImageView) view.findViewById(R.id.lv10);
		lv11 = (ImageView) view.findViewById(R.id.lv11);
		lv12 = (ImageView) view.findViewById(R.id.lv12);
		lv13 = (ImageView) view.findViewById(R.id.lv13);
		ImageView huiyuanimg = (ImageView) view.findViewById(R.id.huiyuanimg);
		TextView huiyuandengji = (TextView) view.findViewById(R.id.huiyuandengji);
		// Only element 0 is used, and list elements after the first are never read.
		if (!list.isEmpty()) {
			UserKela userKela = list.get(0);
			if (userKela != null) {
				// An empty score leaves the layout's default text. Otherwise it shows, for
				// example, "120分".
				if(!TextUtils.isEmpty(userKela.getUser_score())){
					mescore.setText(userKela.getUser_score() + "分");
				}
				// The experience text is set only when a level is present. The level must parse as
				// an integer, since parseInt throws on anything else, and the parsed value is kept
				// in the in field for the personal info screen.
				if (!TextUtils.isEmpty(userKela.getUser_level()) ) {
					huiyuandengji.setText(userKela.getUser_exp()+"经验值");
					in = Integer.parseInt(userKela.getUser_level());
					switch (in) {
					// Level 1 uses badge v0 and shows lv0 to lv4, which is five icons.
					case 1:
						huiyuanimg.setImageResource(R.drawable.v0);
						lv0.setVisibility(View.VISIBLE);
						lv1.setVisibility(View.VISIBLE);
						lv2.setVisibility(View.VISIBLE);
						lv3.setVisibility(View.VISIBLE);
						lv4.setVisibility(View.VISIBLE);
						break;
					// Level 2 uses badge v1 and shows lv0 to lv8, which is nine icons.
					case 2:
						huiyuanimg.setImageResource(R.drawable.v1);
						lv0.setVisibility(View.VISIBLE);
						lv1.setVisibility(View.VISIBLE);
						lv2.setVisibility(View.VISIBLE);
						lv3.setVisibility(View.VISIBLE);
						lv4.setVisibility(View.VISIBLE);
						lv5.setVisibility(View.VISIBLE);
						lv6.setVisibility(View.VISIBLE);
						lv7.setVisibility(View.VISIBLE);
						lv8.setVisibility(View.VISIBLE);
						break;
					// Level 3 uses badge v2 and shows lv0 to lv11, which is twelve icons.
					case 3:
						huiyuanimg.setImageResource(R.drawable.v2);
						lv0.setVisibility(View.VISIBLE);
						lv1.setVisibility(View.VISIBLE);
						lv2.setVisibility(View.VISIBLE);
						lv3.setVisibility(View.VISIBLE);
						lv4.setVisibility(View.VISIBLE);
						lv5.setVisibility(View.VISIBLE);
						lv6.setVisibility(View.VISIBLE);
						lv7.setVisibility(View.VISIBLE);
						lv8.setVisibility(View.VISIBLE);
						lv9.setVisibility(View.VISIBLE);
						lv10.setVisibility(View.VISIBLE);
						lv11.setVisibility(View.VISIBLE);
						break;
					// Level 4 uses badge v3 and shows all fourteen icons, lv0 to lv13.
					case 4:
						huiyuanimg.setImageResource(R.drawable.v3);
						lv0.setVisibility(View.VISIBLE);
						lv1.setVisibility(View.VISIBLE);
						lv2.setVisibility(View.VISIBLE);
						lv3.setVisibility(View.VISIBLE);
						lv4.setVisibility(View.VISIBLE);
						lv5.setVisibility(View.VISIBLE);
						lv6.setVisibility(View.VISIBLE);
						lv7.setVisibility(View.VISIBLE);
						lv8.setVisibility(View.VISIBLE);
						lv9.setVisibility(View.VISIBLE);
						lv10.setVisibility(View.VISIBLE);
						lv11.setVisibility(View.VISIBLE);
						lv12.setVisibility(View.VISIBLE);
						lv13.setVisibility(View.VISIBLE);
						break;
					// Any other level, such as 0 or 5, changes neither the badge nor any icon, so
					// the layout defaults remain.
					default:
						break;
					}

				}
			}
		}
		// image_path is saved by init's success callback, so on the first render it may still be
		// unset and the avatar keeps its layout default.
		if (AbSharedUtil.getString(context, "image_path") != null
				&& !AbSharedUtil
						.getString(context, "image_path").equals(
								"")) {
			// A path containing "http" is treated as a URL and loaded by AbImageLoader. Anything
			// else is read as a local file and downsampled by getimage.
			if (AbSharedUtil
					.getString(context, "image_path")
					.contains("http")) {
				abImageLoader.display(iv_head, AbSharedUtil
						.getString(context, "image_path"));
			} else {
				Bitmap bitmap = getimage(AbSharedUtil.getString(context,
						"image_path"));
				iv_head.setImageBitmap(bitmap);
			}
		}
		// The nickname is preferred. Without one, the mobile number is shown masked.
		if (AbSharedUtil.getString(context, "nickname") != null
				&& !AbSharedUtil.getString(context, "nickname").equals("")) {
			String nickname = AbSharedUtil.getString(context,
					"nickname");
			phone_text.setText(nickname);
		} else if (AbSharedUtil.getString(context, "mobile") != null
				&& !AbSharedUtil.getString(context, "mobile").equals("")) {
			// Keeps the first three characters and characters 7 to 10, so "12345678901" shows as
			// "123****8901". substring expects the stored mobile to have at least 11 characters.
			String cellphone = AbSharedUtil.getString(context, "mobile");
			phone_text
					.setText(AbSharedUtil.getString(context, "mobile")
							.substring(0, 3).toString()
							+ "****" + cellphone.substring(7, 11).toString());
		}

		bank = (LinearLayout) view.findViewById(R.id.bank);
		bank.setOnClickListener(this);
		personlayout = (LinearLayout) view.findViewById(R.id.personlayout);
		personlayout.setOnClickListener(this);
		creditorlayout = (LinearLayout) view.findViewById(R.id.creditorlayout);
		creditorlayout.setOnClickListener(this);
		shouzhimingxilayout = (LinearLayout) view
				.findViewById(R.id.shouzhimingxilayout);
		shouzhimingxilayout.setOnClickListener(this);
		welfarelayput = (LinearLayout) view.findViewById(R.id.welfarelayput);
		welfarelayput.setOnClickListener(this);
		invitelayou = (LinearLayout) view.findViewById(R.id.invitelayou);
		invitelayou.setOnClickListener(this);
		// Runs after every view is bound, because the request callbacks write into the fields
		// assigned above.
		init();
		return view;
	}

	/**
	 * The user level parsed in getView, sent to PersonalInfoActivity. It stays 0 until a level has
	 * been parsed.
	 */
	int in;

	// 网络请求
	RequestProvider4App provider4App;

	/**
	 * Sends two independent requests keyed by the stored uid. The user info reply fills six amount
	 * fields and saves account values to shared preferences. The lender account reply fills the
	 * account balance. Their order of arrival is not fixed.
	 */
	public void init() {
		provider4App.reqUserInfo(
				AbSharedUtil.getString(context, "uid"),
				new AbHttpListener() {
					@Override
					public void onSuccess(String act, Object obj) {
						super.onSuccess(act, obj);
						// A null reply skips both the amount updates and every preference write.
						Bannerbank mBannerbank = (Bannerbank) obj;
						if (mBannerbank != null) {
							// Each amount is shown only when it is non-null, non-empty and not the
							// literal "false". Otherwise the view keeps its previous text.
							if (mBannerbank.getCollected_amount() != null
									&& !mBannerbank.getCollected_amount()
											.equals("")
									&& !mBannerbank.getCollected_amount()
											.equals("false")) {
								String money = mBannerbank.getCollected_amount()
										.toString() + "元";
								SpannableString styledText = new SpannableString(
										money);
								styledText
										.setSpan(
												new TextAppearanceSpan(context,
														R.style.style6),
												0,
												mBannerbank
														.getCollected_amount()
														.length(),
												Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								styledText
										.setSpan(
												new TextAppearanceSpan(context,
														R.style.style7),
												mBannerbank
														.getCollected_amount()
														.length(),
												mBannerbank
														.getCollected_amount()
														.length() + 1,
												Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								daishoumoney.setText(styledText,
										TextView.BufferType.SPANNABLE);
							}
							// The money field is written here after the display and again with the
							// other account values below.
							if (mBannerbank.getMoney() != null
									&& !mBannerbank.getMoney().equals("")
									&& !mBannerbank.getProfit().equals("false")) {
								String money = mBannerbank.getMoney().toString()
										+ "元";
								SpannableString styledText = new SpannableString(
										money);
								styledText.setSpan(
										new TextAppearanceSpan(context,
												R.style.style6), 0,
										mBannerbank.getMoney().length(),
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								styledText.setSpan(
										new TextAppearanceSpan(context,
												R.style.style7),
										mBannerbank.getMoney().length(),
										mBannerbank.getMoney().length() + 1,
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								keyongmoney.setText(styledText,
										TextView.BufferType.SPANNABLE);
								AbSharedUtil.putString(context, "money",
										mBannerbank.getMoney());
							}
							if (mBannerbank.getActual_interest() != null
									&& !mBannerbank.getActual_interest()
											.equals("")
									&& !mBannerbank.getActual_interest().equals(
											"false")) {
								String money = mBannerbank.getActual_interest()
										.toString() + "元";
								SpannableString styledText = new SpannableString(
										money);
								styledText
										.setSpan(
												new TextAppearanceSpan(context,
														R.style.style6),
												0,
												mBannerbank
														.getActual_interest()
														.length(),
												Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								styledText
										.setSpan(
												new TextAppearanceSpan(context,
														R.style.style7),
												mBannerbank
														.getActual_interest()
														.length(),
												mBannerbank
														.getActual_interest()
														.length() + 1,
												Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								shouyimoney.setText(styledText,
										TextView.BufferType.SPANNABLE);
							}
							if (mBannerbank.getDue_interest() != null
									&& !mBannerbank.getDue_interest().equals("")
									&& !mBannerbank.getDue_interest().equals(
											"false")) {
								String money = mBannerbank.getDue_interest()
										.toString() + "元";
								SpannableString styledText = new SpannableString(
										money);
								styledText.setSpan(
										new TextAppearanceSpan(context,
												R.style.style6), 0,
										mBannerbank.getDue_interest().length(),
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								styledText
										.setSpan(
												new TextAppearanceSpan(context,
														R.style.style7),
												mBannerbank
														.getDue_interest()
														.length(),
												mBannerbank
														.getDue_interest()
														.length() + 1,
												Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								daishoushouyimoney.setText(styledText,
										TextView.BufferType.SPANNABLE);
							}
							if (mBannerbank.getJiaxi_interest() != null
									&& !mBannerbank.getJiaxi_interest()
											.equals("")
									&& !mBannerbank.getJiaxi_interest().equals(
											"false")) {
								String money = mBannerbank.getJiaxi_interest()
										.toString() + "元";
								SpannableString styledText = new SpannableString(
										money);
								styledText
										.setSpan(
												new TextAppearanceSpan(context,
														R.style.style6),
												0,
												mBannerbank
														.getJiaxi_interest()
														.length(),
												Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								styledText
										.setSpan(
												new TextAppearanceSpan(context,
														R.style.style7),
												mBannerbank
														.getJiaxi_interest()
														.length(),
												mBannerbank
														.getJiaxi_interest()
														.length() + 1,
												Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								jiaximoney.setText(styledText,
										TextView.BufferType.SPANNABLE);
							}
							if (mBannerbank.getAfter_jiaxi_interest() != null
									&& !mBannerbank.getAfter_jiaxi_interest()
											.equals("")
									&& !mBannerbank.getAfter_jiaxi_interest()
											.equals("false")) {
								String money = mBannerbank
										.getAfter_jiaxi_interest().toString()
										+ "元";
								SpannableString styledText = new SpannableString(
										money);
								styledText
										.setSpan(
												new TextAppearanceSpan(context,
														R.style.style6),
												0,
												mBannerbank
														.getAfter_jiaxi_interest()
														.length(),
												Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								styledText
										.setSpan(
												new TextAppearanceSpan(context,
														R.style.style7),
												mBannerbank
														.getAfter_jiaxi_interest()
														.length(),
												mBannerbank
														.getAfter_jiaxi_interest()
														.length() + 1,
												Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								daishoujiaximoney.setText(styledText,
										TextView.BufferType.SPANNABLE);
							}
							if (mBannerbank.getDue_principle() != null
									&& !mBannerbank.getDue_principle().equals(
											"")
									&& !mBannerbank.getDue_principle().equals(
											"false")) {
								String money = mBannerbank.getDue_principle()
										.toString() + "元";
								SpannableString styledText = new SpannableString(
										money);
								styledText
										.setSpan(
												new TextAppearanceSpan(context,
														R.style.style6),
												0,
												mBannerbank
														.getDue_principle()
														.length(),
												Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								styledText
										.setSpan(
												new TextAppearanceSpan(context,
														R.style.style7),
												mBannerbank
														.getDue_principle()
														.length(),
												mBannerbank
														.getDue_principle()
														.length() + 1,
												Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								benjin.setText(styledText,
										TextView.BufferType.SPANNABLE);
							}
							/************ 基本信息 ***************/
							AbSharedUtil.putString(context, "uid",
									mBannerbank.getUid());
							// These values are read elsewhere: nickname, mobile and image_path by
							// the next getView, and uid, usr_cust_id, bind_id and is_set_nc_passwd
							// by the recharge, withdraw and bank tiles.
							AbSharedUtil.putString(context, "nickname",
									mBannerbank.getNickname());
							AbSharedUtil.putString(context, "mobile",
									mBannerbank.getMobile());
							AbSharedUtil.putString(context, "realname",
									mBannerbank.getUsr_name());
							AbSharedUtil.putString(context, "check_new_survey",
									mBannerbank.getCheck_new_survey());
							// The saved file name becomes the image_path that getView checks for
							// "http" to choose between URL loading and local decoding.
							AbSharedUtil.putString(context, "image_path",
									mBannerbank.getFilename());
							AbSharedUtil.putString(context, "address",
									mBannerbank.getAddress());
							AbSharedUtil.putString(context, "recipient_name",
									mBannerbank.getRecipient_name());
							AbSharedUtil.putString(context, "recipient_tel",
									mBannerbank.getRecipient_tel());
							AbSharedUtil.putString(context,
									"urgent_contract_name",
									mBannerbank.getUrgent_contract_name());
							AbSharedUtil.putString(context,
									"urgent_contract_phone",
									mBannerbank.getUrgent_contract_phone());
							AbSharedUtil.putString(context, "relation",
									mBannerbank.getRelation());
							AbSharedUtil.putString(context, "open_acct_id",
									mBannerbank.getOpen_acct_id());
							AbSharedUtil.putString(context, "bind_id",
									mBannerbank.getBind_id());
							AbSharedUtil.putString(context, "money",
									mBannerbank.getMoney());
							AbSharedUtil.putString(context, "bank_name",
									mBannerbank.getBank_name());
							AbSharedUtil.putString(context, "usr_cust_id",
									mBannerbank.getUsr_cust_id());
							AbSharedUtil.putString(context, "is_set_nc_passwd",
									mBannerbank.getIs_set_nc_passwd());
							AbSharedUtil.putString(context, "invite_code",
									mBannerbank.getInvite_code());
						}
					}
					@Override
					public void onFailure(String act, String error) {
						// The toast shows the value of the usercode field taken from the error
						// text.
						String errorMessage = JsonUtil.getFieldValue(
								error, "usercode");
						AbToastUtil.showToast(context,
								errorMessage);
					}
				});
		// Fills zhanghumoney from nc_bank_curr when that value is non-null and non-empty.
		provider4App.reqNlenderaccount(
				AbSharedUtil.getString(context, "uid"),
				new AbHttpListener() {
					@Override
					public void onSuccess(String act, Object obj) {
						super.onSuccess(act, obj);
						// The reply is used without a null check, unlike the user info callback
						// above.
						OnltMoney mOnltMoney = (OnltMoney) obj;
						if (mOnltMoney.getNc_bank_curr() != null
								&& !mOnltMoney.getNc_bank_curr().equals("")) {
							String money = mOnltMoney.getNc_bank_curr()
									.toString() + "元";
							SpannableString styledText = new SpannableString(
									money);
							styledText.setSpan(
									new TextAppearanceSpan(context,
											R.style.style6), 0,
									mOnltMoney.getNc_bank_curr().length(),
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							styledText.setSpan(
									new TextAppearanceSpan(context,
											R.style.style7),
									mOnltMoney.getNc_bank_curr().length(),
									mOnltMoney.getNc_bank_curr().length() + 1,
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							zhanghumoney.setText(styledText,
									TextView.BufferType.SPANNABLE);
						}
						if (mOnltMoney.getNc_bank_freeze() != null
								&& !mOnltMoney.getNc_bank_freeze().equals("")) {
							String money = mOnltMoney.getNc_bank_freeze()
									.toString() + "元";
							SpannableString styledText = new SpannableString(
									money);
							styledText.setSpan(
									new TextAppearanceSpan(context,
											R.style.style6), 0,
									mOnltMoney.getNc_bank_freeze().length(),
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							styledText.setSpan(
									new TextAppearanceSpan(context,
											R.style.style7),
									mOnltMoney.getNc_bank_freeze().length(),
									mOnltMoney.getNc_bank_freeze().length() + 1,
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}
					@Override
					public void onFailure(String act, String error) {
						String errorMessage = JsonUtil.getFieldValue(
								error, "usercode");
						AbToastUtil.showToast(context,
								errorMessage);
					}
				});
	}

	/**
	 * Decodes a local image at a reduced size for the avatar. It reads only the bounds first,
	 * picks a sample factor from an 800 by 480 target, then decodes again and recompresses the
	 * result.
	 */
	private Bitmap getimage(String srcPath) {
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		// 开始读入图片，此时把options.inJustDecodeBounds 设回true了
		newOpts.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels are
		// decoded.
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);// 此时返回bm为空

		newOpts.inJustDecodeBounds = false;
		// For a file that cannot be read these stay non-positive, be stays 1, and the second
		// decode returns null.
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		float hh = 800f;// 这里设置高度为800f
		float ww = 480f;// 这里设置宽度为480f
		// 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
		int be = 1;// be=1表示不缩放
		// Landscape uses the width. For 1920 by 1080, 1920 / 480 gives 4, so the decode keeps
		// every fourth pixel per side.
		if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
			be = (int) (newOpts.outWidth / ww);
		} else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
			be = (int) (newOpts.outHeight / hh);
		}
		// A side just over the limit, such as 500 wide, still gives (int)(500 / 480) = 1, so no
		// downsampling happens. The guard covers any factor below 1.
		if (be <= 0)
			be = 1;
		newOpts.inSampleSize = be;// 设置缩放比例
		// 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
		bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
		// A file that is gone or not an image decodes to null, and then no picture is shown.
		return bitmap == null ? null : compressImage(bitmap);// 压缩好比例大小后再进行质量压缩
	}

	/**
	 * Re-encodes the bitmap as JPEG at falling quality until it fits the size limit, then decodes
	 * those bytes into a new bitmap. Pixel dimensions do not change, only the detail lost to
	 * compression.
	 */
	private Bitmap compressImage(Bitmap image) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
		// Quality starts at 100, the top of the range that compress accepts.
		int options = 100;
		// The loop stops once the whole-kilobyte count is 100 or less, so anything under 103424
		// bytes (101 * 1024) passes. For example, 103423 bytes gives 100 and ends the loop. It also
		// stops after quality 0, the lowest that compress takes.
		while (baos.toByteArray().length / 1024 > 100 && options >= 0) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
			// Without the reset, each pass would append to the previous output and the size check
			// would only ever grow.
			baos.reset();// 重置baos即清空baos
			// Options is lowered only after compressing, so the first pass inside the loop repeats
			// quality 100 and the sequence runs 100, 100, 90, 80 and so on down to 0.
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
			options -= 10;// 每次都减少10
		}
		// The returned bitmap comes from the last JPEG bytes written, so any transparency in the
		// source is not kept.
		ByteArrayInputStream isBm = new ByteArrayInputStream(
				baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
		Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
		return bitmap;
	}

	/**
	 * Dispatches on the tapped view's id, and each case opens one screen. Ids without a case do
	 * nothing.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.shouyilayout:
			Intent shouyilayoutintent = new Intent(context,
					IncomeOrInterestActivity.class); // 收益
			shouyilayoutintent.putExtra("title", "已收收益");
			shouyilayoutintent.putExtra("flag", "1");
			context.startActivity(shouyilayoutintent);
			break;
		case R.id.benjinrili:
			// MyData serves three tiles, told apart by the f1 extra: "1" here, "2" for due
			// interest, "3" for due extra interest.
			Intent benjinriliintent = new Intent(context, MyData.class); // 本金日历
			benjinriliintent.putExtra("f1", "1");
			context.startActivity(benjinriliintent);
			break;
		case R.id.daishoushouyilayout:
			Intent daishoushouyilayoutintent = new Intent(context, MyData.class); // 待收收益
			daishoushouyilayoutintent.putExtra("f1", "2");
			context.startActivity(daishoushouyilayoutintent);
			break;
		case R.id.jiaxilayout:
			Intent jiaxilayoutintent = new Intent(context,
					IncomeOrInterestActivity.class); // 加息
			jiaxilayoutintent.putExtra("title", "已收加息");
			jiaxilayoutintent.putExtra("flag", "2");
			context.startActivity(jiaxilayoutintent);
			break;
		case R.id.daishoujiaxilayout:
			Intent daishoujiaxilayoutintent = new Intent(context, MyData.class); // 待收加息
			daishoujiaxilayoutintent.putExtra("f1", "3");
			context.startActivity(daishoujiaxilayoutintent);
			break;
		case R.id.personlayout: // 基本信息
			Intent personIntent = new Intent(context,
					PersonalInfoActivity.class);
			// Sends the level parsed in getView as the int extra "in".
			personIntent.putExtra("in", in);
			context.startActivity(personIntent);
			break;
		case R.id.scorelayout: // 积分
			Intent scoreintent = new Intent(context,
					IntegralRecordActivity.class);
			context.startActivity(scoreintent);
			break;
		case R.id.recharge: // 充值
			// Recharge and withdraw share the same gate, checked in order: logged in, then account
			// opened, then card bound, then trade password set. The first failing check opens its
			// setup screen instead.
			if (TextUtils.isEmpty(AbSharedUtil.getString(context,
					"uid"))) {
				Intent intent = new Intent(context, LogInActivity.class);
				intent.putExtra("flag", "1");
				context.startActivity(intent);
			} else {
				// An empty usr_cust_id means no account is opened yet, so the bank depository
				// screen opens first.
				if (AbSharedUtil.getString(context,
						"usr_cust_id").equals("")) {
					Toast.makeText(context, "您还没有开户，请先去开户",
							Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(context,
							BankDepositoryActivity.class);
					context.startActivity(intent);
				} else if (AbSharedUtil.getString(context,
						"bind_id").equals("")) {
					// With an account but no bind_id, the trade password screen opens with
					// Constant.typeitem set to "1".
					Toast.makeText(context,
							"您还没有绑定银行卡，请先去绑定银行卡",
							Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(context,
							TradePasswordActivity.class);
					Constant.typeitem = "1";
					context.startActivity(intent);
				} else if (AbSharedUtil.getString(context,
						"is_set_nc_passwd").equals("n")) {
					Toast.makeText(context, "您还没有设定交易密码",
							Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(context,
							TradePasswordActivity.class);
					// A stored "n" opens the same screen with typeitem "2". The static value is
					// set before startActivity so it is in place when the screen starts.
					Constant.typeitem = "2";
					context.startActivity(intent);
				} else {
					// Reached only when all four stored values pass the checks above.
					Intent rechargeintent = new Intent(context,
							RechargeActivity.class);
					context.startActivity(rechargeintent);
				}
			}
			break;
		case R.id.withdraw: // 提现
			if (TextUtils.isEmpty(AbSharedUtil.getString(context,
					"uid"))) {
				Intent intent = new Intent(context, LogInActivity.class);
				intent.putExtra("flag", "1");
				context.startActivity(intent);
			} else {
				if (AbSharedUtil.getString(context,
						"usr_cust_id").equals("")) {
					Toast.makeText(context, "您还没有开户，请先去开户",
							Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(context,
							BankDepositoryActivity.class);
					context.startActivity(intent);
				} else if (AbSharedUtil.getString(context,
						"bind_id").equals("")) {
					Toast.makeText(context,
							"您还没有绑定银行卡，请先去绑定银行卡",
							Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(context,
							TradePasswordActivity.class);
					Constant.typeitem = "1";
					context.startActivity(intent);
				} else if (AbSharedUtil.getString(context,
						"is_set_nc_passwd").equals("n")) {
					Toast.makeText(context, "您还没有设定交易密码",
							Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(context,
							TradePasswordActivity.class);
					Constant.typeitem = "2";
					context.startActivity(intent);
				} else {
					Intent withdrawintent = new Intent(context,
							WithdrawActivity.class);
					context.startActivity(withdrawintent);
				}
			}
			break;
		case R.id.bank: // 银行存管
			// Unlike recharge, this tile checks only usr_cust_id. An opened account shows the deal
			// flow screen.
			if (!TextUtils.isEmpty(AbSharedUtil.getString(context,
					"usr_cust_id"))) {
				Intent intent = new Intent(context, DealFlowActivity.class);
				context.startActivity(intent);
			} else {
				// Without an account, the static flag fg is set to "1" before the bank depository
				// screen opens.
				Constant.fg = "1";
				Intent bankIntent = new Intent(context,
						BankDepositoryActivity.class);
				context.startActivity(bankIntent);
			}
			break;
		case R.id.creditorlayout: // 债权
			Intent creditorIntent = new Intent(context,
					CreditorsRightsInActivity.class);
			context.startActivity(creditorIntent);
			break;
		case R.id.shouzhimingxilayout: // 收支明细
			Intent revenuesIntent = new Intent(context, RevenuesActivity.class);
			context.startActivity(revenuesIntent);
			break;
		case R.id.welfarelayput:
			Intent welfarelayputintent = new Intent(context,
					WelfareActivity.class);
			context.startActivity(welfarelayputintent);
			break;
		case R.id.invitelayou:
			Intent inviteIntent = new Intent(context, InviteActivity.class);
			context.startActivity(inviteIntent);
			break;
		default:
			break;
		}

	}
}
