package unnamed;

public class PhotoSizeUtils {

	/** The filters run on GL textures, and 2048 is the size every GPU takes. */
	static final int MAX_SIZE = 2048;

	/** @return the longer side a photo of this longer side is scaled to */
	public static int getOptimalSize(int size) {
		// Never upscales: 1280 stays 1280, 4000 becomes 2048.
		return Math.min(size, MAX_SIZE);
	}
}
