package com.jalvilio.app;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The asset crypt installed by JalvilioApplication. The app's script assets are hidden and stay
 * hidden: this build carries none and decodes nothing, so every read returns no asset.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	public String readAsset(String path) {
		return null;
	}
}
