/*
 * Serializable, read-only start date, end date, duration and state, all unparsed strings that
 * callers must convert themselves.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class Project_detailpay implements Serializable {

	private String start_date;

	private String end_date;

	private String duration;

	private String state;

	public String getStart_date() {
		return start_date;
	}

	public String getEnd_date() {
		return end_date;
	}

	public String getDuration() {
		return duration;
	}

	public String getState() {
		return state;
	}
}
