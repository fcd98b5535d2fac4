// Stand-in of the app's API server: the welfare centre (raise-interest and cash coupons, welfare stamps, experience money, cash cards) and the invite and lucky-draw pages.
package server;

import static server.Store.num;
import static server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import server.Backend.Raw;
import server.Backend.Refused;

/**
 * State: the users' coupons in the list shared with LoanApi ("coupons": type "all" a raise-interest
 * coupon, any other a cash coupon; state init or used) and the records of seed/welfare.json (list
 * "welfare", see there). A cash card belongs to the user who redeemed its number; it is activated
 * ("used") until its end_dt, then "overdue". Investing experience money adds a holding of it.
 */
final class WelfareApi implements Area {

	/** Smallest investment of experience money. */
	static final double MIN_MONEY = 100;

	@Override
	public void register(Backend b) {
		Store s = b.store;
		for (JsonElement e : s.list("welfare"))
			if (kind(e, "coupon")) s.list("coupons").add(e);
		b.api("welfare_list", c -> {
			Store.User u = c.user();
			JsonArray jiaxi = coupons(s, u, true, "init"), cash = coupons(s, u, false, "init"), stamps = mine(s, u, "stamp");
			double sum = 0;
			for (JsonElement e : cash) sum += num(e.getAsJsonObject(), "money");
			return UserApi.map("jiaxi_coupon", jiaxi.size() > 0 ? jiaxi.get(0) : UserApi.map("rate", "", "end_dt", ""),
					"cash_coupon", UserApi.map("money", cash.size() > 0 ? Store.fmt(sum) : "", "summary",
							cash.size() > 0 ? "共" + cash.size() + "张可用" : ""),
					"welfare_coupon", stamps.size() > 0 ? stamps.get(0) : UserApi.map("money", "", "title", ""),
					"experience_info", plain(num(experience(s, u), "money")));
		});
		b.api("welfare_jiaxi", c -> coupons(s, c.user(), true, ""));
		b.api("welfare_cash", c -> {
			JsonArray r = new JsonArray();
			for (JsonElement e : coupons(s, c.user(), false, c.p("state"))) {
				JsonObject o = e.getAsJsonObject().deepCopy();
				o.addProperty("summary", "单笔出借满" + str(o, "min_money") + "元可用");
				r.add(o);
			}
			return r;
		});
		b.api("welfare_welfare", c -> mine(s, c.user(), "stamp"));
		b.api("welfare_experience", c -> UserApi.map("experience_loan", all(s, "loan"), "lender_info",
				UserApi.map("experience_money", plain(num(experience(s, c.user()), "money")))));
		b.api("welfare_buy", c -> {
			Store.User u = c.user();
			JsonObject loan = LoanApi.find(all(s, "loan"), "id", c.p("loan_id")), exp = experience(s, u);
			if (loan == null) throw new Refused("项目不存在");
			double money = num(c.p("money")), left = num(exp, "money");
			if (money < MIN_MONEY) throw new Refused("起投金额最少为100");
			if (money > left) throw new Refused("体验金余额不足");
			exp.addProperty("money", plain(left - money));
			u.list("holdings").add(LoanApi.holding(s, loan, "experience", money, num(loan, "cycle")));
			c.message("购买成功");
			return null;
		});
		b.api("welfare_cashcard", c -> UserApi.map("count", String.valueOf(mine(s, c.user(), "card").size())));
		b.api("welfare_exchangecashcard", c -> {
			Store.User u = c.user();
			JsonObject card = LoanApi.find(all(s, "card"), "code", c.p("code"));
			if (card == null) throw new Refused("卡号不存在");
			if (!str(card, "uid").isEmpty()) throw new Refused("该卡已被兑换");
			card.addProperty("uid", u.get("uid"));
			card.addProperty("dt_used", LocalDate.now().toString());
			c.message("兑换成功");
			return UserApi.map("count", String.valueOf(mine(s, u, "card").size()));
		});
		b.api("welfare_mycashcard", c -> {
			JsonArray r = new JsonArray();
			for (JsonElement e : mine(s, c.user(), "card")) {
				boolean overdue = str(e.getAsJsonObject(), "end_dt").compareTo(LocalDate.now().toString()) < 0;
				if (c.p("state").equals(overdue ? "overdue" : "used")) r.add(e);
			}
			return r;
		});
		b.api("user_invite", c -> page(b, "invite", "我的邀请码：" + c.user().get("invite_code")));
		b.api("luckydraw", c -> page(b, "luckydraw", "抽奖用户：" + c.user().get("nickname")));
	}

	/** The page stubs/server/pages/<name>.html with a line for the user. */
	private static Raw page(Backend b, String name, String line) throws Refused {
		String html = new String(b.page(name).body, StandardCharsets.UTF_8);
		return new Raw("text/html", html.replace("</body>", "<p>" + line + "</p>\n</body>"));
	}

	/** The user's raise-interest (jiaxi) or cash coupons in that state (any state for ""). */
	private static JsonArray coupons(Store s, Store.User u, boolean jiaxi, String state) {
		JsonArray r = new JsonArray();
		for (JsonElement e : s.list("coupons")) {
			JsonObject o = e.getAsJsonObject();
			if (str(o, "uid").equals(u.get("uid")) && str(o, "type").equals("all") == jiaxi
					&& (state.isEmpty() || str(o, "state").equals(state))) r.add(o);
		}
		return r;
	}

	/** The welfare records of that kind. */
	private static JsonArray all(Store s, String kind) {
		JsonArray r = new JsonArray();
		for (JsonElement e : s.list("welfare"))
			if (kind(e, kind)) r.add(e);
		return r;
	}

	/** The user's welfare records of that kind. */
	private static JsonArray mine(Store s, Store.User u, String kind) {
		JsonArray r = new JsonArray();
		for (JsonElement e : all(s, kind))
			if (str(e.getAsJsonObject(), "uid").equals(u.get("uid"))) r.add(e);
		return r;
	}

	/** The user's experience money record (an empty one when the user has none). */
	private static JsonObject experience(Store s, Store.User u) {
		JsonArray mine = mine(s, u, "experience");
		return mine.size() > 0 ? mine.get(0).getAsJsonObject() : new JsonObject();
	}

	private static boolean kind(JsonElement e, String kind) {
		return str(e.getAsJsonObject(), "kind").equals(kind);
	}

	/** An amount without trailing zeros ("5000", "0"), as the welfare centre compares it. */
	private static String plain(double v) {
		return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}
}
