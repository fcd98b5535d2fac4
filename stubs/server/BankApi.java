// Stand-in of the app's API server: the depository account (opening, bank card, trade password), the banks' limits, recharge and withdraw, with the depository's pages.
package server;

import static server.Store.num;
import static server.Store.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.Backend.Raw;
import server.Backend.Refused;

/**
 * State: the user's depository fields (usr_cust_id, usr_name, id_no, card_mobile; the bound card
 * open_acct_id, bind_id, bank_name; is_set_nc_passwd and the trade password's hash nc_passwd) and
 * the user's orders (user.list("bank_orders"): id, type charge / passwd / withdraw, money, state
 * new / done). Setting the trade password and withdrawing are confirmed on the depository's page
 * (a form that posts to bank_page), a recharge by the card check (ncheckcharge); recharges and
 * withdrawals are written into the ledger (Store.record).
 */
final class BankApi implements Area {

	/** Smallest recharge (the recharge screen's own check); SMS type of a withdraw's code. */
	static final double MIN_CHARGE = 3;
	static final String SMS_WITHDRAW = "withdraw";

	@Override
	public void register(Backend b) {
		Store s = b.store;
		b.api("trade", c -> {
			Store.User u = c.user();
			if (!u.get("usr_cust_id").isEmpty()) throw new Refused("您已开通存管账户");
			if (c.p("name").trim().isEmpty()) throw new Refused("姓名不能为空");
			if (!c.p("id_no").matches("\\d{17}[\\dXx]")) throw new Refused("身份证号格式不正确");
			card(c.p("card_no"));
			if (!c.p("mobile").matches("1\\d{10}")) throw new Refused("请输入正确的手机号");
			u.set("usr_name", c.p("name").trim()).set("id_no", c.p("id_no")).set("card_mobile", c.p("mobile"))
					.set("usr_cust_id", "6217" + String.format("%012d", Long.parseLong(s.nextId())));
			c.message("开户成功");
			return u.get("usr_cust_id");
		});
		b.api("fixe", c -> {
			JsonObject bank = LoanApi.find(s.list("banks"), "type", c.p("bank_id"));
			if (bank == null) throw new Refused("银行不存在");
			return UserApi.map("bank_name", bank.get("name"), "instructions", bank.get("instructions"), "ways", bank.get("ways"));
		});
		b.api("nbindcard", c -> {
			Store.User u = opened(c);
			if (!u.get("bind_id").isEmpty()) throw new Refused("您已绑定银行卡，请先解绑");
			String no = card(c.p("card_no"));
			JsonObject bank = null;
			for (JsonElement e : s.list("banks"))
				if (no.startsWith(e.getAsJsonObject().get("bin").getAsString())) bank = e.getAsJsonObject();
			if (bank == null) throw new Refused("暂不支持该银行的银行卡");
			u.set("open_acct_id", no).set("bind_id", "B" + s.nextId()).set("bank_name", bank.get("name").getAsString());
			c.message("绑定成功");
			return u.get("bind_id");
		});
		b.api("myaccount_card", c -> String.valueOf(unbindable(c.user())));
		b.api("ndelcard", c -> {
			Store.User u = c.user();
			if (u.get("bind_id").isEmpty() || !u.get("bind_id").equals(c.p("bind_id"))) throw new Refused("银行卡不存在");
			if (!unbindable(u)) throw new Refused("账户有余额，不能解绑银行卡");
			u.set("open_acct_id", "").set("bind_id", "").set("bank_name", "");
			c.message("解绑成功");
			return null;
		});
		b.api("trade_paw", c -> {
			Store.User u = opened(c);
			if (!s.checkSms(c.p("mobile"), "set_nc_passwd", c.p("sms_code"))) throw new Refused("验证码错误");
			return form(u, order(s, u, "passwd", 0), "设置交易密码", "请输入6位数字的交易密码", "交易密码", "passwd", "确认交易密码", "passwd2");
		});
		b.api("ncharge", c -> {
			Store.User u = ready(c);
			double money = num(c.p("money"));
			if (money < MIN_CHARGE) throw new Refused("充值金额最小为3元");
			JsonObject o = order(s, u, "charge", money);
			return UserApi.map("card_no", u.get("open_acct_id"), "cer_type", "01", "cer_no", u.get("id_no"),
					"cer_name", u.get("usr_name"), "card_mobile", u.get("card_mobile"), "event_id", o.get("id"));
		});
		b.api("ncheckcharge", c -> {
			Store.User u = c.user();
			JsonObject o = pending(u, c.p("event_id"), "charge");
			if (!c.p("resp_code").equals("0000")) throw new Refused("认证失败");
			if (!c.p("card_no").equals(u.get("open_acct_id")) || !c.p("cer_no").equals(u.get("id_no")))
				throw new Refused("银行卡与存管账户不符");
			o.addProperty("state", "done");
			u.set("money", Store.fmt(balance(u) + num(o, "money")));
			s.record(u, "charge", "充值", num(o, "money"));
			c.message("充值成功");
			return u.get("money");
		});
		b.api("nwithdraw", c -> {
			Store.User u = ready(c);
			double money = num(c.p("money"));
			if (money <= 0) throw new Refused("请输入提现金额");
			if (money > balance(u)) throw new Refused("提现金额不能大于账户余额");
			JsonObject o = order(s, u, "withdraw", money);
			s.issueSms(u.get("card_mobile"), SMS_WITHDRAW);
			return form(u, o, "提现", "提现金额：" + Store.fmt(money) + "元，到账银行卡：" + u.get("bank_name") + "（尾号"
					+ u.get("open_acct_id").substring(u.get("open_acct_id").length() - 4) + "）。验证码已发送至"
					+ u.get("card_mobile"), "短信验证码", "code");
		});
		// The depository page's form: it confirms the order (uid, order and the fields of the page).
		b.api("bank_page", c -> {
			Store.User u = c.user();
			JsonObject o = pending(u, c.p("order"), null);
			if (str(o, "type").equals("passwd")) {
				if (!c.p("passwd").matches("\\d{6}")) throw new Refused("交易密码须为6位数字");
				if (!c.p("passwd").equals(c.p("passwd2"))) throw new Refused("两次输入的交易密码不一致");
				u.set("nc_passwd", Store.sha256(c.p("passwd"))).set("is_set_nc_passwd", "y");
			} else {
				if (!s.checkSms(u.get("card_mobile"), SMS_WITHDRAW, c.p("code"))) throw new Refused("验证码错误");
				if (num(o, "money") > balance(u)) throw new Refused("提现金额不能大于账户余额");
				u.set("money", Store.fmt(balance(u) - num(o, "money")));
				s.record(u, "withdraw", "提现", num(o, "money"));
			}
			o.addProperty("state", "done");
			return page(str(o, "type").equals("passwd") ? "交易密码设置成功" : "提现成功",
					"<p>账户余额：" + u.get("money") + "元</p><p>返回即可回到应用</p>");
		});
	}

	/** The user of the call, with the depository account opened. */
	private static Store.User opened(Call c) throws Refused {
		Store.User u = c.user();
		if (u.get("usr_cust_id").isEmpty()) throw new Refused("您还没有开户，请先去开户");
		return u;
	}

	/** The user of the call, when the account is ready for moving money (opened, card bound, trade password set). */
	private static Store.User ready(Call c) throws Refused {
		Store.User u = opened(c);
		if (u.get("bind_id").isEmpty()) throw new Refused("您还没有绑定银行卡，请先去绑定银行卡");
		if (!u.get("is_set_nc_passwd").equals("y")) throw new Refused("您还没有设定交易密码");
		return u;
	}

	/** A card may be unbound while one is bound and the balance is zero. */
	private static boolean unbindable(Store.User u) {
		return !u.get("bind_id").isEmpty() && balance(u) == 0;
	}

	private static String card(String no) throws Refused {
		if (!no.matches("\\d{16,19}")) throw new Refused("银行卡号格式不正确");
		return no;
	}

	private static double balance(Store.User u) {
		return num(u.json(), "money");
	}

	/** A new order of the user. */
	private static JsonObject order(Store s, Store.User u, String type, double money) {
		JsonObject o = new JsonObject();
		o.addProperty("id", s.nextId());
		o.addProperty("type", type);
		o.addProperty("money", Store.fmt(money));
		o.addProperty("state", "new");
		u.list("bank_orders").add(o);
		return o;
	}

	/** The user's order id, not yet done (of the type, when one is given). */
	private static JsonObject pending(Store.User u, String id, String type) throws Refused {
		JsonObject o = LoanApi.find(u.list("bank_orders"), "id", id);
		if (o == null || !str(o, "state").equals("new") || type != null && !str(o, "type").equals(type))
			throw new Refused("订单不存在或已处理");
		return o;
	}

	/** The depository's page with a form that posts the order and the inputs (label, name …) to bank_page. */
	private static Raw form(Store.User u, JsonObject order, String title, String info, String... inputs) {
		StringBuilder b = new StringBuilder("<p>" + info + "</p><form method=\"post\" action=\"bank_page\">"
				+ "<input type=\"hidden\" name=\"uid\" value=\"" + u.get("uid") + "\">"
				+ "<input type=\"hidden\" name=\"order\" value=\"" + str(order, "id") + "\">");
		for (int i = 0; i < inputs.length; i += 2)
			b.append("<p>").append(inputs[i]).append("：<input name=\"").append(inputs[i + 1]).append("\"></p>");
		return page(title, b.append("<input type=\"submit\" value=\"确认\"></form>").toString());
	}

	private static Raw page(String title, String body) {
		return new Raw("text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>银行存管</title></head><body><h1>"
				+ title + "</h1>" + body + "</body></html>");
	}
}
