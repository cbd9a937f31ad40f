/*
 * Checks for new content each time its alarm fires, unless the current hour falls in the quiet
 * hours set by the starttime and endtime preferences. Outside the quiet hours it makes sure the
 * notification channel exists and starts a NewContentCheckThread, which is given this receiver and
 * the context.
 */
package cn.prirelio.client1526665;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;

import unnamed.NewContentCheckThread;

/**
 * Each alarm checks the server for new content, except in the quiet hours from starttime to
 * endtime; counts the new items not yet seen.
 */
public class CheckAlarmReceiver extends BroadcastReceiver {
	public static final String CHANNEL = "newcontent";
	/**
	 * Static, so the count outlives any single receiver instance.
	 */
	public static int unreadCount;
	public NotificationManager notificationManager;

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		int start = Integer.parseInt(prefs.getString("starttime", "0")), end = Integer.parseInt(prefs.getString("endtime", "0"));
		// The hours are whole hours, so the end hour itself is not quiet. With start 9 and end 17,
		// hours 9 to 16 are quiet. With start 22 and end 7 the range wraps past midnight, so 23
		// and 6 are quiet while 12 is not. When start equals end, as with both defaults of 0, no
		// hour is quiet.
		if (start < end ? hour >= start && hour < end : start > end && (hour >= start || hour < end))
			return;
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Running this on every alarm does no harm, because creating a channel whose id already
		// exists keeps that channel.
		notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.new_content_ticker), NotificationManager.IMPORTANCE_DEFAULT));
		new NewContentCheckThread(this, context).start();
	}
}
