package com.jalvilio.app.loans;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.util.AbSharedUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvilio.app.AppTestBase;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.FQactivity.DropListActivity;
import com.jalvilio.app.activity.FQactivity.ProjectPetailsActivity;
import com.jalvilio.app.global.Constant;

import org.robolectric.RuntimeEnvironment;

import server.Store;

/** Steps the loan tests share: a user of their own, the loan list and a loan's detail. */
abstract class LoanSteps extends AppTestBase {

	/** A new user with an opened account, a bound card, a trade password and that balance, logged in as LogInActivity stores it. */
	static Store.User logIn(String money) {
		Store.User u = backend.store.add(String.format("139%08d", System.nanoTime() % 100000000), "abc12345");
		u.set("usr_cust_id", "C" + u.get("uid")).set("bind_id", "B" + u.get("uid")).set("is_set_nc_passwd", "y")
				.set("check_new_survey", "true").set("money", money);
		for (String k : new String[] { "uid", "usr_cust_id", "bind_id", "is_set_nc_passwd", "check_new_survey", "money" })
			AbSharedUtil.putString(RuntimeEnvironment.getApplication(), k, u.get(k));
		Constant.logfor = true;
		return u;
	}

	/** The 债权直投 list as the carousel's switch opens it, loaded. */
	static DropListActivity loanList() {
		DropListActivity list = start(DropListActivity.class, new Intent());
		ListView rows = (ListView) list.findViewById(R.id.mListView);
		waitFor(() -> rows.getCount() == backend.store.list("loans").size());
		return list;
	}

	/** Taps row i of a list and opens the detail screen it starts, loaded. */
	static ProjectPetailsActivity detail(Activity from, int i) {
		ListView rows = (ListView) from.findViewById(R.id.mListView);
		rows.performItemClick(null, i, i);
		ProjectPetailsActivity d = follow(from, ProjectPetailsActivity.class);
		waitFor(() -> !text(d.getWindow().getDecorView(), R.id.company_title).isEmpty());
		return d;
	}

	static JsonObject loan(String id) {
		for (JsonElement e : backend.store.list("loans"))
			if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
		throw new AssertionError("no loan " + id);
	}

	static void assertText(String expected, View root, int id) {
		assertEquals(expected, text(root, id));
	}
}
