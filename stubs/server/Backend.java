// Stand-in of the app's API server: a small JDK HTTP server with the form endpoints of the request layer,
// the web pages and the images, over in-memory state (Store) seeded from /server/seed/*.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Array;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

	/** The endpoint areas, each registered at start. */
	static final Area[] AREAS = { new UserApi(), new HomeApi(), new LoanApi(), new AccountSettingsApi(), new BankApi(), new WelfareApi(), new LedgerApi(), new ShopApi() };

	/** The pages the app opens by name (Apis.getUrl(name), or /newapi/<name> on the hosts it names). */
	static final String[] PAGES = { "mapi_termsofuse", "mapi_bankagreement", "mapi_bankintro", "mapi_help",
			"mapi_contact", "mapi_aboutus", "shop_layer" };

	/** An answer with an error envelope {"errno":errno,"usercode":message} (HTTP 200). */
	public static final class Refused extends Exception {
		public final String errno;

		public Refused(String message) {
			this("1", message);
		}

		public Refused(String errno, String message) {
			super(message);
			this.errno = errno;
		}
	}

	/** A body written unchanged (images, HTML, raw JSON). */
	public static final class Raw {
		final String type;
		final byte[] body;

		public Raw(String contentType, byte[] body) {
			this.type = contentType;
			this.body = body;
		}

		public Raw(String contentType, String body) {
			this(contentType.contains("charset") ? contentType : contentType + "; charset=utf-8",
					body.getBytes(StandardCharsets.UTF_8));
		}
	}

	private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

	public final Store store = new Store();
	private final HttpServer http;
	private final ExecutorService pool;
	private final Map<String, Endpoint> apis = new ConcurrentHashMap<>();
	private final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();

	private Backend(int port) {
		try {
			http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "backend");
			t.setDaemon(true);
			return t;
		});
		http.setExecutor(pool);
		http.createContext("/", this::serveApi);
		context("/pages/", ex -> serveResource(ex, "pages/"));
		context("/img/", ex -> serveResource(ex, "img/"));
		for (String p : PAGES) api(p, c -> page(p));
		for (Area a : AREAS) a.register(this);
	}

	/** Starts the server on 127.0.0.1; port 0 = a free port. */
	public static Backend start(int port) {
		Backend b = new Backend(port);
		b.http.start();
		return b;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public String url() {
		return "http://127.0.0.1:" + port() + "/";
	}

	public void stop() {
		http.stop(0);
		pool.shutdownNow();
	}

	/** A raw context (pages, images). */
	public void context(String path, HttpHandler h) {
		http.createContext(path, h);
	}

	/** A form endpoint at "/" + name (POST or GET); returns the one it replaces, null if none. */
	public Endpoint api(String name, Endpoint e) {
		return apis.put(name, e);
	}

	/** The page stubs/server/pages/<name>.html as a raw HTML body. */
	public Raw page(String name) throws Refused {
		byte[] b = resource("pages/" + name + ".html");
		if (b == null) throw new Refused("404", "页面不存在");
		return new Raw("text/html; charset=utf-8", b);
	}

	/** A class-path resource under /server/, null when absent. */
	static byte[] resource(String path) {
		if (path.contains("..")) return null;
		try (InputStream in = Backend.class.getResourceAsStream("/server/" + path)) {
			return in == null ? null : in.readAllBytes();
		} catch (IOException e) {
			return null;
		}
	}

	public static void main(String[] args) {
		Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println(b.url());
	}

	// ---------------------------------------------------------------- requests

	private void serveApi(HttpExchange ex) throws IOException {
		String name = ex.getRequestURI().getPath().substring(1).replaceFirst("^newapi/", "");
		Endpoint e = apis.get(name);
		String host = ex.getRequestHeaders().getFirst("Host");
		String base = host == null ? url() : "http://" + host + "/";
		if (e == null) {
			send(ex, 404, "application/json; charset=utf-8", envelope("404", "接口不存在: " + name, null));
			return;
		}
		Map<String, String> params = new LinkedHashMap<>();
		parseForm(ex.getRequestURI().getRawQuery(), params);
		parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
		Call c = new Call(this, params, session(ex), base);
		Object data;
		try {
			synchronized (store) {
				data = e.handle(c);
			}
		} catch (Refused r) {
			System.out.println("[server] " + name + " " + params + " -> " + r.errno + " " + r.getMessage());
			send(ex, 200, "application/json; charset=utf-8", envelope(r.errno, r.getMessage(), null));
			return;
		} catch (RuntimeException r) {
			r.printStackTrace();
			send(ex, 500, "application/json; charset=utf-8", envelope("500", "服务器错误", null));
			return;
		}
		System.out.println("[server] " + name + " " + params + " -> ok");
		if (data instanceof Raw) {
			send(ex, 200, ((Raw) data).type, ((Raw) data).body);
		} else {
			send(ex, 200, "application/json; charset=utf-8", envelope("0", c.message, links(strings(data), base)));
		}
	}

	private static byte[] envelope(String errno, String usercode, JsonElement data) {
		JsonObject o = new JsonObject();
		o.addProperty("errno", errno);
		o.addProperty("usercode", usercode);
		if (data != null) o.add("data", data);
		return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
	}

	private Map<String, Object> session(HttpExchange ex) {
		String cookie = ex.getRequestHeaders().getFirst("Cookie");
		if (cookie != null) {
			Matcher m = Pattern.compile("(?:^|;\\s*)SID=([^;]+)").matcher(cookie);
			if (m.find() && sessions.containsKey(m.group(1))) return sessions.get(m.group(1));
		}
		String id = UUID.randomUUID().toString();
		Map<String, Object> s = new ConcurrentHashMap<>();
		sessions.put(id, s);
		ex.getResponseHeaders().add("Set-Cookie", "SID=" + id + "; Path=/");
		return s;
	}

	static void parseForm(String s, Map<String, String> into) {
		if (s == null || s.isEmpty()) return;
		for (String pair : s.split("&")) {
			int i = pair.indexOf('=');
			String k = i < 0 ? pair : pair.substring(0, i);
			String v = i < 0 ? "" : pair.substring(i + 1);
			into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}

	private static void serveResource(HttpExchange ex, String dir) throws IOException {
		String path = ex.getRequestURI().getPath();
		String file = path.substring(path.lastIndexOf('/') + 1);
		byte[] b = resource(dir + file);
		if (b == null) {
			send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			return;
		}
		String type = file.endsWith(".png") ? "image/png"
				: file.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
		send(ex, 200, type, b);
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	// ---------------------------------------------------------------- payload

	/** Makes the values that start with "img/" or "pages/" (seed paths) absolute on base. */
	static JsonElement links(JsonElement e, String base) {
		if (e.isJsonObject()) for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) f.setValue(links(f.getValue(), base));
		else if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, links(e.getAsJsonArray().get(i), base));
		else if (e.isJsonPrimitive() && e.getAsString().matches("(img|pages)/.*")) return new JsonPrimitive(base + e.getAsString());
		return e;
	}

	/**
	 * Converts a result to JSON in which every scalar is a String ("" for null): Map, Iterable,
	 * array, JsonElement, Store.User (without its password) or any bean (through gson).
	 */
	public static JsonElement strings(Object o) {
		if (o == null || o instanceof JsonElement && ((JsonElement) o).isJsonNull()) return new JsonPrimitive("");
		if (o instanceof Store.User) return strings(((Store.User) o).json);
		if (o instanceof JsonPrimitive) return new JsonPrimitive(((JsonPrimitive) o).getAsString());
		if (o instanceof CharSequence || o instanceof Number || o instanceof Boolean || o instanceof Character)
			return new JsonPrimitive(o.toString());
		if (o instanceof JsonObject) {
			JsonObject r = new JsonObject();
			for (Map.Entry<String, JsonElement> e : ((JsonObject) o).entrySet()) r.add(e.getKey(), strings(e.getValue()));
			return r;
		}
		if (o instanceof Map) {
			JsonObject r = new JsonObject();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) r.add(String.valueOf(e.getKey()), strings(e.getValue()));
			return r;
		}
		if (o instanceof Iterable) {
			JsonArray r = new JsonArray();
			for (Object x : (Iterable<?>) o) r.add(strings(x));
			return r;
		}
		if (o.getClass().isArray()) {
			JsonArray r = new JsonArray();
			for (int i = 0; i < Array.getLength(o); i++) r.add(strings(Array.get(o, i)));
			return r;
		}
		return strings(GSON.toJsonTree(o));
	}
}
