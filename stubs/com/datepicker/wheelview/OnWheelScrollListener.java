// Stand-in for the wheel date picker library (com.datepicker.wheelview): told when a drag of the wheel starts and ends.
package com.datepicker.wheelview;

public interface OnWheelScrollListener {
	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
