// Stand-in of the runtime SDK's composite layout: a LinearLayout, horizontal or vertical by arrangement.
package org.appcelerator.titanium.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class TiCompositeLayout extends LinearLayout {

	public enum LayoutArrangement {
		DEFAULT, VERTICAL, HORIZONTAL
	}

	public TiCompositeLayout(Context context, LayoutArrangement arrangement) {
		super(context);
		setOrientation(arrangement == LayoutArrangement.HORIZONTAL ? HORIZONTAL : VERTICAL);
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public boolean autoFillsWidth;
		public boolean autoFillsHeight;

		public LayoutParams() {
			super(WRAP_CONTENT, WRAP_CONTENT);
		}
	}
}
