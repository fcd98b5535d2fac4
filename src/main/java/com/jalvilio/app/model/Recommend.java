/*
 * Serializable, read-only goods id, text and image path, set only through reflection or
 * deserialization.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class Recommend implements Serializable {

	private String goods_id;

	private String goods_info;

	private String image_path;

	public String getGoods_id() {
		return goods_id;
	}

	public String getGoods_info() {
		return goods_info;
	}

	public String getImage_path() {
		return image_path;
	}
}
