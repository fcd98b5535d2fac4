package com.jalvilio.app.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The block of account figures on the my-account page (a vertical LinearLayout).
 */
public class CurtainView extends LinearLayout {

	public CurtainView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}
}
