/*
 * Camera screen that shows a live GL preview, takes a photo, shows a vignette-filtered copy for
 * the user to accept or retake, and saves it. onCreate wires the buttons and makes the activity
 * the capture and operation callback of the camera view. A one-shot layout listener sizes the
 * preview and bottom bar once the camera reports its preview size. onTakePhoto decodes, rotates,
 * mirrors for the front camera, scales and filters the shot, switches the UI to review mode and
 * hands the bitmap to PhotoSaveManager. The livePreview flag separates live from review mode and
 * decides whether onResume resumes the camera; applyPhoto and retakePhoto both end review mode.
 */
package com.brinedor.photocollage.activity.photoselector;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;
import com.brinedor.ad.FotoAdFactory;
import com.brinedor.fotoproedit.activity.ProEditMainActivity;
import com.valrivex.activity.FullscreenActivity;
import com.valrivex.activity.R;
import com.valrivex.application.ValriVexApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.Rotation;
import jp.co.cyberagent.android.gpuimage.camera.BeautyCameraGLSurfaceView;
import jp.co.cyberagent.android.gpuimage.camera.CameraGLSurfaceView.EnumCameraCaptureState;

import unnamed.BitmapDecodeUtils;
import unnamed.CameraEventCallback;
import unnamed.CameraStateCallback;
import unnamed.DensityUtils;
import unnamed.ImageFileUtils;
import unnamed.PhotoSaveManager;
import unnamed.PhotoSizeUtils;
import unnamed.PreferenceUtils;
import unnamed.StorageUtils;
import unnamed.VignetteFilter;

public class PhotoTakeActivity extends FullscreenActivity implements CameraStateCallback,
		CameraEventCallback {

	private FrameLayout topBar;
	private ImageView switchCameraButton;
	private ImageView flashButton;
	FrameLayout previewContainer;
	FrameLayout bottomBar;
	private ImageView backButton;
	private ImageView shutterButton;
	private FrameLayout applyBar;
	private TextView retakeText;

	/**
	 * Read from the whereToGo extra in onCreate; applyPhoto opens the editor only when it is 0.
	 */
	private int mode;

	private ImageView previewImage;
	BeautyCameraGLSurfaceView cameraView;
	/**
	 * Saved rotation for the current camera facing plus the preview rotation, recomputed by
	 * updateRotation.
	 */
	private int rotation;
	/**
	 * Position in the flash cycle: for the back camera an index into the camera view's flash-mode
	 * list, for the front camera one of three icon states.
	 */
	int flashIndex = 0;
	/**
	 * True while the live camera is shown and false while a captured photo is under review;
	 * onResume resumes the camera only when it is true.
	 */
	boolean livePreview;
	private FrameLayout focusLayer;

	private final String TAG = "PhotoTakeActivity";
	private String whereToGoKey = "whereToGo";

	/**
	 * File URI string of the last capture, set in onTakePhoto and passed to the editor by
	 * applyPhoto.
	 */
	private String photoPath = null;

	/**
	 * Cleared by CameraOpenFailedRunnable so the camera failure handler runs at most once per
	 * activity instance.
	 */
	boolean needsInit = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_take_photo);

		Intent intent = getIntent();
		// Defaults to 1 when the extra is absent, and with that default applyPhoto never opens the
		// editor.
		mode = intent.getIntExtra(whereToGoKey, 1);

		livePreview = true;

		initViews();

		// The camera view reports captures to onTakePhoto and camera events, such as open failure
		// and flash-mode setup, to the other callback methods of this activity.
		cameraView = (BeautyCameraGLSurfaceView) findViewById(R.id.block_camera_view);
		cameraView.setCameraCaptureCallBack(this); // 监听拍照回调
		cameraView.setCameraOperateCallBack(this); // 监听相机操作回调
		cameraView.setUseAutoFocus(true);
		cameraView.setNeedTestFPS(false);

		// Must run after initViews because the listener is attached to bottomBar's view tree.
		registerLayoutListener();
	}

	private void initViews() {
		topBar = (FrameLayout) findViewById(R.id.TopTakingbar);
		switchCameraButton = (ImageView) findViewById(R.id.btnSwitchCamera);
		switchCameraButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				switchCamera();
			}
		});
		flashButton = (ImageView) findViewById(R.id.btnFlash);
		flashButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				FlurryAgent.logEvent("Camera_btnFlashClicked");

				// Back camera with known flash modes: the index steps cyclically through the list,
				// so with 4 modes index 3 wraps to 0.
				if (cameraView.getFlashLightList().size() != 0
						&& !cameraView.isFrontFacing()) {
					// flash 有数据并且不是前置模式
					flashIndex++;
					flashIndex = flashIndex
							% cameraView.getFlashLightList().size();
					updateFlashIcon(flashIndex);

				} else if ((cameraView.getCaptureState() == EnumCameraCaptureState.STATE_CONTINUOUS_PHOTO || cameraView
						.getCaptureState() == EnumCameraCaptureState.STATE_TAKE_PHOTO)
						&& cameraView.isFrontFacing()) {
					// 前置模式 分三档
					flashIndex++;
					flashIndex = flashIndex % 3;
					updateFlashIcon(flashIndex);
				}
			}
		});

		previewContainer = (FrameLayout) findViewById(R.id.TakingContainer);
		bottomBar = (FrameLayout) findViewById(R.id.bottomBar);
		backButton = (ImageView) findViewById(R.id.btnBack);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) backButton
				.getLayoutParams();
		// Puts the back button a quarter of the screen width from the left, for example 270 px on
		// a 1080 px wide screen.
		params.leftMargin = (int) (getResources().getDisplayMetrics().widthPixels / 4f);
		backButton.requestLayout();
		backButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				livePreview = true;
				FlurryAgent.logEvent("Camera_btnBackClicked");
				finish();
			}
		});
		shutterButton = (ImageView) findViewById(R.id.shutterButton);
		shutterButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				takePhoto();
			}
		});
		applyBar = (FrameLayout) findViewById(R.id.applyBar);
		retakeText = (TextView) findViewById(R.id.takePhotoTxt);
		applyBar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				applyPhoto();
			}
		});
		retakeText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				retakePhoto();
			}
		});
		previewImage = (ImageView) findViewById(R.id.previewImage);

		focusLayer = (FrameLayout) findViewById(R.id.block_FocusLayer);

		focusLayer.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Tap-to-focus applies only to the back camera; returning false for the front
				// camera leaves the touch unconsumed.
				if (cameraView != null && !cameraView.isFrontFacing()) {
					focusOnTouch(event);
					return true;
				}
				return false;
			}
		});

	}

	/**
	 * Writes the bitmap on review to a new file and adds it to the gallery. Then, only if mode is
	 * 0 and a capture path was recorded, it opens the editor with the capture file's URI and
	 * closes this screen. Both Exception and Error, such as running out of memory, are logged to
	 * Crashlytics instead of crashing the screen.
	 */
	final void applyPhoto() {
		try {
			FlurryAgent.logEvent("Camera_Apply");
			// The drawable is the bitmap set by onTakePhoto through setImageBitmap, which is why
			// the BitmapDrawable cast holds.
			if (previewImage != null && previewImage.getDrawable() != null) {
				File file = ImageFileUtils.saveBitmap(((BitmapDrawable) previewImage
						.getDrawable()).getBitmap());
				if (file != null) {
					ImageFileUtils.addToGallery(file.getAbsolutePath(), this);
				}
			}
			// photoPath points to the file handed to PhotoSaveManager in onTakePhoto, not to the
			// gallery copy saved just above.
			if (photoPath != null && photoPath.length() > 3 && mode == 0) {
				Intent intent = new Intent(PhotoTakeActivity.this,
						ProEditMainActivity.class);
				intent.putExtra("ChooseStyleId", 0);
				intent.putExtra("uri", photoPath);
				startActivity(intent);
				finish();
			}
		} catch (Exception e) {
			Crashlytics.logException(e);
		} catch (Error e) {
			Crashlytics.logException(e);
		}
	}

	/**
	 * Leaves review mode by undoing the UI changes made at the end of onTakePhoto. It clears the
	 * captured image, shows the capture controls again, restarts and resumes the preview, and
	 * resets the save manager.
	 */
	final void retakePhoto() {
		FlurryAgent.logEvent("Camera_retakephoto");
		livePreview = true;
		previewImage.setImageBitmap(null);
		previewImage.setVisibility(View.INVISIBLE);
		retakeText.setVisibility(View.GONE);
		applyBar.setVisibility(View.GONE);
		shutterButton.setVisibility(View.VISIBLE);
		flashButton.setVisibility(View.VISIBLE);
		switchCameraButton.setVisibility(View.VISIBLE);
		if (cameraView != null) {
			cameraView.startPreview();
			cameraView.resumeAll();
		}
		PhotoSaveManager.getInstance().reset();
	}

	/**
	 * Turns one tap into a focus area of side 300 and a metering area of side 225 in camera
	 * coordinates, then starts one autofocus pass. Each area is set only if the device reports
	 * support for at least one area of that kind.
	 */
	private void focusOnTouch(MotionEvent event) {

		try {
			Camera camera = cameraView.getCamera();
			// One tap triggers one focus pass. The pending autofocus is cancelled before the areas
			// change.
			if (camera != null && event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
				camera.cancelAutoFocus();
				Rect focusRect = getFocusRect(event.getX(),
						event.getY(), 1.0f);
				Rect meteringRect = getFocusRect(event.getX(),
						event.getY(), 0.75f);
				Camera.Parameters parameters = camera.getParameters();
				if (parameters != null) {
					parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
					if (parameters.getMaxNumFocusAreas() > 0) {
						List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();
						// 1000 is the highest weight Camera.Area accepts, and the single area is
						// the only one in the list.
						focusAreas.add(new Camera.Area(focusRect, 1000));
						parameters.setFocusAreas(focusAreas);
					}

					if (parameters.getMaxNumMeteringAreas() > 0) {
						List<Camera.Area> meteringArea = new ArrayList<Camera.Area>();
						meteringArea.add(new Camera.Area(meteringRect, 1000));
						parameters.setMeteringAreas(meteringArea);
					}
					camera.setParameters(parameters);
					// A null callback means the autofocus result is not observed.
					camera.autoFocus(null);
				}
			}
		} catch (Exception e) {
			Crashlytics.logException(e);
		}
	}

	/**
	 * On the next global layout this sizes the preview container, the camera view and the bottom
	 * bar to fit the camera's preview aspect, then removes itself, so each call sizes once.
	 * switchCamera calls it again because the new camera's preview size can differ.
	 */
	private void registerLayoutListener() {
		ViewTreeObserver vto = bottomBar.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				int srcH = getResources().getDisplayMetrics().heightPixels;
				int srcW = getResources().getDisplayMetrics().widthPixels;

				int takingBarH = DensityUtils.dp2px(PhotoTakeActivity.this, 70f);
				int topBarH = DensityUtils.dp2px(PhotoTakeActivity.this, 50f);
				int mCameraPreviewWidth = cameraView.getPreviewWidth();
				int mCameraPreviewHeight = cameraView.getPreviewHeight();
				// Both values are 0 until the camera reports its preview size; on such a pass
				// nothing is resized, but the listener is still removed below.
				if (mCameraPreviewWidth != 0 && mCameraPreviewHeight != 0) {

					int surfaceHeight = 0;
					int surfaceWidth = 0;

					// 设置camera container 大小 和位置
					int previewTop = DensityUtils.dp2px(PhotoTakeActivity.this, 50f);
					// Height left for the preview between the 50dp top bar and the 70dp bottom
					// bar; on a 1080x1920 screen at density 3 this is 1920-210-150 = 1560.
					int mCameraPreviewViewHeight = srcH
							- DensityUtils.dp2px(PhotoTakeActivity.this, 70f)
							- previewTop;

					// Preview sizes are landscape, so height/width is the portrait aspect.
					// Example: a 1280x720 preview gives 0.5625; 1080/1560 ≈ 0.69 is not smaller,
					// so the else branch makes the surface 1560 high and 1560*720/1280 = 877 wide,
					// leaving bars at the sides.
					if (((float) srcW / (float) mCameraPreviewViewHeight) < ((float) mCameraPreviewHeight / (float) mCameraPreviewWidth)) {
						// 上下全黑边
						surfaceHeight = (int) ((float) srcW
								* mCameraPreviewWidth / mCameraPreviewHeight);
						// Full width, and the bottom bar takes the leftover height. Example: a
						// 640x480 preview on the same screen gives 0.69 < 0.75, so the surface is
						// 1080x1440 and the bar is 1920-1440-150 = 330 px.
						surfaceWidth = srcW;

						// 拍照条占满剩余的高度
						takingBarH = srcH - surfaceHeight - topBarH;

					} else {
						// 左右全黑边
						surfaceHeight = mCameraPreviewViewHeight;
						surfaceWidth = (int) ((float) surfaceHeight
								* mCameraPreviewHeight / mCameraPreviewWidth);

					}

					// camera显示控件设置边距和大小
					RelativeLayout.LayoutParams params_PreviewContainer = new RelativeLayout.LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT);
					// 边距的计算，由于摄像头输出的是有黑边的隐藏的，所以左右边距需要计算出来。
					params_PreviewContainer.leftMargin = (srcW - surfaceWidth) / 2;
					// The left margin centres a narrower surface, e.g. (1080-877)/2 = 101; the top
					// margin keeps the preview below the 50dp top bar.
					params_PreviewContainer.topMargin = previewTop;
					params_PreviewContainer.height = surfaceHeight;
					params_PreviewContainer.width = surfaceWidth;

					previewContainer.setLayoutParams(params_PreviewContainer);

					// 设置拍照条大小和位置
					RelativeLayout.LayoutParams params_takingBar = new RelativeLayout.LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT);
					params_takingBar.leftMargin = 0;
					params_takingBar.bottomMargin = 0;
					params_takingBar.height = takingBarH;
					params_takingBar.width = srcW;
					// The bar is pinned to the bottom of the screen by a top margin of screen
					// height minus its own height.
					params_takingBar.topMargin = srcH - takingBarH;

					bottomBar.setLayoutParams(params_takingBar);

					// camera就在container中，所以这里直接对camera进行修改。
					FrameLayout.LayoutParams params_cameraContainer = (FrameLayout.LayoutParams) cameraView
							.getLayoutParams();
					// The camera view gets the same size as its container, and
					// setSurfaceContainerSize passes that size on to the GL view as well.
					params_cameraContainer.width = surfaceWidth;
					params_cameraContainer.height = surfaceHeight;
					cameraView.requestLayout();
					cameraView.setSurfaceContainerSize(surfaceWidth,
							surfaceHeight);

					Log.e("TAG", "srcH=" + srcH + ", srcW=" + srcW);
					Log.e("TAG", "mCameraPreviewWidth=" + mCameraPreviewWidth
							+ ", mCameraPreviewHeight=" + mCameraPreviewHeight);
					Log.e("TAG", "surfaceH=" + surfaceHeight + ", takingBarH="
							+ takingBarH);

				}

				// removeOnGlobalLayoutListener exists from Jelly Bean; older releases only have the
				// earlier name.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					bottomBar.getViewTreeObserver()
							.removeOnGlobalLayoutListener(this);
				} else {
					bottomBar.getViewTreeObserver()
							.removeGlobalOnLayoutListener(this);
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Static flag set true in onStart and onResume and false in onStop, so it stays true only
		// while this screen is visible.
		FotoAdFactory.entercamera = true;
		// In review mode the camera stays paused so the captured image remains on screen; only
		// live mode resumes it.
		if (cameraView != null && livePreview) {
			cameraView.resumeAll();

			if (cameraView.isEnabled()) {

				// The shutter sound follows the saved preference, which defaults to off.
				cameraView.setSoundOn(PreferenceUtils.getBoolean(PreferenceUtils.KEY_SOUND_ON,
						PhotoTakeActivity.this, false));
			}

		}
		// Recomputed on every resume because the result depends on the current display rotation.
		updateRotation();
	}

	@Override
	protected void onStart() {
		super.onStart();
		FotoAdFactory.entercamera = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		FotoAdFactory.entercamera = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing here is what lets onResume's resumeAll bring the camera back.
		if (cameraView != null) {
			cameraView.pauseAll();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Clears any state left in the shared save manager, as retakePhoto also does.
		PhotoSaveManager.getInstance().reset();

	}

	protected void switchCamera() {
		if (cameraView != null) {
			FlurryAgent.logEvent("Camera_switchCamera");
			cameraView.switchCamera();
			// The layout is sized again for the new camera's preview size, and rotation is
			// reapplied for the new facing.
			registerLayoutListener();
			updateRotation();
		}
	}

	/**
	 * Adds the user-saved rotation for the current facing (default 0) to getPreviewRotation and
	 * gives the camera view the matching Rotation. Example: back camera, saved 0, sensor 90,
	 * display upright gives 90, which becomes ROTATION_90.
	 */
	private void updateRotation() {
		try {
			if (cameraView.isFrontFacing()) {
				// 前置摄像头
				rotation = PreferenceUtils.getInt(PreferenceUtils.KEY_FRONT_ROTATION,
						ValriVexApplication.context, 0);
			} else {
				// 后置摄像头
				rotation = PreferenceUtils.getInt(PreferenceUtils.KEY_BACK_ROTATION,
						ValriVexApplication.context, 0);

			}
			rotation += getPreviewRotation();

			Rotation mRotation = Rotation.NORMAL;
			// Only 90, 180 and 270 after the modulo pick a rotation; every other value stays
			// NORMAL. For instance, saved 90 plus preview 270 gives 360 % 360 = 0, which is
			// NORMAL.
			switch (rotation % 360) {
			case 90:
				mRotation = Rotation.ROTATION_90;
				break;
			case 180:
				mRotation = Rotation.ROTATION_180;
				break;
			case 270:
				mRotation = Rotation.ROTATION_270;
				break;
			}
			cameraView.setRotation(mRotation, cameraView.isFrontFacing(),
					false);
			// Also clears the taking-photo flag, which takePhoto checks before it captures.
			cameraView.setIsTakingPhoto(false);
		} catch (Exception e) {

			Crashlytics.logException(e);

		}

	}

	/**
	 * Front camera: index 0, 1 and 2 show the auto, off and on icons, and no flash mode is set on
	 * the camera view. Back camera: the mode name at the index sets both the icon and the camera
	 * flash for auto, off, on and torch, and torch uses the on icon. Any other name, or an index
	 * at or beyond the list size, changes nothing.
	 */
	final void updateFlashIcon(int flashIndex) {
		ArrayList<String> list = cameraView.getFlashLightList();
		if (cameraView.isFrontFacing()) {
			// 前置模式 分3项
			flashButton.setVisibility(View.VISIBLE);
			switch (flashIndex) {
			case 0:
				flashButton.setImageResource(R.drawable.jl_flashauto);
				break;
			case 1:
				flashButton.setImageResource(R.drawable.jl_flashoff);
				break;
			case 2:
				flashButton.setImageResource(R.drawable.jl_flashon);
				break;
			default:
				break;
			}
		} // 后置
		else if (flashIndex < list.size()) {
			flashButton.setVisibility(View.VISIBLE);
			if (list.get(flashIndex).equals("auto")) {
				flashButton.setImageResource(R.drawable.jl_flashauto);
				cameraView.setCameraFlashlight("auto");
			}
			if (list.get(flashIndex).equals("off")) {
				flashButton.setImageResource(R.drawable.jl_flashoff);
				cameraView.setCameraFlashlight("off");
			}
			if (list.get(flashIndex).equals("on")) {
				flashButton.setImageResource(R.drawable.jl_flashon);
				cameraView.setCameraFlashlight("on");
			}
			if (list.get(flashIndex).equals("torch")) {
				flashButton.setImageResource(R.drawable.jl_flashon);
				cameraView.setCameraFlashlight("torch");
			}
		}
	}

	/**
	 * Taps are ignored while a capture is in progress; setIsTakingPhoto(false) in onTakePhoto, or
	 * in updateRotation, allows the next one.
	 */
	final void takePhoto() {
		if (!cameraView.getIsTakingPhoto()) {

			try {
				FlurryAgent.logEvent("Camera_TakePhoto");
				cameraView.takePhoto();
			} catch (Exception e) {
				Crashlytics.logException(e);
			}
		}
	}

	/**
	 * 返回预览时的旋转角度
	 */
	public int getPreviewRotation() {
		int rotation = getWindowManager().getDefaultDisplay().getRotation();
		int degrees = 0;
		switch (rotation) {
		case Surface.ROTATION_0:
			degrees = 0;
			break;
		case Surface.ROTATION_90:
			degrees = 90;
			break;
		case Surface.ROTATION_180:
			degrees = 180;
			break;
		case Surface.ROTATION_270:
			degrees = 270;
			break;
		default:
			break;
		}

		int result;
		Camera.CameraInfo info = cameraView.getCameraInfo();
		// The front camera adds the display rotation and the back camera subtracts it, with +360
		// keeping the result non-negative. Example: back sensor 90 with display at 90 gives
		// (90-90+360)%360 = 0; front sensor 270 with display at 90 gives 0.
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			result = (info.orientation + degrees) % 360;
		} else {
			result = (info.orientation - degrees + 360) % 360;
		}
		return result;
	}

	/**
	 * Builds the review image from the JPEG data: decode bounded by the optimal size, rotate by
	 * the sensor orientation, mirror for the front camera, scale to that size and apply the
	 * vignette. It then switches the UI to review mode and starts the save.
	 */
	@Override
	public void onTakePhoto(byte[] data) {
		Log.e(TAG, "handleTakePhoto");

		// Width and height are swapped, and srcH then keeps the larger of the two as the long
		// side, e.g. 3264x2448 gives 3264.
		int srcH = cameraView.getTakePicSize().width;
		int srcW = cameraView.getTakePicSize().height;
		if (srcH <= srcW) {
			srcH = srcW;
		}

		Log.e(TAG, "nPicSize = " + srcH);

		// 进行尺寸优化
		int nPhotoSize = PhotoSizeUtils.getOptimalSize(srcH);

		// 获取拍照的路径
		File file = null;
		String camFilePath = null;
		try {
			// 获取拍照路径 和 photo 对象
			camFilePath = StorageUtils.getFilePath(ValriVexApplication.context,
					"camphoto.bat");
			file = new File(camFilePath);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// When no storage path can be obtained, a toast is shown and the capture flag is cleared
		// so the shutter works again.
		if (file == null) {
			Toast.makeText(ValriVexApplication.context, "no sdcard!",
					Toast.LENGTH_SHORT).show();
			cameraView.setIsTakingPhoto(false);
		} else {
			cameraView.stopPreview();
			// Set before the save finishes, so applyPhoto can use the path as soon as review mode
			// starts.
			photoPath = Uri.fromFile(file).toString(); // 最终保存的路径
			Bitmap temp = BitmapDecodeUtils.decode(data, data, nPhotoSize,
					nPhotoSize);

			Matrix matrix = new Matrix();
			// Sensor orientation of the current camera, for example 90 for a common back camera,
			// so the photo stands upright.
			int rotation = getCameraOrientation();
			// 根据摄像头的方向旋转图片
			matrix.postRotate(rotation);
			if (cameraView.isFrontFacing()) {
				// 前置需要镜像处理
				matrix.postScale(-1, 1);
			}
			// Rotation and the optional mirror go into one filtered copy. The next step scales it
			// to nPhotoSize high while keeping its aspect: a 1536x2048 result with nPhotoSize 1600
			// gives (int)(1600*0.75) = 1200 wide and 1600 high.
			Bitmap rotateScaleBitmap = Bitmap
					.createBitmap(temp, 0, 0, temp.getWidth(), temp.getHeight(),
							matrix, true);
			// 调整尺寸
			temp = Bitmap.createScaledBitmap(
					rotateScaleBitmap,
					(int) (nPhotoSize * ((float) rotateScaleBitmap.getWidth() / (float) rotateScaleBitmap
							.getHeight())), nPhotoSize, true);

			// The vignette is applied on the GPU at intensity 0.8; the filtered bitmap is both
			// what the user reviews and what is saved.
			GPUImage gpuImage = new GPUImage(ValriVexApplication.context);

			VignetteFilter mGPUImageVignetteFilter = new VignetteFilter();
			mGPUImageVignetteFilter.setIntensity(0.8f);
			mGPUImageVignetteFilter.setInverted(false);

			gpuImage.setFilter(mGPUImageVignetteFilter);
			Bitmap filteredBitmap = gpuImage.getBitmapWithFilterApplied(temp);
			// 设置预览状态
			livePreview = false;
			previewImage.setImageBitmap(filteredBitmap);
			previewImage.setVisibility(View.VISIBLE);
			shutterButton.setVisibility(View.INVISIBLE);

			// set preview bar and button visible
			retakeText.setVisibility(View.VISIBLE);
			applyBar.setVisibility(View.VISIBLE);

			switchCameraButton.setVisibility(View.INVISIBLE);
			flashButton.setVisibility(View.INVISIBLE);

			// 暂停摄像
			cameraView.pauseAll();
			// The capture is complete here, so the flag is cleared even though the preview stays
			// paused until retake.
			cameraView.setIsTakingPhoto(false);

			// TakePhotoCallback receives the save result: failure shows a toast, success posts a
			// runnable to the UI thread.
			PhotoSaveManager.getInstance().savePhoto(filteredBitmap, camFilePath, false,
					new TakePhotoCallback(this));
		}
	}

	@Override
	public void onPrepareTakePhoto(boolean result) {
		Log.e(TAG, "onPrepareTakePhoto");
	}

	@Override
	public void onCameraOpenFailed(String message, Exception exception) {
		Log.e(TAG, "onCameraOpenFailed");

		// Posted through runOnUiThread so the failure handler runs on the UI thread whatever
		// thread reports the failure.
		runOnUiThread(new CameraOpenFailedRunnable(this));

	}

	@Override
	public void onInitCamFlashModeFinished() {
		Log.e(TAG, "onInitCamFlashModeFinished");
		if (cameraView != null) {
			// The preview starts only once the camera view reports that its flash modes are set
			// up.
			cameraView.startPreview();
		}

	}

	@Override
	public void onSwitchCameraFinish() {
		Log.e(TAG, "switchCameraFinish");
	}

	@Override
	public void onFpsCount(int fps) {
		Log.e(TAG, "onFpsCount");

	}

	/**
	 * Returns the sensor orientation of the first camera whose facing matches the current one. The
	 * defaults of 270 for front and 90 for back are kept only if the lookup throws. If no camera
	 * matches, info holds the last camera's values, and 270 is returned when there is no camera
	 * view.
	 */
	private int getCameraOrientation() {
		if (cameraView != null) {
			boolean isFrontFacing = cameraView.isFrontFacing();
			int rotation = isFrontFacing ? 270 : 90;
			try {
				CameraInfo info = new CameraInfo();
				int numberOfCameras = Camera.getNumberOfCameras();
				int facing = isFrontFacing ? Camera.CameraInfo.CAMERA_FACING_FRONT
						: Camera.CameraInfo.CAMERA_FACING_BACK;
				for (int i = 0; i < numberOfCameras; i++) {
					Camera.getCameraInfo(i, info);
					if (info.facing == facing) {
						break;
					}
				}
				rotation = info.orientation;
			} catch (Exception e) {
				Crashlytics.logException(e);
			}
			return rotation;
		}
		return 270;
	}

	private Rect getFocusRect(float touchX, float touchY, float coefficient) {
		// coefficient scales the 300-unit side, so 1.0 gives 300 for focus and 0.75 gives 225 for
		// metering.
		int areaSize = (int) (300 * coefficient);

		// Coordinates on the focus layer, which covers the camera view, are mapped to the camera's
		// -1000..1000 area space, with the axes turned a quarter turn to match the landscape sensor. Example: a tap at the view centre
		// gives (-150,-150,150,150) for size 300.
		int centerX = (int) (touchX / cameraView.getWidth() * 2000 - 1000);
		int centerY = (int) (touchY / cameraView.getHeight() * 2000 - 1000);
		// Right and bottom are derived from the clamped left and top and then clamped again, so
		// areas shrink at the bottom and left edges. A tap on the bottom edge gives centerY 1000,
		// left 850 and right 1000, a width of only 150.
		int left = clamp(centerY - (areaSize / 2), -1000, 1000);
		int top = clamp(-centerX - (areaSize / 2), -1000, 1000);
		int right = clamp(left + areaSize, -1000, 1000);
		int bottom = clamp(top + areaSize, -1000, 1000);
		return new Rect(left, top, right, bottom);
	}

	/**
	 * Bounds x to the inclusive range min..max.
	 */
	private int clamp(int x, int min, int max) {
		if (x > max) {
			return max;
		}
		if (x < min) {
			return min;
		}
		return x;
	}

}
