/*
 * Draws one month as a 6×7 grid starting on Sunday and tracks a selected year, month and day.
 * select is the only place the selection changes: it clamps the day into the month and redraws.
 * Month stepping, returning to today and taps all go through it. Each day looks up its amount in
 * map by a zero-padded date key; until setMap is called, days in daysHasThingList get a dot
 * instead.
 */
package com.jalvilio.app.customview.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 月历：一个月的日期（周日起，6 行 7 列），点选的日期画上选中背景。有回款的日期（map 的键
 * "yyyy-MM-dd"，值为当日金额）在日期下写出金额；设置 map 之前，以 setDaysHasThingList 的日子为标记。
 */
public class MonthDateView extends View {

	/**
	 * Six rows fit any month: a 31-day month starting on Saturday fills cells 6..36, which reaches
	 * the sixth row.
	 */
	private static final int ROWS = 6, COLUMNS = 7;

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float mDaySize, mMarkSize;
	private int mSelYear, mSelMonth, mSelDay;
	private int mSelectBGColor = Color.parseColor("#13A4D3");
	private int mDayColor = Color.parseColor("#333333");
	private int mMarkColor = Color.parseColor("#F16140");
	private List<Integer> daysHasThingList = new ArrayList<Integer>();
	private Map<String, String> map = new HashMap<String, String>();
	/**
	 * Once setMap has run, the dot list is ignored even if the map is empty.
	 */
	private boolean hasMap;
	private float mDownX, mDownY;

	public MonthDateView(Context context) {
		this(context, null);
	}

	public MonthDateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mDaySize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
		mMarkSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, getResources().getDisplayMetrics());
		mPaint.setTextAlign(Paint.Align.CENTER);
		setTodayToView();
	}

	public int getmSelYear() {
		return mSelYear;
	}

	/** 选中的月，从 0 起 */
	public int getmSelMonth() {
		return mSelMonth;
	}

	public int getmSelDay() {
		return mSelDay;
	}

	public void setmSelectBGColor(int color) {
		mSelectBGColor = color;
		invalidate();
	}

	public void setDaysHasThingList(List<Integer> list) {
		daysHasThingList = list;
		invalidate();
	}

	public Map<String, String> getMap() {
		return map;
	}

	public void setMap(Map<String, String> map) {
		// A null map becomes an empty one so onDraw needs no check; no redraw is requested here,
		// so the amounts appear on the next draw.
		this.map = map == null ? new HashMap<String, String>() : map;
		hasMap = true;
	}

	/** 回到今天 */
	public void setTodayToView() {
		Calendar calendar = Calendar.getInstance();
		select(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
	}

	/** 上一个月 */
	public void onLeftClick() {
		// January steps back to December of the previous year, since (0 + 11) % 12 = 11. The day
		// is kept and select clamps it, so day 31 of March becomes the last day of February.
		select(mSelMonth == 0 ? mSelYear - 1 : mSelYear, (mSelMonth + 11) % 12, mSelDay);
	}

	/** 下一个月 */
	public void onRightClick() {
		// December rolls over to January of the next year.
		select(mSelMonth == 11 ? mSelYear + 1 : mSelYear, (mSelMonth + 1) % 12, mSelDay);
	}

	private void select(int year, int month, int day) {
		mSelYear = year;
		mSelMonth = month;
		mSelDay = Math.min(day, DateUtils.getMonthDays(year, month));
		invalidate();
	}

	/** 选中月份某一天的 map 键 */
	private String key(int day) {
		// Locale.ROOT keeps ASCII digits whatever the device locale. The month is stored from 0,
		// so 1 is added: mSelMonth 0 with day 5 gives a key ending in "-01-05".
		return String.format(Locale.ROOT, "%04d-%02d-%02d", mSelYear, mSelMonth + 1, day);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		// The height follows the width at 6:7, so cells are square when the spec allows: 700px
		// wide asks for 600px.
		setMeasuredDimension(width, resolveSize(width * ROWS / COLUMNS, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cellW = getWidth() / (float) COLUMNS, cellH = getHeight() / (float) ROWS;
		// first is the column of day 1 (0 = Sunday); day d goes in cell first + d - 1, filled row
		// by row.
		int first = DateUtils.getFirstDayWeek(mSelYear, mSelMonth);
		for (int day = 1; day <= DateUtils.getMonthDays(mSelYear, mSelMonth); day++) {
			int cell = first + day - 1;
			// The text baseline sits at the cell centre.
			float x = cellW * (cell % COLUMNS) + cellW / 2, y = cellH * (cell / COLUMNS) + cellH / 2;
			if (day == mSelDay) {
				mPaint.setColor(mSelectBGColor);
				canvas.drawCircle(x, y, Math.min(cellW, cellH) / 2 - 2, mPaint);
			}
			mPaint.setTextSize(mDaySize);
			mPaint.setColor(day == mSelDay ? Color.WHITE : mDayColor);
			canvas.drawText(String.valueOf(day), x, y, mPaint);
			String mark = map.get(key(day));
			// A map amount takes priority; the dot list only counts while no map has been set.
			if (mark != null || (!hasMap && daysHasThingList.contains(day))) {
				mPaint.setTextSize(mMarkSize);
				mPaint.setColor(day == mSelDay ? Color.WHITE : mMarkColor);
				// The mark sits 1.3 mark-heights below the day number.
				canvas.drawText(mark != null ? mark : "●", x, y + mMarkSize * 1.3f, mPaint);
			}
		}
	}

	/** 点按选中一天 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownX = event.getX();
			mDownY = event.getY();
			// Consuming DOWN is what makes the view receive the later UP.
			return true;
		case MotionEvent.ACTION_UP:
			// Guards the divisions below before the view has a size.
			if (getWidth() > 0 && getHeight() > 0) {
				// Uses the DOWN position, not the UP one: in a 700×600 view, a tap at (250, 150)
				// gives column 2 and row 1.
				int column = (int) (mDownX * COLUMNS / getWidth()), row = (int) (mDownY * ROWS / getHeight());
				// Reverses onDraw's cell mapping: if day 1 falls on Wednesday (3), row 1, column 2
				// gives 9 - 3 + 1 = 7.
				int day = row * COLUMNS + column - DateUtils.getFirstDayWeek(mSelYear, mSelMonth) + 1;
				// Blank cells before day 1 or after the last day are ignored.
				if (day >= 1 && day <= DateUtils.getMonthDays(mSelYear, mSelMonth)) select(mSelYear, mSelMonth, day);
			}
			return true;
		}
		return super.onTouchEvent(event);
	}
}
