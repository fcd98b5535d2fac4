// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saves the response body into the given file. */
public abstract class AbFileHttpResponseListener extends AbHttpResponseListener {

	private final File file;

	public AbFileHttpResponseListener(File file) {
		this.file = file;
	}

	public abstract void onSuccess(int statusCode, File file);

	@Override
	Runnable success(final int statusCode, byte[] body) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		try {
			out.write(body);
		} finally {
			out.close();
		}
		return new Runnable() {
			@Override
			public void run() {
				onSuccess(statusCode, file);
			}
		};
	}
}
