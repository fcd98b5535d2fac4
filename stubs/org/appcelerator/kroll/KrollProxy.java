// Stand-in of the runtime SDK's proxy: holds properties and event listeners and delivers fired events; no script engine.
package org.appcelerator.kroll;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.titanium.TiApplication;

public class KrollProxy {
	private final KrollDict properties = new KrollDict();
	private final Map<String, List<KrollFunction>> listeners = new HashMap<String, List<KrollFunction>>();

	/** The creation options (createX({...})) become the proxy's properties. */
	public void handleCreationDict(KrollDict options) {
		properties.putAll(options);
	}

	public boolean hasProperty(String name) {
		return properties.containsKey(name);
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public KrollDict getProperties() {
		return properties;
	}

	public Activity getActivity() {
		return TiApplication.getAppCurrentActivity();
	}

	public void addEventListener(String eventName, KrollFunction listener) {
		List<KrollFunction> list = listeners.get(eventName);
		if (list == null) {
			listeners.put(eventName, list = new ArrayList<KrollFunction>());
		}
		list.add(listener);
	}

	public boolean hasListeners(String eventName) {
		return listeners.containsKey(eventName);
	}

	/** Calls each listener of the event with the data (a map) plus "type"; false when none listens. */
	public boolean fireEvent(String eventName, Object data) {
		List<KrollFunction> list = listeners.get(eventName);
		if (list == null) {
			return false;
		}
		for (KrollFunction f : new ArrayList<KrollFunction>(list)) {
			KrollDict event = new KrollDict();
			if (data instanceof Map) {
				for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) {
					event.put(String.valueOf(e.getKey()), e.getValue());
				}
			}
			event.put("type", eventName);
			f.call(event);
		}
		return true;
	}
}
