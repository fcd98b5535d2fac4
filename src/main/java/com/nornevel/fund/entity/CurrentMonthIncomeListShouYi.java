/*
 * Plain holder for one accumulated-earnings list item, using the same field names as
 * CurrentMonthIncomeList minus jiaxiquan_state. Each of the eight string fields has a plain getter
 * and setter. Values are kept as given, with no parsing, defaults or validation.
 */
package com.nornevel.fund.entity;

/**
 * 累计收益list
 */
public class CurrentMonthIncomeListShouYi {
	// 利息
	private String rights_interest;
	// 用户持有金额(元)
	private String hold_money;
	// 昨日收益
	private String actual_interest;
	// 加息时长
	private String rights_duration;
	// 权益结束日期
	private String rights_end_date;
	// 权益基础标签
	private String label;
	// 产品名称
	private String title;
	// 收益下标
	private String repayment_state;

	/**
	 * The accessors only read and write the field; null passes through unchanged.
	 */
	public String getRights_interest() {
		return rights_interest;
	}

	public void setRights_interest(String rights_interest) {
		this.rights_interest = rights_interest;
	}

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

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getRepayment_state() {
		return repayment_state;
	}

	public void setRepayment_state(String repayment_state) {
		this.repayment_state = repayment_state;
	}

	/**
	 * Lists all eight fields as name=value pairs in declaration order. Null values print as
	 * "null".
	 */
	@Override
	public String toString() {
		return "CurrentMonthIncomeListShouYi [rights_interest="
				+ rights_interest + ", hold_money=" + hold_money
				+ ", actual_interest=" + actual_interest + ", rights_duration="
				+ rights_duration + ", rights_end_date=" + rights_end_date
				+ ", label=" + label + ", title=" + title
				+ ", repayment_state=" + repayment_state + "]";
	}
}
