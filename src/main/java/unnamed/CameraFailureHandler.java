package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.valrivex.activity.R;

public class CameraFailureHandler {

	/** Tells the user the camera cannot be opened and closes the screen. */
	public static void handle(Activity activity) {
		Toast.makeText(activity, R.string.camera_open_failed, Toast.LENGTH_LONG).show();
		// Finish right after the toast; the toast stays on screen past the activity.
		activity.finish();
	}
}
