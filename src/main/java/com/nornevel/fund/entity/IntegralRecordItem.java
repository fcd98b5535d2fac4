/*
 * Read-only loan type, creation time, state and score, all strings, filled only by reflection.
 */
package com.nornevel.fund.entity;

public class IntegralRecordItem {

	private String loan_type;

	private String create_time;

	private String state;

	private String score;

	public String getLoan_type() {
		return loan_type;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getState() {
		return state;
	}

	public String getScore() {
		return score;
	}
}
