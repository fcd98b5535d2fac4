// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.view.titlebar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** The bar under a screen's content; empty, it takes no room. */
public class AbBottomBar extends LinearLayout {

	public AbBottomBar(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	/** Shows the given view as the only content of the bar. */
	public void setBottomView(View view) {
		removeAllViews();
		addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
}
