package com.valrivex.application;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application; the code reads its context under both names.
 */
public class ValriVexApplication extends Application {

	public static Context context;
	public static Context appContext;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		appContext = context;
	}
}
