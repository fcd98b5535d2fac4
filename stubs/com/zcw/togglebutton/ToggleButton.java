// Stand-in for the toggle button library (com.zcw.togglebutton): an on/off switch drawn as a track and a spot; a click toggles it.
package com.zcw.togglebutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jalvilio.app.R;

public class ToggleButton extends View {

	public interface OnToggleChanged {
		void onToggle(boolean on);
	}

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int mOnColor, mOffColor, mSpotColor;
	private boolean mToggleOn;
	private OnToggleChanged mListener;

	public ToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToggleButton);
		mOnColor = a.getColor(R.styleable.ToggleButton_onColor, Color.parseColor("#4ebb7f"));
		mOffColor = a.getColor(R.styleable.ToggleButton_offColor, Color.parseColor("#dadbda"));
		mSpotColor = a.getColor(R.styleable.ToggleButton_spotColor, Color.WHITE);
		mToggleOn = a.getBoolean(R.styleable.ToggleButton_isDefaultOn, false);
		a.recycle();
		setClickable(true);
	}

	public void setToggleOn() {
		mToggleOn = true;
		invalidate();
	}

	public void setToggleOff() {
		mToggleOn = false;
		invalidate();
	}

	public void setOnToggleChanged(OnToggleChanged listener) {
		mListener = listener;
	}

	@Override
	public boolean performClick() {
		mToggleOn = !mToggleOn;
		invalidate();
		if (mListener != null) {
			mListener.onToggle(mToggleOn);
		}
		return super.performClick();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
				resolveSize((int) (30 * density), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float w = getWidth(), h = getHeight(), r = h / 2;
		mPaint.setColor(mToggleOn ? mOnColor : mOffColor);
		canvas.drawRoundRect(0, 0, w, h, r, r, mPaint);
		mPaint.setColor(mSpotColor);
		// The spot jumps straight to its side here, where the library's button slides it there
		// with an animation.
		canvas.drawCircle(mToggleOn ? w - r : r, r, r * 0.8f, mPaint);
	}
}
