/*
 * Serializable record of three strings: a held amount, a transfer rate and an explanation text,
 * each stored exactly as set and null until then.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class Sellmodel implements Serializable {
	
	private	String	hold_money;
	
	private	String	rate_trans;
	
	private	String	explain;
	

	public String getHold_money() {
		return hold_money;
	}

	public void setHold_money(String hold_money) {
		this.hold_money = hold_money;
	}

	public String getRate_trans() {
		return rate_trans;
	}

	public void setRate_trans(String rate_trans) {
		this.rate_trans = rate_trans;
	}

	public String getExplain() {
		return explain;
	}

	public void setExplain(String explain) {
		this.explain = explain;
	}
	
	
	

}
