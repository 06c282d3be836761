/*
 * Receives the result of PhotoSaveManager saving a captured photo. Success posts a
 * TakePhotoCallbackRunnable to the activity's UI thread, and failure shows a long toast with the
 * save-failed string.
 */
package com.brinedor.photocollage.activity.photoselector;

import android.widget.Toast;

import com.valrivex.activity.R;
import com.valrivex.application.ValriVexApplication;

import unnamed.PhotoSaveCallback;

class TakePhotoCallback implements PhotoSaveCallback {

	final PhotoTakeActivity activity;

	TakePhotoCallback(PhotoTakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess() {
		this.activity.runOnUiThread(new TakePhotoCallbackRunnable(this));
	}

	@Override
	public void onFailure() {
		Toast.makeText(ValriVexApplication.context,
				this.activity.getString(R.string.photo_save_failed), Toast.LENGTH_LONG).show();
	}
}
