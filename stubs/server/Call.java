// Stand-in of the app's API server: one request to an endpoint (its form parameters, user and session).
package server;

import java.util.Map;

public final class Call {
	private final Backend backend;
	private final Map<String, String> params;
	private final Map<String, Object> session;
	private final String url;
	String message = "ok";

	Call(Backend backend, Map<String, String> params, Map<String, Object> session, String url) {
		this.backend = backend;
		this.params = params;
		this.session = session;
		this.url = url;
	}

	/** A form or query parameter, "" when absent. */
	public String p(String name) {
		String v = params.get(name);
		return v == null ? "" : v;
	}

	/** The user of parameter uid, with the repayments that have fallen due credited. */
	public Store.User user() throws Backend.Refused {
		Store.User u = backend.store.byUid(p("uid"));
		if (u == null) throw new Backend.Refused("请先登录");
		LedgerApi.settle(backend.store, u);
		return u;
	}

	/** The session kept by the cookie the server sets. */
	public Map<String, Object> session() {
		return session;
	}

	public Backend backend() {
		return backend;
	}

	/** The success message sent as usercode. */
	public void message(String msg) {
		message = msg;
	}

	/** Absolute base address as the caller reached it ("http://host:port/"). */
	public String url() {
		return url;
	}
}
