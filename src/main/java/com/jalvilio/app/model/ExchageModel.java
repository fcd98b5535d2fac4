/*
 * Read-only record of an exchanged item's name, image, score and time, all held as text and set
 * only through reflection.
 */
package com.jalvilio.app.model;

public class ExchageModel {

	private String goods_name;

	private String img;

	private String exchange_score;

	private String exchange_time;

	public String getGoods_name() {
		return goods_name;
	}

	public String getImg() {
		return img;
	}

	public String getExchange_score() {
		return exchange_score;
	}

	public String getExchange_time() {
		return exchange_time;
	}
}
