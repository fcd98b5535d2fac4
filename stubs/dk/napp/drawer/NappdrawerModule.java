// Stand-in of the outside runtime module dk.napp.drawer (slide drawer): its start hook only.
package dk.napp.drawer;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class NappdrawerModule extends KrollModule {

	public static void onAppCreate(TiApplication app) {
		Log.d("NappdrawerModule", "onAppCreate");
	}
}
