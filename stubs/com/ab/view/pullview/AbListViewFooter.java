// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.view.pullview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The row shown under the list while more items load. */
public class AbListViewFooter extends AbListViewHeader {

	public AbListViewFooter(Context context) {
		super(context, "正在加载...");
	}

	public void setFooterProgressBarDrawable(Drawable drawable) {
		setHeaderProgressBarDrawable(drawable);
	}
}
