/*
 * Wraps a GestureLock widget as the native view of a Titanium proxy. The constructor applies the
 * proxy's mode and gpwd properties once, then forwards the widget's callbacks as proxy events.
 * Proxies reach the widget through getGestureLock for later changes.
 */
package com.teltavel.gesture;

import com.widget.lib.GestureLock;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiUIView;

public class UIDrawerView extends TiUIView { 
	private static final String LCAT = "UIDrawerView";
	private GestureLock gestureLockLayout;
	private KrollDict props;
	
	public UIDrawerView(final TiViewProxy proxy) {
		super(proxy);
		
		// Properties are read once, here; changing mode or gpwd later has no effect unless it goes
		// through getGestureLock.
		props = proxy.getProperties();
		gestureLockLayout = new GestureLock(proxy.getActivity());
		
		if(props.containsKey("mode")) {
			int mode = props.getInt("mode");
			gestureLockLayout.setMode(mode);
		}
		// gpwd arrives as strings and is parsed to ints, so ["1","5","9"] becomes {1,5,9}. A
		// non-numeric entry makes Integer.parseInt throw NumberFormatException, which stops
		// construction.
		if(props.containsKey("gpwd")) {
			String[] gpwds = props.getStringArray("gpwd");
			int[] pwdArr = new int[gpwds.length];
			for (int i = 0; i < gpwds.length; i++) {
				pwdArr[i] = Integer.parseInt(gpwds[i]);
			}
			gestureLockLayout.setCorrectGesture(pwdArr);
		}
		
		// Each callback first checks hasListeners, so no event dictionary is built when no
		// JavaScript code is listening.
		gestureLockLayout
				.setOnGestureEventListener(new GestureLock.OnGestureEventListener() {

					@Override
					public void onGestureDrawerFinish(int times,
							boolean matched) {
						if(proxy.hasListeners("gestureDrawerFinish")) {
							KrollDict options = new KrollDict();
							options.put("times", times);
							options.put("matched", matched);
							proxy.fireEvent("gestureDrawerFinish", options);
						}
					}

					@Override
					public void onGestureEvent(boolean matched,
							int enterCount) {
						if(proxy.hasListeners("gestureEvent")) {
							KrollDict options = new KrollDict();
							options.put("matched", matched);
							options.put("enterCount", enterCount);
							proxy.fireEvent("gestureEvent", options);
						}
					}

					@Override
					public void onBlockSelected(int position) {
						if(proxy.hasListeners("blockSelected")) {
							KrollDict options = new KrollDict();
							options.put("position", position);
							proxy.fireEvent("blockSelected", options);
						}
					}
				});
		
		// The GestureLock becomes the view that Titanium lays out and displays for this proxy.
		setNativeView(gestureLockLayout);
		
		Log.d(LCAT, "Changing stroke alpha." + props.getString("text"));
	}

	/**
	 * Returns the same widget instance set as the native view, so calls made on it act on what is
	 * on screen.
	 */
	public GestureLock getGestureLock() {
		return gestureLockLayout;
	}
	
}
