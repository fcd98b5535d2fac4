// Stand-in for the wheel date picker library (com.datepicker.wheelview): a vertical wheel of items, turned by dragging.
package com.datepicker.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.datepicker.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

	private final List<OnWheelScrollListener> mScrollingListeners = new ArrayList<OnWheelScrollListener>();
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int mItemHeight;
	private WheelViewAdapter mAdapter;
	private int mCurrentItem, mVisibleItems = 5;
	private boolean mCyclic, mScrolling;
	private float mLastY, mOffset; // drag offset of the wheel, within half an item

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
		mPaint.setTextAlign(Paint.Align.CENTER);
		mItemHeight = (int) (mPaint.getTextSize() * 2);
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		mAdapter = adapter;
		mCurrentItem = Math.max(0, Math.min(mCurrentItem, count() - 1));
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		mCyclic = cyclic;
		invalidate();
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		mScrollingListeners.add(listener);
	}

	public void setVisibleItems(int count) {
		mVisibleItems = count;
		requestLayout();
	}

	/** Out of range: wrapped round on a cyclic wheel, ignored otherwise. */
	public void setCurrentItem(int index) {
		int n = count();
		if (n == 0 || (!mCyclic && (index < 0 || index >= n))) {
			return;
		}
		mCurrentItem = (index % n + n) % n;
		invalidate();
	}

	public int getCurrentItem() {
		return mCurrentItem;
	}

	private int count() {
		return mAdapter == null ? 0 : mAdapter.getItemsCount();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize((int) (mPaint.getTextSize() * 4), widthMeasureSpec),
				resolveSize(mItemHeight * mVisibleItems, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int n = count();
		float centerY = getHeight() / 2f;
		mPaint.setColor(Color.LTGRAY);
		canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mPaint);
		canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mPaint);
		int half = mVisibleItems / 2 + 1;
		for (int i = -half; i <= half; i++) {
			int index = mCurrentItem + i;
			if (mCyclic && n > 0) {
				index = (index % n + n) % n;
			} else if (index < 0 || index >= n) {
				continue;
			}
			mPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
			float y = centerY + i * mItemHeight + mOffset - (mPaint.ascent() + mPaint.descent()) / 2;
			// Items are drawn as adapter text with a single paint. The library's wheel lays out
			// the adapter's item views instead.
			canvas.drawText(mAdapter.getItemText(index).toString(), getWidth() / 2f, y, mPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (count() == 0) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = event.getY();
			getParent().requestDisallowInterceptTouchEvent(true);
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!mScrolling) {
				mScrolling = true;
				for (OnWheelScrollListener l : mScrollingListeners) {
					l.onScrollingStarted(this);
				}
			}
			mOffset += event.getY() - mLastY;
			mLastY = event.getY();
			// dragging down brings the previous items to the centre
			while (mOffset > mItemHeight / 2f && (mCyclic || mCurrentItem > 0)) {
				setCurrentItem(mCurrentItem - 1);
				mOffset -= mItemHeight;
			}
			while (mOffset < -mItemHeight / 2f && (mCyclic || mCurrentItem < count() - 1)) {
				setCurrentItem(mCurrentItem + 1);
				mOffset += mItemHeight;
			}
			if (!mCyclic && ((mCurrentItem == 0 && mOffset > 0) || (mCurrentItem == count() - 1 && mOffset < 0))) {
				mOffset = 0;
			}
			invalidate();
			return true;
		// Letting go drops the offset at once, with no fling and no easing to the nearest item.
		// The library's wheel flings on and settles on an item before it reports the end of
		// scrolling.
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mOffset = 0;
			invalidate();
			if (mScrolling) {
				mScrolling = false;
				for (OnWheelScrollListener l : mScrollingListeners) {
					l.onScrollingFinished(this);
				}
			}
			return true;
		}
		return false;
	}
}
