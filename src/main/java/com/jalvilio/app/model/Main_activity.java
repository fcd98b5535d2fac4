package com.jalvilio.app.model;

import java.io.Serializable;

/**
 * Serializable, read-only pair of a link and an image path, filled reflectively.
 */
public class Main_activity implements Serializable {

	private String url;

	private String img_path;

	public String getUrl() {
		return url;
	}

	public String getImg_path() {
		return img_path;
	}
}
