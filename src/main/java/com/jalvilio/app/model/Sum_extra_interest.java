/*
 * Serializable pair of interest amounts kept as strings, jiaxiquan_interest and
 * compensate_interest; neither is summed or parsed here, so any total is computed by the reader.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class Sum_extra_interest implements Serializable {
	
	private String	jiaxiquan_interest;
	
	private	String	compensate_interest;

	public String getJiaxiquan_interest() {
		return jiaxiquan_interest;
	}

	public void setJiaxiquan_interest(String jiaxiquan_interest) {
		this.jiaxiquan_interest = jiaxiquan_interest;
	}

	public String getCompensate_interest() {
		return compensate_interest;
	}

	public void setCompensate_interest(String compensate_interest) {
		this.compensate_interest = compensate_interest;
	}

}
