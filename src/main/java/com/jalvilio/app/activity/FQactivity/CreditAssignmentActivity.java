package com.jalvilio.app.activity.FQactivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.jalvilio.app.R;
import com.jalvilio.app.fragment.FragmentLoad;
import com.jalvilio.app.main.BaseActivity;

/**
 * 债权转让：转让项目列表（FragmentLoad）
 */
public class CreditAssignmentActivity extends BaseActivity {

	/**
	 * Shows the credit assignment list as the only page of a ViewPager that holds a single
	 * FragmentLoad.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_credit_assignment);
		setTitleText("债权转让");
		ViewPager viewPager = (ViewPager) findViewById(R.id.mAbSlidingTabView);
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public Fragment getItem(int position) {
				// FragmentPagerAdapter calls getItem only when its fragment manager has no
				// fragment for the position yet, so this instance is reused afterwards.
				return new FragmentLoad();
			}

			@Override
			public int getCount() {
				// With one page there is nothing to swipe to.
				return 1;
			}
		});
	}
}
