// Stand-in of the runtime SDK's asset reader: script assets are read through the installed asset crypt.
package org.appcelerator.kroll.util;

public class KrollAssetHelper {
	private static AssetCrypt assetCrypt;

	public interface AssetCrypt {
		String readAsset(String path);
	}

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}

	public static String readAsset(String path) {
		return assetCrypt == null ? null : assetCrypt.readAsset(path);
	}
}
