/*
 * Meets the Kroll external-module hook by passing bootstrap straight to native code.
 */
package com.teltavel.jpushandroid;

import org.appcelerator.kroll.KrollExternalModule;

public class JpushandroidBootstrap implements KrollExternalModule {

	public void bootstrap() {
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
