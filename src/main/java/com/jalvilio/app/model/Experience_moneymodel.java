/*
 * Pairs a list of Experience_loanModel items with one Lender_info object; the getters return the
 * stored references unchanged, so both are shared with callers and null until set.
 */
package com.jalvilio.app.model;

import java.io.Serializable;
import java.util.List;

public class Experience_moneymodel implements Serializable {

	private List<Experience_loanModel> experience_loan;// 体验金项目

	private Lender_info lender_info;

	public List<Experience_loanModel> getExperience_loan() {
		return experience_loan;
	}

	public void setExperience_loan(List<Experience_loanModel> experience_loan) {
		this.experience_loan = experience_loan;
	}

	public Lender_info getLender_info() {
		return lender_info;
	}

	public void setLender_info(Lender_info lender_info) {
		this.lender_info = lender_info;
	}

}
