// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.view.titlebar;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

/** Title bar: a logo (back by default), a title or a two-choice title, and views on the right. */
public class AbTitleBar extends LinearLayout {

	private final ImageView logoView;
	private final TextView titleTextBtn;
	private final RadioGroup doubleTitleLayout;
	private final LinearLayout rightLayout;

	public AbTitleBar(final Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
		logoView = new ImageView(context);
		logoView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (context instanceof Activity) {
					((Activity) context).finish();
				}
			}
		});
		titleTextBtn = new TextView(context);
		titleTextBtn.setGravity(Gravity.CENTER_VERTICAL);
		doubleTitleLayout = new RadioGroup(context);
		doubleTitleLayout.setOrientation(HORIZONTAL);
		doubleTitleLayout.setVisibility(GONE);
		rightLayout = new LinearLayout(context);
		rightLayout.setGravity(Gravity.CENTER_VERTICAL);
		addView(logoView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		addView(titleTextBtn, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		addView(doubleTitleLayout, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		addView(rightLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void setTitleText(String text) {
		titleTextBtn.setText(text);
	}

	public void setTitleTextSize(int size) {
		titleTextBtn.setTextSize(size);
	}

	/** Takes the value as the caller passes it and uses it as a colour. */
	public void setTitleTextColor(int color) {
		titleTextBtn.setTextColor(color);
	}

	public void setTitleTextMargin(int left, int top, int right, int bottom) {
		LayoutParams lp = (LayoutParams) titleTextBtn.getLayoutParams();
		lp.setMargins(left, top, right, bottom);
		titleTextBtn.setLayoutParams(lp);
	}

	public void setTitleBarBackground(int resId) {
		setBackgroundResource(resId);
	}

	public void setLogo(int resId) {
		logoView.setImageResource(resId);
	}

	public ImageView getLogoView() {
		return logoView;
	}

	public TextView getTitleTextButton() {
		return titleTextBtn;
	}

	public void clearRightView() {
		rightLayout.removeAllViews();
	}

	public void addRightView(View view) {
		rightLayout.addView(view);
	}

	public void addRightView(View view, LinearLayout.LayoutParams params) {
		rightLayout.addView(view, params);
	}

	public void showSingleTitle() {
		titleTextBtn.setVisibility(VISIBLE);
		doubleTitleLayout.setVisibility(GONE);
	}

	public void showDoubleTitle() {
		titleTextBtn.setVisibility(GONE);
		doubleTitleLayout.setVisibility(VISIBLE);
	}

	public RadioGroup getDoubleTitleLayout() {
		return doubleTitleLayout;
	}
}
