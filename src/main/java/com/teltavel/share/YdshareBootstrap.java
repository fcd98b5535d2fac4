/*
 * Meets the Kroll external-module hook by passing bootstrap straight to native code.
 */
package com.teltavel.share;

import org.appcelerator.kroll.KrollExternalModule;

public class YdshareBootstrap implements KrollExternalModule {

	public void bootstrap() {
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
