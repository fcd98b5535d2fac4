/*
 * Holds one bank-card record as a flat bean. Every attribute is a String with a plain
 * getter/setter pair, so amounts, balances and times come in and go out as text, and callers must
 * parse them before doing arithmetic. A field stays null until its setter runs, and no setter
 * validates, trims or converts its input. The class is Serializable and BankList holds a list of
 * these. No serialVersionUID is declared, so adding or renaming a field changes the computed
 * version, and data serialized before the change will no longer read back.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class BankLisrItem implements Serializable{
	private String hs_inpd;	//银行卡的后四位
	/**
	 * Kept apart from bill_amt at the bottom. No accessor copies one into the other, so setting
	 * bill_ams leaves bill_amt unchanged.
	 */
	private String bill_ams;  //投资的金额
	private String curnum;    //投资理财编号
	/**
	 * Text amount: as strings, "80" compares greater than "500". Parse both values before checking
	 * a balance against bill_ams.
	 */
	private String curr_bal;  //银行卡可用余额
	private String desline1;  //投资借款的类型
	/**
	 * Stored as received text with no date format imposed. Sorting on this string orders the
	 * values only lexically.
	 */
	private String dt;   //时间
	private String forcardnbr; //银行卡类型
	private String hs_inpt_full; //银行卡的名称全称
	public String getHs_inpt_full() {
		return hs_inpt_full;
	}
	public void setHs_inpt_full(String hs_inpt_full) {
		this.hs_inpt_full = hs_inpt_full;
	}
	private String id;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * Free text with no allowed-value check, so any string, including an empty one, is accepted.
	 */
	private String user_type;
	public String getUser_type() {
		return user_type;
	}
	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}
	private String user_id;
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getDt() {
		return dt;
	}
	public void setDt(String dt) {
		this.dt = dt;
	}
	public String getIs_rtn() {
		return is_rtn;
	}
	public void setIs_rtn(String is_rtn) {
		this.is_rtn = is_rtn;
	}
	public String getHs_reld() {
		return hs_reld;
	}
	public void setHs_reld(String hs_reld) {
		this.hs_reld = hs_reld;
	}
	public String getDesline1() {
		return desline1;
	}
	public void setDesline1(String desline1) {
		this.desline1 = desline1;
	}
	public String getBill_ams() {
		return bill_ams;
	}
	public void setBill_ams(String bill_ams) {
		this.bill_ams = bill_ams;
	}
	public String getCurr_bal() {
		return curr_bal;
	}
	public void setCurr_bal(String curr_bal) {
		this.curr_bal = curr_bal;
	}
	public String getReserved() {
		return reserved;
	}
	public void setReserved(String reserved) {
		this.reserved = reserved;
	}
	public String getCurnum() {
		return curnum;
	}
	public void setCurnum(String curnum) {
		this.curnum = curnum;
	}
	public String getHs_inpd() {
		return hs_inpd;
	}
	public void setHs_inpd(String hs_inpd) {
		this.hs_inpd = hs_inpd;
	}
	public String getTrantype() {
		return trantype;
	}
	public void setTrantype(String trantype) {
		this.trantype = trantype;
	}
	public String getTrn_card() {
		return trn_card;
	}
	public void setTrn_card(String trn_card) {
		this.trn_card = trn_card;
	}
	public String getHs_vald() {
		return hs_vald;
	}
	public void setHs_vald(String hs_vald) {
		this.hs_vald = hs_vald;
	}
	public String getForcardnbr() {
		return forcardnbr;
	}
	public void setForcardnbr(String forcardnbr) {
		this.forcardnbr = forcardnbr;
	}
	public String getHs_inpt() {
		return hs_inpt;
	}
	public void setHs_inpt(String hs_inpt) {
		this.hs_inpt = hs_inpt;
	}
	public String getO_r_flag() {
		return o_r_flag;
	}
	public void setO_r_flag(String o_r_flag) {
		this.o_r_flag = o_r_flag;
	}
	public String getHs_trnn() {
		return hs_trnn;
	}
	public void setHs_trnn(String hs_trnn) {
		this.hs_trnn = hs_trnn;
	}
	public String getBill_amt() {
		return bill_amt;
	}
	public void setBill_amt(String bill_amt) {
		this.bill_amt = bill_amt;
	}
	/**
	 * The fields from here down back accessors written above them. Java resolves fields regardless
	 * of where they are declared.
	 */
	private String is_rtn;
	private String hs_reld;
	private String reserved;
	private String  trantype;          //交易类型
	private String trn_card;
	private String hs_vald;
	private String hs_inpt;
	private String o_r_flag;
	/**
	 * Text such as "100.00" must be parsed before it is added to or compared with other amounts in
	 * this record.
	 */
	private String hs_trnn;		  //充值的金额
	private String bill_amt;
}
