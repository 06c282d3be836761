package jp.co.cyberagent.android.gpuimage.camera;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The camera view of the camera screen.
 */
public class BeautyCameraGLSurfaceView extends CameraGLSurfaceView {

	/**
	 * The two-argument constructor lets the view be inflated from layout XML.
	 */
	public BeautyCameraGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
