/*
 * Read-only record of seven string fields, the amounts and the dt value among them, so parsing
 * numbers or dates is left to whoever reads it; only reflection or deserialization sets the
 * private fields.
 */
package com.jalvilio.app.model;

public class IncomeType {

	private String id;

	private String title;

	private String money;

	private String dt;

	private String balance;

	private String flag_type;

	private String category;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getMoney() {
		return money;
	}

	public String getDt() {
		return dt;
	}

	public String getBalance() {
		return balance;
	}

	public String getFlag_type() {
		return flag_type;
	}

	public String getCategory() {
		return category;
	}
}
