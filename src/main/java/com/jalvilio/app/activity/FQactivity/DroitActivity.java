/*
 * Shows direct-investment loans as swipeable pages. onCreate prepares the request provider and the
 * shared loan list, then calls refreshTask. On success, refreshTask builds one DropFragment per
 * loan and hands them to the ViewPager through MyFrageStatePagerAdapter. The right toolbar icon
 * replaces this screen with the list form in DropListActivity, and a click on the buy view sends
 * users who are not logged in to LogInActivity.
 */
package com.jalvilio.app.activity.FQactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.ab.http.AbHttpListener;
import com.ab.image.AbImageLoader;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.ab.view.sliding.AbSlidingPlayView;
import com.ab.view.sliding.AbSlidingTabView;
import com.umeng.analytics.MobclickAgent;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.LogInActivity;
import com.jalvilio.app.fragment.DropFragment;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.model.Recommend_loan_info;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 债权直投Activity
 */
public class DroitActivity extends BaseActivity implements View.OnClickListener {

	ViewPager mViewPager;
	List<Fragment> mFragments;
	String uid;
	private int page;
	/**
	 * Loans received so far; refreshTask appends to it without clearing first, so a second call
	 * would build pages for both the earlier and the new loans.
	 */
	private List<Recommend_loan_info> list;
	private RequestProvider4App provider;

	private FrameLayout lunbo;
	private AbSlidingTabView mAbSlidingTabView;
	private AbImageLoader abImageLoader = null;
	AbSlidingPlayView mSlidingPlayView = null;

	@SuppressLint("ResourceAsColor")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_credit_assignment);
		setTitleText("债权直投");
		provider = new RequestProvider4App(this);
		list = new ArrayList<Recommend_loan_info>();
		showEdit();
		getRightIcon().setImageResource(R.drawable.liebiao);
		getRightIcon().setOnClickListener(this);
		// The pager gets its adapter only after the loan request succeeds, so it shows no pages
		// until then.
		mViewPager = (ViewPager) findViewById(R.id.mAbSlidingTabView);
		refreshTask();

	}

	/**
	 * Moves the pager to the given page index with a scroll animation.
	 */
	private void changeView(int desTab) {
		mViewPager.setCurrentItem(desTab, true);

	}

	/**
	 * Serves the fragments in mFragments, which must be built before this adapter is set because
	 * getItem and getCount read that list directly.
	 */
	class MyFrageStatePagerAdapter extends FragmentStatePagerAdapter {
		public MyFrageStatePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return mFragments.get(position);
		}

		@Override
		public int getCount() {
			return mFragments.size();
		}

		@Override
		public void finishUpdate(ViewGroup container) {
			super.finishUpdate(container);
		}
	}

	public void refreshTask() {

		uid = AbSharedUtil.getString(getApplicationContext(), "uid");

		// When Constant.logfor is false, the request goes out with an empty uid instead of the
		// stored one.
		if (!Constant.logfor) {
			uid = "";

		}
		provider.reqLoanLoan(uid, new AbHttpListener() {

			@Override
			public void onSuccess(String act, Object object) {

				super.onSuccess(act, object);

				// Any other result type ends here and leaves the pager without an adapter.
				if (object instanceof List<?>) {
					List<Recommend_loan_info> newList = (List<Recommend_loan_info>) object;
					list.addAll(newList);
				} else {
					return;
				}

				mFragments = new ArrayList<Fragment>();

				// Each fragment receives its loan, its own index as a string and the total count;
				// for example, with 3 loans the pages get page "0", "1" and "2", each with len 3.
				for (int i = 0; i < list.size(); i++) {

					DropFragment page = new DropFragment();
					Bundle bundle = new Bundle();

					bundle.putSerializable("Recommend_loan_info", list.get(i));
					bundle.putString("page", i + "");
					bundle.putInt("len", list.size());
					bundle.putString("is_status", list.get(i).getIs_state()
							.getIs_status());
					bundle.putString("info", list.get(i).getIs_state().getInfo());

					page.setArguments(bundle);

					mFragments.add(page);
				}

				List<String> tabTexts = new ArrayList<String>();
				tabTexts.add("1");
				tabTexts.add("2");
				tabTexts.add("3");
				tabTexts.add("4");

				// A new adapter is created on every success, over the mFragments list just
				// rebuilt.
				mViewPager.setAdapter(new MyFrageStatePagerAdapter(
						getSupportFragmentManager()));

			}

			@Override
			public void onFailure(String act, String error) {
				// The error toast shows the usercode field read from the error text.
				String data = JsonUtil.getFieldValue(error, "usercode");
				AbToastUtil.showToast(DroitActivity.this, data);

			}
		});
	}

	public void showEdit() {
		getRightIcon().setVisibility(View.VISIBLE);
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.global_iv_edit:

			MobclickAgent.onEvent(getApplicationContext(), "mail_buy_switch");
			Intent listIntent = new Intent(DroitActivity.this,
					DropListActivity.class);
			startActivity(listIntent);
			finish();

			break;
		case R.id.buysleep:

			// The logged-in state is the string "true" stored under Constant.logis; any other
			// value shows a toast and opens the login screen with flag "1", while a logged-in user
			// gets no action here.
			if (!AbSharedUtil.getString(getApplicationContext(), Constant.logis)
					.equals("true")) {
				Toast.makeText(getApplicationContext(), "您还没有登录，先去登录", Toast.LENGTH_SHORT)
						.show();

				Intent intent = new Intent(getApplicationContext(),
						LogInActivity.class);
				intent.putExtra("flag", "1");
				startActivity(intent);

			}
			break;

		}
	}
}
