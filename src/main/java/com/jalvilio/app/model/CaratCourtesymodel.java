/*
 * Bundles parallel string lists stringkey and stringvalue with recommendation and Kelalist lists
 * for one Serializable payload. Nothing ties the two string lists together or checks their
 * lengths, and each setter stores the caller's list reference without copying it.
 */
package com.jalvilio.app.model;

import java.io.Serializable;
import java.util.List;

public class CaratCourtesymodel implements Serializable {

	public List<String> getStringkey() {
		return stringkey;
	}
	public void setStringkey(List<String> stringkey) {
		this.stringkey = stringkey;
	}
	private List<String> stringkey;
	private List<String> stringvalue;
	private List<Recommend> recommend_list;
	private List<Kelalist> kelalists;
	public List<String> getStringvalue() {
		return stringvalue;
	}
	public void setStringvalue(List<String> stringvalue) {
		this.stringvalue = stringvalue;
	}
	public List<Recommend> getRecommend_list() {
		return recommend_list;
	}
	public void setRecommend_list(List<Recommend> recommend_list) {
		this.recommend_list = recommend_list;
	}
	public List<Kelalist> getKelalists() {
		return kelalists;
	}
	public void setKelalists(List<Kelalist> kelalists) {
		this.kelalists = kelalists;
	}
	

}
