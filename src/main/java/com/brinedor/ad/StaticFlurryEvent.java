package com.brinedor.ad;

import com.flurry.android.FlurryAgent;

import java.util.Collections;

/**
 * Flurry events with one parameter.
 */
public class StaticFlurryEvent {

	/** Logs an event named by the key, carrying the key with its value. */
	public static void logGCMEventWithKV(String key, String value) {
		// The key is both the event name and its one parameter's name.
		FlurryAgent.logEvent(key, Collections.singletonMap(key, value));
	}
}
