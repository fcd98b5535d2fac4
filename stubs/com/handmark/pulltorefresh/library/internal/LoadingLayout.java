// Stand-in for the pull-to-refresh library fork (com.handmark.pulltorefresh): the header/footer shown while pulling.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingLayout extends LinearLayout {

	public final ProgressBar mHeaderProgress;
	private final TextView mHeaderText, mSubHeaderText;
	private CharSequence mPullLabel = "下拉刷新", mRefreshingLabel = "正在刷新…", mReleaseLabel = "松开刷新";

	public LoadingLayout(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		mHeaderProgress = new ProgressBar(context);
		mHeaderProgress.setVisibility(GONE);
		addView(mHeaderProgress);
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(VERTICAL);
		mHeaderText = new TextView(context);
		mSubHeaderText = new TextView(context);
		mSubHeaderText.setVisibility(GONE); // the sub line (last update) is never filled here
		texts.addView(mHeaderText);
		texts.addView(mSubHeaderText);
		addView(texts);
	}

	public void setTextColorWS(int color) {
		mHeaderText.setTextColor(color);
	}

	public void setSubTextColorWS(int color) {
		mSubHeaderText.setTextColor(color);
	}

	public void setPullLabel(CharSequence label) {
		mPullLabel = label;
	}

	public void setRefreshingLabel(CharSequence label) {
		mRefreshingLabel = label;
	}

	public void setReleaseLabel(CharSequence label) {
		mReleaseLabel = label;
	}

	/** While dragging: the release label once letting go would refresh, else the pull label. */
	public void pull(boolean readyToRefresh) {
		mHeaderText.setText(readyToRefresh ? mReleaseLabel : mPullLabel);
	}

	public void refreshing() {
		mHeaderText.setText(mRefreshingLabel);
		mHeaderProgress.setVisibility(VISIBLE);
	}

	public void reset() {
		mHeaderProgress.setVisibility(GONE);
	}
}
