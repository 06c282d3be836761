package unnamed;

/**
 * Capture events of the camera view.
 */
public interface CameraEventCallback {

	/**
	 * CameraGLSurfaceView always passes true.
	 */
	void onPrepareTakePhoto(boolean result);

	/** @param data the captured JPEG */
	void onTakePhoto(byte[] data);

	void onFpsCount(int fps);
}
