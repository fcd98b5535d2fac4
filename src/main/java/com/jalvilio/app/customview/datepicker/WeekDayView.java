/*
 * Draws the seven weekday names from Sunday in equal columns, the same layout as MonthDateView's
 * grid. Sunday and Saturday use the weekend colour and the other days the weekday colour.
 */
package com.jalvilio.app.customview.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 日历上方的星期栏：日 一 二 三 四 五 六，周末与工作日颜色不同
 */
public class WeekDayView extends View {

	private static final String[] WEEK = { "日", "一", "二", "三", "四", "五", "六" };

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int mWeekendColor = Color.GRAY;
	private int mWeedayColor = Color.DKGRAY;

	public WeekDayView(Context context) {
		this(context, null);
	}

	public WeekDayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
		mPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setmWeekendColor(int color) {
		mWeekendColor = color;
		invalidate();
	}

	public void setmWeedayColor(int color) {
		mWeedayColor = color;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height defaults to 2.5 times the text size: 14sp text at a scaled density of 2 is
		// 28px, which asks for 70px.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize((int) (mPaint.getTextSize() * 2.5f), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cell = getWidth() / 7f;
		// ascent is negative, so subtracting half of ascent + descent moves the baseline until the
		// glyphs are centred vertically.
		float y = getHeight() / 2f - (mPaint.ascent() + mPaint.descent()) / 2;
		for (int i = 0; i < WEEK.length; i++) {
			// Index 0 is Sunday and index 6 is Saturday.
			mPaint.setColor(i == 0 || i == 6 ? mWeekendColor : mWeedayColor);
			canvas.drawText(WEEK[i], cell * i + cell / 2, y, mPaint);
		}
	}
}
