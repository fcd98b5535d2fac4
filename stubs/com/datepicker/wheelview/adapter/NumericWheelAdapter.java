// Stand-in for the wheel date picker library (com.datepicker.wheelview): wheel items min..max as formatted numbers plus a label.
package com.datepicker.wheelview.adapter;

import android.content.Context;

public class NumericWheelAdapter implements WheelViewAdapter {

	private final int mMin, mMax;
	private final String mFormat;
	private String mLabel = "";

	public NumericWheelAdapter(Context context, int min, int max) {
		this(context, min, max, null);
	}

	public NumericWheelAdapter(Context context, int min, int max, String format) {
		mMin = min;
		mMax = max;
		mFormat = format;
	}

	public void setLabel(String label) {
		mLabel = label == null ? "" : label;
	}

	@Override
	public int getItemsCount() {
		return mMax - mMin + 1;
	}

	@Override
	public CharSequence getItemText(int index) {
		int value = mMin + index;
		return (mFormat != null ? String.format(mFormat, value) : Integer.toString(value)) + mLabel;
	}
}
