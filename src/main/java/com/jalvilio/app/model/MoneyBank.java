/*
 * Holds one read-only amount as a string, set only reflectively.
 */
package com.jalvilio.app.model;

public class MoneyBank {

	private String money;

	public String getMoney() {
		return money;
	}
}
