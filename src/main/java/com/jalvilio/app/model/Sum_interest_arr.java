/*
 * Serializable, read-only receivable, received and uncollected amounts as strings, the same three
 * totals that Collected carries.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class Sum_interest_arr implements Serializable {

	private String receivable;

	private String received;

	private String uncollected;

	public String getReceivable() {
		return receivable;
	}

	public String getReceived() {
		return received;
	}

	public String getUncollected() {
		return uncollected;
	}
}
