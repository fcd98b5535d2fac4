package com.teltavel.gesture;

import android.app.Activity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.titanium.TiC;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConfig;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiUIView;

@Kroll.proxy(creatableInModule = GesturepwdModule.class, propertyAccessors = {
	TiC.PROPERTY_NAME,
	"message"
})
public class ExampleProxy extends TiViewProxy {
	// Standard Debugging variables
	private static final String LCAT = "ExampleProxy";
	private static final boolean DBG = TiConfig.LOGD;
	// Assigned only in createView; the setter and methods below create the view first when it does
	// not exist yet, so a setting made before the proxy is shown is kept.
	private UIDrawerView drawerView;
	
	// Constructor
	public ExampleProxy() {
		super();
	}

	private class ExampleView extends TiUIView {

		public ExampleView(TiViewProxy proxy) {
			super(proxy);

			// Create (or load) an Android view and then set it as the native
			// view.
			// Using a TiCompositeLayout to support a "layout: horizontal" or
			// "layout: vertical" in the properties of this component
			TiCompositeLayout.LayoutArrangement arrangement = TiCompositeLayout.LayoutArrangement.DEFAULT;

			// Any "layout" value other than "horizontal" or "vertical" keeps DEFAULT.
			if (proxy.hasProperty("layout")) {
				String layoutProperty = TiConvert.toString(proxy.getProperty("layout"));

				if (layoutProperty.equals("horizontal")) {
					arrangement = TiCompositeLayout.LayoutArrangement.HORIZONTAL;
				} else if (layoutProperty.equals("vertical")) {
					arrangement = TiCompositeLayout.LayoutArrangement.VERTICAL;
				}
			}

			setNativeView(new TiCompositeLayout(proxy.getActivity(), arrangement));
		}

		@Override
		public void processProperties(KrollDict d) {
			super.processProperties(d);
		}

	}

	// Returns a UIDrawerView, not the ExampleView above, and keeps it for the calls below.
	@Override
	public TiUIView createView(Activity activity) {
		drawerView = new UIDrawerView(this);
		return drawerView;
	}
	
	/***************************
	 * Module Properties
	 **************************/
	@Kroll.setProperty
	public void setCorrectGesture(int[] gpwds) {
		getOrCreateView();
		drawerView.getGestureLock().setCorrectGesture(gpwds);
	}
	
	@Kroll.method
	public void setMode(int mode) {
		getOrCreateView();
		drawerView.getGestureLock().setMode(mode);
	}
	
	@Kroll.method
	public void reInvalidate() {
		getOrCreateView();
		drawerView.getGestureLock().reInvalidate();
	}
}
