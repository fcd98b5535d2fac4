package com.jalvilio.app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A circle that fills from the bottom up to the sold (or remaining) share, with its text in the
 * middle: the text of settext, or the rate of setPercent1 as "8.50%", over the line of setString.
 */
public class MySinkingView extends TextView {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float percent;
	private String text = "", string = "";

	public MySinkingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setTextColor(0xFF333333);
	}

	/** The filled share, 0..1. */
	public void setPercent(float percent) {
		this.percent = Math.max(0, Math.min(percent, 1));
		invalidate();
	}

	/** The rate as a fraction (0.085 shows "8.50%"). */
	public void setPercent1(float rate) {
		text = String.format("%.2f%%", rate * 100);
		show();
	}

	public void settext(String text) {
		this.text = text;
		show();
	}

	/** The line under the text. */
	public void setString(String string) {
		this.string = string;
		show();
	}

	private void show() {
		setText(string.isEmpty() ? text : text + "\n" + string);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - 2;
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xFFFDE3DD);
		canvas.drawCircle(cx, cy, r, paint);
		canvas.save();
		canvas.clipRect(0, cy + r - 2 * r * percent, getWidth(), getHeight());
		paint.setColor(0xFFF7A48F);
		canvas.drawCircle(cx, cy, r, paint);
		canvas.restore();
		super.onDraw(canvas);
	}
}
