/*
 * Hosts two fragments, BindingCode and TradeFragment, in the fl_frameid container, switched by two
 * tab views that restyle themselves and change the title. Constant.typeitem picks the first tab:
 * an empty value or "1" opens BindingCode, and "2" opens TradeFragment. curPage tracks which tab
 * was chosen. The logo and the back key both go to MainActivity when Constant.fg is "0", and
 * otherwise finish the screen.
 */
package com.jalvilio.app.activity.activity.bank;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ab.view.titlebar.AbTitleBar;
import com.jalvilio.app.R;
import com.jalvilio.app.fragment.bank.BindingCode;
import com.jalvilio.app.fragment.bank.TradeFragment;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *TradePasswordActivity
 *   是否设置 交易密码的Activity
 */
public class TradePasswordActivity extends BaseActivity {
	private TextView tv_condition,tv_height;
	/**
	 * Index 0 holds BindingCode and index 1 holds TradeFragment once init has run; the tab
	 * handlers rely on that order.
	 */
	private List<Fragment> fragmentLis=new ArrayList<Fragment>();
	private FragmentManager supportFragmentManager;
	AbTitleBar abTitleBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_trade_password);
		abTitleBar = getTitleBar();

		// Replaces the logo's click action with the same routing the back key uses in onKeyDown.
		abTitleBar.getLogoView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(Constant.fg.equals("0")){
				Intent intent = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(intent);
				finish();
				}else{
					finish();
				}
		
			}
		});
		setTitleText("交易密码");
		// Views must be found before init styles them, and init must fill the fragment list before
		// the tab listeners can index it.
		FindViewById();
		init();
		setListener();
	}
	/**
	 * Stays -1 until a tab is picked, and also when typeitem matches none of the values init
	 * checks.
	 */
	int curPage=-1;
	private void FindViewById() {
		tv_condition=(TextView) findViewById(R.id.tv_conditionid);
		tv_height=(TextView) findViewById(R.id.tv_heightid);


	}
	private void setListener() {
		getRightIcon().setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (curPage) {
				case 0:
					break;
				case 1:
					break;
				default:
					break;
				}
				
			}
		});
		tv_condition.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Selecting the first tab fills its own background and outlines the other, the
				// reverse of the second tab's handler.
				abTitleBar.setTitleText("银行卡");
				tv_condition.setTextColor(getResources().getColor(R.color.grow_tv2));
				tv_height.setTextColor(getResources().getColor(R.color.grow_tv1));
				tv_condition.setBackgroundResource(R.drawable.shape_bg_red_left);
				tv_height.setBackgroundResource(R.drawable.shape_bg_red_line_right);
				replaceFragment(fragmentLis.get(0));
				curPage=0;
			}
		});
		tv_height.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				abTitleBar.setTitleText("交易密码");
				tv_condition.setTextColor(getResources().getColor(R.color.grow_tv1));
				tv_height.setTextColor(getResources().getColor(R.color.grow_tv2));
				tv_condition.setBackgroundResource(R.drawable.shape_bg_red_line_left);
				tv_height.setBackgroundResource(R.drawable.shape_bg_red_right);
				replaceFragment(fragmentLis.get(1));
				curPage=1;
			}
		});
	}
	private void init() {
		fragmentLis.add(new BindingCode());
		fragmentLis.add(new TradeFragment());
		supportFragmentManager = this.getSupportFragmentManager();
		// The empty case shows the first fragment without restyling the tabs, leaving them as the
		// layout draws them. Any other typeitem value shows no fragment.
		if(Constant.typeitem.equals("")){
			replaceFragment(fragmentLis.get(0));
			curPage=0;
		}else if(Constant.typeitem.equals("1")){
			abTitleBar.setTitleText("银行卡");
			tv_condition.setTextColor(getResources().getColor(R.color.grow_tv2));
			tv_height.setTextColor(getResources().getColor(R.color.grow_tv1));
			tv_condition.setBackgroundResource(R.drawable.shape_bg_red_left);
			tv_height.setBackgroundResource(R.drawable.shape_bg_red_line_right);
			replaceFragment(fragmentLis.get(0));
			curPage=0;
		}else if(Constant.typeitem.equals("2")){
			abTitleBar.setTitleText("交易密码");
			tv_condition.setTextColor(getResources().getColor(R.color.grow_tv1));
			tv_height.setTextColor(getResources().getColor(R.color.grow_tv2));
			tv_condition.setBackgroundResource(R.drawable.shape_bg_red_line_left);
			tv_height.setBackgroundResource(R.drawable.shape_bg_red_right);
			replaceFragment(fragmentLis.get(1));
			curPage=1;
		}
		
	}
	
	/*
	 * Fragment跳转
	 */
	@SuppressLint("NewApi")
	private void replaceFragment(Fragment newFragment) {
		// A fragment not yet added replaces the container's content and is pushed on the back
		// stack; one already added goes to the show branch instead.
		FragmentTransaction trasection = supportFragmentManager
				.beginTransaction();	
		supportFragmentManager.getFragments();
		
		if (!newFragment.isAdded()) {
			try {
				this.getFragmentManager().beginTransaction();

						trasection.replace(R.id.fl_frameid, newFragment);	
					
				trasection.addToBackStack(null);
				// An exception from replace or commit is caught and left unhandled, so the screen
				// keeps its current fragment.
				trasection.commit();
			} catch (Exception e) {
			}
		} else {
			trasection.show(newFragment);
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			Log.v("aaa", Constant.fg);
			if(Constant.fg.equals("0")){
				Intent intent = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(intent);
				finish();
			}else{
				finish();
			}
			// Because the back key is consumed here before the default handling, it never pops the
			// back stack entries that replaceFragment adds.
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}
}
