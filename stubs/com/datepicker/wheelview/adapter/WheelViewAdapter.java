// Stand-in for the wheel date picker library (com.datepicker.wheelview): the items a WheelView shows.
package com.datepicker.wheelview.adapter;

public interface WheelViewAdapter {
	int getItemsCount();

	CharSequence getItemText(int index);
}
