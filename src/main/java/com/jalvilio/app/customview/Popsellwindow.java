/*
 * Bottom popup on a PopupWindow. The protected constructor inflates any layout, sizes it to full
 * width and content height, and makes it focusable with a transparent background so a touch
 * outside dismisses it. Subclasses pass their own layout.
 */
package com.jalvilio.app.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalvilio.app.R;

/**
 * 底部弹出窗：债权出售的详情（sellitempop）。点窗外关闭；窗内的控件由调用方从 getContentView() 取得。
 */
public class Popsellwindow extends PopupWindow {

	public Popsellwindow(Context context, View.OnClickListener itemsOnClick) {
		this(context, R.layout.sellitempop);
	}

	protected Popsellwindow(Context context, int layout) {
		super(context);
		View view = LayoutInflater.from(context).inflate(layout, null);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setAnimationStyle(R.style.AnimBottom);
		setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
	}
}
