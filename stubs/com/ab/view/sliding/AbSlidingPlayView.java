// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.view.sliding;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A slide show on a ViewPager: addView adds a slide, removeAllViews removes them all. It turns to
 * the next slide every few seconds once started, and shows one dot per slide.
 */
public class AbSlidingPlayView extends FrameLayout {

	public interface AbOnChangeListener {
		void onChange(int position);
	}

	public interface AbOnItemClickListener {
		void onClick(int position);
	}

	private static final long PLAY_DELAY = 5000;

	private final List<View> slides = new ArrayList<View>();
	private final ViewPager viewPager;
	private final LinearLayout navLayout;
	private final Handler handler = new Handler();
	private int navDisplayRes, navHideRes;
	private boolean playing;
	private ListView parentListView;
	private AbOnChangeListener changeListener;
	private AbOnItemClickListener itemClickListener;

	private final PagerAdapter adapter = new PagerAdapter() {
		@Override
		public int getCount() {
			return slides.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View slide = slides.get(position);
			if (slide.getParent() != null) {
				((ViewGroup) slide.getParent()).removeView(slide);
			}
			container.addView(slide);
			return slide;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}
	};

	private final Runnable next = new Runnable() {
		@Override
		public void run() {
			if (slides.size() > 1) {
				viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % slides.size());
			}
			handler.postDelayed(this, PLAY_DELAY);
		}
	};

	public AbSlidingPlayView(Context context) {
		super(context);
		viewPager = new ViewPager(context);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				updateNav();
				if (changeListener != null) {
					changeListener.onChange(position);
				}
			}
		});
		navLayout = new LinearLayout(context);
		super.addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		super.addView(navLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
	}

	/** Adds a slide; a tap on it reports the current position. */
	@Override
	public void addView(View slide) {
		slide.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickListener != null) {
					itemClickListener.onClick(viewPager.getCurrentItem());
				}
			}
		});
		slides.add(slide);
		adapter.notifyDataSetChanged();
		updateNav();
	}

	/** Removes all slides. */
	@Override
	public void removeAllViews() {
		slides.clear();
		adapter.notifyDataSetChanged();
		updateNav();
	}

	/** Drawables of the dot of the shown slide and of the others. */
	public void setNavPageResources(int displayRes, int hideRes) {
		navDisplayRes = displayRes;
		navHideRes = hideRes;
		updateNav();
	}

	public void setNavHorizontalGravity(int gravity) {
		((LayoutParams) navLayout.getLayoutParams()).gravity = Gravity.BOTTOM | gravity;
		navLayout.requestLayout();
	}

	private void updateNav() {
		navLayout.removeAllViews();
		if (navDisplayRes == 0 || slides.size() < 2) {
			return;
		}
		for (int i = 0; i < slides.size(); i++) {
			ImageView dot = new ImageView(getContext());
			dot.setImageResource(i == viewPager.getCurrentItem() ? navDisplayRes : navHideRes);
			dot.setPadding(4, 4, 4, 4);
			navLayout.addView(dot);
		}
	}

	public void startPlay() {
		playing = true;
		handler.removeCallbacks(next);
		handler.postDelayed(next, PLAY_DELAY);
	}

	private void stopPlay() {
		playing = false;
		handler.removeCallbacks(next);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (playing) {
			startPlay();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		boolean wasPlaying = playing;
		stopPlay();
		playing = wasPlaying;
		super.onDetachedFromWindow();
	}

	/** The list holding this view; it must not take the sideways drags of the slides. */
	public void setParentListView(ListView listView) {
		parentListView = listView;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (parentListView != null && ev.getAction() == MotionEvent.ACTION_MOVE) {
			parentListView.requestDisallowInterceptTouchEvent(true);
		}
		return super.dispatchTouchEvent(ev);
	}

	public void setOnPageChangeListener(AbOnChangeListener listener) {
		changeListener = listener;
	}

	public void setOnItemClickListener(AbOnItemClickListener listener) {
		itemClickListener = listener;
	}
}
