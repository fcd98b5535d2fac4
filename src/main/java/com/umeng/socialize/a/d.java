/*
 * A Runnable that, when run, builds an a from the stored context, app key and secret, passes it
 * the media object, and executes it through c.a. It logs success only when the returned b is
 * non-null and reports isOk.
 */
package com.umeng.socialize.a;

import android.content.Context;

import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.utils.Log;

final class d implements Runnable{

	final Context a;
	final String b;
	final String appSecret;
	final UMediaObject d;

	d(Context context, String appKey, String appSecret,
			UMediaObject mediaObject) {
		super();
		this.a = context;
		this.b = appKey;
		this.appSecret = appSecret;
		this.d = mediaObject;
	}

	
	@Override
	public void run() {
		a request = new a(a, b, appSecret);
		request.a(d);
		b response = (b) c.a.execute(request);
		if (response != null && response.isOk()) {
			Log.d(" send log succeed");
		} else {
			Log.d(" fail to send log");
		}
	}

}
