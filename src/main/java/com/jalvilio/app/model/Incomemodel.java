/*
 * Serializable holder that pairs one Rights_info record with a list of Incomeitem entries; both
 * fields are null until set, and the list reference is stored and returned as given.
 */
package com.jalvilio.app.model;

import java.io.Serializable;
import java.util.List;

public class Incomemodel implements Serializable {

	private Rights_info	rights_info;
	
	private List<Incomeitem>   ls_schedule;

	public Rights_info getRights_info() {
		return rights_info;
	}

	public void setRights_info(Rights_info rights_info) {
		this.rights_info = rights_info;
	}

	public List<Incomeitem> getLs_schedule() {
		return ls_schedule;
	}

	public void setLs_schedule(List<Incomeitem> ls_schedule) {
		this.ls_schedule = ls_schedule;
	}
	
	
}
