// Stand-in of the runtime SDK's activity-for-result interface (TiRootActivity implements it).
package org.appcelerator.titanium.util;

import android.content.Intent;

public interface TiActivitySupport {
	int getUniqueResultCode();

	void launchActivityForResult(Intent intent, int code, TiActivityResultHandler handler);
}
