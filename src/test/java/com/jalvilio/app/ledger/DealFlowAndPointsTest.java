package com.jalvilio.app.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.jalvilio.app.R;
import com.jalvilio.app.activity.FQactivity.DealFlowActivity;
import com.jalvilio.app.activity.FQactivity.IntegralRecordActivity;
import com.jalvilio.app.model.BankLisrItem;

import org.junit.Test;

public class DealFlowAndPointsTest extends LedgerTestBase {

	@Test
	public void dealFlowAndPointsHistory() {
		// the bank entry of the my-account tab, with a depository account
		DealFlowActivity flow = start(DealFlowActivity.class, new Intent());
		ListView deals = flow.findViewById(R.id.mListView);
		waitForRows(deals, 10);
		View last = row(deals, 0); // the latest repayment received, in the balance
		assertTrue(text(last, R.id.totalmoney).startsWith("+"));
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
		waitForRows(log, 3);
		assertEquals("- 140", text(row(log, 0), R.id.tvLeft));
		assertEquals("兑换商品", text(row(log, 0), R.id.tvRightUp));
		assertEquals("+ 200", text(row(log, 1), R.id.tvLeft));
	}
}
