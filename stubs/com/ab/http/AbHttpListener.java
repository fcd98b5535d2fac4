// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.http;

/** Result of one request of the app's request layer; every method does nothing by default. */
public class AbHttpListener {

	/** Success with the parsed result. */
	public void onSuccess(String act, Object obj) {
	}

	/** Success with the raw response text. */
	@Deprecated
	public void onSuccess(String act, String content) {
	}

	public void onFailure(String act, String content) {
	}
}
