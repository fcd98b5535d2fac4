/*
 * Runs the first-launch guide. A ViewPager shows the images in PAGES, while a row of small square
 * views built in onCreate serves as the page indicator. showPage keeps the dots and the three
 * buttons in step with the selected page, and the buttons stay hidden until the last page. A click
 * opens either the main screen or the login screen and closes the guide.
 */
package com.jalvilio.app.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvilio.app.R;
import com.jalvilio.app.activity.LogInActivity;

/**
 * The guide shown when no user is stored: three pages with dots; the last one leads into the app
 * (register, log in, or look around without an account).
 */
public class LeadingActivity extends BaseActivity implements View.OnClickListener {

	private static final int[] PAGES = { R.drawable.pic_leading_1,
			R.drawable.pic_leading_2, R.drawable.pic_leading_3 };

	private LinearLayout viewGroup;
	private View tv_look, tv_start, tv_start1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leading);
		viewGroup = (LinearLayout) findViewById(R.id.viewGroup);
		tv_look = findViewById(R.id.tv_look);
		tv_start = findViewById(R.id.tv_start);
		tv_start1 = findViewById(R.id.tv_start1);
		tv_look.setOnClickListener(this);
		tv_start.setOnClickListener(this);
		tv_start1.setOnClickListener(this);
		// 8 dp turned into pixels and truncated: density 1.5 gives 12 px and 2.0 gives 16 px. The
		// same value is used as width, height and margin.
		int size = (int) (8 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < PAGES.length; i++) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
			// Each dot gets one dot width of margin on the left and right, so neighbours sit two
			// widths apart, with no bottom margin.
			lp.setMargins(size, size, size, 0);
			viewGroup.addView(new View(this), lp);
		}
		ViewPager pager = (ViewPager) findViewById(R.id.viewpager_launcher);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return PAGES.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the page view itself as the key, so an identity check is
				// enough here.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView page = new ImageView(LeadingActivity.this);
				page.setScaleType(ImageView.ScaleType.FIT_XY);
				page.setImageResource(PAGES[position]);
				container.addView(page);
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showPage(position);
			}
		});
		// The listener does not fire for the starting page, so this call colours the first dot and
		// hides the buttons at start.
		showPage(0);
	}

	private void showPage(int position) {
		for (int i = 0; i < PAGES.length; i++) {
			viewGroup.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.GRAY);
		}
		int last = position == PAGES.length - 1 ? View.VISIBLE : View.GONE;
		tv_look.setVisibility(last);
		tv_start.setVisibility(last);
		tv_start1.setVisibility(last);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		if (v == tv_look) {
			intent = new Intent(this, MainActivity.class);
		} else {
			// LogInActivity opens on registration for "0", on log in otherwise.
			intent = new Intent(this, LogInActivity.class);
			intent.putExtra("flag", v == tv_start ? "0" : "1");
		}
		startActivity(intent);
		// Finishing removes the guide from the back stack, so pressing back in the next screen
		// does not return here.
		finish();
	}
}
