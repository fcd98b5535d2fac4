/*
 * Serializable wrapper around a list of bank-card records; setList keeps the caller's list
 * reference without copying.
 */
package com.jalvilio.app.model;

import java.io.Serializable;
import java.util.List;

public class BankList implements Serializable {

	public List<BankLisrItem> getList() {
		return list;
	}
	public void setList(List<BankLisrItem> list) {
		this.list = list;
	}
	private List<BankLisrItem> list;
}
