/*
 * Serializable pair of strings, a status value and an info text, each held exactly as given and
 * null until set.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class Is_state implements Serializable {
	
	private String	is_status;
	
	private	String	info;

	public String getIs_status() {
		return is_status;
	}

	public void setIs_status(String is_status) {
		this.is_status = is_status;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
	
}
