package com.jalvilio.app.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that reports each change of its size (the log in screen watches it for the soft
 * keyboard).
 */
public class HeightChangedLayout extends LinearLayout {

	public interface LayoutSizeChangedListener {
		void onLayoutSizeChanged(int w, int h, int oldw, int oldh);
	}

	private LayoutSizeChangedListener listener;

	public HeightChangedLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setLayoutSizeChangedListener(LayoutSizeChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (listener != null) {
			listener.onLayoutSizeChanged(w, h, oldw, oldh);
		}
	}
}
