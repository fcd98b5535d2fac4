/*
 * Plain holder for a cash-reward entry, with the same six string fields and accessors as
 * FinancingReadyMoneyCard. Values are stored exactly as set, with no parsing or null handling.
 */
package com.nornevel.fund.entity;

/**
 * 理财-现金奖励-内部类
 */
public class FinancingReadyMoneyCardRight {
	// 现金奖励信息
	private String info;
	// 现金金额(元)
	private String rights_money;
	// 现金利率
	private String rate;
	// 使用现金票限制(元)
	private String trigger_money;
	// 现金结束使用时间
	private String end_dt;
	// 现金日期
	private String dt_used;

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getRights_money() {
		return rights_money;
	}

	public void setRights_money(String rights_money) {
		this.rights_money = rights_money;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getTrigger_money() {
		return trigger_money;
	}

	public void setTrigger_money(String trigger_money) {
		this.trigger_money = trigger_money;
	}

	public String getEnd_dt() {
		return end_dt;
	}

	public void setEnd_dt(String end_dt) {
		this.end_dt = end_dt;
	}

	public String getDt_used() {
		return dt_used;
	}

	public void setDt_used(String dt_used) {
		this.dt_used = dt_used;
	}

	/**
	 * The text is labelled "FinancingReadyMoneyCard", so in logs it reads the same as the other
	 * class's output.
	 */
	@Override
	public String toString() {
		return "FinancingReadyMoneyCard [rights_money=" + rights_money
				+ ", rate=" + rate + ", trigger_money=" + trigger_money
				+ ", end_dt=" + end_dt + ", dt_used=" + dt_used + "]";
	}

}
