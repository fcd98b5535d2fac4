// Stand-in of the runtime SDK's intent wrapper.
package org.appcelerator.titanium.util;

import android.content.Intent;

public class TiIntentWrapper {
	private final Intent intent;

	public TiIntentWrapper(Intent intent) {
		this.intent = intent;
	}

	public Intent getIntent() {
		return intent;
	}
}
