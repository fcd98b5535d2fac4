// Stand-in of the outside runtime module bencoding.android.tools (Android tools): its bootstrap, with no native binding to load.
package bencoding.android.tools;

import org.appcelerator.kroll.KrollExternalModule;

public class AndroidtoolsBootstrap implements KrollExternalModule {

	public void bootstrap() {
	}
}
