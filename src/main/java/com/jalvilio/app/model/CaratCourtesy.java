/*
 * Describes one held collection card as a Serializable bean: price and rate, purchase and sale
 * times, holding days, payback schedule, earnings, several state fields and two links. All values
 * are Strings with plain accessors, so day counts and money must be parsed before arithmetic, and
 * unset values read as null. Nothing here cross-checks fields. For example, days_hold and
 * days_left are stored as given, not computed from start_date or payback_date.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class CaratCourtesy implements Serializable{
//藏品卡详情

	private String id;
	/**
	 * Separate from rate below; the two are set independently and never reconciled.
	 */
	private String sell_rate; //出售价格
	private String title;
	private String id_code;
	private String money;
	private String hold_money;
	/**
	 * Text date with no fixed format here, so ordering or day arithmetic needs parsing first.
	 */
	private String start_date; //购买时间
	private String dt;   //出售时间
	/**
	 * A count held as text, such as "30". Parse it to an int before comparing it with lock_period,
	 * because as strings "100" sorts before "30".
	 */
	private String days_hold;  //收藏天数
	private String payback_date; //还款日期
	private String rate; //年利率
	private String due_interest; //持有收益
	private String actual_interest; //实际所得金额
	/**
	 * Free text; no check limits it to particular modes.
	 */
	private String payback_mode;
	private String interest_day;
	/**
	 * state, loan_sub_state, sell_state and status are four independent text fields, and none is
	 * derived from another.
	 */
	private String state;
	private String loan_sub_state;
	private String sell_state;
	private String decentral_plan_id;
	/**
	 * Held as given; it is not subtracted from money or hold_money anywhere in this class.
	 */
	private String sold_principal; //本期已回款的本金
	private String days_left; //距离还款日期还剩多少天
	private String lock_period; //多少天禁止回购
	/**
	 * fixed_link and photo_url are stored as plain strings, with no URL parsing or validation.
	 */
	private String fixed_link;
	private String photo_url;
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * Declared between accessors; its getter above still compiles, since Java resolves fields
	 * regardless of position.
	 */
	private String status;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getId_code() {
		return id_code;
	}
	public void setId_code(String id_code) {
		this.id_code = id_code;
	}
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
	public String getStart_date() {
		return start_date;
	}
	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}
	public String getDt() {
		return dt;
	}
	public void setDt(String dt) {
		this.dt = dt;
	}
	public String getSell_rate() {
		return sell_rate;
	}
	public void setSell_rate(String sell_rate) {
		this.sell_rate = sell_rate;
	}
	public String getDays_hold() {
		return days_hold;
	}
	public void setDays_hold(String days_hold) {
		this.days_hold = days_hold;
	}
	public String getPayback_date() {
		return payback_date;
	}
	public void setPayback_date(String payback_date) {
		this.payback_date = payback_date;
	}
	public String getRate() {
		return rate;
	}
	public void setRate(String rate) {
		this.rate = rate;
	}
	public String getDue_interest() {
		return due_interest;
	}
	public void setDue_interest(String due_interest) {
		this.due_interest = due_interest;
	}
	public String getActual_interest() {
		return actual_interest;
	}
	public void setActual_interest(String actual_interest) {
		this.actual_interest = actual_interest;
	}
	public String getPayback_mode() {
		return payback_mode;
	}
	public void setPayback_mode(String payback_mode) {
		this.payback_mode = payback_mode;
	}
	public String getInterest_day() {
		return interest_day;
	}
	public void setInterest_day(String interest_day) {
		this.interest_day = interest_day;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getLoan_sub_state() {
		return loan_sub_state;
	}
	public void setLoan_sub_state(String loan_sub_state) {
		this.loan_sub_state = loan_sub_state;
	}
	public String getSell_state() {
		return sell_state;
	}
	public void setSell_state(String sell_state) {
		this.sell_state = sell_state;
	}
	public String getDecentral_plan_id() {
		return decentral_plan_id;
	}
	public void setDecentral_plan_id(String decentral_plan_id) {
		this.decentral_plan_id = decentral_plan_id;
	}
	public String getSold_principal() {
		return sold_principal;
	}
	public void setSold_principal(String sold_principal) {
		this.sold_principal = sold_principal;
	}
	public String getDays_left() {
		return days_left;
	}
	public void setDays_left(String days_left) {
		this.days_left = days_left;
	}
	public String getLock_period() {
		return lock_period;
	}
	public void setLock_period(String lock_period) {
		this.lock_period = lock_period;
	}
	public String getFixed_link() {
		return fixed_link;
	}
	public void setFixed_link(String fixed_link) {
		this.fixed_link = fixed_link;
	}
	public String getPhoto_url() {
		return photo_url;
	}
	public void setPhoto_url(String photo_url) {
		this.photo_url = photo_url;
	}
	
}
