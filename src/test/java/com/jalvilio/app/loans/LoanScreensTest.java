/*
 * Checks the loan screens against the backend's seeded loans. Covered are the carousel and list
 * with their switch and pull-to-refresh, the detail's two pages, a loan gone from the server, the
 * countdown, the back key, the interest calculator and two web pages. Most tests reach a detail
 * through LoanSteps.loanList and detail; tests that start a screen directly set Constant.flag or
 * Constant.id first. Store entries changed for a test are restored in finally blocks because later
 * tests read the same store.
 */
package com.jalvilio.app.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.ab.view.pullview.AbPullToRefreshView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvilio.app.CalculatorActivity;
import com.jalvilio.app.R;
import com.jalvilio.app.WebviewActivity;
import com.jalvilio.app.WebviewActivityActivity;
import com.jalvilio.app.activity.FQactivity.CreditAssignmentActivity;
import com.jalvilio.app.activity.FQactivity.DroitActivity;
import com.jalvilio.app.activity.FQactivity.DropListActivity;
import com.jalvilio.app.activity.FQactivity.ProjectPetailsActivity;
import com.jalvilio.app.customview.MySinkingView;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.model.Recommend_loan_info;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LoanScreensTest extends LoanSteps {

	@Test
	public void carouselAndListFromServerSwitchAndPullToRefresh() {
		Constant.flag = "直投"; // as the home tab's 直投 button sets it
		DroitActivity carousel = start(DroitActivity.class, new Intent());
		ViewPager pager = (ViewPager) carousel.findViewById(R.id.mAbSlidingTabView);
		waitFor(() -> pager.getAdapter() != null && carousel.findViewById(R.id.company) != null);
		// There are four pages, one for each loan the list shows below.
		assertEquals(4, pager.getAdapter().getCount());
		assertText("车贷宝 201601期", carousel.getWindow().getDecorView(), R.id.company);
		MySinkingView ring = (MySinkingView) carousel.findViewById(R.id.sinking);
		assertEquals("9.00%\n计息90天", ring.getText().toString());

		click(carousel, R.id.global_iv_edit);
		DropListActivity list = follow(carousel, DropListActivity.class);
		// Switching finishes the carousel, so only one of the two screens stays open.
		assertTrue(carousel.isFinishing());
		ListView rows = (ListView) list.findViewById(R.id.mListView);
		waitFor(() -> rows.getCount() == 4);
		assertEquals("房贷通 201602期", ((Recommend_loan_info) rows.getItemAtPosition(1)).getTitle());

		// Pulled down, the list loads again from the server.
		loan("103").addProperty("title", "信用贷 201603期 新");
		try {
			AbPullToRefreshView pull = (AbPullToRefreshView) list.findViewById(R.id.mPullRefreshView);
			long t = SystemClock.uptimeMillis();
			// A press at y 10 moved to y 400 drags downward, the opposite direction from
			// LedgerTestBase.pullUp.
			pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
			pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
			// The header shows while the reload runs and goes when it is done. Waiting on that
			// puts the reloaded rows in place before the title check.
			assertEquals(View.VISIBLE, pull.getHeaderView().getVisibility());
			waitFor(() -> pull.getHeaderView().getVisibility() == View.GONE);
			assertEquals("信用贷 201603期 新", ((Recommend_loan_info) rows.getItemAtPosition(2)).getTitle());
		} finally {
			loan("103").addProperty("title", "信用贷 201603期");
		}

		click(list, R.id.global_iv_edit);
		follow(list, DroitActivity.class);
		assertTrue(list.isFinishing());
	}

	@Test
	public void loanDetailFiguresCountdownRecordsAndRepaymentPlan() {
		ProjectPetailsActivity d = detail(loanList(), 0);
		View page = d.getWindow().getDecorView();
		assertText("车贷宝 201601期", page, R.id.company_title);
		assertText("9%", page, R.id.leftshouyi);
		assertText("90天", page, R.id.paybackdata);
		assertText("20.00万", page, R.id.moneytotal);
		assertText("12.00万", page, R.id.money_can_buy);
		// A total of 20.00万 with 12.00万 left means 8.00万 sold, so the ring reads 8 / 20 = 40%.
		assertText("40%", page, R.id.roundProgressBar);
		assertText("立即投资", page, R.id.pay);
		// Either 2 or 3 days is accepted, since the exact count depends on when the test runs.
		waitFor(() -> text(page, R.id.remainTime).matches("[23]天\\d\\d时\\d\\d分\\d\\d秒"));

		// Dragged up at its end, the page gives way to the second one: records and plan.
		d.replceFragment();
		waitFor(() -> d.findViewById(R.id.loan_schedule) != null && text(page, R.id.money).equals("20.00万元"));
		assertText("9%", page, R.id.rate);
		assertText("90天", page, R.id.days_left);
		assertText("每月1日", page, R.id.interest_day);
		click(d, R.id.loan_detail);
		ListView sections = rows(d, R.id.mListView1);
		assertEquals(3, sections.getCount());
		// The 相关资料 (pictures) row reused for 项目描述 (text): its header folds and unfolds the text.
		View section = sections.getAdapter().getView(0, sections.getAdapter().getView(2, null, sections), sections);
		section.findViewById(R.id.detail_layout).performClick();
		// The two clicks fold and then unfold, so the text ends up visible.
		section.findViewById(R.id.detail_layout).performClick();
		assertEquals(View.VISIBLE, section.findViewById(R.id.detailcontent).getVisibility());
		click(d, R.id.loan_schedule);
		click(d, R.id.newdatatouzi);
		ListView lenders = rows(d, R.id.mListView);
		assertEquals(3, lenders.getCount()); // the header row and 2 purchases
		View row = lenders.getAdapter().getView(1, null, lenders);
		assertText("张**", row, R.id.lender_nickname);
		assertText("50000.00", row, R.id.bid_money);
		assertText("手动投标", row, R.id.is_auto);
		click(d, R.id.huankuan);
		ListView plan = rows(d, R.id.mListViewhuankuan);
		assertEquals(View.VISIBLE, d.findViewById(R.id.mListViewhuankuan).getVisibility());
		assertEquals(4, plan.getCount()); // 90 days: 3 periods of 30
		row = plan.getAdapter().getView(3, null, plan);
		assertText("2016-04-30", row, R.id.dt_bid);
		assertText("待还款", row, R.id.is_auto);
	}

	@Test
	public void aLoanWithoutGuarantorOrPaybackDateShowsTheRestOfItsDetail() {
		JsonObject loan = loan("103"), transfer = backend.store.list("transfers").get(0).getAsJsonObject();
		// Gson's remove returns the removed values, and they are kept so that the finally block
		// can restore them.
		JsonElement[] kept = { loan.remove("guarantee_name"), loan.remove("payback_date"), transfer.remove("guarantee_name"),
				transfer.remove("payback_date") };
		try {
			// Row 2 is loan 103, the row whose title the carousel test reads.
			ProjectPetailsActivity d = detail(loanList(), 2);
			assertText("8%", d.getWindow().getDecorView(), R.id.leftshouyi);
			d.replceFragment();
			// The 10.00万元 total shows that the second page loaded even without the two removed
			// fields.
			waitFor(() -> d.findViewById(R.id.loan_schedule) != null && text(d, R.id.money).equals("10.00万元"));
			assertText("到期还本付息", d.getWindow().getDecorView(), R.id.payback_mode);

			Constant.flag = "转让"; // as the home tab's 转让 button sets it
			CreditAssignmentActivity market = start(CreditAssignmentActivity.class, new Intent());
			waitFor(() -> ((ListView) market.findViewById(R.id.mListView)).getCount() > 0);
			ProjectPetailsActivity t = detail(market, 0);
			t.replceFragment();
			// The same holds for the transfer, whose second page shows 2.00万元.
			waitFor(() -> t.findViewById(R.id.loan_schedule) != null && text(t, R.id.money).equals("2.00万元"));
		} finally {
			loan.add("guarantee_name", kept[0]);
			loan.add("payback_date", kept[1]);
			transfer.add("guarantee_name", kept[2]);
			transfer.add("payback_date", kept[3]);
		}
	}

	@Test
	public void aLoanTakenOffSaleShowsTheRefusalAndItsBuyButtonDoesNothing() {
		logIn("1000.00");
		Constant.flag = "直投";
		// Constant.id chooses the loan the detail loads, which is why the screen is built with an
		// empty intent.
		Constant.id = "999"; // a loan the list showed, no longer on the server
		ActivityController<ProjectPetailsActivity> screen = Robolectric.buildActivity(ProjectPetailsActivity.class, new Intent()).setup();
		ProjectPetailsActivity d = screen.get();
		waitFor(() -> "项目不存在".equals(latestToast()));
		// The buy button is tapped on both pages, and neither tap may start the buy screen.
		d.textView.performClick(); // 立即投资
		d.replceFragment(); // leaves the first page
		waitFor(() -> d.findViewById(R.id.clickpay) != null);
		d.textView.performClick();
		screen.pause();
		// Nothing was started by either tap.
		assertNull(shadowOf(d).getNextStartedActivity());
	}

	@Test
	public void countdownGoesOnWhileTheLoanIsLeft() throws InterruptedException {
		DropListActivity list = loanList();
		// Holds the remaining time, in seconds, for each of the two visits.
		long[] left = new long[2];
		for (int i = 0; i < 2; i++) {
			((ListView) list.findViewById(R.id.mListView)).performItemClick(null, 0, 0);
			ActivityController<ProjectPetailsActivity> screen = Robolectric.buildActivity(ProjectPetailsActivity.class,
					started(list, ProjectPetailsActivity.class)).setup();
			View page = screen.get().getWindow().getDecorView();
			waitFor(() -> text(page, R.id.remainTime).matches("\\d+天\\d+时\\d+分\\d+秒"));
			String[] t = text(page, R.id.remainTime).split("\\D+");
			// Days, hours, minutes and seconds are folded into seconds. For example, "2天03时04分05秒"
			// splits into 2, 03, 04, 05 and gives ((2×24+3)×60+4)×60+5 = 183845.
			left[i] = ((Long.parseLong(t[0]) * 24 + Long.parseLong(t[1])) * 60 + Long.parseLong(t[2])) * 60 + Long.parseLong(t[3]);
			screen.pause();
			if (i == 0) Thread.sleep(5000); // back hours later, in short
		}
		// Five seconds of real time pass between the visits, and at least 4 are required to allow
		// for where each read falls within a second.
		assertTrue(left[0] + " then " + left[1], left[0] - left[1] >= 4);
	}

	@Test
	public void onlyBackClosesTheLoanDetail() {
		ProjectPetailsActivity d = detail(loanList(), 0);
		// A key other than back leaves the screen open.
		d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(d.isFinishing());
		d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(d.isFinishing());
	}

	@Test
	public void calculatorGivesTheInterestOfTheLoan() {
		ProjectPetailsActivity d = detail(loanList(), 0);
		click(d, R.id.global_iv_edit);
		CalculatorActivity calc = follow(d, CalculatorActivity.class);
		View page = calc.getWindow().getDecorView();
		assertText("9.00%", page, R.id.ratetext); // a whole rate, padded
		assertText("90天", page, R.id.data);
		type(calc, R.id.content, "10000");
		// Each round of the wait clicks again, so a click made before the rate came is retried.
		waitFor(() -> { // once the current-deposit rate has come
			click(calc, R.id.send);
			return !text(page, R.id.shouyi).isEmpty();
		});
		// 10000 × 90 × 0.09 / 365 = 221.917…, floored to 221.91.
		assertText("221.91", page, R.id.shouyi); // 10000 × 90 days × 9% / 365, floored to cents
		// 10000 × 90 × 0.0035 / 365 = 8.630…, which gives 8.63.
		assertText("8.63", page, R.id.ratehuoqi); // the same at the current-deposit 0.35%
		// An empty amount is refused: the figures stay.
		type(calc, R.id.content, "");
		click(calc, R.id.send);
		assertText("221.91", page, R.id.shouyi);
	}

	@Test
	public void webPagesOpenAtTheirUrl() {
		String url = backend.url() + "pages/luckydraw.html"; // a home banner's
		WebviewActivityActivity banner = start(WebviewActivityActivity.class,
				new Intent().putExtra("url", url).putExtra("title", "幸运抽奖 好礼相送"));
		assertEquals("幸运抽奖 好礼相送", banner.getTitleBar().getTitleTextButton().getText().toString());
		// The banner screen loads the url extra exactly as given.
		assertEquals(url, shadowOf((WebView) banner.findViewById(R.id.webview)).getLastLoadedUrl());

		WebviewActivity help = start(WebviewActivity.class, new Intent()); // the shop's 商城帮助
		// With an empty intent, the help screen loads the backend's shop_help page.
		assertEquals(backend.url() + "shop_help", shadowOf((WebView) help.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	static ListView rows(ProjectPetailsActivity d, int id) {
		// The inner ListView is taken as child 1 of the pull-to-refresh wrapper, so every lookup
		// here depends on that child order.
		return (ListView) ((PullToRefreshListView) d.findViewById(id)).getChildAt(1);
	}
}
