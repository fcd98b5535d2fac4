// Stand-in of the outside runtime module bencoding.android.tools (Android tools): its start hook only.
package bencoding.android.tools;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class AndroidtoolsModule extends KrollModule {

	public static void onAppCreate(TiApplication app) {
		Log.d("AndroidtoolsModule", "onAppCreate");
	}
}
