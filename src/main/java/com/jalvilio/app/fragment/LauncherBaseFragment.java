package com.jalvilio.app.fragment;

import android.support.v4.app.Fragment;

/**
 * 启动通知的基础
 * 
 */
public abstract class LauncherBaseFragment extends Fragment {


	/**
	 * 开启动画
	 */
	public abstract void startAnimation();
}
