/*
 * Serializable, read-only coupon text: title, amount, source, content and end time, all strings
 * with no setters.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class Welfare_coupon implements Serializable {

	private String title;

	private String money;

	private String source;

	private String content;

	private String end_time;

	public String getTitle() {
		return title;
	}

	public String getMoney() {
		return money;
	}

	public String getSource() {
		return source;
	}

	public String getContent() {
		return content;
	}

	public String getEnd_time() {
		return end_time;
	}
}
