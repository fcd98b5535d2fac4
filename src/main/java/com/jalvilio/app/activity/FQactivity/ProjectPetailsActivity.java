/*
 * Shows a project details screen with a calculator icon in the title bar and a full-width purchase
 * label in the bottom bar. On creation it builds two fragments, DropDetailsFragment and
 * CreditFragment, and loads the first into the frame container. After that, replceFragment
 * alternates between them based on the flag field. Each swap goes through replaceFragment, which
 * chooses animations from flag and the public isCome field and pushes the change onto the back
 * stack. Tapping the calculator icon opens CalculatorActivity, and Back finishes the activity.
 */
package com.jalvilio.app.activity.FQactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.ab.view.titlebar.AbBottomBar;
import com.jalvilio.app.CalculatorActivity;
import com.jalvilio.app.R;
import com.jalvilio.app.fragment.CreditFragment;
import com.jalvilio.app.fragment.DropDetailsFragment;
import com.jalvilio.app.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ProjectPetailsActivity extends BaseActivity implements
		View.OnClickListener {


	private FragmentManager supportFragmentManager;
	/**
	 * Index 0 holds DropDetailsFragment and index 1 holds CreditFragment, both filled by init.
	 */
	private int index = 0;
	private List<Fragment> fragmentLis = new ArrayList<Fragment>();
	int curPage = -1;
	private int flag = 1;// 控制进入进入之前的状态
	public TextView textView;
	private ScrollView scrollview;
	private ScrollView scrollpop;
	/**
	 * When true, the next fragment that is not yet added uses the temp_f/temptwo_f animations, and
	 * replaceFragment resets it to false after that one use.
	 */
	public boolean isCome;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.replaceitem);
		setTitleText("项目详情");
		getRightIcon().setVisibility(View.VISIBLE);
		getRightIcon().setImageResource(R.drawable.invest_calculator);
		getRightIcon().setOnClickListener(this);
		AbBottomBar bottomBar = this.getBottomBar();
		textView = new TextView(this);
		// The label fills the bar's width and is 60 dp tall, converted to pixels for this screen.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, (int) AbViewUtil
								.dip2px(this, 60)));
		textView.setTextColor(Color.parseColor("#ffffff"));
		textView.setBackgroundColor(Color.parseColor("#F16140"));
		textView.setGravity(Gravity.CENTER);
		textView.setText("立即抢购");
		textView.setTextSize(AbViewUtil.sp2px(this, 6));
		textView.setLayoutParams(params);


		bottomBar.addView(textView);
		AnimationUtils.loadAnimation(this,
				R.anim.popupwindow_exit); // 找到动画
		AnimationUtils.loadAnimation(this,
				R.anim.popupwindow_enter); // 找到动画

		// Must run after the layout is set, because the first fragment is placed into the
		// container fl_frameid.
		init();
	}
	/**
	 * flag starts at 1, so the first call sets it to 0 and shows CreditFragment. The second call
	 * sets it back to 1 and shows DropDetailsFragment, and so on.
	 */
	public void replceFragment() {
		if (flag == 0) {
			flag = 1;
			replaceFragment(fragmentLis.get(0));
		} else {
			flag = 0;
			replaceFragment(fragmentLis.get(1));
		}
	}
	private void init() {
		fragmentLis.add(new DropDetailsFragment());
		fragmentLis.add(new CreditFragment());
		supportFragmentManager = getSupportFragmentManager();
		// flag is still 1 here, so the first fragment gets no animation unless isCome was already
		// set.
		replaceFragment(fragmentLis.get(0));
		curPage = 0;
	}

	@SuppressLint("NewApi")
	private void replaceFragment(Fragment newFragment) {
		FragmentTransaction trasection = supportFragmentManager.beginTransaction();

		if (!newFragment.isAdded()) {

			try {

				getFragmentManager().beginTransaction();
				// Only the switch to CreditFragment (flag 0) gets the temp/temptwo pair, and only
				// when isCome is not set.
				if (flag == 0 && isCome == false) {
					trasection.setCustomAnimations(R.anim.temp,
							R.anim.temptwo);
				}
				// If both conditions apply, this later call overrides the earlier animation
				// choice.
				if (isCome) {
					isCome = false;
					trasection.setCustomAnimations(R.anim.temp_f,
							R.anim.temptwo_f);
				}
				trasection.replace(R.id.fl_frameid, newFragment);
				// Adding to the back stack lets each swap be undone as a separate step.
				trasection.addToBackStack(null);
				trasection.commit();

			} catch (Exception e) {
			}
		} else {
			trasection.show(newFragment);
		}
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen at once; other keys go on to the system.
		if (keyCode == KeyEvent.KEYCODE_BACK) finish();
		return super.onKeyDown(keyCode, event);
	}


	@Override
	public void onClick(View v) {
		// Only the id global_iv_edit is handled; clicks from any other view do nothing.
		switch (v.getId()) {

			case R.id.global_iv_edit:

				Intent intent = new Intent(getApplicationContext(),
						CalculatorActivity.class);
				startActivity(intent);

				break;
		}
	}

	/**
	 * Stores the callback in the public field below so other code can read it later.
	 */
	public void setOnTextView(MyTextView myTextView) {
		this.myTextView = myTextView;
	}

	public MyTextView myTextView = null;

	public interface MyTextView {
		void setonView(View v);

	}

}
