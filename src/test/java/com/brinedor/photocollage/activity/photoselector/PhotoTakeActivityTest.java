/*
 * Robolectric tests that drive PhotoTakeActivity through its buttons against two registered
 * cameras: back id 0 at sensor orientation 90 with flash modes, and front id 1 at 270 without.
 * DeviceCamera replaces takePicture, so each capture is counted and a fixed 1280x960 JPEG is
 * posted to the main looper. Tests click views by id and idle the main looper so posted work runs
 * before the assertions. Saves are awaited through a barrier save on the PhotoSaveManager
 * singleton.
 */
package com.brinedor.photocollage.activity.photoselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brinedor.fotoproedit.activity.ProEditMainActivity;
import com.valrivex.activity.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.PhotoSaveCallback;
import unnamed.PhotoSaveManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhotoTakeActivityTest.DeviceCamera.class)
public class PhotoTakeActivityTest {

	/** The device's part: a capture delivers the JPEG a moment later, as a camera does. */
	@Implements(Camera.class)
	public static class DeviceCamera extends ShadowCamera {
		/**
		 * Static, so shared by all tests; registerCameras rebuilds the JPEG and zeroes the count
		 * before each one.
		 */
		static byte[] jpeg;
		static int captures;

		/**
		 * Each capture is counted, and the JPEG callback later gets the stored bytes and a null
		 * camera.
		 */
		@Implementation
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
				final Camera.PictureCallback jpegCallback) {
			captures++;
			// Posting rather than calling at once keeps the capture asynchronous, so a test can
			// tap twice before any JPEG arrives.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					jpegCallback.onPictureTaken(jpeg, null);
				}
			});
		}
	}

	private ActivityController<PhotoTakeActivity> controller;
	private PhotoTakeActivity activity;

	@Before
	public void registerCameras() {
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90, "auto", "on", "off");
		addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
		DeviceCamera.captures = 0;
		// 1280x960, the cameras' picture size, blue with a red top-left quarter.
		Bitmap picture = Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.BLUE);
		Paint red = new Paint();
		red.setColor(Color.RED);
		// The red quarter marks the frame's top left, so the rotation and mirror checks can find
		// where it ended up.
		new Canvas(picture).drawRect(0, 0, 640, 480, red);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
		DeviceCamera.jpeg = out.toByteArray();
	}

	/**
	 * Stores flash modes and a metering-area count in the camera's parameters. The tests rely on
	 * later opens of the same id seeing them.
	 */
	private static void addCamera(int id, int facing, int orientation, String... flashModes) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		info.facing = facing;
		info.orientation = orientation;
		ShadowCamera.addCameraInfo(id, info);
		Camera camera = Camera.open(id);
		Camera.Parameters parameters = camera.getParameters();
		shadowOf(parameters).setSupportedFlashModes(flashModes);
		shadowOf(parameters).setMaxNumMeteringAreas(1);
		camera.setParameters(parameters);
		camera.release();
	}

	private void start(Intent intent) {
		controller = Robolectric.buildActivity(PhotoTakeActivity.class, intent).setup();
		activity = controller.get();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private int visibility(int id) {
		return activity.findViewById(id).getVisibility();
	}

	private Bitmap review() {
		return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.previewImage))
				.getDrawable()).getBitmap();
	}

	private static boolean isRed(Bitmap bitmap, float x, float y) {
		// x and y are fractions of the size: on a 960x1280 bitmap, (0.75, 0.25) reads pixel (720,
		// 320). The loose thresholds leave room for JPEG colour drift.
		int pixel = bitmap.getPixel((int) (bitmap.getWidth() * x), (int) (bitmap.getHeight() * y));
		return Color.red(pixel) > 200 && Color.blue(pixel) < 60;
	}

	/** Waits for the saves already handed to the save manager. */
	private static void awaitSaves() throws InterruptedException {
		// The save executor runs one task at a time, so this 1x1 barrier save finishes only after
		// every save queued before it.
		final CountDownLatch done = new CountDownLatch(1);
		File barrier = new File(RuntimeEnvironment.getApplication().getCacheDir(), "barrier.jpg");
		PhotoSaveManager.getInstance().savePhoto(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888),
				barrier.getPath(), true, new PhotoSaveCallback() {
					@Override
					public void onSuccess() {
						done.countDown();
					}

					@Override
					public void onFailure() {
						done.countDown();
					}
				});
		// The callback is posted to the main looper, which moves only when idled here. The loop
		// therefore alternates idling with a 10 ms wait, up to 500 rounds or about 5 seconds.
		for (int i = 0; i < 500 && done.getCount() > 0; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			done.await(10, TimeUnit.MILLISECONDS);
		}
		assertEquals(0, done.getCount());
	}

	@Test
	public void shutterReviewsSavesAndApplyOpensEditor() throws Exception {
		// With whereToGo 0 the test expects Apply to open the editor and finish; a start without
		// this extra is expected to do neither.
		start(new Intent().putExtra("whereToGo", 0));
		Camera camera = activity.cameraView.getCamera();
		assertTrue(shadowOf(camera).isPreviewing());

		click(R.id.shutterButton);

		// Turned by the back camera's 90 degrees and kept at the optimal size, 1280.
		Bitmap photo = review();
		// A quarter turn clockwise moves the red top-left quarter to the top right, which isRed
		// checks at (0.75, 0.25).
		assertEquals(960, photo.getWidth());
		assertEquals(1280, photo.getHeight());
		assertTrue(isRed(photo, 0.75f, 0.25f));
		assertEquals(View.VISIBLE, visibility(R.id.previewImage));
		assertEquals(View.INVISIBLE, visibility(R.id.shutterButton));
		assertEquals(View.INVISIBLE, visibility(R.id.btnFlash));
		assertEquals(View.INVISIBLE, visibility(R.id.btnSwitchCamera));
		assertEquals(View.VISIBLE, visibility(R.id.takePhotoTxt));
		assertEquals(View.VISIBLE, visibility(R.id.applyBar));
		assertTrue(shadowOf(camera).isReleased());
		awaitSaves();
		// After the barrier, the review photo is expected in camphoto.bat in the app's external
		// files directory, as a 960x1280 image.
		File saved = new File(activity.getExternalFilesDir(null), "camphoto.bat");
		Bitmap savedPhoto = BitmapFactory.decodeFile(saved.getPath());
		assertEquals(960, savedPhoto.getWidth());
		assertEquals(1280, savedPhoto.getHeight());

		click(R.id.applyBar);

		// Apply is expected to write a second copy as a .jpg, register it with the media scanner
		// once and keep the full 1280 height.
		assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
		String galleryPath = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
		assertTrue(galleryPath.endsWith(".jpg"));
		assertEquals(1280, BitmapFactory.decodeFile(galleryPath).getHeight());
		Intent editor = shadowOf(activity).getNextStartedActivity();
		assertEquals(ProEditMainActivity.class.getName(), editor.getComponent().getClassName());
		// The editor gets the URI of camphoto.bat, not of the gallery copy, with style id 0.
		assertEquals(Uri.fromFile(saved).toString(), editor.getStringExtra("uri"));
		assertEquals(0, editor.getIntExtra("ChooseStyleId", -1));
		assertTrue(activity.isFinishing());
		ProEditMainActivity edit = Robolectric.buildActivity(ProEditMainActivity.class, editor)
				.setup().get();
		ImageView shown = (ImageView) ((ViewGroup) edit.findViewById(android.R.id.content))
				.getChildAt(0);
		assertEquals(1280, shown.getDrawable().getIntrinsicHeight());
	}

	@Test
	public void secondShutterTapWhileCapturingIsIgnored() {
		start(new Intent());

		// Two taps with no idling between them: the first JPEG is still queued, so the second tap
		// lands while a capture is in flight.
		activity.findViewById(R.id.shutterButton).performClick();
		activity.findViewById(R.id.shutterButton).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// Only one takePicture is expected, and the taking flag is expected false again once that
		// JPEG has been handled.
		assertEquals(1, DeviceCamera.captures);
		assertFalse(activity.cameraView.getIsTakingPhoto());
	}

	@Test
	public void defaultApplyStaysOpenAndRetakeRestoresPreview() throws Exception {
		start(new Intent());
		click(R.id.shutterButton);

		// Without whereToGo, Apply still writes and scans the gallery copy, but it starts nothing
		// and leaves the screen open.
		click(R.id.applyBar);
		assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());

		click(R.id.takePhotoTxt);
		assertEquals(View.INVISIBLE, visibility(R.id.previewImage));
		assertEquals(View.VISIBLE, visibility(R.id.shutterButton));
		assertEquals(View.VISIBLE, visibility(R.id.btnFlash));
		assertEquals(View.VISIBLE, visibility(R.id.btnSwitchCamera));
		assertEquals(View.GONE, visibility(R.id.takePhotoTxt));
		assertEquals(View.GONE, visibility(R.id.applyBar));
		assertTrue(shadowOf(activity.cameraView.getCamera()).isPreviewing());
		awaitSaves();
	}

	@Test
	public void frontCameraPhotoIsMirrored() {
		start(new Intent());
		click(R.id.btnSwitchCamera);
		assertTrue(activity.cameraView.isFrontFacing());
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		assertTrue(shadowOf(activity.cameraView.getCamera()).isPreviewing());

		click(R.id.shutterButton);

		// 270 degrees turn the red quarter to the bottom left; the mirror puts it right.
		assertTrue(isRed(review(), 0.75f, 0.75f));
		assertFalse(isRed(review(), 0.25f, 0.75f));
	}

	private int flashIcon() {
		return shadowOf(((ImageView) activity.findViewById(R.id.btnFlash)).getDrawable())
				.getCreatedFromResId();
	}

	@Test
	public void flashTapsCycleBackModesAndFrontIcons() {
		start(new Intent());
		Camera back = activity.cameraView.getCamera();

		// On the back camera, taps step through on, off and auto, and each icon change is matched
		// by the mode on the camera.
		click(R.id.btnFlash);
		assertEquals(R.drawable.jl_flashon, flashIcon());
		assertEquals("on", back.getParameters().getFlashMode());
		click(R.id.btnFlash);
		assertEquals(R.drawable.jl_flashoff, flashIcon());
		assertEquals("off", back.getParameters().getFlashMode());
		click(R.id.btnFlash);
		assertEquals(R.drawable.jl_flashauto, flashIcon());
		assertEquals("auto", back.getParameters().getFlashMode());

		// The front camera has no flash: three icon states, nothing sent to it.
		click(R.id.btnSwitchCamera);
		// The front camera starts its cycle at off, then on, then auto, a different order from the
		// back camera's.
		click(R.id.btnFlash);
		assertEquals(R.drawable.jl_flashoff, flashIcon());
		click(R.id.btnFlash);
		assertEquals(R.drawable.jl_flashon, flashIcon());
		click(R.id.btnFlash);
		assertEquals(R.drawable.jl_flashauto, flashIcon());
		assertNull(activity.cameraView.getCamera().getParameters().getFlashMode());
	}

	@Test
	public void previewRotationFollowsSensorAndDisplay() {
		start(new Intent());
		// The expected values fit sensor minus display for the back camera (90 − 0 = 90, 90 − 90 =
		// 0). They fit sensor plus display, modulo 360, for the front (270 + 90 → 0, 270 + 0 =
		// 270).
		assertEquals(90, activity.getPreviewRotation());
		ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
		display.setRotation(Surface.ROTATION_90);
		assertEquals(0, activity.getPreviewRotation());

		click(R.id.btnSwitchCamera);
		assertEquals(0, activity.getPreviewRotation());
		display.setRotation(Surface.ROTATION_0);
		assertEquals(270, activity.getPreviewRotation());
	}

	/** A tap at (x, y) on the view, given to the window at its place on the screen. */
	private void tap(View view, float x, float y) {
		// The window position is added because the event goes to the decor view, which routes it
		// by window coordinates down to the layer.
		int[] at = new int[2];
		view.getLocationInWindow(at);
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0);
		activity.getWindow().getDecorView().dispatchTouchEvent(down);
	}

	@Test
	public void focusTapSetsClampedAreasOnBackCameraOnly() {
		start(new Intent());
		View layer = activity.findViewById(R.id.block_FocusLayer);
		Camera camera = activity.cameraView.getCamera();
		int width = activity.cameraView.getWidth();
		int height = activity.cameraView.getHeight();

		// A centre tap is expected to give a 300-wide focus box around 0 in the -1000 to 1000
		// space. The metering box is expected at three quarters of that size: 225, from -112 to
		// 113.
		tap(layer, width / 2f, height / 2f);
		Camera.Parameters parameters = camera.getParameters();
		assertEquals(Camera.Parameters.FOCUS_MODE_AUTO, parameters.getFocusMode());
		assertEquals(new Rect(-150, -150, 150, 150), parameters.getFocusAreas().get(0).rect);
		assertEquals(new Rect(-112, -112, 113, 113), parameters.getMeteringAreas().get(0).rect);
		assertTrue(shadowOf(camera).hasRequestedAutoFocus());

		// At the top left corner the box keeps its size at -1000 and shrinks at +1000.
		tap(layer, 0, 0);
		// The screen's top left lands at camera x -1000, y +1000: the width stays 300 (-1000 to
		// -700) while the height is cut to 150 (850 to 1000).
		assertEquals(new Rect(-1000, 850, -700, 1000),
				camera.getParameters().getFocusAreas().get(0).rect);

		click(R.id.btnSwitchCamera);
		Camera front = activity.cameraView.getCamera();
		tap(layer, width / 2f, height / 2f);
		assertNull(front.getParameters().getFocusAreas());
	}

	@Test
	public void previewIsSizedToThePreviewAspect() {
		// 320x470 screen: 350 between the bars; a 640x480 preview fits that height.
		start(new Intent());
		RelativeLayout.LayoutParams container = (RelativeLayout.LayoutParams) activity
				.findViewById(R.id.TakingContainer).getLayoutParams();
		// 350 × 480 / 640 = 262.5, kept as 262, and (320 − 262) / 2 = 29 centres it. The bottom
		// bar starts at 50 + 350 = 400 and takes 470 − 400 = 70.
		assertEquals(262, container.width);
		assertEquals(350, container.height);
		assertEquals(29, container.leftMargin);
		assertEquals(50, container.topMargin);
		RelativeLayout.LayoutParams bar = (RelativeLayout.LayoutParams) activity
				.findViewById(R.id.bottomBar).getLayoutParams();
		assertEquals(70, bar.height);
		assertEquals(400, bar.topMargin);
		assertEquals(262, activity.cameraView.getLayoutParams().width);
		controller.pause().stop().destroy();

		// A square preview fills the width and the bottom bar takes the rest.
		Camera camera = Camera.open(0);
		Camera.Parameters parameters = camera.getParameters();
		parameters.setPreviewSize(480, 480);
		camera.setParameters(parameters);
		camera.release();
		start(new Intent());
		container = (RelativeLayout.LayoutParams) activity.findViewById(R.id.TakingContainer)
				.getLayoutParams();
		// 320 tall from a top of 50 ends at 370, which leaves 470 − 370 = 100 for the bottom bar.
		assertEquals(320, container.width);
		assertEquals(320, container.height);
		assertEquals(0, container.leftMargin);
		bar = (RelativeLayout.LayoutParams) activity.findViewById(R.id.bottomBar).getLayoutParams();
		assertEquals(100, bar.height);
		assertEquals(370, bar.topMargin);
	}

	@Test
	public void cameraOpenFailureIsHandledOnce() {
		// With no camera info registered, no camera matches and opening fails before anything is
		// shown.
		ShadowCamera.clearCameraInfo();
		start(new Intent());
		assertTrue(activity.isFinishing());
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(activity.getString(R.string.camera_open_failed),
				ShadowToast.getTextOfLatestToast());

		// A pause and resume after the failure must not show a second toast.
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void backClosesTheScreen() {
		start(new Intent());
		click(R.id.btnBack);
		assertTrue(activity.isFinishing());
	}
}
