/*
 * Holds one read-only sms_code string, filled only reflectively.
 */
package com.jalvilio.app.model;

public class SmsCodemodel {

	private String sms_code;

	public String getSms_code() {
		return sms_code;
	}
}
