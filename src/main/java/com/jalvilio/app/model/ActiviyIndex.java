/*
 * Read-only record of a title, a link and an image path; with no setters, only reflection fills
 * it.
 */
package com.jalvilio.app.model;

public class ActiviyIndex {

	private String title;

	private String url;

	private String img_path;

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public String getImg_path() {
		return img_path;
	}
}
