// Stand-in of the outside runtime module com.mykingdom.mupdf (PDF viewer): its start hook only.
package com.mykingdom.mupdf;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class MupdfModule extends KrollModule {

	public static void onAppCreate(TiApplication app) {
		Log.d("MupdfModule", "onAppCreate");
	}
}
