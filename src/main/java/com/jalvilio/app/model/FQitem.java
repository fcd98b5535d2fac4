/*
 * Groups three lists, of Main_activity, Banner and Recommend_loan_info items, behind plain getters
 * and setters that store and return the same ArrayList references.
 */
package com.jalvilio.app.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FQitem implements Serializable {

	private ArrayList<Main_activity> main_activity;

	private ArrayList<Banner> banner;

	private ArrayList<Recommend_loan_info> recommend_loan_info;

	public ArrayList<Main_activity> getMain_activity() {
		return main_activity;
	}

	/**
	 * The setters take ArrayList rather than List, so a caller holding another List type must copy
	 * it into an ArrayList first.
	 */
	public void setMain_activity(ArrayList<Main_activity> main_activity) {
		this.main_activity = main_activity;
	}

	public ArrayList<Banner> getBanner() {
		return banner;
	}

	public void setBanner(ArrayList<Banner> banner) {
		this.banner = banner;
	}

	public ArrayList<Recommend_loan_info> getRecommend_loan_info() {
		return recommend_loan_info;
	}

	public void setRecommend_loan_info(
			ArrayList<Recommend_loan_info> recommend_loan_info) {
		this.recommend_loan_info = recommend_loan_info;
	}

}
