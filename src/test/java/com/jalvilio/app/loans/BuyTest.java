/*
 * Drives loan purchases end to end against the test backend. A fresh user from LoanSteps.logIn
 * opens a loan or transfer detail, buyScreen taps its buy button, and buy enters an amount, pays
 * and closes the depository page. Each test then reads the backend store to check balances,
 * holdings, coupon state and what is left of the loan. Store entries a test changes are put back
 * in a finally block, and Constant.flag is set before the transfer market starts.
 */
package com.jalvilio.app.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.FQactivity.CreditAssignmentActivity;
import com.jalvilio.app.activity.FQactivity.CreditorsRightsInActivity;
import com.jalvilio.app.activity.FQactivity.ProjectPetailsActivity;
import com.jalvilio.app.activity.FQactivity.RechareActivity;
import com.jalvilio.app.activity.activity.bank.TradeHtmlActivity;
import com.jalvilio.app.activity.activity.personnalactivity.WithdrawActivity;
import com.jalvilio.app.global.Constant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.Store;

public class BuyTest extends LoanSteps {

	/** Buys the amount on the buy screen and opens the depository's page that follows. */
	static TradeHtmlActivity buy(RechareActivity buy, String money) {
		// The amount must be a whole number, because the page check below appends ".00元" to it as
		// typed: "1000" must match "出借金额：1000.00元".
		type(buy, R.id.paymoney, money);
		click(buy, R.id.kpay);
		TradeHtmlActivity trade = follow(buy, TradeHtmlActivity.class);
		// The depository page is loaded as data with a base URL rather than from a URL, so its
		// HTML is read through the WebView shadow.
		String page = shadowOf((WebView) trade.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
		assertTrue(page, page.contains("出借成功") && page.contains("出借金额：" + money + ".00元"));
		// The logo is the trade screen's way back, and the assertion checks that tapping it closes
		// the screen.
		trade.getTitleBar().getLogoView().performClick(); // back to the app
		assertTrue(trade.isFinishing());
		return trade;
	}

	static RechareActivity buyScreen(ProjectPetailsActivity d) {
		d.textView.performClick(); // 立即投资, the account being ready
		return follow(d, RechareActivity.class);
	}

	@Test
	public void buyALoanWithACoupon() {
		Store.User u = logIn("5000.00");
		// The coupon's min_money of 1000 drives the checks below: with the coupon selected, 500 is
		// refused and 1000 is accepted.
		JsonObject coupon = JsonParser.parseString("{\"id\":\"" + backend.store.nextId() + "\",\"uid\":\"" + u.get("uid")
				+ "\",\"type\":\"all\",\"title\":\"0.5%加息券\",\"rate\":\"0.50\",\"min_money\":\"1000\",\"state\":\"init\"}")
				.getAsJsonObject();
		backend.store.list("coupons").add(coupon);
		// Read before buying so that the drop in money_can_buy can be checked afterwards.
		String left = loan("102").get("money_can_buy").getAsString();
		RechareActivity buy = buyScreen(detail(loanList(), 1));
		View page = buy.getWindow().getDecorView();
		// The balance and the coupon label are filled in separately, so the test waits for both
		// before reading the fields.
		waitFor(() -> text(page, R.id.money_text).equals("5000.00元") && !text(page, R.id.jiaxixuan).isEmpty());
		assertText("5000.00", page, R.id.paymoney); // the balance, less than what is left of the loan
		assertText("0.5%加息券(最低购买1000元使用)", page, R.id.jiaxixuan);

		// Each amount trips one rule in turn: 50 is under the 100 minimum, 500 is under the
		// coupon's 1000, and 6000 is over the 5000 balance.
		type(buy, R.id.paymoney, "50");
		click(buy, R.id.kpay);
		assertEquals("起投金额最少为100", latestToast());
		type(buy, R.id.paymoney, "500");
		click(buy, R.id.kpay);
		assertEquals("购买金额较少，无法使用优惠券", latestToast());
		type(buy, R.id.paymoney, "6000");
		click(buy, R.id.kpay);
		// This refusal arrives later than the two before it, so the test waits for it.
		waitFor(() -> "账户余额不足，请先充值".equals(latestToast()));
		type(buy, R.id.paymoney, "9999999");
		// The field caps itself at what is left of the loan and shows it as a double's text; for
		// instance, a left of "80000.00" shows as "80000.0".
		assertText(Double.parseDouble(left) + "", page, R.id.paymoney); // no more than what is left

		// The coupon list: row 0 is none, row 1 the coupon.
		click(buy, R.id.selectwelf);
		// The coupon list opens in a popup window, which is found as the application shadow's
		// latest popup.
		ListView coupons = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.mListViewjiaxi);
		assertEquals(2, coupons.getCount());
		coupons.performItemClick(null, 0, 0);
		assertText("不使用加息券", page, R.id.jiaxixuan);
		// Row 1 picks the coupon again before the purchase of 1000, which meets its min_money.
		coupons.performItemClick(null, 1, 1);
		buy(buy, "1000");

		// 5000 less the 1000 bought leaves 4000.00, and the coupon's 0.50 rate is carried onto the
		// holding.
		assertEquals("4000.00", u.get("money"));
		JsonObject holding = u.list("holdings").get(0).getAsJsonObject();
		assertEquals("1000.00", holding.get("hold_money").getAsString());
		assertEquals("0.50", holding.get("jiaxi_rate").getAsString());
		assertEquals("used", coupon.get("state").getAsString());
		assertEquals(Double.parseDouble(left) - 1000, loan("102").get("money_can_buy").getAsDouble(), 0.001);

		// My account shows them: the claim among my claims, the balance on the withdraw screen.
		CreditorsRightsInActivity claims = start(CreditorsRightsInActivity.class, new Intent());
		ListView list = claims.findViewById(R.id.listview);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		assertEquals(holding.get("title").getAsString(), text(list.getAdapter().getView(0, null, list), R.id.title));
		WithdrawActivity w = start(WithdrawActivity.class, new Intent());
		waitFor(() -> "账户余额4000.00元".equals(text(w.getWindow().getDecorView(), R.id.has_money)));
	}

	@Test
	public void aLonePointIsNoAmountYet() {
		logIn("5000.00");
		RechareActivity buy = buyScreen(detail(loanList(), 1));
		waitFor(() -> text(buy, R.id.paymoney).equals("5000.00")); // the balance, filled in
		type(buy, R.id.paymoney, ".");
		click(buy, R.id.kpay);
		assertEquals("请输入购买金额", latestToast());
	}

	@Test
	public void transferMarketListDetailAndBuy() {
		Store.User u = logIn("3000.00");
		Constant.flag = "转让"; // as the home tab's 转让 button sets it
		CreditAssignmentActivity market = start(CreditAssignmentActivity.class, new Intent());
		ListView rows = (ListView) market.findViewById(R.id.mListView);
		waitFor(() -> rows.getCount() == 2);
		assertText("房贷通 201602期 转让", rows.getAdapter().getView(1, null, rows), R.id.title);
		assertText("9.00", rows.getAdapter().getView(0, null, rows), R.id.rateof);

		ProjectPetailsActivity d = detail(market, 1);
		View page = d.getWindow().getDecorView();
		assertText("房贷通 201602期 转让", page, R.id.company_title);
		assertText("150天", page, R.id.roundProgressBar); // days left
		assertText("10.50%", page, R.id.rate_a);
		// Entry 1 of the store's transfers is taken as the row tapped above.
		JsonObject transfer = backend.store.list("transfers").get(1).getAsJsonObject();
		double left = transfer.get("money_can_buy").getAsDouble();
		// A fresh seller is made the transfer's owner so that the proceeds land on an account the
		// test can read.
		Store.User seller = backend.store.add("13600000402", "abc12345");
		transfer.addProperty("uid", seller.get("uid"));
		buy(buyScreen(d), "2000");

		// 2000 of its 8000 at the price 7980; the seller gets that less the 0.3% fee
		assertEquals("1005.00", u.get("money"));
		// The price of 2000 is 2000 / 8000 × 7980 = 1995, so 3000 − 1995 leaves 1005.00. The
		// seller's 1995 less 0.3% (5.985) is 1989.015, shown as 1989.00.
		assertEquals("1989.00", seller.get("money"));
		JsonObject claim = u.list("holdings").get(0).getAsJsonObject();
		assertEquals("rights", claim.get("rights_type").getAsString());
		assertEquals("2000.00", claim.get("hold_money").getAsString());
		assertEquals("10.50", claim.get("rate").getAsString());
		assertEquals(left - 2000, transfer.get("money_can_buy").getAsDouble(), 0.001);
	}

	@Test
	public void aTransferSoldOutMeanwhileCannotBeBought() {
		logIn("3000.00");
		Constant.flag = "转让";
		CreditAssignmentActivity market = start(CreditAssignmentActivity.class, new Intent());
		waitFor(() -> ((ListView) market.findViewById(R.id.mListView)).getCount() > 0);
		JsonObject transfer = backend.store.list("transfers").get(0).getAsJsonObject();
		JsonElement left = transfer.get("money_can_buy");
		// Changed after the list has loaded, so only the detail's own request can see the sold-out
		// figure.
		transfer.addProperty("money_can_buy", "0.00"); // bought up by others since the list came
		try {
			ProjectPetailsActivity d = detail(market, 0);
			// The first page's button and, after replceFragment, the second page's clickpay must
			// both read 已售罄 and be unclickable.
			waitFor(() -> "已售罄".equals(d.textView.getText().toString()));
			assertFalse(d.textView.isClickable());
			d.replceFragment();
			waitFor(() -> d.findViewById(R.id.clickpay) != null && "已售罄".equals(text(d, R.id.clickpay)));
			assertFalse(d.findViewById(R.id.clickpay).isClickable());
			assertFalse(d.textView.isClickable());
		} finally {
			// The store outlives this test, so the original figure is put back even when an
			// assertion fails.
			transfer.add("money_can_buy", left);
		}
	}
}
