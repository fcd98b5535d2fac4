/*
 * Checks the welfare screens as seed user 10002, whose uid is placed in preferences before each
 * test. The helper centre waits for the centre's summary, and row waits until a list's adapter
 * reaches an expected count and then builds the view for one position. The tests cover coupons by
 * state, experience money, cash cards, and the invite and lucky-draw pages, and two of them
 * deliberately clear the uid so that requests fail. Several results change backend state, such as
 * the used experience money and redeemed cards.
 */
package com.jalvilio.app.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.util.AbSharedUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvilio.app.AppTestBase;
import com.jalvilio.app.LuckActivity;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.FQactivity.FinancingReadyMoneyCardActivity;
import com.jalvilio.app.activity.FQactivity.ReadyMoneyBuyActivity;
import com.jalvilio.app.activity.invite.InviteActivity;
import com.jalvilio.app.activity.welfare.CashActivity;
import com.jalvilio.app.activity.welfare.ExperienceMoneyActivity;
import com.jalvilio.app.activity.welfare.RateCouponActivity;
import com.jalvilio.app.activity.welfare.WelfareActivity;
import com.jalvilio.app.activity.welfare.WelfareStampsActivity;
import com.jalvilio.app.global.Constant;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The welfare screens of seed user 10002 (seed/welfare.json), opened with the intents their callers send. */
public class WelfareTest extends AppTestBase {

	@Before
	public void logIn() {
		// Every test starts as this seed user. Tests that need failing requests clear the uid
		// themselves afterwards.
		AbSharedUtil.putString(RuntimeEnvironment.getApplication(), "uid", "10002");
	}

	/** The welfare centre, once its summary has come. */
	static WelfareActivity centre() {
		WelfareActivity w = start(WelfareActivity.class, new Intent());
		// The experience line is filled in when the summary answer arrives, so a non-empty value
		// marks the centre as ready.
		waitFor(() -> !text(w, R.id.experience_info).isEmpty());
		return w;
	}

	/** Row i of the screen's list (with its header, if any) once it has rows + extra views. */
	static View row(Activity a, int list, int i, int rows, int extra) {
		ListView lv = (ListView) a.findViewById(list);
		// The adapter is set when the list first answers, so waiting for the count means the data
		// has arrived.
		waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == rows + extra); // set when the list first answers
		// The view is built from the adapter with no recycled view, so the check does not depend
		// on layout or scrolling. For example, (1, 2) on the experience screen gives a header at
		// position 0, the loan at position 1 and a footer.
		return lv.getAdapter().getView(i, null, lv);
	}

	@Test
	public void centreShowsEachKindAndRefusesAnEmptyCardNumber() {
		WelfareActivity w = centre();
		assertEquals("0.80%", text(w, R.id.rateof_int));
		assertEquals("2030-12-31", text(w, R.id.days));
		assertEquals("30.00元", text(w, R.id.cashmoney));
		assertEquals("共1张可用", text(w, R.id.tvJH));
		assertEquals("京东购物卡", text(w, R.id.title));
		assertEquals("来源：邀请好友奖励", text(w, R.id.source));
		click(w, R.id.licaicaskcode);
		ReadyMoneyBuyActivity r = follow(w, ReadyMoneyBuyActivity.class);
		click(r, R.id.btOk);
		assertEquals("请输入正确的现金卡卡号", latestToast());
	}

	@Test
	public void couponsByStateAndWelfareStamps() {
		WelfareActivity w = centre();
		click(w, R.id.raise);
		RateCouponActivity rate = follow(w, RateCouponActivity.class);
		// Each coupon list holds one coupon plus one extra view. Tapping the used tab must replace
		// the row with the used coupon and its date of use.
		assertEquals("0.8%加息券", text(row(rate, R.id.listview, 0, 1, 1), R.id.title1));
		click(rate, R.id.yishiyong);
		View used = row(rate, R.id.listview, 0, 1, 1);
		assertEquals("1%加息券", text(used, R.id.title1));
		assertEquals("2016-02-01", text(used, R.id.shiyongriqitext));

		click(w, R.id.cash);
		CashActivity cash = follow(w, CashActivity.class);
		assertEquals("30元现金券", text(row(cash, R.id.listview, 0, 1, 1), R.id.tvTitle));
		click(cash, R.id.yishiyong);
		// The cash list is re-read on every poll, so the wait passes only once the used tab's
		// coupon has replaced the available one.
		waitFor(() -> text(row(cash, R.id.listview, 0, 1, 1), R.id.tvTitle).equals("10元现金券"));

		click(w, R.id.welfare);
		WelfareStampsActivity stamps = follow(w, WelfareStampsActivity.class);
		assertEquals("规则：出借满10000元可兑换", text(row(stamps, R.id.listview, 0, 1, 1), R.id.content));
	}

	@Test
	public void cashCouponsOfTheOtherTabLeaveTheListAtOnce() {
		CashActivity cash = start(CashActivity.class, new Intent());
		ListView lv = (ListView) cash.findViewById(R.id.listview);
		row(cash, R.id.listview, 0, 1, 1);
		// With an empty uid, the used-tab request is expected to fail, so only the immediate
		// effect of switching tabs can show.
		AbSharedUtil.putString(RuntimeEnvironment.getApplication(), "uid", ""); // the next request fails
		click(cash, R.id.yishiyong);
		// Straight after the tap, only the footer remains, so the previous tab's coupon is cleared
		// before any reply comes back.
		assertEquals(1, lv.getAdapter().getCount()); // the footer
		assertEquals(1, lv.getCount());
	}

	@Test
	public void investTheExperienceMoneyThenItIsUsed() {
		WelfareActivity w = centre();
		assertEquals("5000元", text(w, R.id.experience_info));
		click(w, R.id.experience);
		ExperienceMoneyActivity e = follow(w, ExperienceMoneyActivity.class);
		// The experience screen has one loan plus two extra views, the header and the footer. Row
		// 1 is the loan and row 0 is the header.
		View loan = row(e, R.id.listview, 1, 1, 2);
		assertEquals("新手体验标", text(loan, R.id.title));
		// The header's all-money button fills in the whole 5000 before the loan's pay button is
		// clicked.
		row(e, R.id.listview, 0, 1, 2).findViewById(R.id.allmoney).performClick();
		loan.findViewById(R.id.clickpay).performClick();
		waitFor(() -> "购买成功".equals(latestToast()));
		waitFor(e::isFinishing);

		WelfareActivity again = centre();
		assertEquals("0元", text(again, R.id.experience_info));
		click(again, R.id.experience);
		assertEquals("您目前还没有体验金", latestToast());
		ExperienceMoneyActivity second = start(ExperienceMoneyActivity.class, new Intent());
		row(second, R.id.listview, 1, 1, 2).findViewById(R.id.clickpay).performClick();
		// A fresh screen must start with no amount, so paying straight away is refused instead of
		// reusing the first visit's 5000.
		assertEquals("请输入购买金额", latestToast()); // not the first visit's amount again
		// The purchase is recorded as the user's first holding, with 5000.00 invested.
		assertEquals("5000.00", backend.store.byUid("10002").list("holdings").get(0).getAsJsonObject().get("hold_money").getAsString());
	}

	@Test
	public void anAmountTypedBeforeTheExperienceLoansCameIsKept() {
		// Logged out, the loan request fails, so the amount is typed before any loans have
		// arrived.
		AbSharedUtil.putString(RuntimeEnvironment.getApplication(), "uid", ""); // logged out: the request fails
		ExperienceMoneyActivity e = start(ExperienceMoneyActivity.class, new Intent());
		type(e, R.id.paymoney, "1000");
		// The typed amount must still be recorded in Constant.mone, even though no income figure
		// can be worked out yet.
		assertEquals("1000", Constant.mone);
		assertEquals("", text(e, R.id.shouyimoney));
	}

	@Test
	public void noExperienceLoansShowsTheMoneyLeft() {
		JsonObject loan = null;
		for (JsonElement w : backend.store.list("welfare"))
			if (w.getAsJsonObject().get("kind").getAsString().equals("loan")) loan = w.getAsJsonObject(); // the only one
		loan.addProperty("kind", "none"); // no loan to invest the experience money in
		try {
			ExperienceMoneyActivity e = start(ExperienceMoneyActivity.class, new Intent());
			// The amount field's hint is set when the answer arrives, so it marks the reply as
			// handled.
			waitFor(() -> ((TextView) e.findViewById(R.id.paymoney)).getHint() != null);
			// With no loan, only the header and the footer remain in the adapter.
			assertEquals(2, ((ListView) e.findViewById(R.id.listview)).getAdapter().getCount()); // header and footer
		} finally {
			loan.addProperty("kind", "loan");
		}
	}

	@Test
	public void redeemACashCardThenSeeItAmongMyCards() {
		ReadyMoneyBuyActivity r = start(ReadyMoneyBuyActivity.class, new Intent());
		// The count in the title rises from 1 to 2 after the first successful redemption.
		waitFor(() -> text(r, R.id.tvTitle).equals("已兑换 1 张理财现金卡"));
		type(r, R.id.etNumber, "JL2099999999");
		click(r, R.id.btOk);
		waitFor(() -> "卡号不存在".equals(latestToast()));
		type(r, R.id.etNumber, "JL2016000001");
		click(r, R.id.btOk);
		waitFor(() -> text(r, R.id.tvTitle).equals("已兑换 2 张理财现金卡"));
		assertEquals("兑换成功！", latestToast());
		// Redeeming the same number a second time must be refused.
		type(r, R.id.etNumber, "JL2016000001");
		click(r, R.id.btOk);
		waitFor(() -> "该卡已被兑换".equals(latestToast()));

		click(r, R.id.global_iv_edit);
		FinancingReadyMoneyCardActivity cards = follow(r, FinancingReadyMoneyCardActivity.class);
		// The cards list has no extra views, so one card means an adapter count of 1.
		View card = row(cards, R.id.listViewFinancing, 0, 1, 0);
		assertEquals("1000.00", text(card, R.id.tvTouZiMoney));
		assertEquals(LocalDate.now().toString(), text(card, R.id.tvJiHuoTime));
		click(cards, R.id.yiGuoQi);
		// Switching to the expired tab must show the expired card's 800.00 in row 0.
		waitFor(() -> text(row(cards, R.id.listViewFinancing, 0, 1, 0), R.id.tvTouZiMoney).equals("800.00"));
	}

	@Test
	public void invitePageAndLuckyDrawPageAreTheUsers() {
		InviteActivity i = start(InviteActivity.class, new Intent());
		WebView invite = (WebView) i.findViewById(R.id.wbInvite);
		// The invite page is loaded as data with a base URL, so the test checks that data for the
		// user's code.
		waitFor(() -> shadowOf(invite).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(invite).getLastLoadDataWithBaseURL().data.contains("我的邀请码：10002"));

		LuckActivity l = start(LuckActivity.class, new Intent());
		// The lucky-draw page is loaded by URL, with the uid appended as a query parameter.
		String url = shadowOf((WebView) l.findViewById(R.id.wbLuck)).getLastLoadedUrl();
		assertEquals(backend.url() + "luckydraw?uid=10002", url);
	}
}
