// Stand-in of the runtime SDK's property/event dictionary: a HashMap with typed reads.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.List;

public class KrollDict extends HashMap<String, Object> {

	public int getInt(String key) {
		Object v = get(key);
		return v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(String.valueOf(v));
	}

	public String getString(String key) {
		Object v = get(key);
		return v == null ? null : String.valueOf(v);
	}

	/** An array or list value, each element as a string. */
	public String[] getStringArray(String key) {
		Object v = get(key);
		Object[] items = v instanceof List ? ((List<?>) v).toArray() : (Object[]) v;
		String[] out = new String[items.length];
		for (int i = 0; i < items.length; i++) {
			out[i] = String.valueOf(items[i]);
		}
		return out;
	}
}
