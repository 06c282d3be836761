package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFileUtils {

	/** @return a new JPEG of the bitmap in the pictures folder, or null when it cannot be written */
	public static File saveBitmap(Bitmap bitmap) {
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// Named by milliseconds, so two saves within one millisecond write the same file.
		File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
		// Null when the folder neither exists nor can be created.
		if (!dir.isDirectory() && !dir.mkdirs()) {
			return null;
		}
		try (FileOutputStream out = new FileOutputStream(file)) {
			if (bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
				return file;
			}
		} catch (IOException e) {
			Log.e("ImageFileUtils", "saveBitmap", e);
		}
		// A partly written or failed file is removed so no broken JPEG remains.
		file.delete();
		return null;
	}

	/** Registers the file with the media store, so the gallery lists it. */
	public static void addToGallery(String path, Context context) {
		// The scan runs asynchronously; the gallery may list the file only after it ends.
		MediaScannerConnection.scanFile(context, new String[] { path },
				new String[] { "image/jpeg" }, null);
	}
}
