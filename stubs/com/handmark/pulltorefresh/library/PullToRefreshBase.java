// Stand-in for the pull-to-refresh library fork (com.handmark.pulltorefresh): the base view with the pull logic.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

/**
 * A vertical LinearLayout: header, the refreshable view T, footer. Pulling down at the top of T
 * opens the header, pulling up at its end opens the footer (only with an OnRefreshListener2, the
 * listener that has a pull-up callback). Released past the threshold, it refreshes until
 * onRefreshComplete().
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	protected T mRefreshableView;
	protected final LoadingLayout mHeaderLayout;
	private final LoadingLayout mFooterLayout;
	private OnRefreshListener<T> mOnRefreshListener;
	private OnRefreshListener2<T> mOnRefreshListener2;
	private final int mTouchSlop, mThreshold;
	private float mDownY;
	private LoadingLayout mPulling; // the header or footer being pulled, null when not dragging
	private boolean mRefreshing;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	/**
	 * Any pull-to-refresh attributes in attrs are ignored here, so the library's XML options such
	 * as ptrMode have no effect; only the listener type decides whether pulling up works.
	 */
	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mThreshold = (int) (60 * getResources().getDisplayMetrics().density);
		mHeaderLayout = new LoadingLayout(context);
		mFooterLayout = new LoadingLayout(context);
		T view = createRefreshableView(context);
		addView(mHeaderLayout, LayoutParams.MATCH_PARENT, 0);
		addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		addView(mFooterLayout, LayoutParams.MATCH_PARENT, 0);
		mRefreshableView = view;
	}

	protected abstract T createRefreshableView(Context context);

	public void setOnRefreshListener(OnRefreshListener<T> listener) {
		mOnRefreshListener = listener;
		mOnRefreshListener2 = null;
	}

	/**
	 * Setting this listener is what enables pulling up in this stub. In the library the pull
	 * directions come from the mode (setMode or ptrMode), and this listener alone does not open
	 * the footer.
	 */
	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		mOnRefreshListener2 = listener;
		mOnRefreshListener = null;
	}

	public void onRefreshComplete() {
		mRefreshing = false;
		setHeight(mHeaderLayout, 0);
		setHeight(mFooterLayout, 0);
		mHeaderLayout.reset();
		mFooterLayout.reset();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			mDownY = ev.getY();
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mPulling == null) {
			startPull(ev.getY() - mDownY);
		}
		return mPulling != null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = ev.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			float dy = ev.getY() - mDownY;
			if (mPulling == null) {
				startPull(dy);
			}
			if (mPulling != null) {
				// The header or footer changes height at once, by half the drag. The library
				// instead scrolls the view and smooth-scrolls it back when released.
				int height = (int) Math.max(0, mPulling == mHeaderLayout ? dy : -dy) / 2;
				setHeight(mPulling, height);
				mPulling.pull(height >= mThreshold);
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (mPulling != null) {
				release();
			}
			return true;
		}
		return false;
	}

	private void startPull(float dy) {
		if (mRefreshing || Math.abs(dy) < mTouchSlop) {
			return;
		}
		if (dy > 0 && !mRefreshableView.canScrollVertically(-1)) {
			mPulling = mHeaderLayout;
		} else if (dy < 0 && mOnRefreshListener2 != null && !mRefreshableView.canScrollVertically(1)) {
			mPulling = mFooterLayout;
		}
	}

	private void release() {
		LoadingLayout layout = mPulling;
		mPulling = null;
		if (layout.getLayoutParams().height < mThreshold) {
			setHeight(layout, 0);
			layout.reset();
			return;
		}
		mRefreshing = true;
		setHeight(layout, mThreshold);
		layout.refreshing();
		if (layout == mFooterLayout) {
			mOnRefreshListener2.onPullUpToRefresh(this);
		} else if (mOnRefreshListener2 != null) {
			mOnRefreshListener2.onPullDownToRefresh(this);
		} else if (mOnRefreshListener != null) {
			mOnRefreshListener.onRefresh(this);
		}
	}

	private static void setHeight(View view, int height) {
		view.getLayoutParams().height = height;
		view.requestLayout();
	}
}
