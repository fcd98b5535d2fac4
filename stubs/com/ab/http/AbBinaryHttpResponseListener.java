// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.http;

/** Gets the response body as raw bytes. */
public abstract class AbBinaryHttpResponseListener extends AbHttpResponseListener {

	public abstract void onSuccess(int statusCode, byte[] content);

	@Override
	Runnable success(final int statusCode, final byte[] body) {
		return new Runnable() {
			@Override
			public void run() {
				onSuccess(statusCode, body);
			}
		};
	}
}
