/*
 * Plain holder for one entry of a regular-product accumulated-earnings list. It has nine string
 * fields with a getter and setter each and a toString for logging. Nothing is parsed or checked:
 * amounts, rates and dates stay as the strings that were set.
 */
package com.nornevel.fund.entity;

/**
 * 定期-累计收益
 */
public class CurrentMonthIncomeList {
	/**
	 * Stored exactly as set. No setter trims, converts or rejects null, so callers must parse
	 * amounts and dates themselves.
	 */
	private String hold_money;

	private String actual_interest;
	private String title;
	private String rights_duration;

	private String rights_end_date;
	private String jiaxiquan_state;
	private String label;

	private String rights_interest;
	private String repayment_state;


	public String getHold_money() {
		return hold_money;
	}

	public void setHold_money(String hold_money) {
		this.hold_money = hold_money;
	}

	public String getActual_interest() {
		return actual_interest;
	}

	public void setActual_interest(String actual_interest) {
		this.actual_interest = actual_interest;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getRights_duration() {
		return rights_duration;
	}

	public void setRights_duration(String rights_duration) {
		this.rights_duration = rights_duration;
	}

	public String getRights_end_date() {
		return rights_end_date;
	}

	public void setRights_end_date(String rights_end_date) {
		this.rights_end_date = rights_end_date;
	}

	public String getJiaxiquan_state() {
		return jiaxiquan_state;
	}

	public void setJiaxiquan_state(String jiaxiquan_state) {
		this.jiaxiquan_state = jiaxiquan_state;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getRights_interest() {
		return rights_interest;
	}

	public void setRights_interest(String rights_interest) {
		this.rights_interest = rights_interest;
	}

	public String getRepayment_state() {
		return repayment_state;
	}

	public void setRepayment_state(String repayment_state) {
		this.repayment_state = repayment_state;
	}

	/**
	 * Builds a bracketed name=value text for logs. Null fields print as "null".
	 */
	@Override
	public String toString() {
		return "CurrentMonthIncomeList [hold_money=" + hold_money
				+ ", actual_interest=" + actual_interest + ", title=" + title
				+ ", rights_duration=" + rights_duration + ", rights_end_date="
				+ rights_end_date + ", jiaxiquan_state=" + jiaxiquan_state
				+ ", label=" + label + "]";
	}

}
