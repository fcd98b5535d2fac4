// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A fragment whose view is a frame holding a loading view, a refresh (error) view and the content
 * from onCreateContentView. The loading view shows first; a tap on the refresh view reloads.
 */
public class AbFragment extends Fragment {

	public interface AbFragmentOnLoadListener {
		void onLoad();
	}

	private static final int LOADING = 0, CONTENT = 1, REFRESH = 2;

	private String loadMessage, refreshMessage;
	private int loadDrawable, refreshDrawable;
	private AbFragmentOnLoadListener onLoadListener;
	private View loadView, refreshView, contentView;
	private int state = LOADING;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		state = LOADING;
		setResource();
		FrameLayout frame = new FrameLayout(getActivity());
		loadView = part(frame, loadDrawable, loadMessage, true);
		refreshView = part(frame, refreshDrawable, refreshMessage, false);
		refreshView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				show(LOADING);
				if (onLoadListener != null) {
					onLoadListener.onLoad();
				}
			}
		});
		contentView = onCreateContentView(inflater, frame, savedInstanceState);
		if (contentView != null) {
			frame.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
		show(state);
		return frame;
	}

	private View part(FrameLayout frame, int drawable, String message, boolean progress) {
		LinearLayout box = new LinearLayout(getActivity());
		box.setOrientation(LinearLayout.VERTICAL);
		box.setGravity(Gravity.CENTER);
		if (drawable != 0) {
			ImageView image = new ImageView(getActivity());
			image.setImageResource(drawable);
			box.addView(image);
		} else if (progress) {
			box.addView(new ProgressBar(getActivity()));
		}
		TextView text = new TextView(getActivity());
		text.setText(message);
		box.addView(text);
		frame.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return box;
	}

	private void show(int which) {
		state = which;
		if (loadView == null) {
			return;
		}
		loadView.setVisibility(which == LOADING ? View.VISIBLE : View.GONE);
		refreshView.setVisibility(which == REFRESH ? View.VISIBLE : View.GONE);
		if (contentView != null) {
			contentView.setVisibility(which == CONTENT ? View.VISIBLE : View.GONE);
		}
	}

	/** The content of the fragment; subclasses build it here. */
	public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	/** Called before the loading and refresh views are built, to set their texts and icons. */
	public void setResource() {
	}

	public void showContentView() {
		show(CONTENT);
	}

	public void showRefreshView() {
		show(REFRESH);
	}

	public void setLoadMessage(String message) {
		loadMessage = message;
	}

	public void setLoadDrawable(int resId) {
		loadDrawable = resId;
	}

	public void setRefreshMessage(String message) {
		refreshMessage = message;
	}

	public void setRefreshDrawable(int resId) {
		refreshDrawable = resId;
	}

	public void setAbFragmentOnLoadListener(AbFragmentOnLoadListener listener) {
		onLoadListener = listener;
	}
}
