/*
 * Serializable group of images shown as one album, with count, name, selection flag and item list.
 */
package com.jalvilio.app.imageselector;

import java.io.Serializable;
import java.util.List;

public class ImageBucket implements Serializable
{
	public int count = 0;													//一个相册中图片的数量
	public String bucketName;												//相册名称
	public boolean isSelected = false;
	public List<ImageItem> imageList;
}
