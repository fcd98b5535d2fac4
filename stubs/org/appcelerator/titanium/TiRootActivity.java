// Stand-in of the runtime SDK's root activity: shows an empty composite layout (no script engine runs app.js) and launches activities for results.
package org.appcelerator.titanium;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.util.TiActivityResultHandler;
import org.appcelerator.titanium.util.TiActivitySupport;
import org.appcelerator.titanium.view.TiCompositeLayout;

public class TiRootActivity extends Activity implements TiActivitySupport {
	private static final String TAG = "TiRootActivity";
	private final Map<Integer, TiActivityResultHandler> resultHandlers = new HashMap<Integer, TiActivityResultHandler>();
	private int lastResultCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TiApplication.getInstance().verifyCustomModules(this);
		String script = KrollAssetHelper.readAsset("Resources/app.js");
		Log.d(TAG, script == null ? "app.js: no script (assets hidden)" : "app.js: " + script.length() + " chars, no engine to run it");
		setContentView(new TiCompositeLayout(this, TiCompositeLayout.LayoutArrangement.DEFAULT));
	}

	public int getUniqueResultCode() {
		return ++lastResultCode;
	}

	public void launchActivityForResult(Intent intent, int code, TiActivityResultHandler handler) {
		resultHandlers.put(code, handler);
		try {
			startActivityForResult(intent, code);
		} catch (RuntimeException e) {
			resultHandlers.remove(code);
			handler.onError(this, code, e);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		TiActivityResultHandler handler = resultHandlers.remove(requestCode);
		if (handler != null) {
			handler.onResult(this, requestCode, resultCode, data);
		}
	}
}
