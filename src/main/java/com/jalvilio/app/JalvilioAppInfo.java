/*
 * Supplies fixed app metadata to the Titanium runtime through ITiAppInfo, with every getter
 * returning a constant literal. JalvilioApplication creates one instance at startup, assigns it to
 * appInfo, and then posts it.
 */
package com.jalvilio.app;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class JalvilioAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is ignored, so the instance holds no state and may be created at
	 * any point.
	 */
	public JalvilioAppInfo(TiApplication app) {}

	public String getDeployType() {
		return "production";
	}
	public String getId() {
		return "com.jalvilio.app";
	}
	public String getName() {
		return "sampleapp";
	}
	public String getVersion() {
		return "1.5.5";
	}
	public String getPublisher() {
		return "devname";
	}
	public String getUrl() {
		return "https://www.app.example";
	}
	public String getCopyright() {
		return "2014 by devname";
	}
	public String getDescription() {
		return "yd desc";
	}
	public String getIcon() {
		return "appicon.png";
	}
	public boolean isAnalyticsEnabled() {
		// Constant true, so analytics are reported as enabled in every build.
		return true;
	}
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}
	public boolean isFullscreen() {
		return false;
	}
	public String getBuildType() {
		return "";
	}
}
