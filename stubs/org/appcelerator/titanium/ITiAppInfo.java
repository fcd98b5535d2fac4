// Stand-in of the runtime SDK's application metadata interface.
package org.appcelerator.titanium;

public interface ITiAppInfo {
	String getDeployType();

	String getId();

	String getName();

	String getVersion();

	String getPublisher();

	String getUrl();

	String getCopyright();

	String getDescription();

	String getIcon();

	boolean isAnalyticsEnabled();

	String getGUID();

	boolean isFullscreen();

	String getBuildType();
}
