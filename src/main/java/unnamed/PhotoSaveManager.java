package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

/**
 * Writes photos as JPEG files off the UI thread, one at a time; the callback runs on the UI thread.
 */
public class PhotoSaveManager {

	/**
	 * Created lazily under the class lock in getInstance.
	 */
	private static PhotoSaveManager instance;

	/**
	 * One worker thread, so saves run in submission order, one at a time.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread thread = new Thread(r, "PhotoSave");
			// A daemon thread never keeps the JVM alive on its own.
			thread.setDaemon(true);
			return thread;
		}
	});
	/**
	 * Only the latest save is held; reset cannot cancel earlier queued ones.
	 */
	private Future<?> pending;

	public static synchronized PhotoSaveManager getInstance() {
		if (instance == null) {
			instance = new PhotoSaveManager();
		}
		return instance;
	}

	/**
	 * @param recycle whether the bitmap is recycled once written
	 */
	public synchronized void savePhoto(final Bitmap bitmap, final String path,
			final boolean recycle, final PhotoSaveCallback callback) {
		// Callbacks go to the main looper whatever thread calls savePhoto.
		final Handler ui = new Handler(Looper.getMainLooper());
		pending = executor.submit(new Runnable() {
			@Override
			public void run() {
				boolean saved = false;
				try (FileOutputStream out = new FileOutputStream(path)) {
					saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
				} catch (IOException e) {
					Log.e("PhotoSaveManager", "savePhoto", e);
				}
				// Recycled even when writing failed, so with recycle true the caller must not use
				// the bitmap again.
				if (recycle) {
					bitmap.recycle();
				}
				final boolean success = saved;
				ui.post(new Runnable() {
					@Override
					public void run() {
						if (success) {
							callback.onSuccess();
						} else {
							callback.onFailure();
						}
					}
				});
			}
		});
	}

	/** Drops a save that has not started yet. */
	public synchronized void reset() {
		if (pending != null) {
			// false leaves a save that is already writing to finish, with its callback. A
			// cancelled save gets no callback.
			pending.cancel(false);
			pending = null;
		}
	}
}
