// Stand-in of the runtime SDK's view proxy: builds its view once, on the current activity.
package org.appcelerator.titanium.proxy;

import android.app.Activity;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.view.TiUIView;

public abstract class TiViewProxy extends KrollProxy {
	private TiUIView view;

	public abstract TiUIView createView(Activity activity);

	/** The view, created and given the proxy's properties on first use. */
	public TiUIView getOrCreateView() {
		if (view == null) {
			view = createView(getActivity());
			view.processProperties(getProperties());
		}
		return view;
	}
}
