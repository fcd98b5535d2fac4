/*
 * Month arithmetic for the calendar views; both methods work from a Calendar cleared and set to
 * the first of the month.
 */
package com.jalvilio.app.customview.datepicker;

import java.util.Calendar;

/**
 * 日历的日期计算
 */
public class DateUtils {

	/**
	 * 某月的天数，month 从 0 起（0 为一月）
	 */
	public static int getMonthDays(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		// Clearing drops the current time fields, so only the given date counts.
		calendar.clear();
		calendar.set(year, month, 1);
		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 某月一日是星期几，0 为星期日，month 从 0 起
	 */
	public static int getFirstDayWeek(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month, 1);
		return calendar.get(Calendar.DAY_OF_WEEK) - 1;
	}
}
