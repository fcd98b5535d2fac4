// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * HTTP requests on background threads with one shared cookie store (so a session lasts across
 * requests); the listener is called back on the main thread.
 */
public class AbHttpUtil {

	private static AbHttpUtil instance;
	private static final CookieManager COOKIES = new CookieManager();
	private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "AbHttpUtil");
			t.setDaemon(true);
			return t;
		}
	});

	private int timeout = 10000;

	private AbHttpUtil() {
	}

	/**
	 * The context is ignored here, while the library's AbHttpUtil hands it to its HTTP client.
	 */
	public static synchronized AbHttpUtil getInstance(Context context) {
		if (instance == null) {
			instance = new AbHttpUtil();
		}
		return instance;
	}

	/** Connect and read timeout in milliseconds. */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	/** POSTs the params (may be null) as an UTF-8 form body. */
	public void post(String url, AbRequestParams params, AbHttpResponseListener listener) {
		request("POST", url, params == null ? "" : params.getParamString(), listener);
	}

	/** GETs the url with the params (may be null) added to the query string. */
	public void get(String url, AbRequestParams params, AbHttpResponseListener listener) {
		String query = params == null ? "" : params.getParamString();
		if (query.length() > 0) {
			url += (url.indexOf('?') < 0 ? "?" : "&") + query;
		}
		request("GET", url, null, listener);
	}

	private void request(final String method, final String url, final String body,
			final AbHttpResponseListener listener) {
		final Handler main = new Handler(Looper.getMainLooper());
		main.post(new Runnable() {
			@Override
			public void run() {
				listener.onStart();
			}
		});
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				Runnable result;
				try {
					result = execute(method, url, body, listener);
				} catch (final Exception e) {
					result = new Runnable() {
						@Override
						public void run() {
							listener.onFailure(-1, String.valueOf(e.getMessage()), e);
						}
					};
				}
				main.post(result);
				main.post(new Runnable() {
					@Override
					public void run() {
						listener.onFinish();
					}
				});
			}
		});
	}

	private Runnable execute(String method, String url, String body, final AbHttpResponseListener listener)
			throws IOException {
		URI uri = URI.create(url);
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);
			conn.setRequestMethod(method);
			for (Map.Entry<String, List<String>> e : COOKIES.get(uri, conn.getRequestProperties()).entrySet()) {
				for (String value : e.getValue()) {
					conn.addRequestProperty(e.getKey(), value);
				}
			}
			if (body != null) {
				byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(bytes);
				out.close();
			}
			final int status = conn.getResponseCode();
			COOKIES.put(uri, conn.getHeaderFields());
			final byte[] data = read(status >= 400 ? conn.getErrorStream() : conn.getInputStream());
			if (status >= 400) {
				final String content = new String(data, StandardCharsets.UTF_8);
				return new Runnable() {
					@Override
					public void run() {
						listener.onFailure(status, content, new IOException("HTTP " + status));
					}
				};
			}
			return listener.success(status, data);
		} finally {
			conn.disconnect();
		}
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (in != null) {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) != -1;) {
				out.write(buf, 0, n);
			}
			in.close();
		}
		return out.toByteArray();
	}
}
