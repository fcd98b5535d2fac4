/*
 * Compile-time string constants for social sharing: a descriptor, a title, body text, an image
 * address and a link. Java inlines these values into the classes that use them.
 */
package com.teltavel.share;

public class Constants {

	public static final String DESCRIPTOR = "com.jalvilio.app";

	public static final String SOCIAL_TITLE = "示例平台大红包";
	public static final String SOCIAL_CONTENT = "示例平台大红包，分你一个，快来抢！";
	public static final String SOCIAL_IMAGE = "https://www.sharesite.example/static/getimg.php?img=article/201507/ae07ddf021b5b3fa96a718ac521c6183.jpg";
	public static final String SOCIAL_LINK = "https://www.sharesite.example";

}
