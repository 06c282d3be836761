/*
 * Checks that a GCM message reaches the service the manifest registers and becomes a notification.
 * The push helper resolves the service from the receive action, fills the message extras, starts
 * the service once, and returns the only notification posted. The tests check the title, text,
 * flags, the intent the notification opens, and the fallback to the app name when the title is
 * missing or empty.
 */
package com.valrivex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FotoGcmListenerServiceTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** Starts the service that the manifest registers for GCM messages, as the host does. */
	private Notification push(String title, String message) {
		// resolveService confirms the manifest routes this action to FotoGcmListenerService before
		// the service is started directly.
		Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE")
				.setPackage(app.getPackageName());
		ResolveInfo service = app.getPackageManager().resolveService(intent, 0);
		assertEquals(FotoGcmListenerService.class.getName(), service.serviceInfo.name);
		intent.putExtra("from", "1234").putExtra("message", message).putExtra("version", "2");
		// A null title leaves the extra out altogether, so the missing-title case is really
		// exercised.
		if (title != null) {
			intent.putExtra("title", title);
		}
		// startCommand(0, 1) passes flags 0 and start id 1, and the intent goes through
		// onStartCommand with its extras as the message data.
		Robolectric.buildService(FotoGcmListenerService.class, intent).create().startCommand(0, 1);
		NotificationManager manager =
				(NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Exactly one notification is expected after each push; after a second push this means the
		// new message replaced the first rather than adding one.
		assertEquals(1, shadowOf(manager).size());
		return shadowOf(manager).getNotification(0);
	}

	@Test
	public void messageBecomesOneNotificationOpeningTheApp() {
		push("First", "old news");
		Notification notification = push("Sale", "New filters are out");

		assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("New filters are out", notification.extras.getString(Notification.EXTRA_TEXT));
		assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertTrue((notification.defaults & Notification.DEFAULT_SOUND) != 0);
		// The saved intent is the one behind the notification's PendingIntent, so it shows where a
		// tap leads.
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(ValriVexActivity.class.getName(), opens.getComponent().getClassName());
		assertTrue(opens.getBooleanExtra("onlineGCM", false));
	}

	@Test
	public void missingOrEmptyTitleShowsAppName() {
		String appName = app.getString(R.string.app_name);
		assertEquals(appName, push(null, "hello").extras.getString(Notification.EXTRA_TITLE));
		// An empty title is treated the same as a missing one.
		assertEquals(appName, push("", "hello").extras.getString(Notification.EXTRA_TITLE));
	}
}
