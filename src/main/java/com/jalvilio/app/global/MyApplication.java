/*
 * Stores itself in a static field in onCreate, so getInstance returns null before that; user holds
 * the signed-in account.
 */
package com.jalvilio.app.global;

import android.app.Application;

import com.jalvilio.app.model.User;

public class MyApplication extends Application {

	private static MyApplication instance;

	// 登录后的用户
	public User user;

	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
