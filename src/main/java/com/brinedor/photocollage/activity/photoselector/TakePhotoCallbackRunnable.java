/*
 * Runnable posted on the UI thread after a successful save; its run body is empty.
 */
package com.brinedor.photocollage.activity.photoselector;

class TakePhotoCallbackRunnable implements Runnable {

	final TakePhotoCallback callback;

	TakePhotoCallbackRunnable(TakePhotoCallback takePhotoCallback) {
		this.callback = takePhotoCallback;
	}

	@Override
	public void run() {
	}
}
