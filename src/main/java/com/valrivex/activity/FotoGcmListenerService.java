/*
 * Turns each incoming GCM message into a notification. onMessageReceived logs receipt to Flurry,
 * copies the bundle's message and title into a PushMessage, and passes it to showNotification.
 * showNotification builds a notification whose tap opens ValriVexActivity with an onlineGCM extra,
 * using buildNotification on Jelly Bean and later and the legacy constructor before that.
 * Exceptions thrown while building or posting are logged and not rethrown.
 */
package com.valrivex.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;
import com.brinedor.ad.StaticFlurryEvent;
import com.google.android.gms.gcm.GcmListenerService;
import com.valrivex.application.ValriVexApplication;

import unnamed.PushMessage;

/**
 * Receives GCM push messages and turns each one into a single status-bar notification that opens
 * ValriVexActivity.
 */
public class FotoGcmListenerService extends GcmListenerService {

	/**
	 * Called when message is received.
	 *
	 * @param from SenderID of the sender.
	 * @param data Data bundle containing message data as key/value pairs.
	 */
	@Override
	public void onMessageReceived(String from, Bundle data) {
		super.onMessageReceived(from, data);
		FlurryAgent.logEvent("push_message_received");
		StaticFlurryEvent.logGCMEventWithKV("onlineGCM", "Push_Received");
		
		
		PushMessage pushMessage = new PushMessage(this);
		// Bundle.getString returns null for a missing key, so message and title may be null here;
		// only title gets a fallback later.
		pushMessage.message = data.getString("message");
		pushMessage.title = data.getString("title");
		pushMessage.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		pushMessage.version = data.getString("version");
		
		
		// The application-wide context is passed instead of this service, and showNotification
		// returns without posting if it is null.
		showNotification(ValriVexApplication.context, pushMessage);
	}

	private static void showNotification(Context context, PushMessage push) {
        if (push == null || context == null)
            return;

        try{
        // Bitmap
        Resources res = context.getResources();
        Bitmap bLargeImg = null;
        // The cast expects gcm_icon to resolve to a bitmap drawable; any other drawable type
        // throws and is caught below.
        BitmapDrawable bd = (BitmapDrawable) res.getDrawable(R.drawable.gcm_icon);
        bLargeImg = bd.getBitmap();
        long when = System.currentTimeMillis();
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notifyIntent = new Intent(context, ValriVexActivity.class);
        notifyIntent.putExtra("onlineGCM", true);
        // CLEAR_TOP with SINGLE_TOP reuses a running ValriVexActivity by clearing activities above
        // it and delivering the intent to it.
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent intent = PendingIntent.getActivity(context, 0,
                notifyIntent, 0);
        Notification notification = null;
        String title = "";
        // A null or empty title falls back to the app name, so the notification always has a
        // title.
        if(push.title == null || push.title.length() <= 0){
            title = context.getString(R.string.app_name);
        }else{
            title = push.title;
        }
        
        
        // Jelly Bean and up use Notification.Builder, which also shows the large icon; older
        // versions use the legacy constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = buildNotification(context, intent,
                    title, push.message, R.drawable.gcm_icon, bLargeImg);
        } else {

            notification = new Notification(R.drawable.gcm_icon, push.message, when);

            notification.setLatestEventInfo(context, title, push.message, intent);

        }
        // Auto-cancel removes the notification when tapped, and the default sound is added on both
        // code paths.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults |= Notification.DEFAULT_SOUND;
        // Posting with the fixed id 0 replaces any earlier push notification, so at most one is
        // shown at a time.
        mNotificationManager.notify(0, notification);
        }catch(Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
        }
	    }

	    @SuppressLint("NewApi")
	    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		protected static Notification buildNotification(Context context,
	            PendingIntent intent, String contentTitle, String contentBody,
	            int resIcon, Bitmap largeIcon) {
	        // The large icon is set only here, so it appears only on Jelly Bean and later.
	        return new Notification.Builder(context)
	                .setContentTitle(contentTitle).setContentText(contentBody)
	                .setContentIntent(intent).setSmallIcon(resIcon)
	                .setLargeIcon(largeIcon).build();
	    }
}
