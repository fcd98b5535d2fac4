/*
 * Serializable record of five strings for one holding: money, hold_money, rate and two payback
 * dates. Nothing here relates the fields, so values such as hold_money against money, or the
 * original against the current payback date, are not checked.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class Rights_info implements Serializable {
	
	private	String 	money;
	
	private	String 	hold_money;
	
	private	String 	rate;
	
	/**
	 * Separate from loan_payback_date; setting one never changes the other.
	 */
	private	String 	original_loan_payback_date;
	
	private	String 	loan_payback_date;

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getHold_money() {
		return hold_money;
	}

	public void setHold_money(String hold_money) {
		this.hold_money = hold_money;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getOriginal_loan_payback_date() {
		return original_loan_payback_date;
	}

	public void setOriginal_loan_payback_date(String original_loan_payback_date) {
		this.original_loan_payback_date = original_loan_payback_date;
	}

	public String getLoan_payback_date() {
		return loan_payback_date;
	}

	public void setLoan_payback_date(String loan_payback_date) {
		this.loan_payback_date = loan_payback_date;
	}
	
}
