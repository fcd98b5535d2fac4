// Stand-in of the runtime SDK's value conversion (the one used).
package org.appcelerator.titanium.util;

public class TiConvert {
	public static String toString(Object value) {
		return value == null ? null : value.toString();
	}
}
