package com.jalvilio.app.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvilio.app.R;
import com.jalvilio.app.activity.activity.personnalactivity.SetPersonActivity;
import com.jalvilio.app.fragment.AmeFragment;
import com.jalvilio.app.fragment.CaratCourtesyFragment;
import com.jalvilio.app.fragment.FQFragment;
import com.jalvilio.app.fragment.JalviLioFragment;
import com.jalvilio.app.global.Constant;

/**
 * The main screen: four tabs (home, points shop, activities, my account) in a bottom bar. On the
 * my-account tab the title bar offers the settings, whose logout (result 20) leaves the app logged
 * out.
 */
public class MainActivity extends BaseActivity {

	private static final String[] TABS = { "理财", "克拉", "活动", "我的" };
	private static final int ME = 3;

	private final Fragment[] fragments = { new FQFragment(),
			new CaratCourtesyFragment(), new JalviLioFragment(), new AmeFragment() };
	private LinearLayout mBottomTabView;
	private int current = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_main);
		hideBack();
		getRightIcon().setImageResource(R.drawable.shezhi);
		getRightIcon().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(MainActivity.this,
						SetPersonActivity.class), 0);
			}
		});
		mBottomTabView = (LinearLayout) findViewById(R.id.mBottomTabView);
		for (int i = 0; i < TABS.length; i++) {
			final int tab = i;
			TextView item = new TextView(this);
			item.setText(TABS[i]);
			item.setGravity(Gravity.CENTER);
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showTab(tab);
				}
			});
			mBottomTabView.addView(item, new LinearLayout.LayoutParams(0,
					LinearLayout.LayoutParams.MATCH_PARENT, 1));
		}
		showTab(0);
	}

	/** Shows the fragment of the tab; the others stay hidden with their state. */
	private void showTab(int tab) {
		if (tab == current) {
			return;
		}
		android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager()
				.beginTransaction();
		if (current >= 0) {
			ft.hide(fragments[current]);
		}
		if (fragments[tab].isAdded()) {
			ft.show(fragments[tab]);
		} else {
			ft.add(R.id.fl_content, fragments[tab]);
		}
		ft.commit();
		current = tab;
		setTitleText(TABS[tab]);
		for (int i = 0; i < TABS.length; i++) {
			((TextView) mBottomTabView.getChildAt(i)).setTextColor(i == tab ? Color
					.parseColor("#E8503A") : Color.GRAY);
		}
		if (tab == ME) {
			showRightIcon();
		} else {
			hideRightIcon();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 20: the settings logged out (the user's prefs are gone, the gesture lock is off).
		if (resultCode == 20) {
			Constant.logfor = false;
			// The my-account tab reads the uid when its view is made: make it again.
			getSupportFragmentManager().beginTransaction().detach(fragments[ME])
					.attach(fragments[ME]).commit();
		}
	}
}
