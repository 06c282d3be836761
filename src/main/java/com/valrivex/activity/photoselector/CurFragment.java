/*
 * Two values that mark which list is current: folders or image files.
 */
package com.valrivex.activity.photoselector;

public enum CurFragment{
	/**
	 * 文件夹
	 */
	folder,
	/**
	 * 图片文件
	 */
	files
}
