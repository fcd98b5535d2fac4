// Stand-in of the runtime SDK's native-module bootstrap type.
package org.appcelerator.kroll;

public interface KrollExternalModule {
	void bootstrap();
}
