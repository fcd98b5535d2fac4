/*
 * Read-only profile snapshot of nineteen string fields covering identity, contacts, delivery
 * address, emergency contact, account and card binding, balance, invite code and flags. No setters
 * or constructor exist, so only reflection or deserialization fills it, and any change to the
 * profile needs a new instance.
 */
package com.jalvilio.app.model;

public class User {

	private String uid;

	private String nickname;

	private String mobile;

	private String usr_name;

	/**
	 * A flag held as a string rather than a boolean, so callers compare its text.
	 */
	private String check_new_survey;

	private String filename;

	private String address;

	private String recipient_name;

	private String recipient_tel;

	private String urgent_contract_name;

	private String urgent_contract_phone;

	private String relation;

	private String open_acct_id;

	private String bind_id;

	/**
	 * Balance as unparsed text; parse it before doing any arithmetic.
	 */
	private String money;

	private String bank_name;

	private String usr_cust_id;

	/**
	 * Another string flag; read it by comparing its text.
	 */
	private String is_set_nc_passwd;

	private String invite_code;

	public String getUid() {
		return uid;
	}

	public String getNickname() {
		return nickname;
	}

	public String getMobile() {
		return mobile;
	}

	public String getUsr_name() {
		return usr_name;
	}

	public String getCheck_new_survey() {
		return check_new_survey;
	}

	public String getFilename() {
		return filename;
	}

	public String getAddress() {
		return address;
	}

	public String getRecipient_name() {
		return recipient_name;
	}

	public String getRecipient_tel() {
		return recipient_tel;
	}

	public String getUrgent_contract_name() {
		return urgent_contract_name;
	}

	public String getUrgent_contract_phone() {
		return urgent_contract_phone;
	}

	public String getRelation() {
		return relation;
	}

	public String getOpen_acct_id() {
		return open_acct_id;
	}

	public String getBind_id() {
		return bind_id;
	}

	public String getMoney() {
		return money;
	}

	public String getBank_name() {
		return bank_name;
	}

	public String getUsr_cust_id() {
		return usr_cust_id;
	}

	public String getIs_set_nc_passwd() {
		return is_set_nc_passwd;
	}

	public String getInvite_code() {
		return invite_code;
	}
}
