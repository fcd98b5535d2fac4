/*
 * Serializable record of one bid: the lender nickname, bid amount, an is_auto flag and a bid time,
 * all stored as strings with no checks.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class Loan_detail_li implements Serializable {
	private String lender_nickname;

	private String bid_money;

	/**
	 * A flag kept as text, not a boolean; no allowed values are defined here.
	 */
	private String is_auto;

	private String dt_bid;

	public String getLender_nickname() {
		return lender_nickname;
	}

	public void setLender_nickname(String lender_nickname) {
		this.lender_nickname = lender_nickname;
	}

	public String getBid_money() {
		return bid_money;
	}

	public void setBid_money(String bid_money) {
		this.bid_money = bid_money;
	}

	public String getIs_auto() {
		return is_auto;
	}

	public void setIs_auto(String is_auto) {
		this.is_auto = is_auto;
	}

	public String getDt_bid() {
		return dt_bid;
	}

	public void setDt_bid(String dt_bid) {
		this.dt_bid = dt_bid;
	}
}
