/*
 * Bottom popup for the recyclepop layout; each of its six category labels passes clicks to the
 * given listener, which tells them apart by view id.
 */
package com.jalvilio.app.customview;

import android.app.Activity;
import android.view.View;

import com.jalvilio.app.R;

/**
 * 底部弹出窗：回收本息的类别（recyclepop），点选交给 itemsOnClick。
 */
public class Recyclepopuwindow extends Popsellwindow {

	public Recyclepopuwindow(Activity context, View.OnClickListener itemsOnClick) {
		super(context, R.layout.recyclepop);
		for (int id : new int[] { R.id.allleibietext, R.id.benjinhuishoutext, R.id.lixishouhuitext,
				R.id.jiaxishouhuitext, R.id.faxitext, R.id.fuyingshouyitext }) {
			getContentView().findViewById(id).setOnClickListener(itemsOnClick);
		}
	}
}
