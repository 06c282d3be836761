package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class StorageUtils {

	/**
	 * @return the path for the named file in the app's external storage
	 * @throws IOException when that storage is not available
	 */
	public static String getFilePath(Context context, String name) throws IOException {
		// Null when shared storage is unavailable. The file itself is not created here.
		File dir = context.getExternalFilesDir(null);
		if (dir == null) {
			throw new IOException("no external storage");
		}
		return new File(dir, name).getAbsolutePath();
	}
}
