package com.brinedor.ad;

/**
 * Ad state shared across screens.
 */
public class FotoAdFactory {

	/** True while the camera screen is started. */
	public static boolean entercamera = false;
}
