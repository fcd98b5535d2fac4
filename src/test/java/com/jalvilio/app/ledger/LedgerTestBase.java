package com.jalvilio.app.ledger;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.util.AbSharedUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.jalvilio.app.AppTestBase;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** The ledger's tests run as the seed user 10003 (its claims, records and points), logged in as the app stores it. */
public abstract class LedgerTestBase extends AppTestBase {

	static final String MOBILE = "13800000003";

	@Before
	public void logIn() {
		AbSharedUtil.putString(RuntimeEnvironment.getApplication(), "uid", "10003");
		AbSharedUtil.putString(RuntimeEnvironment.getApplication(), "mobile", MOBILE);
	}

	/** Row i of a list as its adapter draws it. */
	static View row(ListView list, int i) {
		return list.getAdapter().getView(i, null, list);
	}

	static void waitForRows(ListView list, int count) {
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
	}

	/** Drags up across the pull-to-refresh view, the list scrolled to its end. */
	static void pullUp(ListView list, AbPullToRefreshView pull) {
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays the list out
		list.scrollListBy(list.getHeight()); // to the end of the last row
		long t = SystemClock.uptimeMillis();
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 10, 0));
	}
}
