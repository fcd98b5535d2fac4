/*
 * Bottom popup that shows the bottomtype layout through Popsellwindow's layout constructor, so it
 * shares that window's width, focus, animation and background.
 */
package com.jalvilio.app.customview;

import android.content.Context;
import android.view.View;

import com.jalvilio.app.R;

/**
 * 底部弹出窗：收支明细的分类（bottomtype）。
 */
public class CopyOfPopsellwindow extends Popsellwindow {

	public CopyOfPopsellwindow(Context context, View.OnClickListener itemsOnClick) {
		super(context, R.layout.bottomtype);
	}
}
