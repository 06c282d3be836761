/*
 * Runs one android.hardware.Camera behind a GLSurfaceView whose drawing goes through a GPUImage
 * bound in the constructor. resumeAll resumes GL rendering and opens a camera of the remembered
 * facing, which is the back camera at first. pauseAll pauses rendering and releases the camera,
 * and switchCamera releases it and opens the other facing. startPreview, stopPreview, takePhoto
 * and setCameraFlashlight do nothing while no camera is held. Open failures, the flash-mode read
 * and switch completion go to the state callback, while photo and frame-rate events go to the
 * event callback.
 */
package jp.co.cyberagent.android.gpuimage.camera;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.Rotation;
import unnamed.CameraEventCallback;
import unnamed.CameraStateCallback;

/**
 * Camera preview drawn through the GPUImage renderer. The back camera is opened on resumeAll and
 * released on pauseAll; capture events and operation results go to the two callbacks.
 */
public class CameraGLSurfaceView extends GLSurfaceView {

	public enum EnumCameraCaptureState {
		STATE_TAKE_PHOTO, STATE_CONTINUOUS_PHOTO
	}

	private final GPUImage gpuImage;
	private Camera camera;
	/**
	 * One object is refilled on each open, so a reference taken from getCameraInfo reflects the
	 * latest open.
	 */
	private final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
	/**
	 * Changed only after a successful open, so a failed open keeps the previous facing.
	 */
	private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
	private Camera.Size previewSize;
	private Camera.Size pictureSize;
	private final ArrayList<String> flashLightList = new ArrayList<String>();
	private CameraEventCallback captureCallback;
	private CameraStateCallback operateCallback;
	private final EnumCameraCaptureState captureState = EnumCameraCaptureState.STATE_TAKE_PHOTO;
	private boolean useAutoFocus;
	private boolean needTestFPS;
	private boolean soundOn;
	private boolean isTakingPhoto;
	private int frames;
	private long fpsStart;

	public CameraGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gpuImage = new GPUImage(context);
		gpuImage.setGLSurfaceView(this);
	}

	public void setCameraCaptureCallBack(CameraEventCallback callback) {
		captureCallback = callback;
	}

	public void setCameraOperateCallBack(CameraStateCallback callback) {
		operateCallback = callback;
	}

	public void resumeAll() {
		onResume();
		// Opens only when no camera is held, so a second resume does not open another.
		if (camera == null) {
			openCamera(facing);
		}
	}

	public void pauseAll() {
		onPause();
		releaseCamera();
	}

	private void releaseCamera() {
		if (camera != null) {
			// The preview callback is cleared before stopping, so frames stop reaching the FPS
			// counter.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	public void switchCamera() {
		releaseCamera();
		openCamera(isFrontFacing() ? Camera.CameraInfo.CAMERA_FACING_BACK
				: Camera.CameraInfo.CAMERA_FACING_FRONT);
		// Runs even when the open failed, right after onCameraOpenFailed.
		if (operateCallback != null) {
			operateCallback.onSwitchCameraFinish();
		}
	}

	private void openCamera(int wanted) {
		try {
			int id = -1;
			Camera.CameraInfo info = new Camera.CameraInfo();
			// Takes the first camera of the wanted facing. The id < 0 test ends the loop once one
			// is found; when none matches, id stays -1.
			for (int i = 0; i < Camera.getNumberOfCameras() && id < 0; i++) {
				Camera.getCameraInfo(i, info);
				if (info.facing == wanted) {
					id = i;
				}
			}
			if (id < 0) {
				// Thrown so that a missing camera reaches the same catch and callback as an open
				// error.
				throw new RuntimeException("no camera facing " + wanted);
			}
			camera = Camera.open(id);
			Camera.getCameraInfo(id, cameraInfo);
			facing = wanted;
		} catch (Exception e) {
			if (operateCallback != null) {
				operateCallback.onCameraOpenFailed(e.getMessage(), e);
			}
			return;
		}
		// The sizes are the camera's current defaults. getSupportedFlashModes gives null for a
		// camera without flash, which leaves the list empty.
		Camera.Parameters parameters = camera.getParameters();
		previewSize = parameters.getPreviewSize();
		pictureSize = parameters.getPictureSize();
		flashLightList.clear();
		List<String> flashModes = parameters.getSupportedFlashModes();
		if (flashModes != null) {
			flashLightList.addAll(flashModes);
		}
		if (operateCallback != null) {
			// Fires after the list is refilled, so a listener can read getFlashLightList at once.
			operateCallback.onInitCamFlashModeFinished();
		}
	}

	public void startPreview() {
		if (camera == null) {
			return;
		}
		Camera.Parameters parameters = camera.getParameters();
		List<String> focusModes = parameters.getSupportedFocusModes();
		// Continuous-picture focus is set only when it is requested and supported; otherwise the
		// focus mode is left unchanged.
		if (useAutoFocus && focusModes != null
				&& focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
			parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
			camera.setParameters(parameters);
		}
		frames = 0;
		fpsStart = SystemClock.elapsedRealtime();
		// Without FPS testing the callback is set to null, which also clears one left from an
		// earlier start.
		camera.setPreviewCallback(needTestFPS ? new Camera.PreviewCallback() {
			@Override
			public void onPreviewFrame(byte[] data, Camera camera) {
				frames++;
				long now = SystemClock.elapsedRealtime();
				// Reports once at least 1000 ms have passed, counting the frames of the whole
				// window: 36 frames over 1200 ms report 36, not 30.
				if (now - fpsStart >= 1000 && captureCallback != null) {
					captureCallback.onFpsCount(frames);
					frames = 0;
					fpsStart = now;
				}
			}
		} : null);
		camera.startPreview();
	}

	public void stopPreview() {
		if (camera != null) {
			camera.stopPreview();
		}
	}

	public void takePhoto() {
		if (camera == null) {
			return;
		}
		// Not cleared when the JPEG arrives; callers reset it through setIsTakingPhoto.
		isTakingPhoto = true;
		if (captureCallback != null) {
			captureCallback.onPrepareTakePhoto(true);
		}
		camera.enableShutterSound(soundOn);
		// Only the JPEG callback is given, and its bytes go straight to onTakePhoto.
		camera.takePicture(null, null, new Camera.PictureCallback() {
			@Override
			public void onPictureTaken(byte[] data, Camera camera) {
				if (captureCallback != null) {
					captureCallback.onTakePhoto(data);
				}
			}
		});
	}

	public Camera getCamera() {
		return camera;
	}

	public Camera.CameraInfo getCameraInfo() {
		return cameraInfo;
	}

	public boolean isFrontFacing() {
		return facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
	}

	public int getPreviewWidth() {
		return previewSize == null ? 0 : previewSize.width;
	}

	public int getPreviewHeight() {
		return previewSize == null ? 0 : previewSize.height;
	}

	public Camera.Size getTakePicSize() {
		return pictureSize;
	}

	/** @return the open camera's flash modes, empty when it has none */
	public ArrayList<String> getFlashLightList() {
		return flashLightList;
	}

	public void setCameraFlashlight(String mode) {
		if (camera != null) {
			Camera.Parameters parameters = camera.getParameters();
			parameters.setFlashMode(mode);
			camera.setParameters(parameters);
		}
	}

	public void setUseAutoFocus(boolean useAutoFocus) {
		this.useAutoFocus = useAutoFocus;
	}

	public void setNeedTestFPS(boolean needTestFPS) {
		this.needTestFPS = needTestFPS;
	}

	public void setSoundOn(boolean soundOn) {
		this.soundOn = soundOn;
	}

	public void setSurfaceContainerSize(int width, int height) {
		getHolder().setFixedSize(width, height);
	}

	public void setRotation(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
		gpuImage.setRotation(rotation, flipHorizontal, flipVertical);
	}

	public EnumCameraCaptureState getCaptureState() {
		return captureState;
	}

	public void setIsTakingPhoto(boolean isTakingPhoto) {
		this.isTakingPhoto = isTakingPhoto;
	}

	public boolean getIsTakingPhoto() {
		return isTakingPhoto;
	}
}
