/*
 * Serializable record of eight string fields for one lender entry: identifiers, money and interest
 * amounts, and a dt value. Every value, the amounts included, is held as text with no parsing or
 * checks, so any arithmetic on them must parse first, and each field stays null until its setter
 * runs.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class Lender_info implements Serializable{
	 
	private String	id;
	
	private String	lender_id;
	
	/**
	 * Kept separate from lender_id; nothing in this class links the two values.
	 */
	private String from_lender_id;
	
	private String experience_money;
	
	/**
	 * due_principal, due_interest and actual_interest are independent strings; none is derived
	 * from the others here.
	 */
	private String	due_principal;
	
	private	String	due_interest;
	
	private	String actual_interest;
	
	private	String dt;
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLender_id() {
		return lender_id;
	}

	public void setLender_id(String lender_id) {
		this.lender_id = lender_id;
	}

	public String getFrom_lender_id() {
		return from_lender_id;
	}

	public void setFrom_lender_id(String from_lender_id) {
		this.from_lender_id = from_lender_id;
	}

	public String getExperience_money() {
		return experience_money;
	}

	public void setExperience_money(String experience_money) {
		this.experience_money = experience_money;
	}

	public String getDue_principal() {
		return due_principal;
	}

	public void setDue_principal(String due_principal) {
		this.due_principal = due_principal;
	}

	public String getDue_interest() {
		return due_interest;
	}

	public void setDue_interest(String due_interest) {
		this.due_interest = due_interest;
	}

	public String getActual_interest() {
		return actual_interest;
	}

	public void setActual_interest(String actual_interest) {
		this.actual_interest = actual_interest;
	}

	public String getDt() {
		return dt;
	}

	public void setDt(String dt) {
		this.dt = dt;
	}
}
