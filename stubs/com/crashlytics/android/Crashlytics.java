package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for the Crashlytics crash-reporting service, which is not here: a reported
 * throwable is written to the log.
 */
public class Crashlytics {

	public static void logException(Throwable throwable) {
		Log.e("Crashlytics", "logException", throwable);
	}
}
