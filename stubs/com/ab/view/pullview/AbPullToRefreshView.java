// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Wraps the list, grid or scroll view declared inside it. Dragging down at the top of it starts a
 * refresh (the header shows), dragging up at its bottom loads more (the footer shows), until the
 * matching finish call.
 */
public class AbPullToRefreshView extends LinearLayout {

	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(AbPullToRefreshView view);
	}

	public interface OnFooterLoadListener {
		void onFooterLoad(AbPullToRefreshView view);
	}

	private final AbListViewHeader headerView;
	private final AbListViewFooter footerView;
	private OnHeaderRefreshListener headerListener;
	private OnFooterLoadListener footerListener;
	private View content;
	private float downY;
	private final int threshold;

	public AbPullToRefreshView(Context context) {
		this(context, null);
	}

	public AbPullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		headerView = new AbListViewHeader(context);
		footerView = new AbListViewFooter(context);
		threshold = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		addParts();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		addParts();
	}

	/** Puts the header above and the footer under the wrapped view, which takes the rest. */
	private void addParts() {
		if (headerView.getParent() != null) {
			return;
		}
		if (getChildCount() > 0) {
			content = getChildAt(0);
			LayoutParams lp = (LayoutParams) content.getLayoutParams();
			lp.height = 0;
			lp.weight = 1;
		}
		addView(headerView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		addView(footerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return drag(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		drag(ev);
		return true;
	}

	/** Starts a refresh or a load when the drag went far enough at the matching end. */
	private boolean drag(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE && content != null && !busy()) {
			float dy = ev.getY() - downY;
			if (dy > threshold && headerListener != null && !content.canScrollVertically(-1)) {
				headerView.setVisibility(VISIBLE);
				headerListener.onHeaderRefresh(this);
				return true;
			}
			if (dy < -threshold && footerListener != null && !content.canScrollVertically(1)) {
				footerView.setVisibility(VISIBLE);
				footerListener.onFooterLoad(this);
				return true;
			}
		}
		return false;
	}

	private boolean busy() {
		return headerView.getVisibility() == VISIBLE || footerView.getVisibility() == VISIBLE;
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		headerListener = listener;
	}

	public void setOnFooterLoadListener(OnFooterLoadListener listener) {
		footerListener = listener;
	}

	public void onHeaderRefreshFinish() {
		headerView.setVisibility(GONE);
	}

	public void onFooterLoadFinish() {
		footerView.setVisibility(GONE);
	}

	public AbListViewHeader getHeaderView() {
		return headerView;
	}

	public AbListViewFooter getFooterView() {
		return footerView;
	}
}
