/*
 * Read-only type, title and content strings, filled only through reflection.
 */
package com.jalvilio.app.model;

public class Project_detail {

	private String type;

	private String title;

	private String content;

	public String getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
