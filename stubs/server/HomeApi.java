// Stand-in of the app's API server: the endpoints of the four main tabs (home page, points shop, account balances).
package server;

import static server.Store.json;
import static server.Store.num;
import static server.Store.str;
import static server.Store.toInt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.Backend.Refused;

final class HomeApi implements Area {

	/** Points (and experience) one daily sign-in gives. */
	static final int SIGN_SCORE = 10;
	/** Experience from which member levels 2, 3 and 4 start (level 1 below). */
	static final int[] LEVELS = { 100, 1000, 5000 };
	/** Recommended loans on the home page; shop items per page. */
	static final int RECOMMENDED = 5, PAGE = 10;

	@Override
	public void register(Backend b) {
		Store s = b.store;
		b.api("sign", c -> {
			JsonArray banner = new JsonArray(), main = new JsonArray(), loans = new JsonArray();
			for (JsonElement e : s.list("banners")) {
				JsonObject o = e.getAsJsonObject().deepCopy();
				(o.remove("place").getAsString().equals("main") ? main : banner).add(o);
			}
			for (JsonElement e : s.list("loans")) {
				JsonObject l = loan(e.getAsJsonObject());
				if (loans.size() < RECOMMENDED && num(l, "money_can_buy") > 0) loans.add(l);
			}
			return UserApi.map("banner", banner, "main_activity", main, "recommend_loan_info", loans);
		});
		b.api("shop_user", c -> {
			Store.User u = c.user();
			int exp = toInt(u.get("exp"));
			int level = 1;
			while (level <= LEVELS.length && exp >= LEVELS[level - 1]) level++;
			return UserApi.map("user_score", String.valueOf(toInt(u.get("score"))), "user_level", String.valueOf(level),
					"user_exp", String.valueOf(exp));
		});
		b.api("shop_sign", c -> {
			Store.User u = c.user();
			String today = LocalDate.now().toString();
			if (today.equals(u.get("sign_date"))) throw new Refused("您今天已经签到过了，明天再来吧");
			u.set("sign_date", today).set("score", String.valueOf(toInt(u.get("score")) + SIGN_SCORE))
					.set("exp", String.valueOf(toInt(u.get("exp")) + SIGN_SCORE));
			JsonObject r = new JsonObject();
			r.addProperty("loan_type", "每日签到");
			r.addProperty("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
			r.addProperty("state", "add");
			r.addProperty("score", String.valueOf(SIGN_SCORE));
			u.list("score_log").add(r);
			String msg = "签到成功，获得" + SIGN_SCORE + "积分";
			c.message(msg);
			return msg;
		});
		b.api("shop_index", c -> {
			List<JsonObject> goods = new ArrayList<>();
			JsonArray recommend = new JsonArray();
			for (JsonElement e : s.list("goods")) {
				JsonObject g = e.getAsJsonObject();
				if (!g.get("goods_type").getAsString().equals(c.p("goods_type").isEmpty() ? "1" : c.p("goods_type"))) continue;
				if ("1".equals(str(g, "recommend")))
					recommend.add(json("goods_id", str(g, "id"), "goods_info", str(g, "name"), "image_path", str(g, "banner_path")));
				if (c.p("goods_category").isEmpty() || c.p("goods_category").equals("0") || c.p("goods_category").equals(str(g, "category")))
					goods.add(item(g));
			}
			String key = c.p("type").equals("price") ? "price" : "score";
			if (!c.p("type").isEmpty() && (c.p("sort").equals("1") || c.p("sort").equals("2"))) {
				Comparator<JsonObject> by = Comparator.comparingDouble(g -> num(g, key));
				goods.sort(c.p("sort").equals("1") ? by : by.reversed());
			}
			int page = Math.max(1, toInt(c.p("page")));
			JsonArray items = new JsonArray();
			for (int i = (page - 1) * PAGE; i < Math.min(goods.size(), page * PAGE); i++) items.add(goods.get(i));
			JsonArray keys = new JsonArray(), names = new JsonArray();
			for (JsonElement e : s.list("goods_categories")) {
				keys.add(e.getAsJsonObject().get("key"));
				names.add(e.getAsJsonObject().get("name"));
			}
			return UserApi.map("kelalists", items, "recommend_list", recommend, "stringkey", keys, "stringvalue", names);
		});
		b.api("nbalance", c -> {
			Store.User u = c.user();
			c.message("刷新余额成功");
			return UserApi.map("money", u.get("money"));
		});
		b.api("nlenderaccount", c -> {
			Store.User u = c.user();
			return UserApi.map("nc_bank_curr", u.get("money"), "nc_bank_freeze", Store.fmt(num(u.json(), "freeze")));
		});
	}

	/**
	 * A loan of seed/loans.json as the lists show it: sold_percent ("0.00".."1.00") and is_state
	 * (open while money_can_buy is left) follow from money and money_can_buy.
	 */
	static JsonObject loan(JsonObject seed) {
		JsonObject l = seed.deepCopy();
		double money = num(l, "money"), left = num(l, "money_can_buy");
		l.addProperty("sold_percent", Store.fmt(money <= 0 ? 1 : (money - left) / money));
		l.add("is_state", json("is_status", left > 0 ? "1" : "0", "info", left > 0 ? "立即投资" : "已满标"));
		return l;
	}

	/** A shop item with its discounted price in points (ShopApi.cost). */
	private static JsonObject item(JsonObject g) {
		return json("id", str(g, "id"), "name", str(g, "name"), "image_path", str(g, "image_path"),
				"price", str(g, "price"), "score", str(g, "score"), "is_display", str(g, "is_display"),
				"goods_num", str(g, "goods_num"), "discount", str(g, "discount"), "discount_score", String.valueOf(ShopApi.cost(g)));
	}
}
