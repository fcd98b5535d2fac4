/*
 * Read-only record of six strings describing a card, its holder's certificate and mobile, and an
 * event id; there is no setter or constructor, so reflection fills it.
 */
package com.jalvilio.app.model;

public class PayChare {

	private String card_no;

	private String cer_type;

	private String cer_no;

	private String cer_name;

	private String card_mobile;

	private String event_id;

	public String getCard_no() {
		return card_no;
	}

	public String getCer_type() {
		return cer_type;
	}

	public String getCer_no() {
		return cer_no;
	}

	public String getCer_name() {
		return cer_name;
	}

	public String getCard_mobile() {
		return card_mobile;
	}

	public String getEvent_id() {
		return event_id;
	}
}
