// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ab.view.titlebar.AbBottomBar;
import com.ab.view.titlebar.AbTitleBar;

/** A screen with a title bar on top, the content in the middle and a bottom bar below. */
public class AbActivity extends FragmentActivity {

	public LayoutInflater mInflater;
	private AbTitleBar mAbTitleBar;
	private AbBottomBar mAbBottomBar;
	private FrameLayout contentLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mInflater = LayoutInflater.from(this);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		mAbTitleBar = new AbTitleBar(this);
		contentLayout = new FrameLayout(this);
		mAbBottomBar = new AbBottomBar(this);
		root.addView(mAbTitleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		root.addView(contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		root.addView(mAbBottomBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		setContentView(root);
	}

	/** Replaces the content with the given layout. */
	public void setAbContentView(int layoutResID) {
		setAbContentView(mInflater.inflate(layoutResID, contentLayout, false));
	}

	/** Replaces the content with the given view. */
	public void setAbContentView(View contentView) {
		contentLayout.removeAllViews();
		contentLayout.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public AbTitleBar getTitleBar() {
		return mAbTitleBar;
	}

	public AbBottomBar getBottomBar() {
		return mAbBottomBar;
	}

	public void hideTitleBar() {
		mAbTitleBar.setVisibility(View.GONE);
	}
}
