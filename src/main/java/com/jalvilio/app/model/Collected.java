/*
 * Read-only received, uncollected and receivable totals, kept as unparsed strings, plus a
 * string-to-string map; only reflection or deserialization can fill the private fields.
 */
package com.jalvilio.app.model;

import java.util.Map;

public class Collected {

	private String received;

	private String uncollected;

	private String receivable;

	// 月历上的标记，交给 MonthDateView.setMap
	private Map<String, String> map;

	public String getReceived() {
		return received;
	}

	public String getUncollected() {
		return uncollected;
	}

	public String getReceivable() {
		return receivable;
	}

	public Map<String, String> getMap() {
		return map;
	}
}
