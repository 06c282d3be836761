package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDecodeUtils {

	/**
	 * Decodes pixelData, sampled down by powers of two while the result stays at least
	 * minWidth x minHeight; the full size is read from boundsData.
	 */
	public static Bitmap decode(byte[] boundsData, byte[] pixelData, int minWidth, int minHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// Only the size is read; pixelData must be the same image for the sample size to fit.
		BitmapFactory.decodeByteArray(boundsData, 0, boundsData.length, options);
		int sampleSize = 1;
		// E.g. 4000x3000, minimum 1000x700: 2 gives 2000x1500, 4 gives 1000x750, 8 gives 500 wide,
		// so 4.
		while (options.outWidth / (sampleSize * 2) >= minWidth
				&& options.outHeight / (sampleSize * 2) >= minHeight) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeByteArray(pixelData, 0, pixelData.length, options);
	}
}
