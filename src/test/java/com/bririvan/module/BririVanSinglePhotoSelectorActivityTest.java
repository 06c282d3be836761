/*
 * Checks that the single-photo selector lists the image paths the media store returns and hands
 * back the one tapped. A content provider registered under the MediaStore authority answers the
 * activity's queries with two fixed paths. The test registers it, builds the activity, counts the
 * list rows, clicks one, and then reads the result code, the "meimengpic" extra and the finishing
 * flag.
 */
package com.bririvan.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BririVanSinglePhotoSelectorActivityTest {

	/** The device's media store, holding two photos. */
	public static class MediaStoreProvider extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args,
				String sortOrder) {
			// The cursor takes the caller's own projection, so its columns match what the activity
			// asks for. Each row holds one value, so the projection must name exactly one column
			// or addRow throws.
			MatrixCursor cursor = new MatrixCursor(projection);
			// Only the external images URI gets rows; any other URI gets an empty cursor with the
			// same columns.
			if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
				// Row order matters: position 0 is new.jpg and position 1 is old.jpg, which the
				// click below relies on.
				cursor.addRow(new Object[] { "/sdcard/DCIM/new.jpg" });
				cursor.addRow(new Object[] { "/sdcard/DCIM/old.jpg" });
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void listsPhotosAndReturnsTheTappedPath() {
		// Registered before the activity is built, so whatever the activity queries during setup
		// already reaches this provider.
		Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
		BririVanSinglePhotoSelectorActivity activity =
				Robolectric.buildActivity(BririVanSinglePhotoSelectorActivity.class).setup().get();
		ListView list = activity.getListView();
		assertEquals(2, list.getCount());

		// Position 1 is the second row, so the expected path is old.jpg.
		shadowOf(list).performItemClick(1);

		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("/sdcard/DCIM/old.jpg",
				shadowOf(activity).getResultIntent().getStringExtra("meimengpic"));
		assertTrue(activity.isFinishing());
	}
}
