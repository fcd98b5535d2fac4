/*
 * Shows an account's income and expense records. On creation it requests the running detail for
 * the stored "uid" and appends each returned record to the list behind a right-side drawer. The
 * main area holds a fragment picked through a bottom pop-up of category buttons. Each category
 * click writes a type string into the shared Constant.type field before a fragment is placed in
 * content_frame, and for most categories a new TotalIncomeFragment is built after that write.
 * Constant.type is cleared again when the activity is destroyed.
 */
package com.jalvilio.app.activity.FQactivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.IncomeDetailAdapter;
import com.jalvilio.app.customview.CopyOfPopsellwindow;
import com.jalvilio.app.fragment.income.AwardFragment;
import com.jalvilio.app.fragment.income.BuyFragment;
import com.jalvilio.app.fragment.income.Recharge;
import com.jalvilio.app.fragment.income.RecycleFragment;
import com.jalvilio.app.fragment.income.SellFragment;
import com.jalvilio.app.fragment.income.TotalIncomeFragment;
import com.jalvilio.app.fragment.income.WithdrawFragment;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.MyaccountRunningDetail;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支明细
 * 
 */
public class RevenuesActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Pop-up whose content view holds the category TextViews; the second right title button shows
	 * or hides it.
	 */
	CopyOfPopsellwindow popsellwindow;// 分类
	private TextView te, all, zhaiquansell, zhaiquanmairu,
			huishoubenxi, tixian, jiangli, rechagemoney;

	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private String[] mPlanetTitles;
	private FragmentManager supportFragmentManager;

	/**
	 * Fragment slots in a fixed order set by init. Slot 0 is rebuilt on most category clicks, and
	 * slot 4 serves the "receive" category.
	 */
	private List<Fragment> fragmentLis = new ArrayList<Fragment>();

	/**
	 * Index of the fragment shown first; init sets it to 0 after placing slot 0.
	 */
	int curPage = -1;
	IncomeDetailAdapter incomeDetailAdapter;
	/**
	 * Records shown in the drawer. The adapter is given this same list instance, so items that req
	 * appends appear after notifyDataSetChanged.
	 */
	private List<MyaccountRunningDetail> list;
	private RequestProvider4App provider4App;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentWithCustomTitle(R.layout.activity_revenues);
		provider4App = new RequestProvider4App(getApplicationContext());
		inflater = this.mInflater;
		setTitleText("收支明细");

		// The pop-up must be built before its content view can be searched for the category
		// TextViews below.
		popsellwindow = new CopyOfPopsellwindow(getApplicationContext(), itemsOnClick);

		te = (TextView) popsellwindow.getContentView().findViewById(R.id.te);
		// Closes the pop-up without choosing a category or changing Constant.type.
		te.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				popsellwindow.dismiss();
			}
		});
		all = (TextView) popsellwindow.getContentView().findViewById(R.id.all);
		all.setOnClickListener(this);
		rechagemoney = (TextView) popsellwindow.getContentView()
				.findViewById(R.id.rechagemoney);
		rechagemoney.setOnClickListener(this);

		zhaiquanmairu = (TextView) popsellwindow.getContentView()
				.findViewById(R.id.zhaiquanmairu);
		zhaiquanmairu.setOnClickListener(this);
		zhaiquansell = (TextView) popsellwindow.getContentView().findViewById(
				R.id.zhaiquansell);
		zhaiquansell.setOnClickListener(this);
		huishoubenxi = (TextView) popsellwindow.getContentView().findViewById(
				R.id.huishoubenxi);
		huishoubenxi.setOnClickListener(this);
		tixian = (TextView) popsellwindow.getContentView().findViewById(
				R.id.tixian);
		tixian.setOnClickListener(this);
		jiangli = (TextView) popsellwindow.getContentView().findViewById(
				R.id.jiangli);
		jiangli.setOnClickListener(this);
		mPlanetTitles = getResources().getStringArray(R.array.planets_array);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.left_drawer);

		// The shadow goes on the right edge to match the drawer that the right title button
		// toggles with Gravity.RIGHT.
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.RIGHT);
		// The list must exist before the adapter is built on it.
		list = new ArrayList<MyaccountRunningDetail>();
		incomeDetailAdapter = new IncomeDetailAdapter(this, list);
		mDrawerList.setAdapter(incomeDetailAdapter);

		getTitleButton().setText("收支明细");

		getRightButton().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT))
					mDrawerLayout.closeDrawer(Gravity.RIGHT);
				else
					mDrawerLayout.openDrawer(Gravity.RIGHT);

			}
		});
		getRightButton1().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// flag records whether the pop-up is showing. The first press shows it at the
				// bottom of the screen, and the next press dismisses it.
				if (!flag) {
					popsellwindow.showAtLocation(arg0, Gravity.BOTTOM, 0, 0);
					flag = true;
				} else if (flag) {
					popsellwindow.dismiss();
					flag = false;
				}
			}
		});
		req();
		init();
	}

	/**
	 * Shows a loading dialog and requests the account's running detail for the "uid" held in
	 * shared preferences. The dialog is dismissed on both success and failure.
	 */
	public void req() {
		showLoadingDialog();
		provider4App.reqMyaccountRunninginterest(
				AbSharedUtil.getString(this, "uid"), new AbHttpListener() {
					@Override
					public void onSuccess(String act, Object obj) {
						dismissDialog();
						super.onSuccess(act, obj);
						// A MyaccountRunningDetail result adds one row to the drawer. Any other
						// result type, for example null, adds nothing and shows "没有更多数据了" instead.
						if (obj instanceof MyaccountRunningDetail) {
							MyaccountRunningDetail bean = (MyaccountRunningDetail) obj;
							list.add(bean);
							incomeDetailAdapter.notifyDataSetChanged();
						} else {
							Toast.makeText(getApplicationContext(),
									"没有更多数据了", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onFailure(String act, String error) {
						dismissDialog();
						// The toast shows the "usercode" field read from the error text.
						String errorcode = JsonUtil.getFieldValue(error,
								"usercode");
						AbToastUtil.showToast(RevenuesActivity.this, errorcode);
					}
				});
	}

	/**
	 * Slot order: 0 total, 1 recharge, 2 buy, 3 sell, 4 recycle, 5 withdraw, 6 award. Only slot 0
	 * is shown at start.
	 */
	private void init() {
		fragmentLis.add(new TotalIncomeFragment());
		fragmentLis.add(new Recharge());
		fragmentLis.add(new BuyFragment());
		fragmentLis.add(new SellFragment());
		fragmentLis.add(new RecycleFragment());
		fragmentLis.add(new WithdrawFragment());
		fragmentLis.add(new AwardFragment());

		supportFragmentManager = getSupportFragmentManager();

		replaceFragment(fragmentLis.get(0));
		curPage = 0;
	}

	@SuppressLint("NewApi")
	private void replaceFragment(Fragment newFragment) {
		FragmentTransaction trasection = supportFragmentManager
				.beginTransaction();
		List<Fragment> fragments = supportFragmentManager.getFragments();
		// Category clicks store a new TotalIncomeFragment in slot 0 before calling here, so that
		// new instance takes the replace path.
		boolean isFragmentExist = newFragment.isAdded();
		if (!isFragmentExist) {
			try {
				getFragmentManager().beginTransaction();
				trasection.replace(R.id.content_frame, newFragment);
				trasection.addToBackStack(null);
				trasection.commit();
			} catch (Exception e) {
			}
		} else {
			trasection.show(newFragment);

		}
	}

	/**
	 * Handed to the pop-up's constructor.
	 */
	private View.OnClickListener itemsOnClick = new View.OnClickListener() {

		public void onClick(View v) {
			switch (v.getId()) {

			}

		}
	};
	private LayoutInflater inflater = null;

	/** 分类弹窗是否正在显示 */
	private boolean flag = false;

	@Override
	public void onClick(View arg0) {
		int id = arg0.getId();
		// Each case sets Constant.type before the fragment it leads to is built or placed.
		switch (id) {
		case R.id.all:
			// An empty type stands for all records. The current slot 0 is placed first, then a
			// fresh instance replaces it.
			Constant.type="";
			replaceFragment(fragmentLis.get(0));
			popsellwindow.dismiss();
			flag = false;
			// Removing and re-adding at index 0 keeps slots 1 to 6 at their indexes while swapping
			// in a new, unattached fragment.
			fragmentLis.remove(0);
			fragmentLis.add(0, new TotalIncomeFragment());
			replaceFragment(fragmentLis.get(0));
			break;
		case R.id.rechagemoney:
			Constant.type = "charge";
			popsellwindow.dismiss();
			fragmentLis.remove(0);
			fragmentLis.add(0, new TotalIncomeFragment());
			replaceFragment(fragmentLis.get(0));
			flag = false;
			break;
		case R.id.zhaiquanmairu:
			Constant.type = "buy";
			popsellwindow.dismiss();
			flag = false;
			fragmentLis.remove(0);
			fragmentLis.add(0, new TotalIncomeFragment());
			replaceFragment(fragmentLis.get(0));
			break;
		case R.id.zhaiquansell:
			Constant.type = "sell";
			popsellwindow.dismiss();
			flag = false;
			fragmentLis.remove(0);
			fragmentLis.add(0, new TotalIncomeFragment());
			replaceFragment(fragmentLis.get(0));
			break;
		case R.id.huishoubenxi:
			Constant.type = "receive";
			// Uses the stored RecycleFragment rather than a new one. If it is already added, it is
			// only shown, not rebuilt.
			replaceFragment(fragmentLis.get(4));
			popsellwindow.dismiss();
			flag = false;
			break;
		case R.id.tixian:
			Constant.type = "withdraw";
			popsellwindow.dismiss();
			fragmentLis.remove(0);
			fragmentLis.add(0, new TotalIncomeFragment());
			flag = false;
			replaceFragment(fragmentLis.get(0));
			break;
		case R.id.jiangli:
			Constant.type = "bonus";
			popsellwindow.dismiss();
			fragmentLis.remove(0);
			fragmentLis.add(0, new TotalIncomeFragment());
			flag = false;
			replaceFragment(fragmentLis.get(0));
			break;

		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key ends the activity outright instead of first popping the fragment back
		// stack.
		if (keyCode == KeyEvent.KEYCODE_BACK) finish();
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the shared type here keeps the filter from outliving this screen.
		Constant.type="";
	}
}
