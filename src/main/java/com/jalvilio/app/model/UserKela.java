/*
 * Read-only score, level and experience values, all strings, set only reflectively.
 */
package com.jalvilio.app.model;

public class UserKela {

	private String user_score;

	private String user_level;

	private String user_exp;

	public String getUser_score() {
		return user_score;
	}

	public String getUser_level() {
		return user_level;
	}

	public String getUser_exp() {
		return user_exp;
	}
}
