/*
 * Serializable, read-only coupon record of a title, rate, state and two date strings; every field
 * is text and none has a setter.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class Jiaxi_coupon implements Serializable {

	private String title;

	private String rate;

	private String state;

	private String dt_used;

	private String end_dt;

	public String getTitle() {
		return title;
	}

	public String getRate() {
		return rate;
	}

	public String getState() {
		return state;
	}

	public String getDt_used() {
		return dt_used;
	}

	public String getEnd_dt() {
		return end_dt;
	}
}
