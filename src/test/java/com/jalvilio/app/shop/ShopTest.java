package com.jalvilio.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.util.AbSharedUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.AppTestBase;
import com.jalvilio.app.ExchangeActivity;
import com.jalvilio.app.R;
import com.jalvilio.app.WebviewActivity;
import com.jalvilio.app.activity.activity.personnalactivity.MyAddressActivityActivity;
import com.jalvilio.app.activity.linkedviewpager.UserGuideActivity;
import com.jalvilio.app.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** The points shop's item detail, exchange and exchange records, reached from the shop tab of the main screen. */
public class ShopTest extends AppTestBase {

	/** Grid positions (after the two header rows of two cells): 移动电源 (202, 1000 points 8折, 3 pictures), 保温杯 (203, 600 points). */
	static final int POWER_BANK = 5, CUP = 6;

	@Test
	public void itemDetailFromTheShopListPagesItsPicturesTogether() {
		UserGuideActivity d = detail(user("100"), POWER_BANK);
		ViewPager texts = d.findViewById(R.id.pager), pictures = d.findViewById(R.id.main_scrolllayout);
		assertEquals(3, pictures.getAdapter().getCount());
		assertEquals(3, ((ViewGroup) d.findViewById(R.id.lll)).getChildCount());
		assertEquals("800", text(d, R.id.zh_jifen));
		assertEquals("原积分:1000", text(d, R.id.yuan_jifen));
		assertEquals("8折", text(d, R.id.zhekou));
		assertEquals("库存:120个", text(d, R.id.kucun));
		texts.setCurrentItem(2, false);
		assertEquals(2, pictures.getCurrentItem());
	}

	@Test
	public void exchangeAsksForTheAddressFirstThenTakesThePointsAndOneFromStock() {
		Store.User u = user("700");
		int stock = Integer.parseInt(cup().get("goods_num").getAsString());
		UserGuideActivity d = detail(u, CUP);
		click(d, R.id.duihuan);
		MyAddressActivityActivity a = follow(d, MyAddressActivityActivity.class);
		type(a, R.id.recipientsname, "张三");
		type(a, R.id.recipientsphone, "13900000000");
		type(a, R.id.recipientsadd, "上海市浦东新区世纪大道1号");
		click(a, R.id.commitadd);
		waitFor(a::isFinishing);

		click(d, R.id.duihuan);
		assertEquals("是否继续兑换？", confirm());
		waitFor(() -> "兑换成功".equals(latestToast()));
		assertTrue(d.isFinishing());
		assertEquals("100", u.get("score"));
		assertEquals(String.valueOf(stock - 1), cup().get("goods_num").getAsString());
		JsonObject record = u.list("exchanges").get(0).getAsJsonObject(), points = u.list("score_log").get(0).getAsJsonObject();
		assertEquals("张三 13900000000 上海市浦东新区世纪大道1号", record.get("link_man").getAsString() + " "
				+ record.get("link_tel").getAsString() + " " + record.get("link_address").getAsString());
		assertEquals("兑换商品 reduce 600", points.get("loan_type").getAsString() + " " + points.get("state").getAsString()
				+ " " + points.get("score").getAsString());
	}

	@Test
	public void tooFewPointsAreRefusedByTheScreenAndByTheServer() {
		Constant.link_man = Constant.link_tel = Constant.link_address = ""; // as after a restart
		Store.User u = user("300");
		for (String[] f : new String[][] { { "recipient_name", "李四" }, { "recipient_tel", "13900000001" }, { "address", "杭州市" } })
			AbSharedUtil.putString(RuntimeEnvironment.getApplication(), f[0], f[1]); // as log in stores the address
		UserGuideActivity d = detail(u, CUP);
		click(d, R.id.duihuan);
		assertEquals("对不起，积分不够", confirm());
		follow(d, WebviewActivity.class);

		// The points were spent elsewhere after the detail opened: the server refuses.
		u.set("score", "700");
		d = detail(u, CUP);
		u.set("score", "300");
		click(d, R.id.duihuan);
		confirm();
		waitFor(() -> "积分不足，无法兑换".equals(latestToast()));
		assertFalse(d.isFinishing());
		assertEquals("300", u.get("score"));
		assertEquals(0, u.list("exchanges").size());
	}

	@Test
	public void exchangeWithoutTheItemsDetailDoesNothing() {
		user("700");
		for (String[] f : new String[][] { { "recipient_name", "李四" }, { "recipient_tel", "13900000001" }, { "address", "杭州市" } })
			AbSharedUtil.putString(RuntimeEnvironment.getApplication(), f[0], f[1]);
		UserGuideActivity d = start(UserGuideActivity.class, new Intent().putExtra("goods_id", "999").putExtra("score", "700"));
		waitFor(() -> "商品不存在".equals(latestToast())); // the detail failed
		click(d, R.id.duihuan);
		assertNull(ShadowDialog.getLatestDialog()); // no exchange dialog
	}

	@Test
	public void exchangeRecordsListFromTheShop() {
		Store.User u = user("0");
		JsonObject r = new JsonObject();
		for (String[] f : new String[][] { { "goods_name", "雨伞" }, { "img", "img/goods.png" }, { "exchange_score", "360" },
				{ "exchange_time", "2026-01-02 10:00:00" } })
			r.addProperty(f[0], f[1]);
		u.list("exchanges").add(new JsonObject()); // an older record without picture, name, points or time
		u.list("exchanges").add(r);
		MainActivity m = shop(u, 0);
		m.findViewById(R.id.exchange).performClick();
		ListView list = follow(m, ExchangeActivity.class).findViewById(R.id.mListView);
		waitFor(() -> list.getCount() == 2 && list.getChildCount() == 2
				&& ((ImageView) list.getChildAt(0).findViewById(R.id.exchageimg)).getDrawable() != null);
		assertEquals("雨伞", text(list.getChildAt(0), R.id.exchagecontent));
		assertEquals("360.00", text(list.getChildAt(0), R.id.exchageintegral));
		assertEquals("2026-01-02 10:00:00", text(list.getChildAt(0), R.id.data));
		// the row of 雨伞 reused for the older record shows none of 雨伞's
		View reused = list.getAdapter().getView(1, list.getChildAt(0), list);
		for (int id : new int[] { R.id.exchagecontent, R.id.exchageintegral, R.id.data })
			assertEquals("", text(reused, id));
		assertNull(((ImageView) reused.findViewById(R.id.exchageimg)).getDrawable());
	}

	/** A new user of the backend with these points, logged in on this device (the address is not set). */
	static Store.User user(String points) {
		Store.User u = backend.store.add("135" + String.format("%08d", System.nanoTime() % 100000000), "abc12345");
		AbSharedUtil.putString(RuntimeEnvironment.getApplication(), "uid", u.get("uid"));
		return u.set("score", points);
	}

	/** The main screen on its shop tab, once the tab shows the user's points and items up to the grid position. */
	static MainActivity shop(Store.User u, int position) {
		MainActivity m = start(MainActivity.class, new Intent());
		((ViewGroup) m.findViewById(R.id.mBottomTabView)).getChildAt(1).performClick();
		waitFor(() -> m.findViewById(R.id.score) != null && u.get("score").equals(text(m, R.id.score))
				&& ((GridView) m.findViewById(R.id.gridlist)).getCount() > position);
		return m;
	}

	/** The detail of the item at the grid position, tapped in the shop tab, once it shows the item. */
	static UserGuideActivity detail(Store.User u, int position) {
		MainActivity m = shop(u, position);
		((GridView) m.findViewById(R.id.gridlist)).performItemClick(null, position, position);
		UserGuideActivity d = follow(m, UserGuideActivity.class);
		waitFor(() -> ((ViewPager) d.findViewById(R.id.pager)).getAdapter() != null);
		return d;
	}

	/** Taps the left button of the exchange dialog shown last; returns the dialog's title. */
	static String confirm() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		String title = ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString();
		dialog.findViewById(R.id.tvQD).performClick();
		return title;
	}

	static JsonObject cup() {
		for (JsonElement e : backend.store.list("goods"))
			if (e.getAsJsonObject().get("id").getAsString().equals("203")) return e.getAsJsonObject();
		return null;
	}
}
