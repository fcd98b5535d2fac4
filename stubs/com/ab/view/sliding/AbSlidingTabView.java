// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.view.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Only named by the app as a field type. */
public class AbSlidingTabView extends LinearLayout {

	public AbSlidingTabView(Context context) {
		super(context);
	}

	public AbSlidingTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
