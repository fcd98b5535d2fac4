// Stand-in of the outside runtime module dk.napp.drawer (slide drawer): its bootstrap, with no native binding to load.
package dk.napp.drawer;

import org.appcelerator.kroll.KrollExternalModule;

public class NappdrawerBootstrap implements KrollExternalModule {

	public void bootstrap() {
	}
}
