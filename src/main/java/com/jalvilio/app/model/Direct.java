/*
 * Holds one record as String fields, each with a getter and setter, declared in several groups
 * spread through the class. The methods only store and return references; none computes, checks or
 * links fields, and every field starts as null until its setter is called. Money, rates, day
 * counts and links are all kept as text, so parsing and comparison are left to calling code.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

/**
 * 直通车model
 * 
 * 
 */
public class Direct implements Serializable {
	/**
	 * rights_pdf_type and rights_pdf_link, declared further down, are independent; setting the
	 * link leaves the type unchanged.
	 */
	private String rights_pdf_type;

	public String getRights_pdf_type() {
		return rights_pdf_type;
	}

	public void setRights_pdf_type(String rights_pdf_type) {
		this.rights_pdf_type = rights_pdf_type;
	}

	/**
	 * lock_period_days is a separate field from lock_period in the main group below; setting one
	 * does not update the other, so code that reads both must set both.
	 */
	private String lock_period_days;

	public String getLock_period_days() {
		return lock_period_days;
	}

	public void setLock_period_days(String lock_period_days) {
		this.lock_period_days = lock_period_days;
	}
 
 
	private String basic_label;
	private String rights_pdf_link;
	public String getBasic_label() {
		return basic_label;
	}

	public void setBasic_label(String basic_label) {
		this.basic_label = basic_label;
	}

	public String getRights_pdf_link() {
		return rights_pdf_link;
	}

	public void setRights_pdf_link(String rights_pdf_link) {
		this.rights_pdf_link = rights_pdf_link;
	}

	private String is_used;

	/**
	 * Kept as text like rate; nothing here adds it to rate, so any combined figure is computed by
	 * the caller.
	 */
	private String jiaxi_rate;

	private String rights_type;

	public String getIs_used() {
		return is_used;
	}

	public void setIs_used(String is_used) {
		this.is_used = is_used;
	}

	public String getJiaxi_rate() {
		return jiaxi_rate;
	}

	public void setJiaxi_rate(String jiaxi_rate) {
		this.jiaxi_rate = jiaxi_rate;
	}

	public String getRights_type() {
		return rights_type;
	}

	public void setRights_type(String rights_type) {
		this.rights_type = rights_type;
	}

	/**
	 * One declaration creates this group of String fields, all null at first; state, sell_state,
	 * loan_sub_state and status are four separate values with no link between them.
	 */
	private String id, title, id_code, money, hold_money, start_date, dt,
			sell_rate, days_hold, payback_date, rate, due_interest,
			actual_interest, payback_mode, interest_day, state,
			loan_sub_state, sell_state, decentral_plan_id, sold_principal,
			days_left, lock_period, fixed_link, photo_url,
			status;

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

	/**
	 * hold_money is independent of money and sold_principal; none is computed from the others, so
	 * setting money to "500" leaves hold_money as it was.
	 */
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

	/**
	 * due_interest and actual_interest are stored separately; any difference between them must be
	 * found by parsing both strings in calling code.
	 */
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

	/**
	 * Returns null until setStatus runs; it is not tied to getState.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
