/*
 * Shows a screen with a title and the title bar's right icon visible from the start; showBack and
 * hideBack toggle the title bar's logo view, and showEdit and hideEdit toggle the right icon.
 */
package com.jalvilio.app.activity.activity;

import android.os.Bundle;
import android.view.View;

import com.ab.view.titlebar.AbTitleBar;
import com.jalvilio.app.R;
import com.jalvilio.app.main.BaseActivity;

/**
 * 债权直投
 */
public class DroitDirectActivity extends BaseActivity {
	private AbTitleBar abTitleBar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_droit_direct);
		setTitleText("债权直投");
		// The title bar is kept in a field so showBack and hideBack can reach its logo view later.
		abTitleBar = getTitleBar();
		showEdit();
	}
	@Override
	public void showBack() {
		abTitleBar.getLogoView().setVisibility(View.VISIBLE);
	}
	@Override
	public void hideBack() {
		// INVISIBLE rather than GONE keeps the view's space in the layout.
		abTitleBar.getLogoView().setVisibility(View.INVISIBLE);
	}
	public void showEdit() {
		getRightIcon().setVisibility(View.VISIBLE);
	}
	public void hideEdit() {
		getRightIcon().setVisibility(View.INVISIBLE);
	}
}
