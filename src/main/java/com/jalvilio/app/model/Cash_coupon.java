/*
 * Holds one coupon or bonus record as a Serializable bean: owner and event ids, amounts and
 * thresholds, dates, flags and display text. Every value is a String with a plain getter/setter
 * pair and no validation, so numeric fields such as money, trigger_money, min_money and rate need
 * parsing before use, and unset fields are null. Apart from id, all field declarations come after
 * the accessors, which Java allows because fields resolve regardless of order.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class Cash_coupon implements Serializable {

	private String id;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getLender_id() {
		return lender_id;
	}
	public void setLender_id(String lender_id) {
		this.lender_id = lender_id;
	}
	public String getBonus_id() {
		return bonus_id;
	}
	public void setBonus_id(String bonus_id) {
		this.bonus_id = bonus_id;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getDt() {
		return dt;
	}
	public void setDt(String dt) {
		this.dt = dt;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getLock_event_bid_id() {
		return lock_event_bid_id;
	}
	public void setLock_event_bid_id(String lock_event_bid_id) {
		this.lock_event_bid_id = lock_event_bid_id;
	}
	public String getDt_used() {
		return dt_used;
	}
	public void setDt_used(String dt_used) {
		this.dt_used = dt_used;
	}
	public String getLender_trigger_win() {
		return lender_trigger_win;
	}
	public void setLender_trigger_win(String lender_trigger_win) {
		this.lender_trigger_win = lender_trigger_win;
	}
	public String getLender_trigger_unfreeze() {
		return lender_trigger_unfreeze;
	}
	public void setLender_trigger_unfreeze(String lender_trigger_unfreeze) {
		this.lender_trigger_unfreeze = lender_trigger_unfreeze;
	}
	public String getIs_manual() {
		return is_manual;
	}
	public void setIs_manual(String is_manual) {
		this.is_manual = is_manual;
	}
	public String getEvent_trans_id() {
		return event_trans_id;
	}
	public void setEvent_trans_id(String event_trans_id) {
		this.event_trans_id = event_trans_id;
	}
	public String getEvent_bid_id() {
		return event_bid_id;
	}
	public void setEvent_bid_id(String event_bid_id) {
		this.event_bid_id = event_bid_id;
	}
	public String getTrigger_money() {
		return trigger_money;
	}
	public void setTrigger_money(String trigger_money) {
		this.trigger_money = trigger_money;
	}
	public String getEnd_dt() {
		return end_dt;
	}
	public void setEnd_dt(String end_dt) {
		this.end_dt = end_dt;
	}
	public String getFid() {
		return fid;
	}
	public void setFid(String fid) {
		this.fid = fid;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSummary() {
		return summary;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getIs_multi() {
		return is_multi;
	}
	public void setIs_multi(String is_multi) {
		this.is_multi = is_multi;
	}
	public String getTrigger_win() {
		return trigger_win;
	}
	public void setTrigger_win(String trigger_win) {
		this.trigger_win = trigger_win;
	}
	public String getIs_in_proportion() {
		return is_in_proportion;
	}
	public void setIs_in_proportion(String is_in_proportion) {
		this.is_in_proportion = is_in_proportion;
	}
	public String getRate() {
		return rate;
	}
	public void setRate(String rate) {
		this.rate = rate;
	}
	public String getRule_money() {
		return rule_money;
	}
	public void setRule_money(String rule_money) {
		this.rule_money = rule_money;
	}
	public String getTrigger_unfreeze() {
		return trigger_unfreeze;
	}
	public void setTrigger_unfreeze(String trigger_unfreeze) {
		this.trigger_unfreeze = trigger_unfreeze;
	}
	public String getMin_money() {
		return min_money;
	}
	public void setMin_money(String min_money) {
		this.min_money = min_money;
	}
	public String getIs_open() {
		return is_open;
	}
	public void setIs_open(String is_open) {
		this.is_open = is_open;
	}
	public String getLink_url() {
		return link_url;
	}
	public void setLink_url(String link_url) {
		this.link_url = link_url;
	}
	private String lender_id;
	private String bonus_id;
	/**
	 * flag, is_manual, is_multi, is_in_proportion and is_open are text, not booleans. Checks must
	 * compare string values and handle null.
	 */
	private String flag;
	private String money;
	private String dt;
	private String status;
	/**
	 * Independent of event_bid_id; setting one never updates the other.
	 */
	private String lock_event_bid_id;
	/**
	 * dt, dt_used and end_dt are free-form text. Comparing them as strings orders them correctly
	 * only when every value uses the same zero-padded format.
	 */
	private String dt_used;
	/**
	 * Held separately from trigger_win, just as lender_trigger_unfreeze is from trigger_unfreeze;
	 * neither pair is kept in sync.
	 */
	private String lender_trigger_win;
	private String lender_trigger_unfreeze;
	private String is_manual;
	private String event_trans_id;
	private String event_bid_id;
	/**
	 * Compare with money or min_money only after parsing, because as strings "50" sorts after
	 * "100".
	 */
	private String trigger_money;
	private String end_dt;
	private String fid;
	private String title;
	private String summary;
	private String type;
	private String is_multi;
	private String trigger_win;
	private String is_in_proportion;
	/**
	 * Kept as text; no scaling or conversion happens on set or get.
	 */
	private String rate;
	private String rule_money;
	private String trigger_unfreeze;
	private String min_money;
	private String is_open;
	/**
	 * Stored exactly as given, with no URL check.
	 */
	private String link_url;
}
