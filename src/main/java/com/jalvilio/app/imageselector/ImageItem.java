/*
 * Serializable record for one image: its id, thumbnail and full paths and selection flag.
 */
package com.jalvilio.app.imageselector;

import java.io.Serializable;

public class ImageItem implements Serializable
{
	public String imageId;
	public String thumbnailPath;											//缩略图路径
	public String imagePath;
	public boolean isSelected = false;										//是否选中
}
