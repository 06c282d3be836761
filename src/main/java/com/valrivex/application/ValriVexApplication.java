package com.valrivex.application;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application; it keeps the application context for code that has none at hand.
 */
public class ValriVexApplication extends Application {

	/**
	 * Null until this application's onCreate has run.
	 */
	public static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
	}
}
