/*
 * Groups one String value and three coupon objects of types Jiaxi_coupon, Cash_coupon and
 * Welfare_coupon into a Serializable holder with plain getters and setters; nothing is computed,
 * each setter stores the reference it receives, and each field stays null until set.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class WelfareModel implements Serializable{
	private String experience_info;
	private Jiaxi_coupon jiaxi_coupon;
	private Cash_coupon cash_coupon;
	private Welfare_coupon welfare_coupon;

	public String getExperience_info() {
		return experience_info;
	}

	public void setExperience_info(String experience_info) {
		this.experience_info = experience_info;
	}

	public Jiaxi_coupon getJiaxi_coupon() {
		return jiaxi_coupon;
	}

	public void setJiaxi_coupon(Jiaxi_coupon jiaxi_coupon) {
		this.jiaxi_coupon = jiaxi_coupon;
	}

	public Cash_coupon getCash_coupon() {
		return cash_coupon;
	}

	public void setCash_coupon(Cash_coupon cash_coupon) {
		this.cash_coupon = cash_coupon;
	}

	public Welfare_coupon getWelfare_coupon() {
		return welfare_coupon;
	}

	public void setWelfare_coupon(Welfare_coupon welfare_coupon) {
		this.welfare_coupon = welfare_coupon;
	}
}
