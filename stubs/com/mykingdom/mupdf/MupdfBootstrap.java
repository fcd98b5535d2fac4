// Stand-in of the outside runtime module com.mykingdom.mupdf (PDF viewer): its bootstrap, with no native binding to load.
package com.mykingdom.mupdf;

import org.appcelerator.kroll.KrollExternalModule;

public class MupdfBootstrap implements KrollExternalModule {

	public void bootstrap() {
	}
}
