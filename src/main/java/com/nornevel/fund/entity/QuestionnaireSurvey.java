/*
 * One question's title, choice limit, style and answer text, each set through a setter. The option
 * list has no setter and is changed in place.
 */
package com.nornevel.fund.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 风险调查问卷的一道题
 */
public class QuestionnaireSurvey {
	// 题目
	private String title;
	// 最多可选几项，"2" 即多选
	private String length;
	private String style;
	// 已选答案，逗号分隔
	private String answer;
	// 选项
	private List<MessageEnty> messages = new ArrayList<MessageEnty>();

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	/**
	 * Returns the list itself, not a copy, so options are added through it; it starts empty rather
	 * than null.
	 */
	public List<MessageEnty> getMessages() {
		return messages;
	}
}
