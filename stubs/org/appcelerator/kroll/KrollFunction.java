// Stand-in of the runtime SDK's script function: here a host-side event listener.
package org.appcelerator.kroll;

public interface KrollFunction {
	void call(KrollDict event);
}
