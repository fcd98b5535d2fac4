/*
 * One option: its text has a setter, while its checked flag is read-only.
 */
package com.nornevel.fund.entity;

/**
 * 风险调查问卷的一个选项
 */
public class MessageEnty {
	// 选项文字
	private String message;
	// 是否选中
	private boolean isCheck;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Nothing here sets isCheck, so it stays false unless it is filled reflectively.
	 */
	public boolean getisCheck() {
		return isCheck;
	}
}
