/*
 * Serializable aggregate of three interest summaries: an Interest_total nested here, plus a
 * Sum_interest_arr and a Sum_extra_interest object. Each is a separate reference, null until set,
 * and each getter hands back that same reference.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class MyaccountRunningDetail implements Serializable{
	
	private Interest_total	interest_total;
	
	private Sum_interest_arr	sum_interest_arr;
	
	private Sum_extra_interest	sum_extra_interest;
	
	
	public Interest_total getInterest_total() {
		return interest_total;
	}

	public void setInterest_total(Interest_total interest_total) {
		this.interest_total = interest_total;
	}

	public Sum_interest_arr getSum_interest_arr() {
		return sum_interest_arr;
	}

	public void setSum_interest_arr(Sum_interest_arr sum_interest_arr) {
		this.sum_interest_arr = sum_interest_arr;
	}

	public Sum_extra_interest getSum_extra_interest() {
		return sum_extra_interest;
	}

	public void setSum_extra_interest(Sum_extra_interest sum_extra_interest) {
		this.sum_extra_interest = sum_extra_interest;
	}



	/**
	 * Static nested class, so it can be created without an outer instance; it implements
	 * Serializable itself, which the outer class needs for its interest_total field to serialize.
	 */
	public static class Interest_total implements Serializable{
		private String	actual_interest_total;
		private String  jiaxiquan_interest_total;
		
		public String getActual_interest_total() {
			return actual_interest_total;
		}
		public void setActual_interest_total(String actual_interest_total) {
			this.actual_interest_total = actual_interest_total;
		}
		public String getJiaxiquan_interest_total() {
			return jiaxiquan_interest_total;
		}
		public void setJiaxiquan_interest_total(String jiaxiquan_interest_total) {
			this.jiaxiquan_interest_total = jiaxiquan_interest_total;
		}
		
		
	}
	

}
