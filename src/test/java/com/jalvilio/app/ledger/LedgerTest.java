/*
 * Exercises the investment ledger screens against the backend seeded by LedgerTestBase. It covers
 * the receivables calendar, the income and raise-interest lists, the ledger with its category
 * popup, month wheels and income drawer, and the claims list with its filter, repayment schedule
 * and sell screen. Screens are started directly with the intents and static Constant values that
 * the app's entry points set. The static helpers turn a wheel, pick a popup category and open the
 * sell screen, so that several tests can share those steps. Some tests render one row's data into
 * another row's view, to check that a reused row shows nothing for an empty field.
 */
package com.jalvilio.app.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ab.view.pullview.AbPullToRefreshView;
import com.datepicker.wheelview.WheelView;
import com.google.gson.JsonObject;
import com.jalvilio.app.MyData;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.FQactivity.CreditorsRightsInActivity;
import com.jalvilio.app.activity.FQactivity.CurrentMonthIncomeListActivity;
import com.jalvilio.app.activity.FQactivity.FilterActivity;
import com.jalvilio.app.activity.FQactivity.IncomeActivity;
import com.jalvilio.app.activity.FQactivity.IncomeOrInterestActivity;
import com.jalvilio.app.activity.FQactivity.RevenuesActivity;
import com.jalvilio.app.activity.FQactivity.SellActivity;
import com.jalvilio.app.customview.datepicker.MonthDateView;
import com.jalvilio.app.global.Constant;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LedgerTest extends LedgerTestBase {

	/** The intents the my-account tab sends (adapter/XlistAdapter). */
	static Intent calendar(String f1) {
		// The f1 extra picks which calendar MyData shows; "2" is the one these tests use.
		return new Intent().putExtra("f1", f1);
	}

	@Test
	public void calendarMarksTheMonthsReceivablesAndListsThisMonth() {
		MyData a = start(MyData.class, calendar("2"));
		MonthDateView month = a.findViewById(R.id.monthDateView);
		// Both dates come from today, so the expectations follow whatever month the test runs in.
		LocalDate today = LocalDate.now(), next = today.plusMonths(1);
		// interest falls due on the 5th, 10th and 20th of every month (three claims)
		waitFor(() -> month.getMap().containsKey(today.withDayOfMonth(5).toString()));
		assertEquals(new TreeSet<>(Arrays.asList(today.withDayOfMonth(5).toString(), today.withDayOfMonth(10).toString(),
				today.withDayOfMonth(20).toString())), month.getMap().keySet());
		double received = Double.parseDouble(text(a, R.id.income)), open = Double.parseDouble(text(a, R.id.unincome));
		// The total is received plus outstanding, compared within 0.001 to allow for double
		// rounding.
		assertEquals(received + open, Double.parseDouble(text(a, R.id.totalmoney)), 0.001);

		// The right arrow moves to next month, which has marks but nothing received yet, hence
		// 0.00.
		click(a, R.id.iv_right);
		waitFor(() -> month.getMap().containsKey(next.withDayOfMonth(10).toString()));
		assertEquals(next.getMonthValue() + "月", text(a, R.id.shoutimonth));
		assertEquals("0.00", text(a, R.id.income));

		// this month's items, from the title's right icon
		click(a, R.id.global_iv_edit);
		CurrentMonthIncomeListActivity items = follow(a, CurrentMonthIncomeListActivity.class);
		ListView list = items.findViewById(R.id.mListView);
		waitForRows(list, 3);
		// Items come in date order, the 5th first.
		assertEquals(today.withDayOfMonth(5).toString(), text(row(list, 0), R.id.data));
	}

	@Test
	public void calendarStillLongPressKeepsTheMonth() throws InterruptedException {
		MyData a = start(MyData.class, calendar("2"));
		MonthDateView month = a.findViewById(R.id.monthDateView);
		String shown = text(a, R.id.shoutimonth);
		// Event times are 200 ms apart and the thread also sleeps 200 ms, so the press outlasts a
		// tap whichever clock the view reads.
		long t = SystemClock.uptimeMillis();
		month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 20, 0));
		Thread.sleep(200); // longer than a tap (160 ms), no move
		month.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 300, 20, 0));
		// Runs anything the view posted to the main looper before the month label is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(shown, text(a, R.id.shoutimonth));
	}

	@Test
	public void incomeAndRaiseInterestReceivedByMonth() {
		IncomeOrInterestActivity income = start(IncomeOrInterestActivity.class,
				new Intent().putExtra("title", "已收收益").putExtra("flag", "1"));
		ListView list = income.findViewById(R.id.listview);
		waitForRows(list, 10);
		View first = row(list, 0), second = row(list, 1);
		// The label carries a trailing space.
		assertEquals("已收收益 ", text(first, R.id.shouru));
		// Times are strings in a sortable form, so a non-negative compareTo means the newest comes
		// first.
		assertTrue(text(first, R.id.time).compareTo(text(second, R.id.time)) >= 0);
		// A footer load with a null view fetches the second page, ten more rows.
		income.onFooterLoad(null);
		waitForRows(list, 20);

		IncomeOrInterestActivity raise = start(IncomeOrInterestActivity.class,
				new Intent().putExtra("title", "已收加息").putExtra("flag", "2"));
		ListView raised = raise.findViewById(R.id.listview);
		waitForRows(raised, 10);
		assertEquals("车贷宝 201601期", text(row(raised, 0), R.id.title));
		assertEquals("已收加息 ", text(row(raised, 0), R.id.shouru));

		// this month's raise interest, as the raise-interest calendar (f1 "3") opens it
		CurrentMonthIncomeListActivity month = start(CurrentMonthIncomeListActivity.class,
				new Intent().putExtra("type", "jiaxilayout"));
		ListView items = month.findViewById(R.id.mListView);
		waitForRows(items, 1);
		assertEquals("车贷宝 201601期", text(row(items, 0), R.id.title));
	}

	/** Turns a wheel to an item, as a drag that ends there does. */
	static void turn(WheelView wheel, int item) {
		// The item is set first; the down, one-pixel move and up that follow end a drag there, so
		// the screen reacts as it would to a real turn.
		wheel.setCurrentItem(item);
		long t = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP })
			wheel.onTouchEvent(MotionEvent.obtain(t, t, action, 0, action == MotionEvent.ACTION_DOWN ? 0 : 1, 0));
	}

	/** Picks a category in the ledger's popup (the title's left-hand right button). */
	static void category(RevenuesActivity a, int id) {
		click(a, R.id.btn_right1);
		// The click shows the popup; Robolectric's latest popup is taken and the chosen item
		// clicked in it.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(id).performClick();
		// Lets the reload that the pick starts run before the caller reads the list.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void ledgerByTypeAndMonthWithTheIncomeDetail() {
		// An empty type lists every category.
		Constant.type = "";
		RevenuesActivity a = start(RevenuesActivity.class, new Intent());
		ListView list = a.findViewById(R.id.mListView);
		waitForRows(list, 1 + 10); // the month filter header and a page
		row(list, 0).findViewById(R.id.jisuanqi).performClick(); // the header's month button
		// The year wheel's index is the year minus 1950: 2025 - 1950 = 75. Index 2 on the month
		// wheel is March, counting from 0.
		turn(a.findViewById(R.id.year), 2025 - 1950);
		turn(a.findViewById(R.id.month), 2);
		click(a, R.id.queding);
		// March 2025: a purchase, a withdrawal, a reward, and the interest, raise interest and principal received back
		waitForRows(list, 1 + 7);
		View bonus = row(list, 1);
		assertEquals("邀请奖励", text(bonus, R.id.titletext));
		assertEquals("+8.88", text(bonus, R.id.money));
		// The third column is the balance after the record.
		assertEquals("18190.25", text(bonus, R.id.haimoney));
		assertEquals("奖励", text(bonus, R.id.shouxufeitype));
		View principal = row(list, 6); // paid back on the 3rd, into the balance
		assertEquals("+3000.00", text(principal, R.id.money));
		assertEquals("40104.66", text(principal, R.id.haimoney));

		category(a, R.id.tixian);
		// The list is looked up again after each category change.
		ListView withdrawals = a.findViewById(R.id.mListView);
		waitForRows(withdrawals, 1 + 1);
		assertEquals("-2000.00", text(row(withdrawals, 1), R.id.money));
		assertEquals("支出", text(row(withdrawals, 1), R.id.type_buy));

		category(a, R.id.huishoubenxi);
		ListView back = a.findViewById(R.id.mListView);
		waitFor(() -> back.getAdapter().getCount() == 1 + 10);
		assertEquals("收入", text(row(back, 1), R.id.type_buy));

		// the income detail in the drawer
		ListView drawer = a.findViewById(R.id.left_drawer);
		waitForRows(drawer, 1);
		View detail = row(drawer, 0);
		// No penalty interest received, shown as 0.00元.
		assertEquals("0.00元", text(detail, R.id.havepenaltyinterest));
		assertTrue(text(detail, R.id.leijiyishoulixi).endsWith("元"));
		assertEquals(text(detail, R.id.leijiyishoulixi), text(detail, R.id.receivedinterest));
		double received = Double.parseDouble(text(detail, R.id.receivedinterest).replace("元", ""));
		// What should come back is received plus not yet received interest, formatted to two
		// decimals with 元.
		assertEquals(String.format("%.2f元", received + Double.parseDouble(text(detail, R.id.weishoulixi).replace("元", ""))),
				text(detail, R.id.shouldback));

		// clearing the records shown, after the dialog's confirmation
		row(back, 0).findViewById(R.id.shanchu).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tvQD).performClick();
		waitFor(() -> "删除成功".equals(latestToast()));
		assertEquals(1, back.getAdapter().getCount());
	}

	@Test
	public void onlyBackClosesTheLedgerAndMyClaims() {
		Constant.type = "";
		// The same check for both screens: a volume key leaves each open and back finishes it.
		for (Activity a : new Activity[] { start(RevenuesActivity.class, new Intent()), start(CreditorsRightsInActivity.class, new Intent()) }) {
			a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
			assertFalse(a.isFinishing());
			a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertTrue(a.isFinishing());
		}
	}

	@Test
	public void myClaimsFilteredSortedAndTheirSchedule() {
		CreditorsRightsInActivity a = start(CreditorsRightsInActivity.class, new Intent());
		ListView list = a.findViewById(R.id.listview);
		waitForRows(list, 4);
		// Sorting by rate puts the 11.00% claim first and the transferred claim second.
		click(a, R.id.selectrate);
		waitFor(() -> "房贷通 201602期 转让".equals(text(row(list, 1), R.id.title)));
		assertEquals("租赁宝 201604期", text(row(list, 0), R.id.title));
		assertEquals("11.00%", text(row(list, 0), R.id.id_lilv));
		assertEquals("信用贷 201603期", text(row(list, 3), R.id.title));

		// guarantor, state, lock period and days left: only the paid-back claim is left
		click(a, R.id.btn_right1);
		FilterActivity filter = follow(a, FilterActivity.class);
		click(filter, R.id.baozhengjigou);
		ListView guarantors = filter.findViewById(R.id.mListView);
		waitForRows(guarantors, 3);
		// Picks the first guarantor; the clicks below add the paid-back state, the lock period and
		// the days-left option.
		guarantors.performItemClick(row(guarantors, 0), 0, 0);
		click(filter, R.id.yihuankuan);
		click(filter, R.id.jiushitian);
		click(filter, R.id.shengyushijianjiushiyixia);
		click(filter, R.id.conf);
		// Robolectric does not return the filter's result on its own, so it is handed to the
		// claims screen here, and the list reloads.
		shadowOf(a).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
		waitFor(() -> list.getAdapter().getCount() == 1);
		View paidBack = row(list, 0);
		assertEquals("信用贷 201603期", text(paidBack, R.id.title));
		assertEquals("还款完毕", text(paidBack, R.id.btn_deimiss));

		paidBack.findViewById(R.id.btn_shouyimingxi).performClick();
		IncomeActivity schedule = follow(a, IncomeActivity.class);
		ListView periods = schedule.findViewById(R.id.listview);
		waitForRows(periods, 1);
		// The schedule has one period, settled, repaid on 2025-03-03.
		assertEquals("2025-03-03", text(schedule, R.id.reimbursementdata));
		assertEquals("19.73元", text(row(periods, 0), R.id.lixi));
		assertEquals("已结算", text(row(periods, 0), R.id.jiesuantype));
	}

	@Test
	public void guarantorRowReusedForOneWithoutAShortNameShowsNone() {
		// The second guarantor's short name is emptied in the shared store and put back in
		// finally, so later tests see the original data.
		JsonObject second = backend.store.list("guarantees").get(1).getAsJsonObject();
		String name = second.get("abbreviation").getAsString();
		second.addProperty("abbreviation", "");
		try {
			FilterActivity filter = start(FilterActivity.class, new Intent());
			click(filter, R.id.baozhengjigou);
			ListView guarantors = filter.findViewById(R.id.mListView);
			waitForRows(guarantors, 3);
			// Row 1 is rendered into row 0's view, so row 0's name would show if the empty name
			// were skipped.
			assertEquals("", text(guarantors.getAdapter().getView(1, row(guarantors, 0), guarantors), R.id.baozhangjigou));
		} finally {
			second.addProperty("abbreviation", name);
		}
	}

	@Test
	public void scheduleRowReusedForAPeriodWithoutARemarkShowsNone() {
		// Opens the schedule of claim 501 directly.
		IncomeActivity schedule = start(IncomeActivity.class, new Intent().putExtra("rights_id", "501"));
		ListView periods = schedule.findViewById(R.id.listview);
		waitFor(() -> periods.getAdapter().getCount() > 1);
		// Only the last period carries the principal remark.
		View last = row(periods, periods.getAdapter().getCount() - 1); // the period that pays the principal back
		assertEquals("备注：含本金10000.00元", text(last, R.id.beizhu));
		// Period 0 rendered into that view must clear the remark.
		assertEquals("", text(periods.getAdapter().getView(0, last, periods), R.id.beizhu));
	}

	@Test
	public void moreOfTheTransferredClaimsAreOfThatListToo() {
		CreditorsRightsInActivity a = start(CreditorsRightsInActivity.class, new Intent());
		ListView list = a.findViewById(R.id.listview);
		waitForRows(list, 4);
		click(a, R.id.btn_right1);
		FilterActivity filter = follow(a, FilterActivity.class);
		// After the filter a single claim remains.
		click(filter, R.id.zd);
		click(filter, R.id.conf);
		shadowOf(a).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
		waitForRows(list, 1);
		AbPullToRefreshView pull = a.findViewById(R.id.mPullRefreshView);
		pullUp(list, pull);
		// The footer hides once the extra page has loaded, and that page adds nothing to the one
		// claim.
		waitFor(() -> pull.getFooterView().getVisibility() == View.GONE);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("房贷通 201602期 转让", text(row(list, 0), R.id.title));
	}

	@Test
	public void sellAClaimThenItShowsOnSale() {
		CreditorsRightsInActivity a = start(CreditorsRightsInActivity.class, new Intent());
		ListView list = a.findViewById(R.id.listview);
		waitForRows(list, 4);
		View claim = row(list, 0);
		assertEquals("出售", text(claim, R.id.btn_deimiss));
		claim.findViewById(R.id.btn_deimiss).performClick();
		SellActivity sell = follow(a, SellActivity.class);

		// A principal without a price is refused before any other check.
		type(sell, R.id.benjin, "1000");
		click(sell, R.id.comfirmsell);
		assertEquals("请输入售出价格", latestToast());
		type(sell, R.id.sell, "3000");
		// With principal 1000 the fee is 3.00 here at price 3000, and also at a price of ".5"
		// below; with principal 500 it is 1.50, so the asserted fee follows the principal.
		assertEquals("3.00元", text(sell, R.id.sellfee));
		assertEquals("400.00元", text(sell, R.id.yijiashouxufei));
		type(sell, R.id.code, "000000");
		click(sell, R.id.comfirmsell);
		// At 3000 for 1000 of principal the buyer's yield falls outside 5% to 25%, so the sale is
		// refused locally.
		assertEquals("预计年化收益率应该在5%到25%之间", latestToast());
		type(sell, R.id.sell, "1000");
		// At par the expected yield is the claim's own 11.00%.
		assertEquals("11.00%", text(sell, R.id.rate_yuji));
		click(sell, R.id.comfirmsell);
		// The price now passes, and the server rejects the made-up code.
		waitFor(() -> "验证码错误".equals(latestToast()));
		click(sell, R.id.sendcode);
		waitFor(() -> "验证码发送成功，请查收".equals(latestToast()));
		// The store keeps the sale code under the user's mobile with purpose "debt_mobile".
		type(sell, R.id.code, backend.store.smsCode(MOBILE, "debt_mobile"));
		click(sell, R.id.comfirmsell);
		// The sell screen finishes on success and leaves its toast.
		waitFor(sell::isFinishing);
		assertEquals("成功", latestToast());

		// A header refresh reloads the list, which now offers to cancel the sale.
		a.onHeaderRefresh(null);
		waitFor(() -> "取消出售".equals(text(row(list, 0), R.id.btn_deimiss)));
		// cancelling the sale puts it back
		row(list, 0).findViewById(R.id.btn_deimiss).performClick();
		waitFor(() -> "出售".equals(text(row(list, 0), R.id.btn_deimiss)));
	}

	/** The sell screen of the first of my claims. */
	static SellActivity sellScreen() {
		// Waits for the four claims, then follows the first claim's sell button.
		CreditorsRightsInActivity a = start(CreditorsRightsInActivity.class, new Intent());
		ListView list = a.findViewById(R.id.listview);
		waitForRows(list, 4);
		row(list, 0).findViewById(R.id.btn_deimiss).performClick();
		return follow(a, SellActivity.class);
	}

	@Test
	public void feesAndYieldFollowAnEditedPrincipal() {
		SellActivity sell = sellScreen();
		type(sell, R.id.benjin, "1000");
		type(sell, R.id.sell, "1000");
		assertEquals("11.00%", text(sell, R.id.rate_yuji));
		type(sell, R.id.code, "000000");
		// Halving the principal after the price is typed recomputes both the fee (1.50) and the
		// yield, which is now out of range.
		type(sell, R.id.benjin, "500"); // sold at twice the principal: no yield left for the buyer
		assertEquals("1.50元", text(sell, R.id.sellfee));
		click(sell, R.id.comfirmsell);
		assertEquals("预计年化收益率应该在5%到25%之间", latestToast());
	}

	@Test
	public void aLonePointInThePriceIsNoPriceYet() {
		SellActivity sell = sellScreen();
		type(sell, R.id.benjin, "1000");
		// A lone point must not be read as a price; the fee stays at 3.00 when ".5" follows.
		type(sell, R.id.sell, ".");
		type(sell, R.id.sell, ".5");
		assertEquals("3.00元", text(sell, R.id.sellfee));
	}
}
