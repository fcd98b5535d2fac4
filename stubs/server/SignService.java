// Stand-in of the card-check sign service (the fixed https hosts in CpsdkModule and RechargeActivity, pointed here by
// SignService.hosts): checks the request and signs it; served over HTTPS with the self-signed SignService.p12.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class SignService implements HttpHandler {

	/** The path of the sign request on both hosts. */
	public static final String PATH = "/fes/p2p/authSDK";
	static final char[] PASSWORD = "signservice".toCharArray();

	/**
	 * GET PATH?BANKCODE=..&COINSTCODE=..&reqdata=<hex of the RSA-encrypted card fields>: answers {"sign","appSysId"}, the
	 * sign being the SHA-256 of the three fields; a missing field or non-hex reqdata gets {"errno":"1","usercode":..}.
	 */
	public void handle(HttpExchange ex) throws IOException {
		Map<String, String> q = new HashMap<String, String>();
		Backend.parseForm(ex.getRequestURI().getRawQuery(), q);
		String bank = q.get("BANKCODE"), inst = q.get("COINSTCODE"), req = q.get("reqdata");
		JsonObject o = new JsonObject();
		if (bank == null || bank.isEmpty() || inst == null || inst.isEmpty()) {
			o.addProperty("errno", "1");
			o.addProperty("usercode", "缺少机构代码");
		} else if (req == null || req.isEmpty() || req.length() % 2 != 0 || !req.matches("[0-9A-Fa-f]+")) {
			o.addProperty("errno", "1");
			o.addProperty("usercode", "请求数据无效");
		} else {
			o.addProperty("sign", Store.sha256("BANKCODE=" + bank + "&COINSTCODE=" + inst + "&reqdata=" + req));
			o.addProperty("appSysId", inst);
		}
		System.out.println("[sign] " + bank + " " + inst + " -> " + o.keySet());
		byte[] body = o.toString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private static HttpsServer https;

	/**
	 * The HTTPS listener of the hosts in SignService.hosts on 127.0.0.1, answering the sign request. One listener per
	 * JVM (the port is fixed): a second call returns it.
	 */
	public static synchronized HttpsServer startHttps(int port) {
		if (https != null) return https;
		try (InputStream in = SignService.class.getResourceAsStream("/server/SignService.p12")) {
			KeyStore ks = KeyStore.getInstance("PKCS12");
			ks.load(in, PASSWORD);
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, PASSWORD);
			SSLContext ssl = SSLContext.getInstance("TLS");
			ssl.init(kmf.getKeyManagers(), null, null);
			https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
			https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		} catch (Exception e) {
			throw new IllegalStateException("sign service: " + e, e);
		}
		https.createContext(PATH, new SignService());
		https.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "sign-service");
			t.setDaemon(true);
			return t;
		}));
		https.start();
		return https;
	}
}
