/*
 * Checks the deal-flow list and the points history against the backend data set up by
 * LedgerTestBase. The first test reads the first rows of each list and then re-renders a row
 * through the adapter with empty fields, to show that a recycled view is cleared instead of
 * keeping the earlier row's text. The second test builds a user with twelve points records. It
 * makes the second page fail by clearing the stored uid, and then checks that the next pull-up
 * asks for that same page again.
 */
package com.jalvilio.app.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ab.util.AbSharedUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.google.gson.JsonObject;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.FQactivity.DealFlowActivity;
import com.jalvilio.app.activity.FQactivity.IntegralRecordActivity;
import com.jalvilio.app.model.BankLisrItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.Store;

public class DealFlowAndPointsTest extends LedgerTestBase {

	@Test
	public void dealFlowAndPointsHistory() {
		// the bank entry of the my-account tab, with a depository account
		DealFlowActivity flow = start(DealFlowActivity.class, new Intent());
		ListView deals = flow.findViewById(R.id.mListView);
		// The first page brings ten rows.
		waitForRows(deals, 10);
		View last = row(deals, 0); // the latest repayment received, in the balance
		assertTrue(text(last, R.id.totalmoney).startsWith("+"));
		// The latest row's balance is the money the store holds for uid 10003, followed by 元.
		assertEquals(backend.store.byUid("10003").get("money") + "元", text(last, R.id.hasmoney));
		// that row reused for a record without a time, serial, type, balance or amount shows none of them
		BankLisrItem bare = (BankLisrItem) deals.getAdapter().getItem(1);
		bare.setHs_inpd("");
		bare.setHs_trnn("");
		bare.setDesline1("");
		bare.setCurr_bal("");
		bare.setBill_amt("");
		View reused = deals.getAdapter().getView(1, last, deals);
		for (int id : new int[] { R.id.committime, R.id.dealflow, R.id.dealtype, R.id.hasmoney, R.id.totalmoney })
			assertEquals("", text(reused, id));

		IntegralRecordActivity points = start(IntegralRecordActivity.class, new Intent());
		ListView log = points.findViewById(R.id.mListView);
		// Three records, newest first; the spend shows "- " and the award "+ " before the score.
		waitForRows(log, 3);
		assertEquals("- 140", text(row(log, 0), R.id.tvLeft));
		assertEquals("兑换商品", text(row(log, 0), R.id.tvRightUp));
		assertEquals("+ 200", text(row(log, 1), R.id.tvLeft));
	}

	@Test
	public void aPointsPageThatFailedComesAtTheNextPull() {
		// A fresh user with twelve sign-in records scoring 1 to 12, dated the 10th to the 21st.
		Store.User u = backend.store.add(String.format("137%08d", System.nanoTime() % 100000000), "abc12345");
		for (int i = 0; i < 12; i++) {
			JsonObject o = new JsonObject();
			for (String[] f : new String[][] { { "loan_type", "签到" }, { "create_time", "2026-01-" + (10 + i) + " 09:00:00" },
					{ "state", "add" }, { "score", String.valueOf(i + 1) } })
				o.addProperty(f[0], f[1]);
			u.list("score_log").add(o);
		}
		AbSharedUtil.putString(RuntimeEnvironment.getApplication(), "uid", u.get("uid"));
		IntegralRecordActivity points = start(IntegralRecordActivity.class, new Intent());
		ListView log = points.findViewById(R.id.mListView);
		// Only the first page of ten is loaded at this point.
		waitForRows(log, 10);
		AbPullToRefreshView pull = points.findViewById(R.id.mPullRefreshView);
		// With an empty uid the page-2 request is refused with the login toast and no rows are
		// added.
		AbSharedUtil.putString(RuntimeEnvironment.getApplication(), "uid", ""); // logged out elsewhere: page 2 fails
		pullUp(log, pull);
		waitFor(() -> "请先登录".equals(latestToast()));
		AbSharedUtil.putString(RuntimeEnvironment.getApplication(), "uid", u.get("uid"));
		// With the uid back, the next pull asks for page 2 again rather than skipping to page 3,
		// so all twelve rows arrive.
		pullUp(log, pull);
		waitForRows(log, 12);
		// The last row is score 1, the record added first.
		assertEquals("+ 1", text(row(log, 11), R.id.tvLeft));
	}
}
