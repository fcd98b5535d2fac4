/*
 * Serializable holder of a rate string and a list of BankType entries; the list reference is
 * stored and returned as given.
 */
package com.jalvilio.app.model;

import java.io.Serializable;
import java.util.List;

public class Rate implements Serializable {
	public List<BankType> getBanklist() {
		return banklist;
	}

	public void setBanklist(List<BankType> banklist) {
		this.banklist = banklist;
	}

	private List<BankType> banklist;

	private String rate;

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}
}
