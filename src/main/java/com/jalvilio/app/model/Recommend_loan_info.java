/*
 * Serializable record for one loan listing: 31 string fields covering identifiers, title and
 * summary, amounts, rates, dates and durations, flags, and guarantee and display data, plus one
 * nested Is_state object. Every value is plain text with no parsing or checks, and the class has
 * no logic beyond paired getters and setters. Any link between fields, such as money against
 * money_can_buy or sold_percent, lives in the code that fills or reads the object. Serializing it
 * also serializes the Is_state object, which implements Serializable.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class Recommend_loan_info implements Serializable {

	/**
	 * id, id_code and basic_id are three separate identifier strings; the class does not relate
	 * them to one another.
	 */
	private String id;

	private String id_code;

	private String basic_id;

	private String title;

	private String loan_summary;

	/**
	 * state and sub_state are independent text fields; nothing here keeps them consistent, and the
	 * structured status object is the is_state field further down.
	 */
	private String state;

	private String money;

	/**
	 * Flags such as is_full and is_special are strings, not booleans, so callers must compare
	 * against whatever text the source supplies.
	 */
	private String is_full;

	private String is_special;

	private String sub_state;

	/**
	 * rate_a, rate_b and rate are three distinct fields; none is derived from the others here.
	 */
	private String rate_a;

	private String rate_b;

	private String rate;

	private String payback_date;

	private String duration;

	/**
	 * days_left is stored as given and is not recalculated from payback_date or the current time.
	 */
	private String days_left;

	private String unit_profit;

	private String auto_bid_time;

	private String manual_bid_time;

	private String cate;

	private String basic_label;

	private String payback_mode;

	private String type;

	private String guarantee_name;

	private String guarantee_abbreviation;

	private String guarantee_is_display;

	private String photo_title;

	private String fixed_link;

	/**
	 * The only non-string field: a reference to an Is_state holding a status and an info text; it
	 * stays null until setIs_state is called, so readers must check it before use.
	 */
	private Is_state is_state;
	
	/**
	 * money_can_buy, loan_default_money and sold_percent are held as text; no relation to money is
	 * computed here.
	 */
	private	String	money_can_buy;
	
	private String loan_default_money;
	
	private String sold_percent;

	/**
	 * Accessors for the last-declared fields come first, ahead of the rest that follow field
	 * order; the order has no effect on behaviour.
	 */
	public String getLoan_default_money() {
		return loan_default_money;
	}

	public void setLoan_default_money(String loan_default_money) {
		this.loan_default_money = loan_default_money;
	}

	public Is_state getIs_state() {
		return is_state;
	}

	public void setIs_state(Is_state is_state) {
		this.is_state = is_state;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId_code() {
		return id_code;
	}

	public void setId_code(String id_code) {
		this.id_code = id_code;
	}

	public String getBasic_id() {
		return basic_id;
	}

	public void setBasic_id(String basic_id) {
		this.basic_id = basic_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLoan_summary() {
		return loan_summary;
	}

	public void setLoan_summary(String loan_summary) {
		this.loan_summary = loan_summary;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getIs_full() {
		return is_full;
	}

	public void setIs_full(String is_full) {
		this.is_full = is_full;
	}

	public String getIs_special() {
		return is_special;
	}

	public void setIs_special(String is_special) {
		this.is_special = is_special;
	}

	public String getSub_state() {
		return sub_state;
	}

	public void setSub_state(String sub_state) {
		this.sub_state = sub_state;
	}

	public String getRate_a() {
		return rate_a;
	}

	public void setRate_a(String rate_a) {
		this.rate_a = rate_a;
	}

	public String getRate_b() {
		return rate_b;
	}

	public void setRate_b(String rate_b) {
		this.rate_b = rate_b;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getPayback_date() {
		return payback_date;
	}

	public void setPayback_date(String payback_date) {
		this.payback_date = payback_date;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getDays_left() {
		return days_left;
	}

	public void setDays_left(String days_left) {
		this.days_left = days_left;
	}

	public String getUnit_profit() {
		return unit_profit;
	}

	public void setUnit_profit(String unit_profit) {
		this.unit_profit = unit_profit;
	}

	public String getAuto_bid_time() {
		return auto_bid_time;
	}

	public void setAuto_bid_time(String auto_bid_time) {
		this.auto_bid_time = auto_bid_time;
	}

	public String getManual_bid_time() {
		return manual_bid_time;
	}

	public void setManual_bid_time(String manual_bid_time) {
		this.manual_bid_time = manual_bid_time;
	}

	public String getCate() {
		return cate;
	}

	public void setCate(String cate) {
		this.cate = cate;
	}

	public String getBasic_label() {
		return basic_label;
	}

	public void setBasic_label(String basic_label) {
		this.basic_label = basic_label;
	}

	public String getPayback_mode() {
		return payback_mode;
	}

	public void setPayback_mode(String payback_mode) {
		this.payback_mode = payback_mode;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getGuarantee_name() {
		return guarantee_name;
	}

	public void setGuarantee_name(String guarantee_name) {
		this.guarantee_name = guarantee_name;
	}

	public String getGuarantee_abbreviation() {
		return guarantee_abbreviation;
	}

	public void setGuarantee_abbreviation(String guarantee_abbreviation) {
		this.guarantee_abbreviation = guarantee_abbreviation;
	}

	public String getGuarantee_is_display() {
		return guarantee_is_display;
	}

	public void setGuarantee_is_display(String guarantee_is_display) {
		this.guarantee_is_display = guarantee_is_display;
	}

	public String getPhoto_title() {
		return photo_title;
	}

	public void setPhoto_title(String photo_title) {
		this.photo_title = photo_title;
	}

	public String getFixed_link() {
		return fixed_link;
	}

	public void setFixed_link(String fixed_link) {
		this.fixed_link = fixed_link;
	}

	public String getMoney_can_buy() {
		return money_can_buy;
	}

	public void setMoney_can_buy(String money_can_buy) {
		this.money_can_buy = money_can_buy;
	}

	public String getSold_percent() {
		return sold_percent;
	}

	public void setSold_percent(String sold_percent) {
		this.sold_percent = sold_percent;
	}

}
