/*
 * Serializable paging record of four strings: pg, pn, pg_max and total. All are text, so comparing
 * pages, such as pg against pg_max, needs numeric parsing first.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class Page implements Serializable {

	private String pg;

	private String pn;

	private String pg_max;

	private String total;

	public String getPg() {
		return pg;
	}

	public void setPg(String pg) {
		this.pg = pg;
	}

	public String getPn() {
		return pn;
	}

	public void setPn(String pn) {
		this.pn = pn;
	}

	public String getPg_max() {
		return pg_max;
	}

	public void setPg_max(String pg_max) {
		this.pg_max = pg_max;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}
}
