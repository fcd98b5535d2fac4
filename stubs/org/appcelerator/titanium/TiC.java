// Stand-in of the runtime SDK's constants (the one used).
package org.appcelerator.titanium;

public class TiC {
	public static final String PROPERTY_NAME = "name";
}
