/*
 * Serializable, read-only id, title, rate and cycle, all strings, so callers parse rate and cycle
 * themselves before doing any arithmetic.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class Experience_loanModel implements Serializable {

	private String id;

	private String title;

	private String rate;

	private String cycle;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getRate() {
		return rate;
	}

	public String getCycle() {
		return cycle;
	}
}
