/*
 * Read-only id, type, title and minimum amount, all strings, set only through reflection.
 */
package com.jalvilio.app.model;

public class Jiaximodel {

	private String id;

	private String type;

	private String title;

	private String min_money;

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getMin_money() {
		return min_money;
	}
}
