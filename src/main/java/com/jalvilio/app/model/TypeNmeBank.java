/*
 * Read-only strings, all set only through reflection.
 */
package com.jalvilio.app.model;

/**
 * 银行的一种支付方式及其限额
 */
public class TypeNmeBank {

	private String type_name;
	/**
	 * The limits stay text, so any numeric comparison must parse them first.
	 */
	private String single_limit;
	private String day_limit;

	public String getType_name() {
		return type_name;
	}

	public String getSingle_limit() {
		return single_limit;
	}

	public String getDay_limit() {
		return day_limit;
	}
}
