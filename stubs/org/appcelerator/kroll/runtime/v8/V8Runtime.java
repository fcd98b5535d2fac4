// Stand-in of the runtime SDK's V8 runtime: records the external modules; no engine, no native bootstrap.
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime {
	private final Map<String, Class<? extends KrollExternalModule>> externalModules = new LinkedHashMap<String, Class<? extends KrollExternalModule>>();

	public void addExternalModule(String libName, Class<? extends KrollExternalModule> moduleClass) {
		externalModules.put(libName, moduleClass);
	}

	public Map<String, Class<? extends KrollExternalModule>> getExternalModules() {
		return externalModules;
	}
}
