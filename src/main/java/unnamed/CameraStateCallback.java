package unnamed;

/**
 * Results of operating the camera view's camera.
 */
public interface CameraStateCallback {

	void onCameraOpenFailed(String message, Exception exception);

	/** The opened camera's flash modes have been read. */
	void onInitCamFlashModeFinished();

	void onSwitchCameraFinish();
}
