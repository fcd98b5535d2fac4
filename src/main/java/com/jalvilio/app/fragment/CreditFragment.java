/*
 * Shows the details, introduction and history panes of one loan inside ProjectPetailsActivity, and
 * starts a purchase from them. onCreateView inflates the layout, wires the tabs and pull headers,
 * then calls init(), which reads Constant.id, Constant.rights_id and Constant.flag and requests
 * either a direct-investment detail or a transfer detail. The success callback fills the text
 * views and the record lists, and stores the response in creditdetail or transferdetail. onClick
 * reads that stored response to pass extras to RechareActivity. Pulling down any pane hands
 * control back to the host activity through replceFragment instead of reloading data.
 */
package com.jalvilio.app.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.fragment.AbFragment;
import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.FQactivity.ProjectPetailsActivity;
import com.jalvilio.app.activity.FQactivity.RechareActivity;
import com.jalvilio.app.activity.LogInActivity;
import com.jalvilio.app.activity.activity.bank.BankDepositoryActivity;
import com.jalvilio.app.activity.activity.bank.TradePasswordActivity;
import com.jalvilio.app.activity.activity.personnalactivity.QuestionnaireSurveyActivity;
import com.jalvilio.app.adapter.Loan_detailAdapter;
import com.jalvilio.app.adapter.ProjectAdapter;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.model.Creditdetail;
import com.jalvilio.app.model.Is_state;
import com.jalvilio.app.model.Loan_detail_li;
import com.jalvilio.app.model.Project_detail;
import com.jalvilio.app.model.Project_detailpay;
import com.jalvilio.app.model.Transferdetail;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 详情中的债权 fragment
 */
public class CreditFragment extends AbFragment implements View.OnClickListener,
		PullToRefreshBase.OnRefreshListener2<ScrollView>,PullToRefreshBase.OnRefreshListener<ListView>{
	/**
	 * Button owned by the host activity; its clicks are forwarded to clickpay, and init() keeps
	 * its text, colour and clickability in step with clickpay.
	 */
	private TextView projectPetailsActivity_textview;
	private RequestProvider4App provider4App;
	private LinearLayout backLayout;
	/**
	 * Value fields of the details pane; each is set only when the matching response field is
	 * non-null and non-empty, so otherwise it keeps the layout's text.
	 */
	private TextView money_can_buy, money, rate, interest_day, payback_date,
			days_left, payback_mode, transfer_mode, details_text, loan_detail,
			loan_schedule,clickpay,huankuan,newdatatouzi;
	/**
	 * The pull-down gesture on this pane navigates rather than reloads; see onPullDownToRefresh.
	 */
	private PullToRefreshScrollView details;
	/**
	 * mListView1 shows project records, mListView lender records and mListViewhuankuan the
	 * repayment schedule; only one of the last two is meant to be visible at a time, toggled by
	 * newdatatouzi and huankuan.
	 */
	private PullToRefreshListView mListView1,mListView,mListViewhuankuan;
	/**
	 * loan_detailAdapter wraps mlist and loan_detailAdapter1 wraps mlist1 (built with the extra
	 * argument 1); both are created only inside init() callbacks and only when the matching list
	 * is non-empty.
	 */
	Loan_detailAdapter loan_detailAdapter,loan_detailAdapter1;
	/**
	 * Together with details, these are the three tab panes; each tab click leaves exactly one of
	 * them visible.
	 */
	private LinearLayout introduce, history;
	private Activity activity=null;
	/**
	 * Header of the details pane; onCreateView hides its spinner and replaces its labels.
	 */
	private LoadingLayout loadingLayout;//跟是否刷新有关
	private AbPullToRefreshView mPullRefreshView;//自定义刷新的view
	/**
	 * Bound to projectAdapter, and refilled from Constant.list or Constant.tranlist depending on
	 * the flag.
	 */
	private List<Project_detail> list;//项目记录
	private List<Loan_detail_li> mlist;//出借记录
	private List<Project_detailpay> mlist1;
	private TextView tv_heard;
	ProjectAdapter projectAdapter;
	/**
	 * User id sent with the detail request; forced to an empty string when Constant.logfor is
	 * false, even if an id is stored.
	 */
	String uid;

	/**
	 * Everything init() touches (provider4App, the adapters, mlist, mlist1 and every view the
	 * callbacks write) is set up before init() runs, because the callbacks write straight into
	 * them.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = CreditFragment.this.getActivity();
		// The cast throws ClassCastException if this fragment is attached to any activity other
		// than ProjectPetailsActivity.
		ProjectPetailsActivity projectPetailsActivity= (ProjectPetailsActivity) activity;
		projectPetailsActivity_textview=projectPetailsActivity.textView;
		provider4App = new RequestProvider4App(activity);
		View view = inflater.inflate(R.layout.popupwindow, container, false);

		clickpay=(TextView) view.findViewById(R.id.clickpay);
		clickpay.setOnClickListener(this);
		// A tap on the host's button runs the same onClick path as clickpay, including the login
		// and account checks.
		projectPetailsActivity_textview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				clickpay.performClick();
			}
		});
		newdatatouzi=(TextView) view.findViewById(R.id.newdatatouzi);
		huankuan=(TextView) view.findViewById(R.id.huankuan);
		newdatatouzi.setOnClickListener(this);
		huankuan.setOnClickListener(this);
		details = (PullToRefreshScrollView) view.findViewById(R.id.details);
		// Setting an empty drawable as the indeterminate image and hiding mHeaderProgress leaves
		// only the grey text in the header.
		Drawable d = new BitmapDrawable(); //透明
		loadingLayout = details.getLoadingLayout();
		loadingLayout.mHeaderProgress.setVisibility(View.GONE);
		loadingLayout.mHeaderProgress.setIndeterminateDrawable(d);
		loadingLayout.setTextColorWS(Color.parseColor("#989898"));
		// The three labels are identical, so the header text does not change between the pull,
		// release and refreshing states; the gesture only navigates back.
		loadingLayout.setPullLabel("下拉返回 简介");
		loadingLayout.setRefreshingLabel("下拉返回 简介");
		loadingLayout.setReleaseLabel("下拉返回 简介");
		// details takes the two-callback listener, so a pull-down arrives in onPullDownToRefresh.
		details.setOnRefreshListener(this);
		introduce = (LinearLayout) view.findViewById(R.id.introduce);
		history = (LinearLayout) view.findViewById(R.id.history);
		backLayout = (LinearLayout) view.findViewById(R.id.backaaa);

		money_can_buy = (TextView) view.findViewById(R.id.money_can_buy);
		money = (TextView) view.findViewById(R.id.money);
		rate = (TextView) view.findViewById(R.id.rate);
		interest_day = (TextView) view.findViewById(R.id.interest_day);
		payback_date = (TextView) view.findViewById(R.id.payback_date);
		days_left = (TextView) view.findViewById(R.id.days_left);
		payback_mode = (TextView) view.findViewById(R.id.payback_mode);
		transfer_mode = (TextView) view.findViewById(R.id.transfer_mode);

		details_text = (TextView) view.findViewById(R.id.details_text);
		loan_detail = (TextView) view.findViewById(R.id.loan_detail);
		loan_schedule = (TextView) view.findViewById(R.id.loan_schedule);

		details_text.setOnClickListener(this);
		loan_detail.setOnClickListener(this);
		loan_schedule.setOnClickListener(this);
		mListView1 = (PullToRefreshListView) view
				.findViewById(R.id.mListView1);
		LoadingLayout headerLayoutWs1 = mListView1.getHeaderLayoutWs();
		headerLayoutWs1.setTextColorWS(Color.parseColor("#989898"));
		headerLayoutWs1.setSubTextColorWS(Color.parseColor("#989898"));
		headerLayoutWs1.setPullLabel("下拉返回 简介");
		headerLayoutWs1.setRefreshingLabel("下拉返回 简介");
		headerLayoutWs1.setReleaseLabel("下拉返回 简介");
		// The list views take the single-callback listener; onRefresh serves all three.
		mListView1.setOnRefreshListener(this);
		// The adapter holds this same list instance; init() changes it in place with clear and
		// addAll, so new rows appear only after notifyDataSetChanged.
		list = new ArrayList<Project_detail>();
		projectAdapter = new ProjectAdapter(activity, list);
		mListView1.setAdapter(projectAdapter);
		
		mListView = (PullToRefreshListView) view
				.findViewById(R.id.mListView);
		// This local shadows the field of the same name; the field still refers to the header of
		// details.
		LoadingLayout loadingLayout = mListView.getHeaderLayoutWs();
		loadingLayout.setTextColorWS(Color.parseColor("#989898"));
		loadingLayout.setSubTextColorWS(Color.parseColor("#989898"));
		loadingLayout.setPullLabel("下拉返回 简介");
		loadingLayout.setRefreshingLabel("下拉返回 简介");
		loadingLayout.setReleaseLabel("下拉返回 简介");
		mListView.setOnRefreshListener(this);
		
		mListViewhuankuan= (PullToRefreshListView) view
				.findViewById(R.id.mListViewhuankuan);
		LoadingLayout loadingLayouthuankuan = mListViewhuankuan.getHeaderLayoutWs();
		loadingLayouthuankuan.setTextColorWS(Color.parseColor("#989898"));
		loadingLayouthuankuan.setSubTextColorWS(Color.parseColor("#989898"));
		loadingLayouthuankuan.setPullLabel("下拉返回 简介");
		loadingLayouthuankuan.setRefreshingLabel("下拉返回 简介");
		loadingLayouthuankuan.setReleaseLabel("下拉返回 简介");
		mListViewhuankuan.setOnRefreshListener(this);
		
		// Created before init() because the success callbacks append to them.
		mlist=new ArrayList<Loan_detail_li>();
		mlist1=new ArrayList<Project_detailpay>();
		// init() only starts the request; the fields are filled later, after onCreateView has
		// already returned the view.
		init();
		tv_heard = (TextView) view.findViewById(R.id.tv_heard);
		final LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) tv_heard.getLayoutParams();
		// Shifts tv_heard up by its own height: a fixed height of 40 pixels gives a top margin of
		// -40, which moves the header fully above its slot.
		params2.topMargin = -params2.height;
		ScaleAnimation scale = new ScaleAnimation(0f, 1.0f, 0f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
		Log.i("liming", params2.height+"gao");
		return view;
	}

	/**
	 * Supplies the icons and messages that the AbFragment base class shows while loading and after
	 * a failed load.
	 */
	@Override
	public void setResource() {
		setLoadDrawable(R.drawable.ic_refresh);
		setLoadMessage("加载中...");
		setRefreshDrawable(R.drawable.ic_refresh);
		setRefreshMessage("加载失败，请重试!");
	}

	/**
	 * Requests nothing when Constant.id is null or "-1". Otherwise it runs the branch that matches
	 * Constant.flag, using Constant.id for "直投" and Constant.rights_id for "转让"; any other flag
	 * value requests nothing.
	 */
	private void init() {
		
		if(Constant.id!=null&&!Constant.id.equals("-1")){
			uid = AbSharedUtil.getString(activity, "uid");
			if (!Constant.logfor) {
				uid ="";
			}
		if (Constant.flag=="直投") {
			// Clearing before the request leaves the project table empty until the callback adds
			// rows again.
			list.clear();
			provider4App.reqLoanDetail(Constant.id, uid, new AbHttpListener() {

				@SuppressLint("ResourceAsColor")
				@Override
				public void onSuccess(String act, Object obj) {
					super.onSuccess(act, obj);
					// The direct-investment response arrives as a list, and only its first
					// element, a Creditdetail, is read.
					ArrayList<Object> resultList = (ArrayList<Object>) obj;
					if (resultList != null) {
						creditdetail = (Creditdetail) resultList.get(0);
						if (creditdetail != null) {
							// The amount is shown with a 万元 suffix as received; a non-numeric
							// string makes Double.parseDouble throw before the text is set.
							if(creditdetail.getMoney()!=null&&!creditdetail.getMoney().equals("")){
							 double dMoney = Double.parseDouble(creditdetail.getMoney());
								 money.setText(creditdetail.getMoney()+"万元");
								
							}
							if(creditdetail.getRate()!=null&&!creditdetail.getRate().equals(""))
								rate.setText(creditdetail.getRate()+"%");
							if(creditdetail.getPayback_date()!=null&&!creditdetail.getPayback_date().equals(""))
								payback_date.setText(creditdetail.getPayback_date());
							if(creditdetail.getMoney_can_buy_view()!=null&&!creditdetail.getMoney_can_buy_view().equals(""))
								money_can_buy.setText(creditdetail.getMoney_can_buy_view()+"万元");
							if(creditdetail.getDays_left()!=null&&!creditdetail.getDays_left().equals(""))
								days_left.setText(creditdetail.getDays_left()+"天");
							if (Constant.flag=="转让") {
								if (!creditdetail.getRate_a().equals("")) {
									creditdetail.getRate_a();
								}
							}
							if(creditdetail.getPayback_mode()!=null&&!creditdetail.getPayback_mode().equals(""))
								payback_mode.setText(creditdetail.getPayback_mode());
							if(creditdetail.getInterest_day()!=null&&!creditdetail.getInterest_day().equals(""))
								interest_day.setText(creditdetail.getInterest_day());
							if(creditdetail.getTransfer_mode()!=null&&!creditdetail.getTransfer_mode().equals(""))
								transfer_mode.setText(creditdetail.getTransfer_mode());
							// Project rows come from Constant.list, which is filled outside this
							// fragment, not from this response.
							list.addAll(Constant.list);
							if(list!=null&&!list.isEmpty()){
							projectAdapter.notifyDataSetChanged();
							}
							// When both the lender list and the schedule are non-empty, the
							// schedule block runs second, so the repayment list ends up visible
							// and highlighted. When only the lender list has rows, that list is
							// shown. When neither has rows, visibility is left unchanged.
							if (creditdetail.getLoan_lender_list()!=null&&!creditdetail.getLoan_lender_list().isEmpty()) {
								mlist.addAll(creditdetail.getLoan_lender_list());
								loan_detailAdapter = new Loan_detailAdapter(activity, mlist);
								mListView.setAdapter(loan_detailAdapter);
								mListView.setVisibility(View.VISIBLE);
								mListViewhuankuan.setVisibility(View.GONE);
								newdatatouzi.setBackgroundResource(R.drawable.shape_bg_red_left);
								newdatatouzi.setTextColor(Color.parseColor("#ffffff"));
								huankuan.setBackgroundResource(R.drawable.shape_bg_red_line_right);
								huankuan.setTextColor(Color.parseColor("#f16140"));
							}
							if(creditdetail.getLoan_schedule()!=null&&!creditdetail.getLoan_schedule().isEmpty()){
								mlist1.addAll(creditdetail.getLoan_schedule());
								loan_detailAdapter1 = new Loan_detailAdapter(activity, mlist1,1);
								mListViewhuankuan.setAdapter(loan_detailAdapter1);
								mListViewhuankuan.setVisibility(View.VISIBLE);
								mListView.setVisibility(View.GONE);
								huankuan.setBackgroundResource(R.drawable.shape_bg_red_right);
								huankuan.setTextColor(Color.parseColor("#ffffff"));
								newdatatouzi.setBackgroundResource(R.drawable.shape_bg_red_line_left);
								newdatatouzi.setTextColor(Color.parseColor("#f16140"));
							}
							// Status "0" greys out both buttons (#AAAAAA) and disables them, "1"
							// shows them in #F16140 and re-enables them, and any other value
							// leaves them as they were.
							Is_state is_state=creditdetail.getIs_state();
							if (!TextUtils.isEmpty(is_state.getIs_status())) {
								if (is_state.getIs_status().equals("0")) {
									clickpay.setText(is_state.getInfo());
									clickpay.setBackgroundColor(Color.parseColor("#AAAAAA"));
									clickpay.setClickable(false);
									projectPetailsActivity_textview.setText(is_state.getInfo());
									projectPetailsActivity_textview.setBackgroundColor(Color.parseColor("#AAAAAA"));
									projectPetailsActivity_textview.setClickable(false);
								}
								
								if (is_state.getIs_status().equals("1")) {
									clickpay.setText(is_state.getInfo());
									clickpay.setBackgroundColor(Color.parseColor("#F16140"));
									clickpay.setClickable(true);
									projectPetailsActivity_textview.setText(is_state.getInfo());
									projectPetailsActivity_textview.setBackgroundColor(Color.parseColor("#F16140"));
									projectPetailsActivity_textview.setClickable(true);
								}
								
							}
						}
					}
				}

				@Override
				public void onFailure(String act, String error) {
					// The toast shows the "usercode" field read from the error text.
					String data = JsonUtil.getFieldValue(error, "usercode");
					AbToastUtil.showToast(activity, data);
				}
			});
			
		}
		if (Constant.flag=="转让") {
			list.clear();
			provider4App.reqTransferdetail(Constant.rights_id, uid, new AbHttpListener() {

				@SuppressLint("ResourceAsColor")
				@Override
				public void onSuccess(String act, Object obj) {
					super.onSuccess(act, obj);
					 // Unlike the direct-investment branch, obj here is the Transferdetail itself
					 // rather than a list.
					 transferdetail = (Transferdetail) obj;
							if(transferdetail.getMoney()!=null&&!transferdetail.getMoney().equals("")){//万元
								 money.setText(transferdetail.getMoney()+"万元" );
							}
							if(transferdetail.getRate()!=null&&!transferdetail.getRate().equals(""))
								rate.setText(Constant.lilv+"%");
							if(transferdetail.getPayback_date()!=null&&!transferdetail.getPayback_date().equals(""))
								payback_date.setText(transferdetail.getPayback_date());
							// The emptiness test uses getMoney_can_buy, but the text shown is
							// getMoney_can_buy_view.
							if(transferdetail.getMoney_can_buy()!=null&&!transferdetail.getMoney_can_buy().equals(""))
								money_can_buy.setText(transferdetail.getMoney_can_buy_view()+"万元");
							if(transferdetail.getDays_left()!=null&&!transferdetail.getDays_left().equals(""))
								days_left.setText(transferdetail.getDays_left());
							 String flag=Constant.flag;
							if(transferdetail.getPayback_mode()!=null&&!transferdetail.getPayback_mode().equals(""))
								payback_mode.setText(transferdetail.getPayback_mode());
							if(transferdetail.getInterest_day()!=null&&!transferdetail.getInterest_day().equals(""))
								interest_day.setText(transferdetail.getInterest_day());
							if(transferdetail.getTransfer_mode()!=null&&!transferdetail.getTransfer_mode().equals(""))
								transfer_mode.setText(transferdetail.getTransfer_mode());
							// Transfer project rows come from Constant.tranlist instead of
							// Constant.list.
							list.addAll(Constant.tranlist);
							if(list!=null&&!list.isEmpty()){
							projectAdapter.notifyDataSetChanged();
							}
							if (transferdetail.getLoan_lender_list()!=null&&!transferdetail.getLoan_lender_list().isEmpty()) {
								mlist.addAll(transferdetail.getLoan_lender_list());
								loan_detailAdapter = new Loan_detailAdapter(activity, mlist);
								mListView.setAdapter(loan_detailAdapter);
								mListView.setVisibility(View.VISIBLE);
								mListViewhuankuan.setVisibility(View.GONE);
								newdatatouzi.setBackgroundResource(R.drawable.shape_bg_red_left);
								newdatatouzi.setTextColor(Color.parseColor("#ffffff"));
								huankuan.setBackgroundResource(R.drawable.shape_bg_red_line_right);
								huankuan.setTextColor(Color.parseColor("#f16140"));
							}
							if(transferdetail.getLoan_schedule()!=null&&!transferdetail.getLoan_schedule().isEmpty()){
								mlist1.addAll(transferdetail.getLoan_schedule());
								loan_detailAdapter1 = new Loan_detailAdapter(activity, mlist1,1);
								mListViewhuankuan.setAdapter(loan_detailAdapter1);
								mListViewhuankuan.setVisibility(View.VISIBLE);
								mListView.setVisibility(View.GONE);
								huankuan.setBackgroundResource(R.drawable.shape_bg_red_right);
								huankuan.setTextColor(Color.parseColor("#ffffff"));
								newdatatouzi.setBackgroundResource(R.drawable.shape_bg_red_line_left);
								newdatatouzi.setTextColor(Color.parseColor("#f16140"));
							}
							// As in the 直投 branch, a status of "0" greys out both buttons and
							// disables them; "1" sets only the text and colour.
							Is_state is_state=transferdetail.getIs_state();
							if (!TextUtils.isEmpty(is_state.getIs_status())) {
								if (is_state.getIs_status().equals("0")) {
									clickpay.setText(is_state.getInfo());
									clickpay.setBackgroundColor(Color.parseColor("#AAAAAA"));
									clickpay.setClickable(false);
									projectPetailsActivity_textview.setText(is_state.getInfo());
									projectPetailsActivity_textview.setBackgroundColor(Color.parseColor("#AAAAAA"));
									projectPetailsActivity_textview.setClickable(false);
								}
								
								if (is_state.getIs_status().equals("1")) {
									clickpay.setText(is_state.getInfo());
									clickpay.setBackgroundColor(Color.parseColor("#F16140"));
									projectPetailsActivity_textview.setText(is_state.getInfo());
									projectPetailsActivity_textview.setBackgroundColor(Color.parseColor("#F16140"));
								}
								
							}
						}

				@Override
				public void onFailure(String act, String error) {
					String data = JsonUtil.getFieldValue(error, "usercode");
					AbToastUtil.showToast(activity, data);
				}
			});
			
			}
		}

	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.clickpay://点击快速投标；执行一个start输入金额activity
			if (TextUtils.isEmpty(AbSharedUtil.getString(activity, "uid"))) {//需要登录
				Intent intent = new Intent(activity, LogInActivity.class);
				// The "1" extra goes to LogInActivity under the key "flag".
				intent.putExtra("flag", "1");
				startActivity(intent);
			} else if(AbSharedUtil.getString(activity, "usr_cust_id").equals("")){//需要开户
				Toast.makeText(activity, "您还没有开户，请先去开户", Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(activity, BankDepositoryActivity.class);
				startActivity(intent);
			}else if(AbSharedUtil.getString(activity, "bind_id").equals("")){//需要绑定银行卡
				Toast.makeText(activity, "您还没有绑定银行卡，请先去绑定银行卡", Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(activity, TradePasswordActivity.class);
				// Constant.typeitem is global and must be set before the activity starts: "1" for
				// the bank-card case, "2" for the trade-password case below.
				Constant.typeitem="1";
				startActivity(intent);
			}else if(AbSharedUtil.getString(activity, "is_set_nc_passwd").equals("n")){//需要设定密码
				Toast.makeText(activity, "您还没有设定交易密码", Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(activity, TradePasswordActivity.class);
				Constant.typeitem="2";
				startActivity(intent);
			}else if(AbSharedUtil.getString(activity, "check_new_survey").equals("false")){//需要做问卷调查
				Toast.makeText(activity, "请您先去做问卷调查", Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(activity, QuestionnaireSurveyActivity.class);
				startActivity(intent);
			}else {
				// transferdetail and creditdetail are set only in the success callbacks of init().
				// Until a request succeeds, the matching field is null and the tap does nothing.
				if (Constant.flag=="转让"&&transferdetail!=null) {//债券转让
					Intent intent = new Intent(activity, RechareActivity.class);
					intent.putExtra("loan_id", transferdetail.getId());
					intent.putExtra("rate", transferdetail.getRate());
					intent.putExtra("days_left", transferdetail.getDays_left());
					intent.putExtra("Money_can_buy", transferdetail.getMoney_can_buy());
					intent.putExtra("loan_id_code", transferdetail.getId_code());
					intent.putExtra("rights_on_sell_id", transferdetail.getRights_on_sell_id());
					intent.putExtra("rights_id_code", transferdetail.getRights_id_code());
					Log.i("liming", "调过去的参数为：" + transferdetail.getRights_on_sell_id() + "ddd" + transferdetail.getRights_id_code());
					startActivity(intent);
				}
				if (Constant.flag=="直投"&&creditdetail!=null) {//直投标的
					Intent intent = new Intent(activity, RechareActivity.class);
					intent.putExtra("loan_id", creditdetail.getId());
					intent.putExtra("rate", creditdetail.getRate());
					intent.putExtra("days_left", creditdetail.getDays_left());
					intent.putExtra("Money_can_buy", creditdetail.getMoney_can_buy());
					intent.putExtra("loan_id_code", creditdetail.getId_code());
					// The direct-investment case passes empty strings for both rights extras, so
					// RechareActivity receives the same seven keys from both branches.
					intent.putExtra("rights_on_sell_id", "");
					intent.putExtra("rights_id_code", "");
					startActivity(intent);
				}
			}
			break;
		// Each of the three tab cases shows one pane, hides the other two, fills the tapped tab
		// and outlines the others; backLayout gets the same background in all three.
		case R.id.details_text:// 切换到详情页
			details.setVisibility(View.VISIBLE);
			introduce.setVisibility(View.GONE);
			history.setVisibility(View.GONE);
			details_text.setBackgroundResource(R.drawable.shape_bg_red_left);
			details_text.setTextColor(Color.parseColor("#ffffff"));
			loan_detail.setBackgroundResource(R.drawable.shape_bg_red_line_four);
			loan_detail.setTextColor(Color.parseColor("#f16140"));
			loan_schedule.setBackgroundResource(R.drawable.shape_bg_red_line_right);
			loan_schedule.setTextColor(Color.parseColor("#f16140"));
			backLayout.setBackgroundResource(R.drawable.dikuang);
			break;
		case R.id.loan_detail:// 切换到介绍页
			details.setVisibility(View.GONE);
			introduce.setVisibility(View.VISIBLE);
			history.setVisibility(View.GONE);
			details_text.setBackgroundResource(R.drawable.shape_bg_red_line_left);
			details_text.setTextColor(Color.parseColor("#f16140"));
			// The selected middle tab gets a plain colour fill rather than a shape drawable like
			// the outer tabs.
			loan_detail.setBackgroundColor(Color.parseColor("#f16140"));
			loan_detail.setTextColor(Color.parseColor("#ffffff"));
			loan_schedule.setBackgroundResource(R.drawable.shape_bg_red_line_right);
			loan_schedule.setTextColor(Color.parseColor("#f16140"));
			backLayout.setBackgroundResource(R.drawable.dikuang);
			break;
		case R.id.loan_schedule:// 切换到历史页
			details.setVisibility(View.GONE);
			introduce.setVisibility(View.GONE);
			history.setVisibility(View.VISIBLE);
			details_text.setBackgroundResource(R.drawable.shape_bg_red_line_left);
			details_text.setTextColor(Color.parseColor("#f16140"));
			loan_detail.setBackgroundResource(R.drawable.shape_bg_red_line_four);
			loan_detail.setTextColor(Color.parseColor("#f16140"));
			loan_schedule.setBackgroundResource(R.drawable.shape_bg_red_right);
			loan_schedule.setTextColor(Color.parseColor("#ffffff"));
			backLayout.setBackgroundResource(R.drawable.dikuang);
			break;
		// These two cases repeat the styling that init() applies when it picks which record list
		// to show first.
		case R.id.newdatatouzi:
			mListView.setVisibility(View.VISIBLE);
			mListViewhuankuan.setVisibility(View.GONE);
			newdatatouzi.setBackgroundResource(R.drawable.shape_bg_red_left);
			newdatatouzi.setTextColor(Color.parseColor("#ffffff"));
			huankuan.setBackgroundResource(R.drawable.shape_bg_red_line_right);
			huankuan.setTextColor(Color.parseColor("#f16140"));
			break;
		case R.id.huankuan:
			mListViewhuankuan.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
			huankuan.setBackgroundResource(R.drawable.shape_bg_red_right);
			huankuan.setTextColor(Color.parseColor("#ffffff"));
			newdatatouzi.setBackgroundResource(R.drawable.shape_bg_red_line_left);
			newdatatouzi.setTextColor(Color.parseColor("#f16140"));
			break;

		default:
			break;
		}
	}

	/**
	 * A pull-down does not reload data. It sets isCome on the host and calls replceFragment, then
	 * completes the refresh so the header collapses. Like onCreateView, it requires
	 * ProjectPetailsActivity as the host.
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		ProjectPetailsActivity projectPetailsActivity=(ProjectPetailsActivity) getActivity();
		projectPetailsActivity.isCome=true;
		projectPetailsActivity.replceFragment();
		details.onRefreshComplete();
	}

	/**
	 * Pull-up is not handled on the details pane.
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		
	}
	/**
	 * Same navigation as onPullDownToRefresh for the list views; all three lists are completed
	 * because the pulled view is not checked.
	 */
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		ProjectPetailsActivity projectPetailsActivity=(ProjectPetailsActivity) getActivity();
		projectPetailsActivity.isCome=true;
		projectPetailsActivity.replceFragment();
		mListView1.onRefreshComplete();
		mListView.onRefreshComplete();
		mListViewhuankuan.onRefreshComplete();
	}
	/**
	 * Each holds the last successful response of its kind; the one that matches Constant.flag
	 * supplies the purchase extras in onClick.
	 */
	Creditdetail creditdetail=null;
	Transferdetail transferdetail=null;
}
