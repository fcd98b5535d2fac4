/*
 * Duplicates the same permission constant under the UI module's package, so code there can
 * reference it.
 */
package ti.modules.titanium.ui;

public final class Manifest {
	public final static class permission {
		/**
		 * Keep identical to com.jalvilio.app.Manifest.permission.JPUSH_MESSAGE.
		 */
		public final static String JPUSH_MESSAGE = "com.jalvilio.app.permission.JPUSH_MESSAGE";
	}
}
