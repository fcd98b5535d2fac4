/*
 * Titanium view proxy for the gesture lock: the JavaScript side sets the listed properties, and
 * createView turns this proxy into a UIDrawerView.
 */
package com.teltavel.gesture;

import android.app.Activity;

import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.titanium.TiC;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConfig;
import org.appcelerator.titanium.view.TiUIView;

/**
 * Each listed name gets generated getter and setter accessors on the proxy. UIDrawerView reads
 * only mode and gpwd from these, once, when it is built.
 */
@Kroll.proxy(creatableInModule = GesturepwdModule.class, propertyAccessors = {
	TiC.PROPERTY_NAME,
	"mode",
	"blockSize",
	"arrowSize",
	"correctDrawerColor",
	"errorDrawerColor",
	"correctSelectedColor",
	"errorSelectedColor",
	"correctMaxCount",
	"correctMinCount",
	"gpwd"
})
public class DrawerViewProxy extends TiViewProxy {
	// Standard Debugging variables
	private static final String LCAT = "DrawerViewProxy";
	private static final boolean DBG = TiConfig.LOGD;

	// Constructor
	public DrawerViewProxy() {
		
	}

	@Override
	public TiUIView createView(Activity activity) {
		return new UIDrawerView(this);
	}
}
