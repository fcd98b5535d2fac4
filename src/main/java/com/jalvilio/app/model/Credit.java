/*
 * Holds one debt record as a flat set of String fields, each read and written through its own
 * getter and setter pair. No method computes, checks or links fields: a setter stores the
 * reference it receives, null included, and the matching getter returns that same reference. Every
 * field starts as null, so callers must set or null-check a value before using it. Numbers, dates
 * and flags are all kept as text, so any parsing, formatting or comparison happens in calling
 * code.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

/**
 * 债权model
 * 
 * 
 */
public class Credit implements Serializable {

	private String title;
	private String id;
	/**
	 * id_code is a separate field from id; setting one never changes the other, so code that needs
	 * both must set both.
	 */
	private String id_code;
	/**
	 * Amounts are kept as text exactly as given: setMoney("1000.00") followed by getMoney()
	 * returns "1000.00" with no rounding or parsing, and "1000" and "1000.00" compare unequal
	 * under String.equals.
	 */
	private String money;
	private String start_date;
	private String original_payback_date;
	private String payback_date;
	private String rate;
	/**
	 * Stored as a String rather than a boolean, so any text is accepted; code testing it must
	 * compare against the exact value the data source supplies.
	 */
	private String has_baozhengjin;
	private String guarantee_id;
	private String rights_principal;
	/**
	 * principal_can_buy and money_can_buy below are independent fields; neither is derived from
	 * rights_principal or money, so updating one leaves the others as they were until they are set
	 * too.
	 */
	private String principal_can_buy;
	private String principal_on_close;
	private String rights_state;
	private String money_can_buy;
	private String basic_type;
	private String basic_payback_mode;
	private String cate;
	private String basic_label;
	/**
	 * This accessor pair for sell_rate sits above the field's declaration further down; Java
	 * resolves fields regardless of declaration order, so moving either part does not change
	 * behaviour.
	 */
	public String getSell_rate() {
		return sell_rate;
	}

	public void setSell_rate(String sell_rate) {
		this.sell_rate = sell_rate;
	}

	/**
	 * guarantee_id_code is kept apart from guarantee_id, and the guarantee_ fields are independent
	 * of the guaranty_ fields that follow; each one is set on its own.
	 */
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
	 * Stored and returned unchanged like every other field; nothing in this class reads or checks
	 * it.
	 */
	private String cc;
	private String duration;
	private String days_left;
	private String fixed_link;
	private String photo_url;
	/**
	 * Declared last but used by getSell_rate and setSell_rate near the top of the class; starts as
	 * null like every other field.
	 */
	private String sell_rate;

	/**
	 * Returns null until setId has been called.
	 */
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

	public String getMoney_can_buy() {
		return money_can_buy;
	}

	public void setMoney_can_buy(String money_can_buy) {
		this.money_can_buy = money_can_buy;
	}

	public String getBasic_type() {
		return basic_type;
	}

	public void setBasic_type(String basic_type) {
		this.basic_type = basic_type;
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

	public String getCc() {
		return cc;
	}

	public void setCc(String cc) {
		this.cc = cc;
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
}
