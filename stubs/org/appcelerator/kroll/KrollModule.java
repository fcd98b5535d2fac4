// Stand-in of the runtime SDK's module base: a proxy that registers itself with the application by name, plus the list of module information.
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.titanium.TiApplication;

public class KrollModule extends KrollProxy {
	private static final Map<String, KrollModuleInfo> customModuleInfo = new LinkedHashMap<String, KrollModuleInfo>();

	public KrollModule() {
	}

	public KrollModule(String name) {
		TiApplication.getInstance().registerModuleInstance(name, this);
	}

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		customModuleInfo.put(info.getId(), info);
	}

	public static List<KrollModuleInfo> getCustomModuleInfoList() {
		return new ArrayList<KrollModuleInfo>(customModuleInfo.values());
	}
}
