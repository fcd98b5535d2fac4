/*
 * Draws a progress ring from XML attributes read once in the constructor: a full background
 * circle, then the progress part, then a centred percentage only for style 0. setProgress clamps
 * the value and requests a redraw. Any style other than 1 draws the progress as a stroke.
 */
package com.jalvilio.app.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jalvilio.app.R;

/**
 * A ring that fills clockwise from the top with the progress (0..max), with the percent in its
 * middle when textIsDisplayable; style 1 (FILL) draws a filled sector instead of an arc.
 */
public class RoundProgressBar extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	/**
	 * max is the divisor for both the sweep and the percentage, so it must be positive; it
	 * defaults to 100.
	 */
	private final int roundColor, roundProgressColor, textColor, max, style;
	private final float roundWidth, textSize;
	private final boolean textIsDisplayable;
	private int progress;

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
		roundColor = a.getColor(R.styleable.RoundProgressBar_roundColor, 0xFFDDDDDD);
		roundProgressColor = a.getColor(R.styleable.RoundProgressBar_roundProgressColor, 0xFFF16140);
		textColor = a.getColor(R.styleable.RoundProgressBar_textColor, 0xFFF16140);
		// The defaults, 12sp for the text and 3dp for the ring, are converted to pixels for the
		// current display.
		textSize = a.getDimension(R.styleable.RoundProgressBar_textSize, 12 * getResources().getDisplayMetrics().scaledDensity);
		roundWidth = a.getDimension(R.styleable.RoundProgressBar_roundWidth, 3 * getResources().getDisplayMetrics().density);
		max = a.getInteger(R.styleable.RoundProgressBar_max, 100);
		textIsDisplayable = a.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
		style = a.getInt(R.styleable.RoundProgressBar_style, 0);
		a.recycle();
	}

	public void setProgress(int progress) {
		// Clamped to 0..max, so 150 with max 100 draws a full ring.
		this.progress = Math.max(0, Math.min(progress, max));
		// postInvalidate rather than invalidate also works when called off the UI thread.
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The radius is pulled in by half the stroke so the ring's outer edge touches the shorter
		// side: a 100px view with a 6px stroke gives r = 47.
		float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - roundWidth / 2;
		paint.setStrokeWidth(roundWidth);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(roundColor);
		canvas.drawCircle(cx, cy, r, paint);
		oval.set(cx - r, cy - r, cx + r, cy + r);
		paint.setColor(roundProgressColor);
		paint.setStyle(style == 1 ? Paint.Style.FILL : Paint.Style.STROKE);
		// Sweeps progress / max of 360° from -90° (twelve o'clock), so 25 of 100 gives 90°;
		// useCenter makes style 1 a pie slice.
		canvas.drawArc(oval, -90, 360f * progress / max, style == 1, paint);
		if (textIsDisplayable && style == 0) {
			// Truncated rather than rounded: 2 of 3 shows 66%.
			String text = (int) (100f * progress / max) + "%";
			// Resets the stroke so the text is filled, not outlined.
			paint.setStrokeWidth(0);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(textColor);
			paint.setTextSize(textSize);
			// Centred horizontally by its measured width; dropping the baseline by textSize / 3
			// roughly centres it vertically.
			canvas.drawText(text, cx - paint.measureText(text) / 2, cy + textSize / 3, paint);
		}
	}
}
