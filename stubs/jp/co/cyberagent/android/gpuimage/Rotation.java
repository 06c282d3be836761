package jp.co.cyberagent.android.gpuimage;

/**
 * Stand-in for the GPUImage OpenGL renderer library (see GPUImage): how a picture is turned.
 */
public enum Rotation {
	NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
