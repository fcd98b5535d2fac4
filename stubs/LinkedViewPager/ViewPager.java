// Stand-in for the LinkedViewPager library: a ViewPager whose scrolling moves a follower pager the same way.
package LinkedViewPager;

import android.content.Context;
import android.util.AttributeSet;

/** In a layout: {@code <LinkedViewPager.ViewPager ... />}. */
public class ViewPager extends android.support.v4.view.ViewPager {

	private ViewPager mFollower;

	public ViewPager(Context context) {
		super(context);
	}

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setFollowViewPager(ViewPager follower) {
		mFollower = follower;
	}

	@Override
	protected void onPageScrolled(int position, float offset, int offsetPixels) {
		super.onPageScrolled(position, offset, offsetPixels);
		if (mFollower == null) {
			return;
		}
		if (offset == 0) {
			mFollower.setCurrentItem(position, false);
		}
		mFollower.scrollTo((int) ((position + offset) * (mFollower.getWidth() + mFollower.getPageMargin())), 0);
	}
}
