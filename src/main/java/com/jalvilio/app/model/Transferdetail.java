/*
 * Holds one record of values as plain mutable state with no behavior beyond get and set: almost
 * every scalar is a String, one value is an Is_state object, and two values are lists of
 * Loan_detail_li and Project_detailpay items. Nothing is validated, converted or computed. Each
 * setter stores its argument as given and each getter returns the stored reference, so any parsing
 * of amounts, rates, percents or dates falls to the caller, and the two list fields share state
 * with whoever passed them in.
 */
package com.jalvilio.app.model;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization of an instance succeeds only if the Is_state
 * object, both list objects and every element they hold at that moment are serializable too; null
 * fields are written as null.
 */
public class Transferdetail implements Serializable{
	/**
	 * Each field starts as null and stays so until its setter runs, so readers must expect null
	 * for any value that was never set.
	 */
	private String countdown;
	private String sell_rate;
	private Is_state is_state;
	private String id;
	private String rights_on_sell_id;
	private String title;
	private String id_code;
	/**
	 * Amounts are Strings, so arithmetic needs an explicit parse first, for example new
	 * BigDecimal("1000.00"); an empty string makes that constructor throw NumberFormatException,
	 * and a null makes it throw NullPointerException.
	 */
	private String money;
	/**
	 * Dates are raw Strings with no format enforced, so String.compareTo orders them by time only
	 * if every value uses the same fixed-width, year-first layout.
	 */
	private String start_date;
	private String original_payback_date;
	private String payback_date;
	/**
	 * rate and sell_rate are stored separately, and neither is derived from the other here.
	 */
	private String rate;
	private String has_baozhengjin;
	private String guarantee_id;
	private String rights_principal;
	private String principal_can_buy;
	private String principal_on_close;
	private String rights_state;
	private String basic_type;
	private String loan_basic_id;
	private String basic_payback_mode;
	private String cate;
	private String basic_label;
	private String interest_day;
	private String guarantee_id_code;
	private String guarantee_name;
	private String guarantee_abbreviation;
	private String guarantee_is_display;
	private String guaranty_id_code;
	private String guaranty_type;
	private String guaranty_title;
	private String guaranty_price;
	private String rights_id;
	private String rights_id_code;
	/**
	 * No range check: whatever text arrives, numeric or not, is stored unchanged.
	 */
	private String sold_percent;
	private String duration;
	private String days_left;
	private String fixed_link;
	private String money_can_buy;
	private String photo_url;
	private String payback_mode;
	private String transfer_mode;
	/**
	 * Kept apart from money_can_buy; setting one never updates the other, so the two can disagree
	 * if only one is set.
	 */
	private String money_can_buy_view;
	/**
	 * Both lists are stored by reference: the setter keeps the caller's list and the getter
	 * returns that same object, so adding to or clearing a returned list changes this record, and
	 * an unset list stays null rather than empty.
	 */
	private List<Loan_detail_li> loan_lender_list;
	private List<Project_detailpay> loan_schedule;
	


	public String getCountdown() {
		return countdown;
	}

	public void setCountdown(String countdown) {
		this.countdown = countdown;
	}

	public String getSell_rate() {
		return sell_rate;
	}

	public void setSell_rate(String sell_rate) {
		this.sell_rate = sell_rate;
	}

	/**
	 * Returns the held Is_state object itself, so changes made through it are visible to every
	 * holder of this record.
	 */
	public Is_state getIs_state() {
		return is_state;
	}

	/**
	 * Accepts null and stores it, clearing any earlier value.
	 */
	public void setIs_state(Is_state is_state) {
		this.is_state = is_state;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRights_on_sell_id() {
		return rights_on_sell_id;
	}

	public void setRights_on_sell_id(String rights_on_sell_id) {
		this.rights_on_sell_id = rights_on_sell_id;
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

	/**
	 * Stores the text as given, with no trimming or format check, so "1,000" and "1000" are kept
	 * as different values.
	 */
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

	public String getHas_baozhengjin() {
		return has_baozhengjin;
	}

	public void setHas_baozhengjin(String has_baozhengjin) {
		this.has_baozhengjin = has_baozhengjin;
	}

	public String getGuarantee_id() {
		return guarantee_id;
	}

	public void setGuarantee_id(String guarantee_id) {
		this.guarantee_id = guarantee_id;
	}

	public String getRights_principal() {
		return rights_principal;
	}

	public void setRights_principal(String rights_principal) {
		this.rights_principal = rights_principal;
	}

	public String getPrincipal_can_buy() {
		return principal_can_buy;
	}

	public void setPrincipal_can_buy(String principal_can_buy) {
		this.principal_can_buy = principal_can_buy;
	}

	public String getPrincipal_on_close() {
		return principal_on_close;
	}

	public void setPrincipal_on_close(String principal_on_close) {
		this.principal_on_close = principal_on_close;
	}

	public String getRights_state() {
		return rights_state;
	}

	public void setRights_state(String rights_state) {
		this.rights_state = rights_state;
	}

	public String getBasic_type() {
		return basic_type;
	}

	public void setBasic_type(String basic_type) {
		this.basic_type = basic_type;
	}

	public String getLoan_basic_id() {
		return loan_basic_id;
	}

	public void setLoan_basic_id(String loan_basic_id) {
		this.loan_basic_id = loan_basic_id;
	}

	public String getBasic_payback_mode() {
		return basic_payback_mode;
	}

	public void setBasic_payback_mode(String basic_payback_mode) {
		this.basic_payback_mode = basic_payback_mode;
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

	public String getInterest_day() {
		return interest_day;
	}

	public void setInterest_day(String interest_day) {
		this.interest_day = interest_day;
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

	public String getRights_id() {
		return rights_id;
	}

	public void setRights_id(String rights_id) {
		this.rights_id = rights_id;
	}

	public String getRights_id_code() {
		return rights_id_code;
	}

	public void setRights_id_code(String rights_id_code) {
		this.rights_id_code = rights_id_code;
	}

	public String getSold_percent() {
		return sold_percent;
	}

	public void setSold_percent(String sold_percent) {
		this.sold_percent = sold_percent;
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

	public String getMoney_can_buy() {
		return money_can_buy;
	}

	public void setMoney_can_buy(String money_can_buy) {
		this.money_can_buy = money_can_buy;
	}

	public String getPhoto_url() {
		return photo_url;
	}

	public void setPhoto_url(String photo_url) {
		this.photo_url = photo_url;
	}

	public String getPayback_mode() {
		return payback_mode;
	}

	public void setPayback_mode(String payback_mode) {
		this.payback_mode = payback_mode;
	}

	public String getTransfer_mode() {
		return transfer_mode;
	}

	public void setTransfer_mode(String transfer_mode) {
		this.transfer_mode = transfer_mode;
	}

	public String getMoney_can_buy_view() {
		return money_can_buy_view;
	}

	public void setMoney_can_buy_view(String money_can_buy_view) {
		this.money_can_buy_view = money_can_buy_view;
	}

	/**
	 * May return null; check for null before iterating, since nothing here substitutes an empty
	 * list.
	 */
	public List<Loan_detail_li> getLoan_lender_list() {
		return loan_lender_list;
	}

	public void setLoan_lender_list(List<Loan_detail_li> loan_lender_list) {
		this.loan_lender_list = loan_lender_list;
	}

	public List<Project_detailpay> getLoan_schedule() {
		return loan_schedule;
	}

	/**
	 * Later changes the caller makes to the passed list show up through getLoan_schedule, since
	 * only the reference is kept.
	 */
	public void setLoan_schedule(List<Project_detailpay> loan_schedule) {
		this.loan_schedule = loan_schedule;
	}
	
}
