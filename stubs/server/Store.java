// Stand-in of the app's API server: its in-memory state (users, SMS codes, global lists) seeded from /server/seed/*.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Store {

	/** Profile fields every user record carries (model User / Bannerbank), "" until set; UserApi.info adds the account figures. */
	static final String[] USER_FIELDS = { "uid", "nickname", "mobile", "usr_name", "check_new_survey", "filename",
			"address", "recipient_name", "recipient_tel", "urgent_contract_name", "urgent_contract_phone", "relation",
			"open_acct_id", "bind_id", "money", "bank_name", "usr_cust_id", "is_set_nc_passwd", "invite_code",
			"username", "send_mobile" };

	/** A user: a JSON object of String fields, the password kept apart, and per-user lists. */
	public static final class User {
		final JsonObject json = new JsonObject();
		private final Map<String, JsonArray> lists = new HashMap<>();
		public String password = "";

		/** A field, "" when absent. */
		public String get(String key) {
			JsonElement e = json.get(key);
			return e == null || e.isJsonNull() ? "" : e.getAsString();
		}

		public User set(String key, String value) {
			json.addProperty(key, value == null ? "" : value);
			return this;
		}

		/** A per-user collection (holdings, records, coupons…), created empty on first use. */
		public synchronized JsonArray list(String name) {
			return lists.computeIfAbsent(name, k -> new JsonArray());
		}

		/** A copy of the fields (no password), for answers. */
		public JsonObject json() {
			return json.deepCopy();
		}
	}

	/** The last captcha issued (also kept in the caller's session as "imgcode"). */
	public volatile String captcha = "";

	private final Map<String, User> users = new LinkedHashMap<>();
	private final Map<String, JsonArray> lists = new HashMap<>();
	private final Map<String, String> sms = new HashMap<>();
	private final Map<String, String> smsDay = new HashMap<>();
	private final Map<String, Integer> smsCount = new HashMap<>();
	private final SecureRandom random = new SecureRandom();
	private long lastId = 10000;

	Store() {
		for (JsonElement e : seed("users")) {
			JsonObject o = e.getAsJsonObject();
			User u = new User();
			for (String f : USER_FIELDS) u.set(f, "");
			for (Map.Entry<String, JsonElement> f : o.entrySet()) {
				if (f.getKey().equals("passwd")) u.password = f.getValue().getAsString();
				else if (f.getValue().isJsonArray()) u.list(f.getKey()).addAll(f.getValue().getAsJsonArray());
				else u.set(f.getKey(), f.getValue().getAsString());
			}
			users.put(u.get("uid"), u);
			lastId = Math.max(lastId, parse(u.get("uid")));
		}
	}

	/** The seed file /server/seed/<name>.json, an empty array when absent. */
	static JsonArray seed(String name) {
		byte[] b = Backend.resource("seed/" + name + ".json");
		return b == null ? new JsonArray() : JsonParser.parseString(new String(b, StandardCharsets.UTF_8)).getAsJsonArray();
	}

	private static long parse(String s) {
		try {
			return Long.parseLong(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Two decimals, as the app shows amounts. */
	public static String fmt(double v) {
		return String.format(java.util.Locale.ROOT, "%.2f", v);
	}

	/** Rounded to cents, as money is paid. */
	static double cents(double v) {
		return Math.round(v * 100) / 100.0;
	}

	/** Text as a whole number, 0 when it is none. */
	static int toInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** A record of String fields from key, value pairs. */
	static JsonObject json(String... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
		return o;
	}

	/** The SHA-256 of the text, in hex. */
	static String sha256(String s) {
		try {
			return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A field of a stored record as text, "" when absent. */
	static String str(JsonObject o, String key) {
		return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
	}

	/** A field of a stored record as a number, 0 when absent or not a number. */
	static double num(JsonObject o, String key) {
		return num(str(o, key));
	}

	/** Text as a number (thousands commas allowed), 0 when it is none. */
	static double num(String s) {
		try {
			return Double.parseDouble(s.trim().replace(",", ""));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** A fresh id (digits). */
	public synchronized String nextId() {
		return String.valueOf(++lastId);
	}

	/** Writes a money movement into the user's records, with the balance after it (LedgerApi reads them); returns it. */
	public synchronized JsonObject record(User u, String type, String title, double money) {
		JsonObject r = new JsonObject();
		r.addProperty("id", nextId());
		r.addProperty("type", type);
		r.addProperty("title", title);
		r.addProperty("money", fmt(money));
		r.addProperty("balance", u.get("money"));
		r.addProperty("dt", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
		u.list("records").add(r);
		return r;
	}

	public synchronized User byUid(String uid) {
		return uid == null ? null : users.get(uid);
	}

	public synchronized User byMobile(String mobile) {
		for (User u : users.values()) if (u.get("mobile").equals(mobile)) return u;
		return null;
	}

	public synchronized User byInviteCode(String code) {
		for (User u : users.values()) if (u.get("invite_code").equals(code)) return u;
		return null;
	}

	/** Adds a user with all profile fields ("" or the defaults below). */
	public synchronized User add(String mobile, String password) {
		User u = new User();
		for (String f : USER_FIELDS) u.set(f, "");
		String uid = nextId();
		u.set("uid", uid).set("mobile", mobile).set("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)))
				.set("money", "0.00").set("is_set_nc_passwd", "n").set("check_new_survey", "false")
				.set("invite_code", uid);
		u.password = password;
		users.put(uid, u);
		return u;
	}

	/** A global collection, loaded lazily from /server/seed/<name>.json; mutable and shared. */
	public synchronized JsonArray list(String name) {
		return lists.computeIfAbsent(name, Store::seed);
	}

	/**
	 * Issues a random 6-digit SMS code for mobile and type, at most 5 a day per mobile; prints it
	 * (the stand-in of the text message) and returns it.
	 */
	public synchronized String issueSms(String mobile, String type) throws Backend.Refused {
		String today = LocalDate.now().toString();
		if (!today.equals(smsDay.get(mobile))) {
			smsDay.put(mobile, today);
			smsCount.put(mobile, 0);
		}
		if (smsCount.get(mobile) >= 5) throw new Backend.Refused("每天最多发送5条");
		smsCount.put(mobile, smsCount.get(mobile) + 1);
		String code = String.format("%06d", random.nextInt(1000000));
		sms.put(mobile + "|" + type, code);
		System.out.println("[server] SMS to " + mobile + " (" + type + "): " + code);
		return code;
	}

	/** The last code issued for mobile and type, "" when none. */
	public synchronized String smsCode(String mobile, String type) {
		String c = sms.get(mobile + "|" + type);
		return c == null ? "" : c;
	}

	public synchronized boolean checkSms(String mobile, String type, String code) {
		return !code.isEmpty() && code.equals(sms.get(mobile + "|" + type));
	}
}
