/*
 * Read-only id and abbreviation, plus an int flag that starts as View.GONE; that flag is the only
 * field with a setter.
 */
package com.jalvilio.app.model;

import android.view.View;

public class GuaranteeBean {

	private String id;

	private String abbreviation;

	// 选中标记的可见性，只在客户端使用：默认 8 (View.GONE) 未选中，0 (View.VISIBLE) 选中
	private int isXs = View.GONE;

	public String getId() {
		return id;
	}

	public String getAbbreviation() {
		return abbreviation;
	}

	public int getIsXs() {
		return isXs;
	}

	public void setIsXs(int isXs) {
		this.isXs = isXs;
	}
}
