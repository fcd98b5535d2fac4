/*
 * Holds the detail view of one debt record: a long run of String values, two lists of nested
 * records and one Is_state object, each with its own getter and setter. The class only stores; no
 * method computes one field from another, checks a value or copies a list. A setter keeps the
 * exact reference it is given, null included, and the getter hands back that same reference, so a
 * list passed in or read out is shared with the caller. All fields start as null until set.
 */
package com.jalvilio.app.model;

import java.io.Serializable;
import java.util.List;

public class Creditdetail implements Serializable {

	/**
	 * One declaration creates every String field listed here, each starting as null; the order has
	 * no effect on the accessors, and a name added here still needs its own getter and setter to
	 * be reachable from outside the class.
	 */
	private String id, title, id_code, money, start_date,
			original_payback_date, payback_date, rate, state, sub_state,
			is_full, rate_a, has_baozhengjin, rate_b, auto_bid_time,
			manual_bid_time, has_newbie, guarantee_id, basic_type,
			payback_mode, basic_cate, basic_label, cate,
			guarantee_id_code, guarantee_name, guarantee_abbreviation,
			guarantee_is_display, guaranty_id_code, guaranty_type,
			guaranty_title, guaranty_price, duration, days_left, fixed_link,
			photo_url, money_can_buy, loan_default_money, loan_basic_id,
			loan_end_time, loan_type_id, is_lock, countdown, interest_day,
			transfer_mode, cell, sold_percent, money_can_buy_view;
 
	/**
	 * The getter returns this list itself, not a copy, so adding or removing items through a
	 * returned list changes what this object holds; callers must handle null when no list was set.
	 */
	private List<Loan_detail_li> loan_lender_list;
  
	/**
	 * Same sharing rule as loan_lender_list; when this object is written with ObjectOutputStream
	 * the list and each Project_detailpay in it are written too, so each must be Serializable or
	 * writeObject throws NotSerializableException.
	 */
	private List<Project_detailpay> loan_schedule;

	/**
	 * A single nested object stored by reference; changes made to it after setIs_state are visible
	 * through getIs_state, and it is null until set.
	 */
	private Is_state is_state;
 

	/**
	 * Returned exactly as set; nothing here counts it down or refreshes it, so the value stays
	 * what it was when setCountdown was last called.
	 */
	public String getCountdown() {
		return countdown;
	}

	public void setCountdown(String countdown) {
		this.countdown = countdown;
	}

	public String getCell() {
		return cell;
	}

	public void setCell(String cell) {
		this.cell = cell;
	}

	public String getLoan_end_time() {
		return loan_end_time;
	}

	public void setLoan_end_time(String loan_end_time) {
		this.loan_end_time = loan_end_time;
	}

	public String getLoan_basic_id() {
		return loan_basic_id;
	}

	public void setLoan_basic_id(String loan_basic_id) {
		this.loan_basic_id = loan_basic_id;
	}

	public String getLoan_type_id() {
		return loan_type_id;
	}

	public void setLoan_type_id(String loan_type_id) {
		this.loan_type_id = loan_type_id;
	}

	public String getIs_lock() {
		return is_lock;
	}

	public void setIs_lock(String is_lock) {
		this.is_lock = is_lock;
	}

	/**
	 * money_can_buy_view is separate from money_can_buy; setting one leaves the other unchanged,
	 * so code that expects the two to agree must set both.
	 */
	public String getMoney_can_buy_view() {
		return money_can_buy_view;
	}

	public void setMoney_can_buy_view(String money_can_buy_view) {
		this.money_can_buy_view = money_can_buy_view;
	}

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

	public List<Project_detailpay> getLoan_schedule() {
		return loan_schedule;
	}

	public void setLoan_schedule(List<Project_detailpay> loan_schedule) {
		this.loan_schedule = loan_schedule;
	}

	public List<Loan_detail_li> getLoan_lender_list() {
		return loan_lender_list;
	}

	public void setLoan_lender_list(List<Loan_detail_li> loan_lender_list) {
		this.loan_lender_list = loan_lender_list;
	}

	public String getInterest_day() {
		return interest_day;
	}

	public String getTransfer_mode() {
		return transfer_mode;
	}

	public void setTransfer_mode(String transfer_mode) {
		this.transfer_mode = transfer_mode;
	}

	public void setInterest_day(String interest_day) {
		this.interest_day = interest_day;
	}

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

	public String getStart_date() {
		return start_date;
	}

	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}

	public String getOriginal_payback_date() {
		return original_payback_date;
	}

	public void setOriginal_payback_date(String original_payback_date) {
		this.original_payback_date = original_payback_date;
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

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getSub_state() {
		return sub_state;
	}

	public void setSub_state(String sub_state) {
		this.sub_state = sub_state;
	}

	public String getIs_full() {
		return is_full;
	}

	public void setIs_full(String is_full) {
		this.is_full = is_full;
	}

	/**
	 * rate, rate_a and rate_b are three independent fields; none is combined with or derived from
	 * the others here, so any total must be computed by the caller after parsing each string.
	 */
	public String getRate_a() {
		return rate_a;
	}

	public void setRate_a(String rate_a) {
		this.rate_a = rate_a;
	}

	public String getHas_baozhengjin() {
		return has_baozhengjin;
	}

	public void setHas_baozhengjin(String has_baozhengjin) {
		this.has_baozhengjin = has_baozhengjin;
	}

	public String getRate_b() {
		return rate_b;
	}

	public void setRate_b(String rate_b) {
		this.rate_b = rate_b;
	}

	/**
	 * auto_bid_time and manual_bid_time are kept as text with no format check; comparing them as
	 * strings orders them by characters, which matches time order only if both use the same
	 * fixed-width format.
	 */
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

	public String getHas_newbie() {
		return has_newbie;
	}

	public void setHas_newbie(String has_newbie) {
		this.has_newbie = has_newbie;
	}

	public String getGuarantee_id() {
		return guarantee_id;
	}

	public void setGuarantee_id(String guarantee_id) {
		this.guarantee_id = guarantee_id;
	}

	public String getBasic_type() {
		return basic_type;
	}

	public void setBasic_type(String basic_type) {
		this.basic_type = basic_type;
	}

	public String getPayback_mode() {
		return payback_mode;
	}

	public void setPayback_mode(String payback_mode) {
		this.payback_mode = payback_mode;
	}

	public String getBasic_cate() {
		return basic_cate;
	}

	public void setBasic_cate(String basic_cate) {
		this.basic_cate = basic_cate;
	}

	public String getBasic_label() {
		return basic_label;
	}

	public void setBasic_label(String basic_label) {
		this.basic_label = basic_label;
	}

	public String getCate() {
		return cate;
	}

	public void setCate(String cate) {
		this.cate = cate;
	}

	public String getGuarantee_id_code() {
		return guarantee_id_code;
	}

	public void setGuarantee_id_code(String guarantee_id_code) {
		this.guarantee_id_code = guarantee_id_code;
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

	public String getGuaranty_id_code() {
		return guaranty_id_code;
	}

	public void setGuaranty_id_code(String guaranty_id_code) {
		this.guaranty_id_code = guaranty_id_code;
	}

	public String getGuaranty_type() {
		return guaranty_type;
	}

	public void setGuaranty_type(String guaranty_type) {
		this.guaranty_type = guaranty_type;
	}

	public String getGuaranty_title() {
		return guaranty_title;
	}

	public void setGuaranty_title(String guaranty_title) {
		this.guaranty_title = guaranty_title;
	}

	public String getGuaranty_price() {
		return guaranty_price;
	}

	public void setGuaranty_price(String guaranty_price) {
		this.guaranty_price = guaranty_price;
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

	public String getMoney_can_buy() {
		return money_can_buy;
	}

	public void setMoney_can_buy(String money_can_buy) {
		this.money_can_buy = money_can_buy;
	}

	/**
	 * sold_percent is stored as given and not computed from money and money_can_buy, so it can
	 * disagree with them when they are updated alone; for example, setting money_can_buy to "0"
	 * leaves sold_percent unchanged.
	 */
	public String getSold_percent() {
		return sold_percent;
	}

	public void setSold_percent(String sold_percent) {
		this.sold_percent = sold_percent;
	}
}
