/*
 * Read-only pair of an image path and goods text, set only through reflection.
 */
package com.jalvilio.app.model;

public class Imgdetail {

	private String image_path;

	private String goods_info;

	public String getImage_path() {
		return image_path;
	}

	public String getGoods_info() {
		return goods_info;
	}
}
