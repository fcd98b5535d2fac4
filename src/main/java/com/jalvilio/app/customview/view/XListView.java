/*
 * Adds an inflated header and footer to the list and drives them from touch events. While the
 * first row is visible, downward moves grow the header's content height. On release, a header
 * taller than trigger is held at trigger and onRefresh runs; otherwise the header collapses.
 * refreshing and loading each stay set until stopRefresh or stopLoadMore, so no second request
 * starts in the meantime. Every event still passes to ListView's own handling.
 */
package com.jalvilio.app.customview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvilio.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A ListView with pull to refresh: dragging its top down past the header's height and letting go
 * calls onRefresh; with pull load on, a tap on the footer or a drag up at its end calls onLoadMore.
 * Each shows until stopRefresh / stopLoadMore.
 */
public class XListView extends ListView {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	/**
	 * Finger travel per pixel of header growth: a 90px drag adds 50px.
	 */
	private static final float PULL_RATIO = 1.8f;

	private final View headerContent, footerContent, footerProgress;
	private final TextView headerHint, headerTime, footerHint;
	/**
	 * 60dp in pixels; the header must pass this to arm a refresh, and it rests at this height
	 * while refreshing.
	 */
	private final int trigger;
	private IXListViewListener listener;
	private boolean refreshing, loading, pullLoad;
	/**
	 * lastY of -1 means no gesture is being tracked; startY is where the gesture began, used to
	 * detect an upward drag.
	 */
	private float lastY = -1, startY;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		View header = inflater.inflate(R.layout.xlistview_header, this, false);
		headerContent = header.findViewById(R.id.xlistview_header_content);
		headerHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
		headerTime = (TextView) header.findViewById(R.id.xlistview_header_time);
		// ListView counts the header as position 0, so getFirstVisiblePosition() == 0 means the
		// header is on screen.
		addHeaderView(header, null, false);
		View footer = inflater.inflate(R.layout.xlistview_footer, this, false);
		footerContent = footer.findViewById(R.id.xlistview_footer_content);
		footerProgress = footer.findViewById(R.id.xlistview_footer_progressbar);
		footerHint = (TextView) footer.findViewById(R.id.xlistview_footer_hint_textview);
		footerContent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		addFooterView(footer, null, false);
		trigger = (int) (60 * getResources().getDisplayMetrics().density);
		// Starts with the header collapsed and load-more hidden.
		setHeaderHeight(0);
		setPullLoadEnable(false);
	}

	public void setXListViewListener(IXListViewListener listener) {
		this.listener = listener;
	}

	/** Shows the footer that loads more, or hides it. */
	public void setPullLoadEnable(boolean enable) {
		pullLoad = enable;
		footerContent.setVisibility(enable ? VISIBLE : GONE);
		footerProgress.setVisibility(GONE);
		footerHint.setText(R.string.xlistview_footer_hint_normal);
	}

	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;
			// Shows the time the last refresh finished.
			headerTime.setText(new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date()));
		}
		// Collapses the header even when no refresh was running.
		setHeaderHeight(0);
	}

	public void stopLoadMore() {
		loading = false;
		footerProgress.setVisibility(GONE);
		footerHint.setVisibility(VISIBLE);
		footerHint.setText(R.string.xlistview_footer_hint_normal);
	}

	private void startLoadMore() {
		// Taps and drags do nothing while loading is off or a load is already running.
		if (!pullLoad || loading) {
			return;
		}
		loading = true;
		footerProgress.setVisibility(VISIBLE);
		footerHint.setVisibility(GONE);
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	private int headerHeight() {
		return headerContent.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams lp = headerContent.getLayoutParams();
		// Never below 0. While not refreshing, the hint switches to "ready" once the height passes
		// trigger.
		lp.height = Math.max(0, height);
		headerContent.setLayoutParams(lp);
		if (!refreshing) {
			headerHint.setText(lp.height > trigger ? R.string.xlistview_header_hint_ready
					: R.string.xlistview_header_hint_normal);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = startY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// A MOVE that arrives with no DOWN tracked starts tracking here.
			if (lastY < 0) {
				lastY = startY = ev.getRawY();
			}
			float dy = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// Acts only at the top and only when not refreshing; once the header is open, upward
			// moves (negative dy) shrink it again.
			if (!refreshing && getFirstVisiblePosition() == 0 && (headerHeight() > 0 || dy > 0)) {
				setHeaderHeight(headerHeight() + (int) (dy / PULL_RATIO));
				// Keeps the list pinned to the top while the header changes height.
				setSelection(0);
			}
			break;
		// UP, CANCEL and every other action end the gesture.
		default:
			if (!refreshing && headerHeight() > trigger) {
				refreshing = true;
				// Snaps back to trigger height, so releasing at 100dp leaves 60dp showing.
				setHeaderHeight(trigger);
				headerHint.setText(R.string.xlistview_header_hint_loading);
				if (listener != null) {
					listener.onRefresh();
				}
			} else if (!refreshing) {
				setHeaderHeight(0);
			}
			// A drag that ends above where it began, with the footer as the last visible row, asks
			// for more.
			if (lastY >= 0 && lastY < startY && getLastVisiblePosition() == getCount() - 1) {
				startLoadMore();
			}
			// Resets tracking for the next gesture.
			lastY = -1;
			break;
		}
		return super.onTouchEvent(ev);
	}
}
