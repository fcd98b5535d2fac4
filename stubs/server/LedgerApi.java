// Stand-in of the app's API server: the account's ledger, receivables calendar, income, my claims (filter, sort, repayment plan, selling), deal flow and points history.
package server;

import static server.Store.num;
import static server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import server.Backend.Refused;

/**
 * Everything here is computed from three per-user lists:
 * <ul>
 * <li>holdings (user.list("holdings")): one per claim held, the fields of model Direct as LoanApi
 * writes them when buying: id, rights_type ("loan" bought from a loan, "rights" from a transfer),
 * status (2 held, 5 on sale, 6/8 sold, 7 paid back, 10 cancelled…), title, rate, hold_money,
 * start_date, payback_date, payback_mode, interest_day ("每月5日"), days_hold, days_left,
 * basic_label, sell_rate, lock_period_days, jiaxi_rate (a raise-interest coupon's %),
 * rights_pdf_type, rights_pdf_link; and guarantee_name (the loan's guarantor). The repayment plan
 * follows from them: interest up to each interest day (or all at the end for 到期还本付息), the
 * principal with the last period; a period is received once its end date has come.</li>
 * <li>records (user.list("records")): the account's money movements, written where the money
 * moves (recharge, withdraw, buy, a sold claim's money, rewards, repayments received): id
 * (Store.nextId()), type (charge, buy, sell, withdraw, bonus, or one of BACK), title, money (the
 * amount, positive, 2 decimals), balance (the balance after it), dt ("yyyy-MM-dd HH:mm:ss").</li>
 * <li>score_log (user.list("score_log")): points gained or spent: loan_type, create_time, state
 * ("add" or "reduce"), score.</li>
 * </ul>
 */
final class LedgerApi implements Area {

	static final int PAGE = 10;
	/** Holding states that no longer count as money under way (sold, paid back, cancelled). */
	static final List<String> CLOSED = Arrays.asList("6", "7", "8", "10");
	/** The transfer fee: this share of the principal sold (SellActivity: principal × rate_trans). */
	static final String RATE_TRANS = "0.003";
	static final String EXPLAIN = "转让手续费说明：转让手续费为转让本金的0.3%；售出价格高于本金的部分另收20%的溢价手续费。";
	/** Ledger types that bring money in (the others take it out), and the types of money received back. */
	static final List<String> INCOME = Arrays.asList("charge", "sell", "bonus", "principal_back", "interest_back",
			"jiaxiquan_interest", "compensate_interest", "sanban_fudong_interest");
	static final List<String> BACK = INCOME.subList(3, INCOME.size());
	static final List<String> NAMES = Arrays.asList("charge", "充值", "buy", "债权买入", "sell", "债权卖出", "withdraw",
			"提现", "bonus", "奖励", "principal_back", "本金回收", "interest_back", "利息回收", "jiaxiquan_interest",
			"加息收益", "compensate_interest", "罚息收益", "sanban_fudong_interest", "浮动收益");

	@Override
	public void register(Backend b) {
		Store s = b.store;
		// With month: the shown month's days with receivables (date → amount); without: the totals only.
		b.api("myaccount_interest", c -> {
			LocalDate from = date(c.p("start_date")), to = date(c.p("end_date"));
			Map<String, Double> days = new TreeMap<>();
			double received = 0, uncollected = 0;
			for (Period p : periods(c.user())) {
				double v = c.p("type").equals("principal") ? p.principal : c.p("type").equals("jiaxi") ? p.jiaxi : p.interest;
				if (v <= 0 || !within(p.end, from, to)) continue;
				days.merge(p.end.toString(), v, Double::sum);
				if (p.received()) received += v;
				else uncollected += v;
			}
			Map<String, Object> r = UserApi.map("received", Store.fmt(received), "uncollected", Store.fmt(uncollected),
					"receivable", Store.fmt(received + uncollected));
			if (!c.p("month").isEmpty()) {
				Map<String, String> marks = new TreeMap<>();
				days.forEach((k, v) -> marks.put(k, Store.fmt(v)));
				r.put("map", marks);
			}
			return r;
		});
		b.api("myaccount_running", c -> {
			Store.User u = c.user();
			String type = c.p("type");
			LocalDate from = date(c.p("start_date")), to = date(c.p("end_date"));
			List<JsonObject> rows = new ArrayList<>();
			for (JsonObject r : ledger(u)) {
				String t = str(r, "type");
				if (u.list("running_hidden").contains(new JsonPrimitive(str(r, "id")))) continue;
				if (!type.isEmpty() && !(type.equals("receive") ? BACK.contains(t) : type.equals(t))) continue;
				LocalDate d = date(str(r, "dt").substring(0, Math.min(10, str(r, "dt").length())));
				if ((from != null || to != null) && (d == null || !within(d, from, to))) continue;
				rows.add(r);
			}
			return page(rows, "id", c.p("id"));
		});
		b.api("myaccount_runningaccount", c -> {
			List<JsonObject> rows = new ArrayList<>();
			for (JsonObject r : ledger(c.user()))
				if (c.p("type").isEmpty() ? BACK.contains(str(r, "type")) : c.p("type").equals(str(r, "type"))) rows.add(r);
			return page(rows, "id", c.p("id"));
		});
		b.api("myaccount_runningdel", c -> {
			JsonArray hidden = c.user().list("running_hidden");
			for (String id : c.p("ids").split(","))
				if (!id.isEmpty() && !hidden.contains(new JsonPrimitive(id))) hidden.add(id);
			c.message("删除成功");
			return "删除成功";
		});
		b.api("myaccount_runninginterest", c -> {
			Store.User u = c.user();
			double received = 0, uncollected = 0, jiaxi = 0, compensate = 0;
			for (Period p : periods(u)) {
				if (p.received()) {
					received += p.interest;
					jiaxi += p.jiaxi;
				} else uncollected += p.interest;
			}
			for (JsonElement e : u.list("records"))
				if (str(e.getAsJsonObject(), "type").equals("compensate_interest")) compensate += num(e.getAsJsonObject(), "money");
			return UserApi.map("interest_total",
					UserApi.map("actual_interest_total", Store.fmt(received), "jiaxiquan_interest_total", Store.fmt(jiaxi)),
					"sum_interest_arr", UserApi.map("receivable", Store.fmt(received + uncollected), "received",
							Store.fmt(received), "uncollected", Store.fmt(uncollected)),
					"sum_extra_interest", UserApi.map("jiaxiquan_interest", Store.fmt(jiaxi), "compensate_interest",
							Store.fmt(compensate)));
		});
		b.api("myaccount_profitmonthlist", c -> thisMonth(c.user(), false));
		b.api("myaccount_jiaximonthlist", c -> thisMonth(c.user(), true));
		b.api("guarantee_list", c -> s.list("guarantees"));
		b.api("myaccount_list", c -> claims(s, c, ""));
		b.api("myaccount_rightslist", c -> claims(s, c, "loan"));
		b.api("myaccount_transferlist", c -> claims(s, c, "rights"));
		b.api("myaccount_schedule", c -> {
			JsonObject h = holding(c), d = direct(h);
			JsonArray plan = new JsonArray();
			for (Period p : plan(h)) {
				JsonObject o = new JsonObject();
				o.addProperty("rights_start_date", p.start.toString());
				o.addProperty("rights_end_date", p.end.toString());
				o.addProperty("rights_duration", String.valueOf(ChronoUnit.DAYS.between(p.start, p.end)));
				o.addProperty("rights_interest", Store.fmt(p.interest));
				o.addProperty("jiaxi", Store.fmt(p.jiaxi));
				o.addProperty("remark", p.principal > 0 ? "含本金" + Store.fmt(p.principal) + "元" : "");
				o.addProperty("state", p.received() ? "已结算" : "未结算");
				plan.add(o);
			}
			return UserApi.map("rights_info", UserApi.map("money", h.has("money") ? str(h, "money") : str(h, "hold_money"),
					"hold_money", str(h, "hold_money"), "rate", str(h, "rate"), "loan_payback_date", str(d, "payback_date"),
					"original_loan_payback_date", str(h, "payback_date")), "ls_schedule", plan);
		});
		b.api("myaccount_rightssell", c -> {
			JsonObject h = holding(c);
			if (!str(h, "status").equals("2")) throw new Refused("该债权当前不可出售");
			return UserApi.map("hold_money", str(h, "hold_money"), "rate_trans", RATE_TRANS, "explain", EXPLAIN);
		});
		b.api("myaccount_rightssold", c -> {
			Store.User u = c.user();
			JsonObject h = holding(c), d = direct(h);
			double principal = num(c.p("principal")), price = num(c.p("sell_price")), left = num(d, "days_left");
			if (!str(h, "status").equals("2")) throw new Refused("该债权当前不可出售");
			if (principal <= 0 || principal > num(h, "hold_money")) throw new Refused("转让本金应大于0且不超过持有本金");
			if (price <= 0) throw new Refused("请输入售出价格");
			if (left <= 0) throw new Refused("该债权即将到期，不可转让");
			if (!u.get("mobile").equals(c.p("mobile")) || !s.checkSms(c.p("mobile"), "debt_mobile", c.p("sms_code")))
				throw new Refused("验证码错误");
			// the buyer's yearly yield, as SellActivity works it out
			double rest = principal * num(h, "rate") / 100 * left / 365;
			String yield = Store.fmt((principal + rest - price) * 365 / price / left * 100);
			String id = s.nextId();
			JsonObject t = new JsonObject();
			for (String[] kv : new String[][] { { "id", id }, { "rights_id", id }, { "rights_id_code", "ZQ" + id },
					{ "rights_on_sell_id", s.nextId() }, { "uid", u.get("uid") }, { "holding_id", str(h, "id") },
					{ "loan_id", str(h, "loan_id") }, { "id_code", str(h, "id_code") }, { "title", str(h, "title") + " 转让" },
					{ "rate", str(h, "rate") }, { "sell_rate", yield }, { "sell_price", Store.fmt(price) },
					{ "money", Store.fmt(principal) }, { "money_can_buy", Store.fmt(principal) },
					{ "duration", String.valueOf((long) (num(d, "days_hold") + left)) }, { "days_left", str(d, "days_left") },
					{ "payback_date", str(d, "payback_date") }, { "payback_mode", str(h, "payback_mode") },
					{ "interest_day", str(d, "interest_day") }, { "transfer_mode", "持有" + str(h, "lock_period_days") + "天后可转让" },
					{ "basic_label", str(h, "basic_label") }, { "guarantee_name", str(h, "guarantee_name") } })
				t.addProperty(kv[0], kv[1]);
			s.list("transfers").add(t);
			h.addProperty("status", "5");
			h.addProperty("sell_rate", yield);
			c.message("挂出成功");
			return "挂出成功";
		});
		b.api("myaccount_rightsunsold", c -> {
			Store.User u = c.user();
			JsonObject h = holding(c);
			if (!str(h, "status").equals("5")) throw new Refused("该债权不在出售中");
			JsonArray market = s.list("transfers");
			for (int i = market.size() - 1; i >= 0; i--) {
				JsonObject t = market.get(i).getAsJsonObject();
				if (str(t, "uid").equals(u.get("uid")) && str(t, "holding_id").equals(str(h, "id"))) market.remove(i);
			}
			h.addProperty("status", "2");
			c.message("已取消出售");
			return "已取消出售";
		});
		// The depository account's deal flow (model BankList): the money movements, newest first.
		b.api("nbanklist", c -> {
			List<JsonObject> rows = new ArrayList<>();
			for (JsonElement e : c.user().list("records")) {
				JsonObject r = e.getAsJsonObject(), o = new JsonObject();
				String dt = str(r, "dt") + "          ";
				o.addProperty("id", str(r, "id"));
				o.addProperty("hs_inpd", dt.substring(0, 10).trim());
				o.addProperty("hs_inpt", dt.substring(11, 19).trim());
				o.addProperty("hs_trnn", "LS" + str(r, "id"));
				o.addProperty("desline1", name(str(r, "type")));
				o.addProperty("curr_bal", str(r, "balance"));
				o.addProperty("bill_ams", INCOME.contains(str(r, "type")) ? "+" : "-");
				o.addProperty("bill_amt", Store.fmt(num(r, "money")));
				rows.add(0, o);
			}
			int page = Math.max(1, (int) num(c.p("page")));
			return UserApi.map("list", rows.subList(Math.min(rows.size(), (page - 1) * PAGE), Math.min(rows.size(), page * PAGE)));
		});
		// The points history, newest first, PAGE a page (page from 1); a page with nothing is no data.
		b.api("shop_score", c -> {
			List<JsonElement> log = new ArrayList<>();
			for (JsonElement e : c.user().list("score_log"))
				if (str(e.getAsJsonObject(), "create_time").startsWith(c.p("exchange_time"))) log.add(0, e);
			int page = Math.max(1, (int) num(c.p("page")));
			List<JsonElement> r = log.subList(Math.min(log.size(), (page - 1) * PAGE), Math.min(log.size(), page * PAGE));
			return r.isEmpty() ? null : r;
		});
	}

	// ---------------------------------------------------------------- repayment plans

	/** One period of a holding's plan: interest and raise interest for its days (in cents, as paid), the principal with the last. */
	static final class Period {
		final JsonObject holding;
		final int index;
		final LocalDate start, end;
		final double interest, jiaxi, principal;

		Period(JsonObject holding, int index, LocalDate start, LocalDate end, double principal) {
			this.holding = holding;
			this.index = index;
			this.start = start;
			this.end = end;
			double days = ChronoUnit.DAYS.between(start, end), money = num(holding, "hold_money");
			this.interest = Store.cents(money * num(holding, "rate") / 100 * days / 365);
			this.jiaxi = Store.cents(money * num(holding, "jiaxi_rate") / 100 * days / 365);
			this.principal = principal;
		}

		boolean received() {
			return !end.isAfter(LocalDate.now());
		}
	}

	/**
	 * The periods of a holding, from start_date to its end (payback_date, else start + days held +
	 * days left); experience money (rights_type "experience") is no principal to pay back.
	 */
	static List<Period> plan(JsonObject h) {
		LocalDate start = date(str(h, "start_date")), end = date(str(h, "payback_date"));
		if (start == null) start = LocalDate.now();
		if (end == null || !end.isAfter(start)) end = start.plusDays(Math.max(1, (long) (num(h, "days_hold") + num(h, "days_left"))));
		List<LocalDate> ends = new ArrayList<>();
		if (!str(h, "payback_mode").contains("到期还本付息")) {
			String digits = str(h, "interest_day").replaceAll("\\D", "");
			int day = digits.isEmpty() ? start.getDayOfMonth() : Math.max(1, Math.min(31, Integer.parseInt(digits)));
			for (LocalDate m = start.withDayOfMonth(1); ; m = m.plusMonths(1)) {
				LocalDate e = m.withDayOfMonth(Math.min(day, m.lengthOfMonth()));
				if (!e.isBefore(end)) break;
				if (e.isAfter(start)) ends.add(e);
			}
		}
		ends.add(end);
		List<Period> r = new ArrayList<>();
		LocalDate from = start;
		for (int i = 0; i < ends.size(); i++) {
			boolean last = i == ends.size() - 1 && !str(h, "rights_type").equals("experience");
			r.add(new Period(h, i, from, ends.get(i), last ? num(h, "hold_money") : 0));
			from = ends.get(i);
		}
		return r;
	}

	/** The periods of all the user's holdings that count: all of an open holding, the received ones of a closed one. */
	static List<Period> periods(Store.User u) {
		List<Period> r = new ArrayList<>();
		for (JsonElement e : u.list("holdings")) {
			JsonObject h = e.getAsJsonObject();
			if (str(h, "status").equals("10")) continue;
			for (Period p : plan(h))
				if (p.received() || !CLOSED.contains(str(h, "status"))) r.add(p);
		}
		return r;
	}

	/** A holding as the claims list shows it (model Direct), days and interest worked out from its plan. */
	static JsonObject direct(JsonObject h) {
		JsonObject d = h.deepCopy();
		List<Period> plan = plan(h);
		LocalDate start = plan.get(0).start, end = plan.get(plan.size() - 1).end, today = LocalDate.now();
		double received = 0, due = 0;
		for (Period p : plan) {
			if (p.received()) received += p.interest;
			else if (!CLOSED.contains(str(h, "status"))) due += p.interest;
		}
		d.addProperty("start_date", start.toString());
		d.addProperty("payback_date", end.toString());
		d.addProperty("days_hold", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(start, end.isBefore(today) ? end : today))));
		d.addProperty("days_left", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(today, end))));
		d.addProperty("actual_interest", Store.fmt(received));
		d.addProperty("due_interest", Store.fmt(due));
		d.addProperty("is_used", num(h, "jiaxi_rate") > 0 ? "yes" : "no");
		for (String k : new String[] { "status", "rights_type", "rights_pdf_type", "rights_pdf_link", "basic_label" })
			if (str(h, k).isEmpty()) d.addProperty(k, k.equals("status") ? "2" : k.equals("rights_type") ? "loan" : "");
		return d;
	}

	/** The user's claims of a type ("" all), filtered and sorted as the call asks, one page after rights_id. */
	private static JsonArray claims(Store s, Call c, String type) throws Refused {
		List<String> guarantors = new ArrayList<>();
		for (String id : c.p("guarantee_id").split(",")) {
			JsonObject g = LoanApi.find(s.list("guarantees"), "id", id);
			if (g != null) guarantors.add(str(g, "name"));
		}
		String state = c.p("is_finished"), lock = c.p("lock_period"), left = c.p("leftday");
		List<JsonObject> rows = new ArrayList<>();
		for (JsonElement e : c.user().list("holdings")) {
			JsonObject d = direct(e.getAsJsonObject());
			String status = str(d, "status");
			double days = num(d, "days_left");
			if (!type.isEmpty() && !type.equals(str(d, "rights_type"))) continue;
			if (!guarantors.isEmpty() && !guarantors.contains(str(d, "guarantee_name"))) continue;
			if (state.equals("own") && !Arrays.asList("1", "2", "3", "4", "9").contains(status)
					|| state.equals("selling") && !status.equals("5") || state.equals("yes") && !status.equals("7")
					|| state.equals("sold") && !status.equals("6") && !status.equals("8"))
				continue;
			if (!lock.isEmpty() && !lock.equals("0") && num(d, "lock_period_days") != num(lock)) continue;
			if (left.equals("1") && days > 90 || left.equals("2") && (days <= 90 || days > 180)
					|| left.equals("3") && (days <= 180 || days > 300) || left.equals("4") && days <= 300)
				continue;
			rows.add(0, d);
		}
		String order = c.p("order");
		String key = order.startsWith("rate") ? "rate" : order.startsWith("left_days") ? "days_left" : "hold_money";
		Comparator<JsonObject> by = Comparator.comparingDouble(o -> num(o, key));
		if (!order.isEmpty()) rows.sort(order.endsWith("desc") || order.equals("high") ? by.reversed() : by);
		return page(rows, "id", c.p("rights_id"));
	}

	/** The user's holding of parameter rights_id. */
	private static JsonObject holding(Call c) throws Refused {
		JsonObject h = LoanApi.find(c.user().list("holdings"), "id", c.p("rights_id"));
		if (h == null) throw new Refused("债权不存在");
		return h;
	}

	// ---------------------------------------------------------------- ledger

	/**
	 * Credits the repayments that have fallen due to the user's balance, once each (the holding's
	 * "settled": its periods credited so far), as records of interest_back, jiaxiquan_interest and
	 * principal_back dated at the period's end; the records' balances then follow in date order.
	 */
	static void settle(Store s, Store.User u) {
		boolean credited = false;
		for (Period p : periods(u)) {
			if (!p.received() || p.index < num(p.holding, "settled")) continue;
			double[] money = { p.interest, p.jiaxi, p.principal };
			for (int k = 0; k < 3; k++)
				if (money[k] > 0) {
					u.set("money", Store.fmt(num(u.json(), "money") + money[k]));
					s.record(u, BACK.get((k + 1) % 3), str(p.holding, "title"), money[k]).addProperty("dt", p.end + " 00:00:00");
				}
			p.holding.addProperty("settled", String.valueOf(p.index + 1));
			credited = true;
		}
		if (!credited) return;
		List<JsonElement> records = u.list("records").asList();
		records.sort(Comparator.comparing(e -> str(e.getAsJsonObject(), "dt")));
		double balance = num(u.json(), "money");
		for (int i = records.size() - 1; i >= 0; i--) {
			JsonObject r = records.get(i).getAsJsonObject();
			r.addProperty("balance", Store.fmt(balance));
			balance -= INCOME.contains(str(r, "type")) ? num(r, "money") : -num(r, "money");
		}
	}

	/** The ledger (model IncomeType), newest first: the records. */
	static List<JsonObject> ledger(Store.User u) {
		List<JsonObject> rows = new ArrayList<>();
		for (JsonElement e : u.list("records")) {
			JsonObject r = e.getAsJsonObject();
			rows.add(row(str(r, "id"), str(r, "type"), str(r, "title"), num(r, "money"), str(r, "balance"), str(r, "dt")));
		}
		rows.sort(Comparator.comparing((JsonObject o) -> str(o, "dt")).thenComparingDouble(o -> num(o, "id")).reversed());
		return rows;
	}

	private static JsonObject row(String id, String type, String title, double money, String balance, String dt) {
		JsonObject o = new JsonObject();
		boolean in = INCOME.contains(type);
		o.addProperty("id", id);
		o.addProperty("type", type);
		o.addProperty("title", title);
		o.addProperty("money", (in ? "+" : "-") + Store.fmt(money));
		o.addProperty("balance", balance);
		o.addProperty("dt", dt);
		o.addProperty("flag_type", in ? "收入" : "支出");
		o.addProperty("category", name(type));
		return o;
	}

	/** This month's periods (model CurrentMonthIncomeList/…ShouYi): interest or raise interest; none is no data. */
	private static JsonArray thisMonth(Store.User u, boolean jiaxi) {
		JsonArray r = new JsonArray();
		for (Period p : periods(u)) {
			double v = jiaxi ? p.jiaxi : p.interest;
			if (v <= 0 || !YearMonth.from(p.end).equals(YearMonth.now())) continue;
			JsonObject o = new JsonObject();
			o.addProperty("title", str(p.holding, "title"));
			o.addProperty("hold_money", str(p.holding, "hold_money"));
			o.addProperty("actual_interest", str(direct(p.holding), "actual_interest"));
			o.addProperty("rights_interest", Store.fmt(v));
			o.addProperty("rights_duration", String.valueOf(ChronoUnit.DAYS.between(p.start, p.end)));
			o.addProperty("rights_end_date", p.end.toString());
			o.addProperty("label", str(p.holding, "basic_label"));
			o.addProperty("repayment_state", p.received() ? "已收" : "待收");
			if (jiaxi) o.addProperty("jiaxiquan_state", p.received() ? "已收" : "待收");
			r.add(o);
		}
		return r.size() == 0 ? null : r;
	}

	// ---------------------------------------------------------------- helpers

	/** One page of rows after the row whose key is cursor ("" or "0": from the first). */
	static JsonArray page(List<JsonObject> rows, String key, String cursor) {
		int from = 0;
		for (int i = 0; i < rows.size() && !cursor.isEmpty() && !cursor.equals("0"); i++)
			if (str(rows.get(i), key).equals(cursor)) from = i + 1;
		JsonArray r = new JsonArray();
		for (JsonObject o : rows.subList(from, Math.min(rows.size(), from + PAGE))) r.add(o);
		return r;
	}

	private static String name(String type) {
		int i = NAMES.indexOf(type);
		return i < 0 || i % 2 == 1 ? type : NAMES.get(i + 1);
	}

	private static boolean within(LocalDate d, LocalDate from, LocalDate to) {
		return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
	}

	private static LocalDate date(String s) {
		try {
			return s.isEmpty() ? null : LocalDate.parse(s);
		} catch (DateTimeParseException e) {
			return null;
		}
	}
}
