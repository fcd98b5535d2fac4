// Stand-in of the app's API server: the loans (carousel, list, detail), the transfer market, the coupons of a purchase, buying (with the depository's confirmation page), the current-deposit rate with the depository's banks, and the shop help page.
package server;

import static server.Store.num;
import static server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import server.Backend.Raw;
import server.Backend.Refused;

/**
 * State: loans (seed/loans.json, with seed/loan_details.json), bids (the loans' purchases),
 * transfers (claims on sale: id, rights_id, rights_id_code, rights_on_sell_id, uid and holding_id
 * of the seller, loan_id, id_code, title, rate, sell_rate, money, money_can_buy, duration,
 * days_left, payback_date, payback_mode, interest_day, transfer_mode, basic_label, guarantee_name),
 * coupons (uid, id, type, title, rate, money, min_money, state init/used, dt_used) and the users'
 * holdings (user.list("holdings"), the fields of model Direct). Buying takes two calls: nabid (a
 * loan) or zhuan_rang (a transfer) checks and keeps the purchase, nbid carries it out with the
 * chosen coupon and answers the depository's page.
 */
final class LoanApi implements Area {

	/** Smallest purchase of a loan; the server's start (sale ends count from it). */
	static final double MIN_MONEY = 100;
	static final long START = System.currentTimeMillis() / 1000;
	/** The yearly rate of a current deposit (活期, %), which the calculator compares with. */
	static final String CURRENT_RATE = "0.35";

	@Override
	public void register(Backend b) {
		Store s = b.store;
		b.api("shop_help", c -> b.page("shop_help"));
		b.api("fixed", c -> UserApi.map("rate", CURRENT_RATE, "banklist", s.list("banks")));
		b.api("loan_loan", c -> {
			JsonArray r = new JsonArray();
			for (JsonElement e : s.list("loans")) r.add(HomeApi.loan(e.getAsJsonObject()));
			return r;
		});
		b.api("loan_list", c -> {
			List<JsonObject> r = new ArrayList<>();
			for (JsonElement e : s.list("loans")) r.add(HomeApi.loan(e.getAsJsonObject()));
			return LedgerApi.page(r, "id", c.p("id"));
		});
		b.api("loan_detail", c -> {
			JsonObject seed = find(s.list("loans"), "id", c.p("id"));
			if (seed == null) throw new Refused("项目不存在");
			JsonObject l = HomeApi.loan(seed), d = details(s, c, str(l, "id"));
			for (String k : new String[] { "rate_a", "interest_day", "transfer_mode", "project_detail" }) l.add(k, d.get(k));
			l.addProperty("countdown", String.valueOf(START + 3600 * (long) num(d, "end_hours")));
			l.addProperty("money", Store.fmt(num(l, "money") / 10000));
			l.addProperty("money_can_buy_view", Store.fmt(num(l, "money_can_buy") / 10000));
			l.add("loan_lender_list", lenders(s, "loan_id", str(l, "id")));
			l.add("loan_schedule", schedule(d.has("start_date") ? LocalDate.parse(str(d, "start_date")) : LocalDate.now(),
					(int) num(l, "duration")));
			return l;
		});
		b.api("transfer_list", c -> {
			List<JsonObject> r = new ArrayList<>();
			for (JsonElement e : s.list("transfers"))
				if (num(e.getAsJsonObject(), "money_can_buy") > 0) r.add(transfer(e.getAsJsonObject()));
			return LedgerApi.page(r, "rights_id", c.p("id"));
		});
		b.api("transferdetail", c -> {
			JsonObject t = find(s.list("transfers"), "rights_id", c.p("rights_id"));
			if (t == null) throw new Refused("转让项目不存在");
			JsonObject r = transfer(t), d = details(s, c, str(t, "loan_id"));
			r.add("project_detail", d.get("project_detail"));
			r.addProperty("money", Store.fmt(num(t, "money") / 10000));
			r.add("loan_lender_list", lenders(s, "rights_on_sell_id", str(t, "rights_on_sell_id")));
			r.add("loan_schedule", schedule(LocalDate.now(), (int) num(t, "days_left")));
			return r;
		});
		b.api("welfare_coupon", c -> {
			Store.User u = c.user();
			JsonArray r = new JsonArray();
			for (JsonElement e : s.list("coupons")) {
				JsonObject o = e.getAsJsonObject();
				if (str(o, "uid").equals(u.get("uid")) && str(o, "state").equals("init")) r.add(o);
			}
			return r;
		});
		b.api("nabid", c -> {
			Store.User u = buyer(c);
			JsonObject l = find(s.list("loans"), "id_code", c.p("loan_id_code"));
			if (l == null) throw new Refused("项目不存在");
			double money = amount(c, u, num(l, "money_can_buy"), 1);
			if (money < MIN_MONEY) throw new Refused("起投金额最少为100");
			keep(s, u, "loan_id", str(l, "id"), money);
			c.message("预投标成功");
			return null;
		});
		b.api("zhuan_rang", c -> {
			Store.User u = buyer(c);
			JsonObject t = find(s.list("transfers"), "rights_on_sell_id", c.p("rights_on_sell_id"));
			if (t == null || !str(t, "rights_id_code").equals(c.p("rights_id_code"))) throw new Refused("转让项目不存在");
			if (str(t, "uid").equals(u.get("uid"))) throw new Refused("不能购买自己转让的债权");
			keep(s, u, "rights_on_sell_id", str(t, "rights_on_sell_id"), amount(c, u, num(t, "money_can_buy"), price(t)));
			c.message("预投标成功");
			return null;
		});
		b.api("nbid", c -> {
			Store.User u = c.user();
			JsonObject p = find(s.list("pending_bids"), "uid", u.get("uid"));
			if (p == null) throw new Refused("请先提交购买金额");
			s.list("pending_bids").remove(p);
			return p.has("loan_id") ? buyLoan(s, c, u, p) : buyTransfer(s, u, p);
		});
	}

	/** Buys the kept loan purchase with the coupons of the call. */
	private static Raw buyLoan(Store s, Call c, Store.User u, JsonObject p) throws Refused {
		JsonObject l = find(s.list("loans"), "id", str(p, "loan_id"));
		double money = num(p, "money");
		JsonObject jiaxi = coupon(s, u, c.p("jiaxiquan_lender_id"), money), cash = coupon(s, u, c.p("daijinquan_id"), money);
		double pay = money - (cash == null ? 0 : num(cash, "money"));
		check(money, u, num(l, "money_can_buy"), pay);
		u.set("money", Store.fmt(num(u.json(), "money") - pay));
		l.addProperty("money_can_buy", Store.fmt(num(l, "money_can_buy") - money));
		s.list("bids").add(bid(u, "loan_id", str(l, "id"), money));
		double days = num(l, "days_left"), extra = jiaxi == null ? 0 : num(jiaxi, "rate");
		JsonObject h = holding(s, l, "loan", money, days);
		h.addProperty("jiaxi_rate", jiaxi == null ? "" : Store.fmt(extra));
		h.addProperty("is_used", jiaxi == null && cash == null ? "0" : "1");
		u.list("holdings").add(h);
		s.record(u, "buy", str(l, "title"), pay);
		for (JsonObject o : new JsonObject[] { jiaxi, cash })
			if (o != null) {
				o.addProperty("state", "used");
				o.addProperty("dt_used", LocalDate.now().toString());
			}
		return confirmation(str(l, "title"), money, pay, u);
	}

	/**
	 * Buys the kept share of a transfer: the claim (principal, at its own rate) moves from the seller
	 * to the buyer, who pays the price's share of it; the seller gets that less the fees the sell
	 * screen shows (LedgerApi.RATE_TRANS of the principal, a fifth of the price above it).
	 */
	private static Raw buyTransfer(Store s, Store.User u, JsonObject p) throws Refused {
		JsonObject t = find(s.list("transfers"), "rights_on_sell_id", str(p, "rights_on_sell_id"));
		double money = num(p, "money"), pay = Store.cents(money * price(t));
		double fee = Store.cents(money * num(LedgerApi.RATE_TRANS) + Math.max(0, pay - money) / 5);
		check(money, u, num(t, "money_can_buy"), pay);
		u.set("money", Store.fmt(num(u.json(), "money") - pay));
		t.addProperty("money_can_buy", Store.fmt(num(t, "money_can_buy") - money));
		s.list("bids").add(bid(u, "rights_on_sell_id", str(t, "rights_on_sell_id"), money));
		u.list("holdings").add(holding(s, t, "rights", money, num(t, "days_left")));
		s.record(u, "buy", str(t, "title"), pay);
		Store.User seller = s.byUid(str(t, "uid"));
		if (seller != null) {
			seller.set("money", Store.fmt(num(seller.json(), "money") + pay - fee));
			s.record(seller, "sell", str(t, "title"), pay - fee);
			JsonObject h = find(seller.list("holdings"), "id", str(t, "holding_id"));
			if (h != null) {
				h.addProperty("hold_money", Store.fmt(num(h, "hold_money") - money));
				if (num(h, "hold_money") <= 0) h.addProperty("status", "6");
			}
		}
		return confirmation(str(t, "title"), money, pay, u);
	}

	/** What a transfer costs for each unit of principal: its price over the principal on sale. */
	private static double price(JsonObject t) {
		return num(t, "sell_price") / num(t, "money");
	}

	/** The user of the call, when the account is ready for buying (opened, card bound, trade password set). */
	private static Store.User buyer(Call c) throws Refused {
		Store.User u = c.user();
		if (u.get("usr_cust_id").isEmpty()) throw new Refused("您还没有开户，请先去开户");
		if (u.get("bind_id").isEmpty()) throw new Refused("您还没有绑定银行卡，请先去绑定银行卡");
		if (!u.get("is_set_nc_passwd").equals("y")) throw new Refused("您还没有设定交易密码");
		return u;
	}

	/** The amount of the call, checked against what is left to buy and the user's balance (paying price for each unit). */
	private static double amount(Call c, Store.User u, double left, double price) throws Refused {
		double money = num(c.p("money"));
		if (money <= 0) throw new Refused("请输入购买金额");
		check(money, u, left, Store.cents(money * price));
		return money;
	}

	private static void check(double money, Store.User u, double left, double pay) throws Refused {
		if (left <= 0) throw new Refused("项目已满标");
		if (money > left) throw new Refused("购买金额超过剩余可购金额");
		if (pay > num(u.json(), "money")) throw new Refused("账户余额不足，请先充值");
	}

	/** Keeps the user's purchase (one at a time) for nbid. */
	private static void keep(Store s, Store.User u, String key, String id, double money) {
		JsonArray pending = s.list("pending_bids");
		JsonObject old = find(pending, "uid", u.get("uid"));
		if (old != null) pending.remove(old);
		JsonObject p = new JsonObject();
		p.addProperty("uid", u.get("uid"));
		p.addProperty(key, id);
		p.addProperty("money", Store.fmt(money));
		pending.add(p);
	}

	/** The user's usable coupon of that id (none for ""), when the amount reaches its minimum. */
	private static JsonObject coupon(Store s, Store.User u, String id, double money) throws Refused {
		if (id.isEmpty()) return null;
		JsonObject o = find(s.list("coupons"), "id", id);
		if (o == null || !str(o, "uid").equals(u.get("uid")) || !str(o, "state").equals("init")) throw new Refused("优惠券不可用");
		if (money < num(o, "min_money")) throw new Refused("购买金额较少，无法使用优惠券");
		return o;
	}

	/** A new holding of money in a loan, a transfer or an experience loan (type "loan", "rights" or "experience"). */
	static JsonObject holding(Store s, JsonObject from, String type, double money, double days) {
		JsonObject h = new JsonObject();
		h.addProperty("id", s.nextId());
		h.addProperty("rights_id", s.nextId());
		h.addProperty("rights_type", type);
		h.addProperty("status", "2");
		h.addProperty("hold_money", Store.fmt(money));
		h.addProperty("days_hold", "0");
		h.addProperty("days_left", String.valueOf((long) days));
		h.addProperty("start_date", LocalDate.now().toString());
		for (String k : new String[] { "title", "rate", "payback_date", "payback_mode", "interest_day", "basic_label", "sell_rate", "guarantee_name" })
			h.addProperty(k, str(from, k));
		h.addProperty("lock_period_days", "30");
		h.addProperty("rights_pdf_type", "");
		h.addProperty("rights_pdf_link", "");
		return h;
	}

	private static JsonObject bid(Store.User u, String key, String id, double money) {
		JsonObject o = new JsonObject();
		o.addProperty(key, id);
		o.addProperty("uid", u.get("uid"));
		String name = u.get("nickname");
		o.addProperty("lender_nickname", name.isEmpty() ? "" : name.charAt(0) + "**");
		o.addProperty("bid_money", Store.fmt(money));
		o.addProperty("is_auto", "0");
		o.addProperty("dt_bid", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
		return o;
	}

	/** The depository's page confirming a purchase. */
	private static Raw confirmation(String title, double money, double pay, Store.User u) {
		return new Raw("text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>银行存管</title></head><body>"
				+ "<h1>出借成功</h1><p>项目：" + title + "</p><p>出借金额：" + Store.fmt(money) + "元</p><p>实际支付："
				+ Store.fmt(pay) + "元</p><p>账户余额：" + u.get("money") + "元</p></body></html>");
	}

	/** The purchases of one loan or transfer, as its 出借记录. */
	private static JsonArray lenders(Store s, String key, String id) {
		JsonArray r = new JsonArray();
		for (JsonElement e : s.list("bids"))
			if (str(e.getAsJsonObject(), key).equals(id)) r.add(e);
		return r;
	}

	/** The repayment plan: one period of up to 30 days from start over the days given. */
	private static JsonArray schedule(LocalDate start, int days) {
		JsonArray r = new JsonArray();
		for (int d = 0; d < days; d += 30) {
			JsonObject o = new JsonObject();
			o.addProperty("start_date", start.plusDays(d).toString());
			o.addProperty("duration", String.valueOf(Math.min(30, days - d)));
			o.addProperty("end_date", start.plusDays(Math.min(d + 30, days)).toString());
			o.addProperty("state", "待还款");
			r.add(o);
		}
		return r;
	}

	/** The detail entry of a loan, its "pic" sections' images as a JSON array of absolute urls. */
	private static JsonObject details(Store s, Call c, String loanId) {
		JsonObject d = find(s.list("loan_details"), "id", loanId);
		d = d == null ? new JsonObject() : d.deepCopy();
		JsonArray sections = d.has("project_detail") ? d.getAsJsonArray("project_detail") : new JsonArray();
		for (JsonElement e : sections) {
			JsonObject o = e.getAsJsonObject();
			if (!o.get("content").isJsonArray()) continue;
			JsonArray urls = new JsonArray();
			for (JsonElement p : o.getAsJsonArray("content")) {
				JsonObject url = new JsonObject();
				url.addProperty("url", c.url() + p.getAsString());
				urls.add(url);
			}
			o.addProperty("content", urls.toString());
		}
		d.add("project_detail", sections);
		return d;
	}

	/** A transfer as the market shows it (is_state and money_can_buy_view follow from money_can_buy). */
	private static JsonObject transfer(JsonObject t) {
		JsonObject r = t.deepCopy();
		boolean open = num(t, "money_can_buy") > 0;
		JsonObject state = new JsonObject();
		state.addProperty("is_status", open ? "1" : "0");
		state.addProperty("info", open ? "立即购买" : "已售罄");
		r.add("is_state", state);
		r.addProperty("money_can_buy_view", Store.fmt(num(t, "money_can_buy") / 10000));
		return r;
	}

	static JsonObject find(JsonArray list, String key, String value) {
		for (JsonElement e : list)
			if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
		return null;
	}
}
