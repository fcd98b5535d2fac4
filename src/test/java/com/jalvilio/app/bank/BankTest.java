/*
 * Drives the bank screens end to end under Robolectric against the in-process backend: opening a
 * depository account, binding and unbinding a card, setting the trade password, recharging and
 * withdrawing. Each test starts from a fresh user made by logIn, which writes the same fields into
 * the backend store and into the app's shared preferences, so the screens and the server agree on
 * who is logged in. Screens are started and followed with the AppTestBase helpers. Where a flow
 * ends on a depository HTML page, confirm posts that page's form to the backend the way a browser
 * would, and the test then checks the store.
 */
package com.jalvilio.app.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.util.AbSharedUtil;
import com.jalvilio.app.AppTestBase;
import com.jalvilio.app.BankStateActivity;
import com.chinapay.authplugin.activity.Initialize;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.FQactivity.RechargeHelpActivity;
import com.jalvilio.app.activity.activity.bank.BankDepositoryActivity;
import com.jalvilio.app.activity.activity.bank.TradeHtmlActivity;
import com.jalvilio.app.activity.activity.bank.TradePasswordActivity;
import com.jalvilio.app.activity.activity.personnalactivity.RechargeActivity;
import com.jalvilio.app.activity.activity.personnalactivity.WithdrawActivity;
import com.jalvilio.app.global.Constant;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import server.SignService;
import server.Store;

public class BankTest extends AppTestBase {

	/**
	 * Used both as the account card and as the bound card; its last four digits 4567 are what the
	 * masked forms asserted below end with.
	 */
	static final String CARD = "6222020000001234567";
	/** An opened account with a bound card and a trade password. */
	static final String[] READY = { "usr_cust_id", "6217000000000001", "usr_name", "王五", "id_no", "110101199001011234",
			"open_acct_id", CARD, "bind_id", "B1", "bank_name", "工商银行", "is_set_nc_passwd", "y" };

	/** A new user with these fields, logged in as LogInActivity stores it (uid, realname and the fields). */
	static Store.User logIn(String... fields) {
		// The mobile is "137" plus the zero-padded last eight digits of nanoTime, so a remainder
		// of 1234 gives 13700001234 and each test most likely gets a different number.
		Store.User u = backend.store.add(String.format("137%08d", System.nanoTime() % 100000000), "abc12345");
		// The card's mobile is the login mobile, so an SMS code looked up by card_mobile (as in
		// the withdraw test) is the one sent to that phone.
		u.set("card_mobile", u.get("mobile"));
		AbSharedUtil.putString(RuntimeEnvironment.getApplication(), "uid", u.get("uid"));
		// Fields are name/value pairs; an odd count throws on the last name. Each pair goes both
		// to the store user and to the preferences.
		for (int i = 0; i < fields.length; i += 2) {
			u.set(fields[i], fields[i + 1]);
			AbSharedUtil.putString(RuntimeEnvironment.getApplication(), fields[i], fields[i + 1]);
		}
		// Read back after the fields are applied, so READY yields 王五; with no fields it is
		// whatever the store gave the new user.
		AbSharedUtil.putString(RuntimeEnvironment.getApplication(), "realname", u.get("usr_name"));
		return u;
	}

	/**
	 * Asserts the toast right after the click without waiting, so it only suits checks the screen
	 * makes before any request.
	 */
	static void refused(android.app.Activity a, int button, String toast) {
		click(a, button);
		assertEquals(toast, latestToast());
	}

	/** The depository page that the screen shows: its form sent (hidden fields and these) as its browser would. */
	static void confirm(TradeHtmlActivity page, String... fields) throws IOException {
		// The page is the last HTML the screen handed to its WebView through loadDataWithBaseURL,
		// with its base URL.
		ShadowWebView.LoadDataWithBaseURL shown = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
		StringBuilder form = new StringBuilder();
		// Collects each name/value attribute pair in page order; a value with characters other
		// than word characters does not match and is left out of the form.
		Matcher m = Pattern.compile("name=\"(\\w+)\" value=\"(\\w*)\"").matcher(shown.data);
		while (m.find()) form.append(m.group(1)).append('=').append(m.group(2)).append('&');
		// The given pairs follow the hidden ones; the trailing '&' is left on the body.
		for (int i = 0; i < fields.length; i += 2) form.append(fields[i]).append('=').append(fields[i + 1]).append('&');
		Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(shown.data);
		assertTrue(action.find());
		// The form's action is resolved against the page's base URL, so a relative action posts to
		// the same host.
		HttpURLConnection c = (HttpURLConnection) new URL(new URL(shown.baseUrl), action.group(1)).openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
		// Reading the whole response makes the request complete, and an HTTP error status surfaces
		// here as an IOException.
		c.getInputStream().readAllBytes();
	}

	@Test
	public void openDepositoryAccountAndSeeABanksLimits() {
		Store.User u = logIn();
		Constant.fg = "1"; // as the my-account tab's bank entry sets it
		BankDepositoryActivity a = start(BankDepositoryActivity.class, new Intent());
		GridView banks = a.findViewById(R.id.view1);
		// The bank grid fills only once the backend's bank list arrives, hence the wait for its
		// four entries.
		waitFor(() -> banks.getCount() == 4);
		banks.performItemClick(null, 0, 0);
		BankStateActivity limits = follow(a, BankStateActivity.class);
		ListView ways = limits.findViewById(R.id.mListView);
		waitFor(() -> ways.getCount() == 2);
		// The day limit is the third child of the first row's view.
		TextView day = (TextView) ((android.view.ViewGroup) ways.getAdapter().getView(0, null, ways)).getChildAt(2);
		assertEquals("5万元", day.getText().toString());
		assertTrue(text(limits, R.id.tvButtom).contains("工商银行"));

		// Each field is checked in this order and the first empty one is reported, so filling them
		// one at a time walks through all four refusals.
		refused(a, R.id.ok_commit, "姓名不能为空");
		type(a, R.id.bankname, "王五");
		refused(a, R.id.ok_commit, "身份证号不能为空");
		type(a, R.id.secondgeneration, "1101011990");
		refused(a, R.id.ok_commit, "银行卡号不能为空");
		type(a, R.id.banknum, CARD);
		refused(a, R.id.ok_commit, "电话不能为空");
		type(a, R.id.bankphone, u.get("mobile"));
		// The short ID passes the emptiness check; its format error is awaited rather than taken
		// right after the click.
		click(a, R.id.ok_commit);
		waitFor(() -> "身份证号格式不正确".equals(latestToast()));
		// An 18-character ID ending in X is accepted, and the screen moves on to the trade
		// password step.
		type(a, R.id.secondgeneration, "11010119900101123X");
		click(a, R.id.ok_commit);
		follow(a, TradePasswordActivity.class);
		// The store now holds the typed name, and the preferences hold the customer id the server
		// assigned.
		assertEquals("王五", u.get("usr_name"));
		assertEquals(u.get("usr_cust_id"), AbSharedUtil.getString(a, "usr_cust_id"));

		BankDepositoryActivity again = start(BankDepositoryActivity.class, new Intent());
		// A fresh instance: the back key alone must finish it.
		again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(again.isFinishing()); // back leaves it, as the title bar's back does
	}

	@Test
	public void bindAndUnbindACardThenSetTheTradePassword() throws IOException {
		// An opened account with no trade password yet ("n") and no bound card.
		Store.User u = logIn("usr_cust_id", "6217000000000002", "is_set_nc_passwd", "n");
		Constant.typeitem = "1"; // as the recharge entry sets it without a card
		TradePasswordActivity t = start(TradePasswordActivity.class, new Intent());
		// Submitting with the card field empty is refused locally.
		refused(t, R.id.bindcardcomfim, "密码不可以为空");
		type(t, R.id.inputcode, "6000000000000000");
		click(t, R.id.bindcardcomfim);
		// A card number the backend does not support is refused after the request.
		waitFor(() -> "暂不支持该银行的银行卡".equals(latestToast()));
		type(t, R.id.inputcode, CARD);
		click(t, R.id.bindcardcomfim);
		waitFor(() -> "绑定成功".equals(latestToast()));
		// The bound card is shown masked: first four and last four digits, the rest as four-star
		// groups.
		assertEquals("6222 **** **** **** 4567", text(t, R.id.code_a));
		assertEquals(u.get("bind_id"), AbSharedUtil.getString(t, "bind_id"));
		click(t, R.id.unbundling);
		waitFor(() -> "解绑成功".equals(latestToast()));
		// Unbinding clears bind_id in the store, not just on the screen.
		assertEquals("", u.get("bind_id"));

		click(t, R.id.tv_heightid);
		type(t, R.id.pawphone, u.get("mobile"));
		click(t, R.id.getnum);
		waitFor(() -> "获取成功".equals(latestToast()));
		// Requesting the code leaves the field empty; the test reads it from the store instead.
		assertEquals("", text(t, R.id.yanzhengphonenum)); // the code goes to the phone only
		type(t, R.id.yanzhengphonenum, "12345"); // mistyped
		click(t, R.id.gobank);
		waitFor(() -> "验证码错误".equals(latestToast()));
		// The store keeps the code by mobile and purpose, here "set_nc_passwd".
		type(t, R.id.yanzhengphonenum, backend.store.smsCode(u.get("mobile"), "set_nc_passwd"));
		click(t, R.id.gobank);
		TradeHtmlActivity page = follow(t, TradeHtmlActivity.class);
		// The app's own flag is already "y" once the page opens; the store's flag is checked only
		// after the form is posted.
		assertEquals("y", AbSharedUtil.getString(t, "is_set_nc_passwd"));
		confirm(page, "passwd", "123456", "passwd2", "123456");
		assertEquals("y", u.get("is_set_nc_passwd"));
	}

	@Test
	public void rechargeThroughTheCardCheck() {
		// Serves HTTPS on port 443 for the recharge request's fixed host.
		SignService.startHttps(443); // the recharge's fixed https host, pointed here by SignService.hosts
		Store.User u = logIn(READY);
		// Built through a controller so the screen can be paused and resumed after the card check.
		ActivityController<RechargeActivity> screen = Robolectric.buildActivity(RechargeActivity.class, new Intent()).setup();
		RechargeActivity r = screen.get();
		click(r, R.id.global_iv_edit);
		RechargeHelpActivity help = follow(r, RechargeHelpActivity.class);
		// The help text shows the account name and usr_cust_id from READY.
		assertTrue(text(help, R.id.tvZFB).contains("收款方户名：王五\n收款方帐号：6217000000000001"));

		// Empty, zero (below the 3 minimum) and a lone point are all refused before any request;
		// the point counts as no amount.
		refused(r, R.id.confimchongzhi, "请输入充值金额");
		type(r, R.id.paymoney, "0");
		refused(r, R.id.confimchongzhi, "充值金额最小为3元");
		type(r, R.id.paymoney, ".");
		refused(r, R.id.confimchongzhi, "请输入充值金额");
		type(r, R.id.paymoney, "100");
		click(r, R.id.confimchongzhi);
		follow(r, Initialize.class); // the card check of the signed request passes and returns
		// Returning from the card check is simulated by pause and resume, after which the screen
		// reports the recharge.
		screen.pause().resume();
		waitFor(() -> "充值成功".equals(latestToast()));
		// The store keeps the balance with two decimals.
		assertEquals("100.00", u.get("money"));
		WithdrawActivity w = start(WithdrawActivity.class, new Intent());
		// A new withdraw screen reads the recharged balance from the backend.
		waitFor(() -> text(w, R.id.has_money).equals("账户余额100.00元"));
	}

	@Test
	public void withdrawWithTheSmsCode() throws IOException {
		Store.User u = logIn(READY);
		// Balance set before the screen starts, so its first load shows it.
		u.set("money", "500.00");
		WithdrawActivity w = start(WithdrawActivity.class, new Intent());
		waitFor(() -> text(w, R.id.has_money).equals("账户余额500.00元"));
		// Bank name and the card's last four digits, shown in two views.
		assertEquals("工商银行(4567)", text(w, R.id.yinhangtype) + text(w, R.id.codenum));
		type(w, R.id.withdrawmoney, ".");
		refused(w, R.id.confimtixian, "请输入提现金额");
		// 600 exceeds the 500 balance and is refused locally.
		type(w, R.id.withdrawmoney, "600");
		refused(w, R.id.confimtixian, "提现金额不能大于账户余额");
		type(w, R.id.withdrawmoney, "200");
		click(w, R.id.confimtixian);
		TradeHtmlActivity page = follow(w, TradeHtmlActivity.class);
		// The withdraw code is stored under the card's mobile with purpose "withdraw".
		confirm(page, "code", backend.store.smsCode(u.get("card_mobile"), "withdraw"));
		WithdrawActivity again = start(WithdrawActivity.class, new Intent());
		// 500.00 minus 200 leaves 300.00, read back by a fresh screen.
		waitFor(() -> text(again, R.id.has_money).equals("账户余额300.00元"));
	}

	@Test
	public void withdrawLimitReadsABalanceWithThousandsSeparators() {
		// A balance written with a thousands separator.
		logIn(READY).set("money", "1,500.00");
		WithdrawActivity w = start(WithdrawActivity.class, new Intent());
		waitFor(() -> text(w, R.id.has_money).equals("账户余额1,500.00元"));
		type(w, R.id.withdrawmoney, "2000");
		// 2000 is refused as above the balance, so the limit check reads "1,500.00" as 1500 rather
		// than failing on the comma.
		refused(w, R.id.confimtixian, "提现金额不能大于账户余额");
	}
}
