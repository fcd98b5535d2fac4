/*
 * Titanium view proxy that builds a UIDrawerView bound to itself whenever the framework asks for
 * its native view; only the name property gets generated accessors.
 */
package com.teltavel.gesture;

import android.app.Activity;

import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.titanium.TiC;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConfig;
import org.appcelerator.titanium.view.TiUIView;

@Kroll.proxy(creatableInModule = GesturepwdModule.class, propertyAccessors = {
	TiC.PROPERTY_NAME
})
public class DrawerProxy extends TiViewProxy {
	// Standard Debugging variables
	private static final String LCAT = "DrawerProxy";
	private static final boolean DBG = TiConfig.LOGD;

	// Constructor
	public DrawerProxy() {
		
	}

	@Override
	public TiUIView createView(Activity activity) {
		// A new view is built on each call, and it reads its settings from this proxy's
		// properties.
		return new UIDrawerView(this);
	}
}
