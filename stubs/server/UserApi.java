// Stand-in of the app's API server: the start, SMS codes, register, log in, account and profile endpoints.
package server;

import static server.Store.toInt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import server.Backend.Raw;
import server.Backend.Refused;

final class UserApi implements Area {

	static final List<String> SMS_TYPES = Arrays.asList("regist_mobile", "forget_pwd", "change_mobile",
			"debt_mobile", "set_nc_passwd");
	/** Profile fields myaccount_setting may change. */
	static final String[] SETTINGS = { "nickname", "usr_name", "filename", "address", "recipient_name", "recipient_tel", "urgent_contract_name",
			"urgent_contract_phone", "relation" };
	static final List<String> RELATIONS = Arrays.asList("配偶", "父母", "子女");

	private final SecureRandom random = new SecureRandom();

	@Override
	public void register(Backend b) {
		Store s = b.store;
		b.api("upload_verson", c -> {
			if (version() <= toInt(c.p("version"))) throw new Refused("已是最新版本");
			c.message("发现新版本");
			return map("url", c.url() + "apk/jalvilio.apk");
		});
		b.api("apk/jalvilio.apk", c -> new Raw("application/vnd.android.package-archive",
				"stand-in of the app's new version".getBytes(StandardCharsets.UTF_8)));
		b.api("activity_index", c -> {
			JsonArray r = new JsonArray();
			for (JsonElement e : s.list("activities"))
				if (e.getAsJsonObject().get("type").getAsString().equals(c.p("type"))) r.add(e);
			return r;
		});
		b.api("lendertoken", c -> {
			if (c.p("device_token").isEmpty()) throw new Refused("device_token不能为空");
			JsonArray tokens = s.list("lendertokens");
			for (int i = tokens.size() - 1; i >= 0; i--)
				if (tokens.get(i).getAsJsonObject().get("device_token").getAsString().equals(c.p("device_token"))) tokens.remove(i);
			JsonObject t = new JsonObject();
			t.addProperty("uid", c.p("uid"));
			t.addProperty("device_token", c.p("device_token"));
			tokens.add(t);
			return null;
		});
		b.api("sms_send", c -> {
			String mobile = mobile(c), type = c.p("type");
			if (!SMS_TYPES.contains(type)) throw new Refused("短信类型错误");
			Store.User owner = s.byMobile(mobile);
			if (type.equals("regist_mobile") && owner != null) throw new Refused("该手机号已注册");
			if (type.equals("forget_pwd") && owner == null) throw new Refused("该手机号未注册");
			if (!type.equals("regist_mobile") && !type.equals("forget_pwd")) {
				Store.User u = c.user();
				if (type.equals("change_mobile") && owner != null && owner != u) throw new Refused("该手机号已注册");
			}
			s.issueSms(mobile, type);
			c.message("验证码发送成功");
			return null;
		});
		b.api("user_checkcode", c -> {
			checkSms(s, mobile(c), c.p("type"), c.p("code"));
			c.message("验证成功");
			return null;
		});
		b.api("user_register", c -> {
			String mobile = mobile(c);
			if (s.byMobile(mobile) != null) throw new Refused("该手机号已注册");
			checkSms(s, mobile, "regist_mobile", c.p("code"));
			if (c.p("passwd").isEmpty()) throw new Refused("请输入密码");
			Store.User inviter = null;
			if (!c.p("invite_code").isEmpty()) {
				inviter = s.byInviteCode(c.p("invite_code"));
				if (inviter == null) throw new Refused("邀请码不存在");
			}
			Store.User u = s.add(mobile, c.p("passwd"));
			if (inviter != null) u.set("inviter", inviter.get("uid"));
			c.message("注册成功");
			return info(u);
		});
		b.api("user_login", c -> {
			Store.User u = s.byMobile(c.p("mobile"));
			if (u == null) throw new Refused("该手机号未注册");
			if (!u.password.equals(c.p("passwd"))) throw new Refused("密码错误");
			LedgerApi.settle(s, u);
			c.message("登录成功");
			return info(u);
		});
		b.api("user_info", c -> info(c.user()));
		b.api("user_findpwd", c -> {
			String mobile = mobile(c);
			Store.User u = s.byMobile(mobile);
			if (u == null) throw new Refused("该手机号未注册");
			checkSms(s, mobile, "forget_pwd", c.p("code"));
			if (c.p("passwd").isEmpty()) throw new Refused("请输入新密码");
			u.password = c.p("passwd");
			c.message("密码重置成功");
			return null;
		});
		b.api("imgcode", c -> {
			String code = String.format("%04d", random.nextInt(10000));
			c.session().put("imgcode", code);
			s.captcha = code;
			System.out.println("[server] captcha: " + code);
			BufferedImage img = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = img.createGraphics();
			g.setColor(Color.LIGHT_GRAY);
			g.fillRect(0, 0, 80, 30);
			g.setColor(Color.DARK_GRAY);
			g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 22));
			g.drawString(code, 10, 23);
			g.dispose();
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			try {
				ImageIO.write(img, "png", png);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return new Raw("image/png", png.toByteArray());
		});
		b.api("setpasswd", c -> {
			Store.User u = c.user();
			Object code = c.session().remove("imgcode");
			if (code == null || !code.equals(c.p("imgcode"))) throw new Refused("图形验证码错误");
			if (!u.password.equals(c.p("old_passwd"))) throw new Refused("原密码错误");
			if (c.p("new_passwd").isEmpty()) throw new Refused("请输入新密码");
			u.password = c.p("new_passwd");
			c.message("修改成功");
			return null;
		});
		b.api("nchangemobile", c -> {
			Store.User u = c.user();
			if (!u.get("mobile").equals(c.p("mobile"))) throw new Refused("手机号与账户不符");
			checkSms(s, c.p("mobile"), "change_mobile", c.p("code"));
			c.session().put("nchangemobile", u.get("uid"));
			c.message("验证成功");
			return null;
		});
		b.api("nchangemobiletwo", c -> {
			Store.User u = c.user();
			String mobile = mobile(c);
			if (!u.get("uid").equals(c.session().get("nchangemobile"))) throw new Refused("请先验证原手机号");
			if (s.byMobile(mobile) != null) throw new Refused("该手机号已注册");
			checkSms(s, mobile, "change_mobile", c.p("code"));
			c.session().remove("nchangemobile");
			u.set("mobile", mobile);
			c.message("修改成功");
			return null;
		});
		b.api("myaccount_setting", c -> {
			Store.User u = c.user();
			for (String f : SETTINGS) {
				String v = c.p(f);
				if (f.equals("relation") && RELATIONS.contains(v)) v = String.valueOf(RELATIONS.indexOf(v));
				if (!v.isEmpty()) u.set(f, v);
			}
			c.message("修改成功");
			return null;
		});
		b.api("personal_setreceinfo", c -> {
			Store.User u = c.user();
			if (c.p("recipient_name").isEmpty() || c.p("recipient_tel").isEmpty() || c.p("address").isEmpty())
				throw new Refused("请填写完整的收货信息");
			u.set("recipient_name", c.p("recipient_name")).set("recipient_tel", c.p("recipient_tel")).set("address", c.p("address"));
			c.message("保存成功");
			return null;
		});
	}

	/**
	 * The user's fields with the account figures, worked out from the repayment plans of the
	 * holdings as the calendar, income and ledger read them (LedgerApi.periods).
	 */
	static JsonObject info(Store.User u) {
		JsonObject o = u.json();
		o.addProperty("account_money", u.get("money"));
		double principle = 0, due = 0, actual = 0, jiaxi = 0, dueJiaxi = 0;
		for (LedgerApi.Period p : LedgerApi.periods(u)) {
			if (p.received()) {
				actual += p.interest;
				jiaxi += p.jiaxi;
			} else {
				principle += p.principal;
				due += p.interest;
				dueJiaxi += p.jiaxi;
			}
		}
		o.addProperty("due_principle", Store.fmt(principle));
		o.addProperty("due_interest", Store.fmt(due));
		o.addProperty("actual_interest", Store.fmt(actual));
		o.addProperty("jiaxi_interest", Store.fmt(jiaxi));
		o.addProperty("after_jiaxi_interest", Store.fmt(dueJiaxi));
		o.addProperty("profit", Store.fmt(actual + jiaxi));
		o.addProperty("collected_amount", Store.fmt(principle + due + dueJiaxi));
		return o;
	}

	private static String mobile(Call c) throws Refused {
		if (!c.p("mobile").matches("1\\d{10}")) throw new Refused("请输入正确的手机号");
		return c.p("mobile");
	}

	private static void checkSms(Store s, String mobile, String type, String code) throws Refused {
		if (!s.checkSms(mobile, type, code)) throw new Refused("验证码错误");
	}

	static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	/**
	 * The version code the server offers: System property jalvilio.server.version, else the app's
	 * versionCode in src/main/AndroidManifest.xml, else 1.
	 */
	static int version() {
		String v = System.getProperty("jalvilio.server.version", "");
		if (!v.isEmpty()) return toInt(v);
		try {
			Matcher m = Pattern.compile("android:versionCode=\"(\\d+)\"")
					.matcher(Files.readString(Path.of("src/main/AndroidManifest.xml")));
			if (m.find()) return toInt(m.group(1));
		} catch (IOException e) {
			// no manifest here
		}
		return 1;
	}
}
