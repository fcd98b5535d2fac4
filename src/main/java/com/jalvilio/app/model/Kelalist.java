package com.jalvilio.app.model;

import java.io.Serializable;

/**
 * Serializable, read-only record of nine string fields, including price, score, discount, a
 * display flag and a count; numbers and the flag stay text, so callers parse or compare them. With
 * no setter or constructor, only reflection or Java deserialization fills the fields.
 */
public class Kelalist implements Serializable {

	private String id;

	private String name;

	private String image_path;

	private String price;

	private String score;

	private String is_display;

	private String discount_score;

	private String discount;

	private String goods_num;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImage_path() {
		return image_path;
	}

	public String getPrice() {
		return price;
	}

	public String getScore() {
		return score;
	}

	public String getIs_display() {
		return is_display;
	}

	public String getDiscount_score() {
		return discount_score;
	}

	public String getDiscount() {
		return discount;
	}

	public String getGoods_num() {
		return goods_num;
	}
}
