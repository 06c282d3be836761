package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the GPUImage OpenGL renderer library, which needs a GPU: there is no GL here, so
 * a filtered picture comes back unfiltered and a camera view's renderer only clears its frame.
 */
public class GPUImage {

	private GPUImageFilter filter;
	private Rotation rotation = Rotation.NORMAL;
	private boolean flipHorizontal;
	private boolean flipVertical;

	public GPUImage(Context context) {
	}

	public void setGLSurfaceView(GLSurfaceView view) {
		view.setEGLContextClientVersion(2);
		view.setRenderer(new GLSurfaceView.Renderer() {
			@Override
			public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			}

			@Override
			public void onSurfaceChanged(GL10 gl, int width, int height) {
				GLES20.glViewport(0, 0, width, height);
			}

			@Override
			public void onDrawFrame(GL10 gl) {
				GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
			}
		});
	}

	public void setFilter(GPUImageFilter filter) {
		this.filter = filter;
	}

	public void setRotation(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
		this.rotation = rotation;
		this.flipHorizontal = flipHorizontal;
		this.flipVertical = flipVertical;
	}

	/**
	 * Returns the same bitmap unfiltered, whereas GPUImage renders the filter into it.
	 */
	public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
		return bitmap;
	}
}
