/*
 * Holds one Info summary plus a list of Imgdetail entries. The list starts as an empty ArrayList,
 * so getList does not return null unless setList was given null, while info stays null until set.
 * Unlike most other models here it does not implement Serializable.
 */
package com.jalvilio.app.model;

import java.util.ArrayList;
import java.util.List;

public class MoBanJiexiList {
	private Info info;
	private List<Imgdetail> list = new ArrayList<Imgdetail>() ;


	public Info getInfo() {
		return info;
	}

	public void setInfo(Info info) {
		this.info = info;
	}

	public List<Imgdetail> getList() {
		return list;
	}

	public void setList(List<Imgdetail> list) {
		this.list = list;
	}

	/**
	 * Prints only the list and leaves info out, so two objects with different Info values can
	 * print the same text.
	 */
	@Override
	public String toString() {
		return "MoBanJiexiList [list=" + list + "]";
	}



	/**
	 * Inner, non-static class: each Info holds a reference to an enclosing MoBanJiexiList, so it
	 * can only be constructed through an existing outer instance, for example outer.new Info().
	 */
	public class Info{
		/**
		 * All price, score, discount and count values are strings, so any numeric handling is left
		 * to the code that reads them.
		 */
		private String discount; //折扣
		private String discount_score; //折扣分数
		private String is_display; //是否显示优惠
		private String goods_price; //现金
		private String goods_score; //抵分数
		private String goods_name; //商品名称
		private String goods_count; // 数量
		private String goods_type;
		public String getDiscount() {
			return discount;
		}
		public void setDiscount(String discount) {
			this.discount = discount;
		}
		public String getDiscount_score() {
			return discount_score;
		}
		public void setDiscount_score(String discount_score) {
			this.discount_score = discount_score;
		}
		public String getIs_display() {
			return is_display;
		}
		public void setIs_display(String is_display) {
			this.is_display = is_display;
		}
		public String getGoods_price() {
			return goods_price;
		}
		public void setGoods_price(String goods_price) {
			this.goods_price = goods_price;
		}
		public String getGoods_score() {
			return goods_score;
		}
		public void setGoods_score(String goods_score) {
			this.goods_score = goods_score;
		}
		public String getGoods_name() {
			return goods_name;
		}
		public void setGoods_name(String goods_name) {
			this.goods_name = goods_name;
		}
		public String getGoods_count() {
			return goods_count;
		}
		public void setGoods_count(String goods_count) {
			this.goods_count = goods_count;
		}
		public String getGoods_type() {
			return goods_type;
		}
		public void setGoods_type(String goods_type) {
			this.goods_type = goods_type;
		}
		/**
		 * Lists all eight fields in declaration order, null ones printed as "null".
		 */
		@Override
		public String toString() {
			return "Info [discount=" + discount + ", discount_score="
					+ discount_score + ", is_display=" + is_display
					+ ", goods_price=" + goods_price + ", goods_score="
					+ goods_score + ", goods_name=" + goods_name
					+ ", goods_count=" + goods_count + ", goods_type="
					+ goods_type + "]";
		}
		
		
		
		
	
	}


}
