// Stand-in for the pull-to-refresh library fork (com.handmark.pulltorefresh): a pull-to-refresh ScrollView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

	public PullToRefreshScrollView(Context context) {
		super(context);
	}

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ScrollView createRefreshableView(Context context) {
		return new ScrollView(context);
	}

	/** Once the base view is built, children (those declared in XML) go into the ScrollView. */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (mRefreshableView == null) {
			super.addView(child, index, params);
		} else {
			mRefreshableView.addView(child, index, params);
		}
	}

	public LoadingLayout getLoadingLayout() {
		return mHeaderLayout;
	}
}
