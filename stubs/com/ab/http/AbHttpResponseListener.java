// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.http;

import java.io.IOException;

/**
 * Callbacks of one AbHttpUtil request, all on the main thread, in the order onStart, then
 * onSuccess (in the subclass's form) or onFailure, then onFinish.
 */
public abstract class AbHttpResponseListener {

	public void onStart() {
	}

	public void onFinish() {
	}

	/** statusCode is the HTTP status (>= 400), or -1 when no response came. */
	public void onFailure(int statusCode, String content, Throwable error) {
	}

	/** Runs on the request's thread with the body; returns the success call for the main thread. */
	abstract Runnable success(int statusCode, byte[] body) throws IOException;
}
