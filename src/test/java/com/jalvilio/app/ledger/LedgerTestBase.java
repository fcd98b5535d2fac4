package com.jalvilio.app.ledger;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.util.AbSharedUtil;
import com.jalvilio.app.AppTestBase;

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
}
