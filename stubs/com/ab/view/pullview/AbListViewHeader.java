// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.view.pullview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The row shown above the list while it refreshes. */
public class AbListViewHeader extends LinearLayout {

	private final ProgressBar progressBar;

	public AbListViewHeader(Context context) {
		this(context, "正在刷新...");
	}

	AbListViewHeader(Context context, String text) {
		super(context);
		setGravity(Gravity.CENTER);
		progressBar = new ProgressBar(context);
		addView(progressBar);
		TextView label = new TextView(context);
		label.setText(text);
		addView(label);
		setVisibility(GONE);
	}

	public void setHeaderProgressBarDrawable(Drawable drawable) {
		progressBar.setIndeterminateDrawable(drawable);
	}
}
