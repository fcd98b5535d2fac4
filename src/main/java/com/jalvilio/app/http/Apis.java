/*
 * Builds endpoint URLs by appending a name to BASE, so BASE must end with a slash.
 */
package com.jalvilio.app.http;

/**
 * 接口地址。服务器地址取系统属性 jalvilio.api。
 */
public class Apis {

	public static final String BASE = System.getProperty("jalvilio.api",
			"http://127.0.0.1:8080/");

	public static String getUrl(String name) {
		return BASE + name;
	}
}
