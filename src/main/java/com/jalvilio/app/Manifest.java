/*
 * Holds this app's custom push-message permission name as a compile-time constant.
 */
package com.jalvilio.app;

public final class Manifest {
	public final static class permission {
		public final static String JPUSH_MESSAGE = "com.jalvilio.app.permission.JPUSH_MESSAGE";
	}
}
