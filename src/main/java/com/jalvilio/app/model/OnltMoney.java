/*
 * Serializable pair of string amounts, a current and a frozen value, held as text exactly as set;
 * neither is computed or checked here.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class OnltMoney implements Serializable {
	
	private String 	nc_bank_curr;
	private String nc_bank_freeze;
	
	public String getNc_bank_curr() {
		return nc_bank_curr;
	}
	public void setNc_bank_curr(String nc_bank_curr) {
		this.nc_bank_curr = nc_bank_curr;
	}
	public String getNc_bank_freeze() {
		return nc_bank_freeze;
	}
	public void setNc_bank_freeze(String nc_bank_freeze) {
		this.nc_bank_freeze = nc_bank_freeze;
	}

}
