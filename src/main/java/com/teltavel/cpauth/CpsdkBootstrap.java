/*
 * Forwards the platform's external-module bootstrap call to the native method nativeBootstrap.
 */
package com.teltavel.cpauth;

import org.appcelerator.kroll.KrollExternalModule;

public class CpsdkBootstrap implements KrollExternalModule
{
	
	public void bootstrap() {
		nativeBootstrap();
	}
	
	private native void nativeBootstrap();

}
