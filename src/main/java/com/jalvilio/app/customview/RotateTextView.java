package com.jalvilio.app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text is drawn turned about its centre (the corner label of a welfare coupon).
 */
public class RotateTextView extends TextView {

	/** Degrees the text is turned, anticlockwise. */
	private static final float DEGREES = -45;

	public RotateTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.save();
		canvas.rotate(DEGREES, getWidth() / 2f, getHeight() / 2f);
		super.onDraw(canvas);
		canvas.restore();
	}
}
