/*
 * Holds one income record as seven String fields with plain getters and setters; values are stored
 * as given, start as null, and none is derived from another.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

/**
 * 资金记录
 * 
 * 
 */
public class Incomeitem implements Serializable {

	/**
	 * rights_duration is not computed from rights_start_date and rights_end_date, and setJiaxi
	 * does not change rights_interest; each value must be set on its own.
	 */
	private String rights_start_date, rights_end_date, rights_interest;

	private String rights_duration, jiaxi, remark, state;

	public String getRights_start_date() {
		return rights_start_date;
	}

	public void setRights_start_date(String rights_start_date) {
		this.rights_start_date = rights_start_date;
	}

	public String getRights_end_date() {
		return rights_end_date;
	}

	public void setRights_end_date(String rights_end_date) {
		this.rights_end_date = rights_end_date;
	}

	public String getRights_interest() {
		return rights_interest;
	}

	public void setRights_interest(String rights_interest) {
		this.rights_interest = rights_interest;
	}

	public String getRights_duration() {
		return rights_duration;
	}

	public void setRights_duration(String rights_duration) {
		this.rights_duration = rights_duration;
	}

	public String getJiaxi() {
		return jiaxi;
	}

	public void setJiaxi(String jiaxi) {
		this.jiaxi = jiaxi;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

}
