/*
 * Runs on the UI thread after the camera fails to open and passes the activity to
 * CameraFailureHandler. Clearing the activity's needsInit flag first means a repeat failure does
 * nothing, and any exception is logged to Crashlytics.
 */
package com.brinedor.photocollage.activity.photoselector;

import com.crashlytics.android.Crashlytics;

import unnamed.CameraFailureHandler;

class CameraOpenFailedRunnable implements Runnable{
	
	final PhotoTakeActivity activity;

	CameraOpenFailedRunnable(PhotoTakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			if (this.activity.needsInit) {
				this.activity.needsInit = false;
				CameraFailureHandler.handle(this.activity);
			}
			return;
		} catch (Exception e) {
			Crashlytics.logException(e);
		}
	}
}
