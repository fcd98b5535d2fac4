/*
 * Exercises the main screen's four bottom tabs (home, shop, activities and account) against the
 * test backend, either logged out or after logging in through the real log-in screen. The helpers
 * at the end do the driving. tab clicks a bottom-bar entry and returns the visible fragment view,
 * pull fakes a downward drag, popup returns the latest popup's content, and opens clicks a view
 * and checks which screen starts. Several tests temporarily change records in the backend store
 * and put the old values back in finally blocks, so that later tests see the original data. Where
 * two answers may race, tests wait a fixed half second of wall-clock time before they assert.
 */
package com.jalvilio.app.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.util.AbSharedUtil;
import com.ab.view.sliding.AbSlidingPlayView;
import com.google.gson.JsonObject;
import com.jalvilio.app.AppTestBase;
import com.jalvilio.app.MyData;
import com.jalvilio.app.R;
import com.jalvilio.app.WebviewActivityActivity;
import com.jalvilio.app.activity.FQactivity.CreditAssignmentActivity;
import com.jalvilio.app.activity.FQactivity.CreditorsRightsInActivity;
import com.jalvilio.app.activity.FQactivity.DealFlowActivity;
import com.jalvilio.app.activity.FQactivity.DroitActivity;
import com.jalvilio.app.activity.FQactivity.IncomeOrInterestActivity;
import com.jalvilio.app.activity.FQactivity.IntegralRecordActivity;
import com.jalvilio.app.activity.FQactivity.ProjectPetailsActivity;
import com.jalvilio.app.activity.FQactivity.RevenuesActivity;
import com.jalvilio.app.activity.LogInActivity;
import com.jalvilio.app.activity.activity.personnalactivity.PersonalInfoActivity;
import com.jalvilio.app.activity.activity.personnalactivity.RechargeActivity;
import com.jalvilio.app.activity.activity.personnalactivity.SetPersonActivity;
import com.jalvilio.app.activity.activity.personnalactivity.WithdrawActivity;
import com.jalvilio.app.activity.invite.InviteActivity;
import com.jalvilio.app.activity.welfare.WelfareActivity;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.main.MainActivity;
import com.jalvilio.app.model.Kelalist;
import com.jalvilio.app.model.Recommend_loan_info;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The main screen's four tabs, reached from logging in (or from the main screen without a user). */
public class MainTabsTest extends AppTestBase {

	@Test
	public void homeShowsBannersActivityAndLoansPullsToRefreshAndOpensTheirScreens() {
		// The home tab is reached without a user, so everything it shows comes from public
		// endpoints.
		MainActivity m = start(MainActivity.class, new Intent());
		View home = tab(m, 0);
		ListView list = home.findViewById(R.id.mListView);
		// Two headers (the slide show; the entries and the activity image), then the loans on sale.
		waitFor(() -> list.getCount() == 2 + 3);
		assertEquals("车贷宝 201601期", text(list.getChildAt(2), R.id.title));
		assertEquals("9%", text(list.getChildAt(2), R.id.rateof_int));
		assertEquals("90天", text(list.getChildAt(2), R.id.days));
		assertEquals("房贷通 201602期", ((Recommend_loan_info) list.getItemAtPosition(3)).getTitle());
		// The slide show view's first child is taken as its pager, and the pager's adapter is
		// expected to hold three banners.
		ViewPager slides = (ViewPager) ((AbSlidingPlayView) list.getChildAt(0)).getChildAt(0);
		assertEquals(3, slides.getAdapter().getCount());

		// Pulled down, it loads again: the loans as the server has them now, each banner once.
		JsonObject loan = backend.store.list("loans").get(0).getAsJsonObject();
		loan.addProperty("title", "车贷宝 201601期 新");
		try {
			pull(home.findViewById(R.id.mPullRefreshView));
			waitFor(() -> "车贷宝 201601期 新".equals(text(list.getChildAt(2), R.id.title)));
		} finally {
			// The title is restored in finally so that other tests see the original record even if
			// the wait fails.
			loan.addProperty("title", "车贷宝 201601期");
		}
		// After the refresh, the list still holds 2 + 3 rows and the pager still has 3 pages, so
		// reloading must replace entries rather than append them.
		assertEquals(5, list.getCount());
		assertEquals(3, slides.getAdapter().getCount());

		// The first banner and the activity image must both open the web screen, with the
		// backend's base URL joined to the page path.
		Intent page = opens(m, slides.getChildAt(0), WebviewActivityActivity.class);
		assertEquals(backend.url() + "pages/invite.html", page.getStringExtra("url"));
		assertEquals("新手专享 注册即送红包", page.getStringExtra("title"));
		page = opens(m, home.findViewById(R.id.main_acti), WebviewActivityActivity.class);
		assertEquals(backend.url() + "pages/invite.html", page.getStringExtra("url"));
		// Position 3 is the second loan, because of the two headers before it. Its id, "102", is
		// expected in Constant.id once the details screen starts.
		list.performItemClick(null, 3, 3);
		started(m, ProjectPetailsActivity.class);
		assertEquals("102", Constant.id);
		opens(m, home.findViewById(R.id.zhitou), DroitActivity.class);
		assertEquals("直投", Constant.flag);
		opens(m, home.findViewById(R.id.zhuanrang), CreditAssignmentActivity.class);
		assertEquals("转让", Constant.flag);
	}

	@Test
	public void shopShowsPointsSignsInOnceADayAndSortsAndFiltersItems() {
		// The user's score is set to 120 before log-in so that the shop's points display, and the
		// later increase to 130, can be checked.
		Store.User u = newUser();
		u.set("score", "120");
		MainActivity m = logIn(u);
		View shop = tab(m, 1);
		waitFor(() -> "120".equals(text(shop, R.id.score)));
		GridView grid = shop.findViewById(R.id.gridlist);
		// Two header rows of two cells, then the goods.
		waitFor(() -> grid.getCount() == 4 + 4);
		assertEquals("蓝牙耳机", item(grid, 4));

		shop.findViewById(R.id.push_back).performClick();
		waitFor(() -> "签到成功，获得10积分".equals(latestToast()));
		// One sign-in adds 10 points (120 to 130). The second sign-in on the same day is refused
		// and the score stays at 130.
		assertEquals("130", u.get("score"));
		shop.findViewById(R.id.push_back).performClick();
		waitFor(() -> "您今天已经签到过了，明天再来吧".equals(latestToast()));
		assertEquals("130", u.get("score"));

		shop.findViewById(R.id.sort).performClick();
		// The popup's cancel-id entry is used as the price-ascending option. After sorting, the
		// first and last goods swap ends: 雨伞 moves to position 4 and 蓝牙耳机 to position 7.
		popup().findViewById(R.id.item_popupwindows_cancel).performClick(); // price, low to high
		waitFor(() -> grid.getCount() == 8 && "雨伞".equals(item(grid, 4)));
		assertEquals("蓝牙耳机", item(grid, 7));
		shop.findViewById(R.id.filtrate).performClick();
		GridView categories = popup().findViewById(R.id.gridview);
		// The category grid is filled asynchronously, so its four children are awaited before one
		// is read or clicked.
		waitFor(() -> categories.getChildCount() == 4);
		assertEquals("生活", ((TextView) ((ViewGroup) categories.getChildAt(2)).getChildAt(0)).getText().toString());
		// Choosing category 2 must colour its label with the highlight colour and narrow the goods
		// to two items after the four header cells.
		categories.performItemClick(categories.getChildAt(2), 2, 2);
		assertEquals(m.getResources().getColor(R.color.shouyitextcolor),
				((TextView) ((ViewGroup) categories.getChildAt(2)).getChildAt(0)).getCurrentTextColor());
		waitFor(() -> grid.getCount() == 4 + 2 && "雨伞".equals(item(grid, 4)) && "保温杯".equals(item(grid, 5)));
	}

	@Test
	public void shopIncomeTabTappedTwiceListsItsItemsOnceAndShowsItSelected() {
		MainActivity m = start(MainActivity.class, new Intent());
		View shop = tab(m, 1);
		GridView grid = shop.findViewById(R.id.gridlist);
		waitFor(() -> grid.getCount() == 4 + 4);
		View bar = shop.findViewById(R.id.invis); // the upper tab bar
		bar.findViewById(R.id.income1).performClick();
		// The second tap is sent before the first reply arrives, which checks that two answers to
		// the same tab do not both add rows.
		bar.findViewById(R.id.income1).performClick(); // again, before the first answer came
		waitFor(() -> grid.getCount() > 4);
		// The wait uses wall-clock time, about half a second, so that both replies have landed
		// before the count is checked.
		long settled = System.currentTimeMillis() + 500; // both answered
		waitFor(() -> System.currentTimeMillis() > settled);
		// The count must be exactly 4 + 2, meaning the tab's two items are listed once and not
		// twice.
		assertEquals(4 + 2, grid.getCount());
		assertEquals(View.VISIBLE, bar.findViewById(R.id.line4).getVisibility());
		assertEquals(View.GONE, bar.findViewById(R.id.line1).getVisibility());
		assertEquals(m.getResources().getColor(R.color.shouyitextcolor), ((TextView) bar.findViewById(R.id.income1)).getCurrentTextColor());
	}

	@Test
	public void shopSignsInTheUserWhoLoggedInAfterItOpened() {
		// The controller's setup runs the activity through its normal creation steps, and the
		// controller is kept so that the test can pause and resume the same instance later.
		ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
		View shop = tab(screen.get(), 1);
		// The uid is written straight into preferences after the shop has opened logged out, just
		// as logging in would store it.
		AbSharedUtil.putString(screen.get(), "uid", newUser().get("uid")); // as logging in stores it
		// Pausing and then resuming mimics coming back from the log-in screen, so the shop must
		// pick up the new uid when it resumes.
		screen.pause().resume(); // back from the log in screen
		shop.findViewById(R.id.push_back).performClick();
		// the score request sent before the log in may answer (with its own toast) after the sign-in
		waitFor(() -> ShadowToast.showedToast("签到成功，获得10积分"));
	}

	@Test
	public void shopCellReusedForAnotherItemShowsThatItemOnly() {
		JsonObject earphones = backend.store.list("goods").get(0).getAsJsonObject();
		// An empty stock figure must leave the cell's stock text empty instead of showing a stale
		// value.
		earphones.addProperty("goods_num", ""); // no stock figure
		try {
			MainActivity m = start(MainActivity.class, new Intent());
			GridView grid = tab(m, 1).findViewById(R.id.gridlist);
			waitFor(() -> grid.getCount() == 4 + 4);
			// the cell of 移动电源 (right column) reused for 蓝牙耳机 (left column)
			View cell = grid.getAdapter().getView(4, grid.getAdapter().getView(5, null, grid), grid);
			assertEquals("蓝牙耳机", text(cell, R.id.carat_title));
			assertEquals("", text(cell, R.id.kucun));
			ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) cell.findViewById(R.id.layoubg).getLayoutParams();
			// Both margins are compared as one string: a left-column cell is expected to have a
			// left margin of 16 and a right margin of 0, regardless of the column it came from.
			assertEquals("16 0", margins.leftMargin + " " + margins.rightMargin);
		} finally {
			earphones.addProperty("goods_num", "50");
		}
	}

	@Test
	public void shopActionsLeadToLogInWhenLoggedOut() {
		MainActivity m = start(MainActivity.class, new Intent());
		View shop = tab(m, 1);
		// Opening the shop logged out is expected to toast at once, and its sign-in, lucky draw,
		// exchange and score entries are expected to lead to the log-in screen.
		waitFor(() -> "请先登录".equals(latestToast()));
		shop.findViewById(R.id.push_back).performClick();
		assertEquals("您还没有到登录，请先去登录", latestToast());
		opens(m, shop.findViewById(R.id.lucky), LogInActivity.class);
		opens(m, shop.findViewById(R.id.exchange), LogInActivity.class);
		opens(m, shop.findViewById(R.id.scorelayout), LogInActivity.class);
	}

	@Test
	public void activitiesFromServerOpenTheirPages() {
		MainActivity m = start(MainActivity.class, new Intent());
		ListView list = tab(m, 2).findViewById(R.id.mListView);
		// Two laid-out children are expected: child 0 and the activity row at child 1.
		waitFor(() -> list.getChildCount() == 2);
		assertEquals("幸运抽奖", text(list.getChildAt(1), R.id.activity_title));
		// Tapping the activity row must open the web screen with that activity's page URL and
		// title.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent page = started(m, WebviewActivityActivity.class);
		assertEquals(backend.url() + "pages/luckydraw.html", page.getStringExtra("url"));
		assertEquals("幸运抽奖", page.getStringExtra("title"));
	}

	@Test
	public void activitiesPulledToRefreshLayOutBeforeTheAnswer() {
		MainActivity m = start(MainActivity.class, new Intent());
		View activities = tab(m, 2);
		ListView list = activities.findViewById(R.id.mListView);
		waitFor(() -> list.getChildCount() == 2);
		pull(activities.findViewById(R.id.mPullRefreshView));
		// laid out before the answer came, moved down as under the shown header
		list.layout(list.getLeft(), list.getTop() + 1, list.getRight(), list.getBottom() + 1);
		waitFor(() -> list.getChildCount() == 2);
	}

	@Test
	public void activityBannerIsDecodedAtLeastAsWideAsItIsShown() {
		JsonObject draw = backend.store.list("activities").get(2).getAsJsonObject();
		String image = draw.get("img_path").getAsString();
		// The store's third activity is pointed at a wide test image, and its original path is
		// restored afterwards.
		draw.addProperty("img_path", "img/wide.png"); // a 1000 x 400 banner (test resources)
		try {
			MainActivity m = start(MainActivity.class, new Intent());
			ListView list = tab(m, 2).findViewById(R.id.mListView);
			waitFor(() -> list.getChildCount() == 2
					&& ((ImageView) list.getChildAt(1).findViewById(R.id.activity_img)).getDrawable() != null);
			ImageView banner = list.getChildAt(1).findViewById(R.id.activity_img);
			int decoded = ((BitmapDrawable) banner.getDrawable()).getBitmap().getWidth();
			// The assertion message shows the decoded width next to the shown width, and the
			// decoded bitmap must be at least as wide as the view.
			assertTrue(decoded + " px for " + banner.getLayoutParams().width, decoded >= banner.getLayoutParams().width);
		} finally {
			draw.addProperty("img_path", image);
		}
	}

	@Test
	public void accountShowsTheUsersFiguresOpensEachEntryAndLogsOut() {
		Store.User u = newUser();
		// The user is given a customer id, a bind id, a set trade password, a balance of 2000.00,
		// 50 points and 150 experience before logging in.
		u.set("usr_cust_id", "C1").set("bind_id", "B1").set("is_set_nc_passwd", "y").set("money", "2000.00")
				.set("score", "50").set("exp", "150");
		// A claim held 60 days with 30 left, paying 10.00 a day and 1.00 raise interest (interest day today).
		java.time.LocalDate today = java.time.LocalDate.now();
		// The holding is built field by field from pairs, with its dates taken relative to today
		// so that the expected figures do not depend on the day the test runs.
		JsonObject holding = new JsonObject();
		for (String[] f : new String[][] { { "hold_money", "36500.00" }, { "rate", "10" }, { "jiaxi_rate", "1" },
				{ "start_date", today.minusDays(60).toString() }, { "payback_date", today.plusDays(30).toString() },
				{ "interest_day", "每月" + today.getDayOfMonth() + "日" }, { "status", "2" } })
			holding.addProperty(f[0], f[1]);
		u.list("holdings").add(holding);
		MainActivity m = logIn(u);
		View me = tab(m, 3);
		// the interest received is in the balance, once
		waitFor(() -> "2660.00元".equals(text(me, R.id.keyongmoney)) && "2660.00元".equals(text(me, R.id.zhanghumoney))
				&& "50分".equals(text(me, R.id.mescore)));
		// Worked figures: 36500 at 10% over 365 days gives 10.00 a day, so 60 days received is
		// 600.00 and 30 days pending is 300.00. The 1% raise gives 1.00 a day, which is 60.00
		// received and 30.00 pending. The balance is 2000 + 600 + 60 = 2660.00, and the amount
		// pending is 36500 + 300 + 30 = 36830.00.
		assertEquals("36830.00元", text(me, R.id.daishoumoney));
		assertEquals("36500.00元", text(me, R.id.benjin));
		assertEquals("600.00元", text(me, R.id.shouyimoney));
		assertEquals("300.00元", text(me, R.id.daishoushouyimoney));
		assertEquals("60.00元", text(me, R.id.jiaximoney));
		assertEquals("30.00元", text(me, R.id.daishoujiaximoney));
		assertEquals("150经验值", text(me, R.id.huiyuandengji));
		// With 150 experience, the level-2 badge is expected to be visible and the next badge
		// hidden.
		assertEquals(View.VISIBLE, me.findViewById(R.id.lv8).getVisibility()); // level 2
		assertEquals(View.GONE, me.findViewById(R.id.lv9).getVisibility());
		// Half a second of wall-clock time lets the earlier user-info replies finish first, so
		// that they cannot overwrite the refreshed balance.
		long settled = System.currentTimeMillis() + 500; // the user_info requests of the first binding answered
		waitFor(() -> System.currentTimeMillis() > settled);
		// The backend balance is changed before the refresh, and the shown amount must then follow
		// the server's new value of 2100.00.
		u.set("money", "2100.00");
		me.findViewById(R.id.refresh).performClick();
		waitFor(() -> "刷新余额成功".equals(latestToast()) && "2100.00元".equals(text(me, R.id.keyongmoney)));

		// Each entry pairs a view id on the account tab with the screen that tapping it must
		// start. They are checked one by one in the loop below.
		Object[][] entries = { { R.id.shouyilayout, IncomeOrInterestActivity.class }, { R.id.benjinrili, MyData.class },
				{ R.id.daishoushouyilayout, MyData.class }, { R.id.jiaxilayout, IncomeOrInterestActivity.class },
				{ R.id.daishoujiaxilayout, MyData.class }, { R.id.personlayout, PersonalInfoActivity.class },
				{ R.id.scorelayout, IntegralRecordActivity.class }, { R.id.recharge, RechargeActivity.class },
				{ R.id.withdraw, WithdrawActivity.class }, { R.id.bank, DealFlowActivity.class },
				{ R.id.creditorlayout, CreditorsRightsInActivity.class }, { R.id.shouzhimingxilayout, RevenuesActivity.class },
				{ R.id.welfarelayput, WelfareActivity.class }, { R.id.invitelayou, InviteActivity.class },
				{ R.id.lv, WebviewActivityActivity.class } };
		for (Object[] e : entries) opens(m, me.findViewById((Integer) e[0]), (Class<?>) e[1]);

		// Settings, log out: the settings answer 20 and the main screen goes on without a user.
		m.findViewById(R.id.global_iv_edit).performClick();
		// The settings screen is started for a result, so the test takes that request and starts
		// the settings activity with the same intent.
		ShadowActivity.IntentForResult settings = shadowOf(m).getNextStartedActivityForResult();
		SetPersonActivity set = start(SetPersonActivity.class, settings.intent);
		click(set, R.id.logout);
		waitFor(set::isFinishing);
		assertEquals(20, shadowOf(set).getResultCode());
		// Result code 20 is handed back to the main screen by hand, as Robolectric does not route
		// it by itself. The stored uid is then expected to be empty.
		shadowOf(m).receiveResult(settings.intent, 20, null);
		assertEquals("", AbSharedUtil.getString(m, "uid"));
		View out = tab(m, 3);
		// The tab is reopened so that its logged-out layout is shown, and the recharge entry must
		// then lead to log-in with flag "1".
		waitFor(() -> "请先登录".equals(latestToast()) && out.findViewById(R.id.recharge) != null);
		assertEquals("1", opens(m, out.findViewById(R.id.recharge), LogInActivity.class).getStringExtra("flag"));
	}

	@Test
	public void accountListClosesItsIndicatorsAfterALoadMoreOrAPull() {
		MainActivity m = start(MainActivity.class, new Intent());
		View me = tab(m, 3);
		// Tapping the footer starts a load-more. The progress bar is expected to be hidden again
		// once it ends, with no user logged in.
		me.findViewById(R.id.xlistview_footer_content).performClick(); // load more
		assertEquals(View.GONE, me.findViewById(R.id.xlistview_footer_progressbar).getVisibility());
		pull(me.findViewById(R.id.xListView));
		long t = SystemClock.uptimeMillis();
		// pull sends no release, so the up event here ends the gesture. The header is then
		// expected to collapse to a height of 0.
		me.findViewById(R.id.xListView).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400, 0));
		assertEquals(0, me.findViewById(R.id.xlistview_header_content).getLayoutParams().height);
	}

	/** A new user of the backend (password abc12345). */
	static Store.User newUser() {
		// The number is "137" followed by the low eight digits of nanoTime, zero-padded. For
		// example, 123456789012 mod 100000000 is 56789012, which gives 13756789012.
		return backend.store.add("137" + String.format("%08d", System.nanoTime() % 100000000), "abc12345");
	}

	/** Logs the user in on the log in screen, which stores the user and opens the main screen. */
	static MainActivity logIn(Store.User u) {
		// The user is logged in through the real log-in screen, so whatever that screen stores is
		// in place for the main screen that follows.
		LogInActivity a = start(LogInActivity.class, new Intent());
		type(a, R.id.et_login_phone, u.get("mobile"));
		type(a, R.id.et_login_phonepsw, u.password);
		click(a, R.id.tv_login);
		return follow(a, MainActivity.class);
	}

	/** Taps tab i of the bottom bar and returns the view of the fragment it shows. */
	static View tab(MainActivity m, int i) {
		((ViewGroup) m.findViewById(R.id.mBottomTabView)).getChildAt(i).performClick();
		// Several fragment views can sit in the content frame, so the shown one is picked by its
		// visibility.
		ViewGroup content = m.findViewById(R.id.fl_content);
		// A one-element array lets the waiting lambda hand its result back, because locals it
		// captures must be effectively final.
		View[] shown = new View[1];
		waitFor(() -> {
			for (int c = 0; c < content.getChildCount(); c++)
				if (content.getChildAt(c).getVisibility() == View.VISIBLE) shown[0] = content.getChildAt(c);
			// The array is not cleared between polls, so the loop keeps the last visible child it
			// finds, and once a child is found the wait ends.
			return shown[0] != null;
		});
		return shown[0];
	}

	/** Drags down across the pull-to-refresh view. */
	static void pull(View v) {
		long t = SystemClock.uptimeMillis();
		// The down event at y 10 is followed 50 ms later by a move to y 400, a drag of 390 pixels
		// with no up event. Callers that need the release send it themselves.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
	}

	/** The content of the popup shown last. */
	static View popup() {
		// The latest popup is taken from the application's shadow, so callers must open the popup
		// first.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	static String item(GridView grid, int position) {
		// Grid items are assumed to be Kelalist entries, and each is identified by its name.
		return ((Kelalist) grid.getItemAtPosition(position)).getName();
	}

	/** Taps the view and checks the screen it starts; returns the intent. */
	static Intent opens(Activity from, View v, Class<?> screen) {
		// The started screen is checked straight after the click, and its intent is returned for
		// further checks on its extras.
		v.performClick();
		return started(from, screen);
	}
}
