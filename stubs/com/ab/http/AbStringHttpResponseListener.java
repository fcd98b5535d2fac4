// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.http;

import java.nio.charset.StandardCharsets;

/** Gets the response body as UTF-8 text. */
public abstract class AbStringHttpResponseListener extends AbHttpResponseListener {

	public abstract void onSuccess(int statusCode, String content);

	@Override
	Runnable success(final int statusCode, byte[] body) {
		final String content = new String(body, StandardCharsets.UTF_8);
		return new Runnable() {
			@Override
			public void run() {
				onSuccess(statusCode, content);
			}
		};
	}
}
