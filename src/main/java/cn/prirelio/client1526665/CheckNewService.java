/*
 * Runs only while the bgnotification preference is on. Each start command schedules an inexact
 * repeating RTC_WAKEUP alarm that broadcasts to CheckAlarmReceiver, first firing one interval from
 * now. onDestroy cancels that alarm, and binding hands out a CheckNewBinder for this service.
 */
package cn.prirelio.client1526665;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;

import unnamed.CheckNewBinder;

/**
 * While running, and while background notification is on, has CheckAlarmReceiver check for new
 * content at the chosen interval (minutes).
 */
public class CheckNewService extends Service {
	PendingIntent alarm;

	@Override
	public IBinder onBind(Intent intent) {
		return new CheckNewBinder(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		if (!prefs.getBoolean("bgnotification", false)) {
			stopSelf();
			// NOT_STICKY, so the system does not restart a service that has just stopped itself.
			return START_NOT_STICKY;
		}
		// The default "30" gives 30 × 60000 = 1,800,000 ms; the long multiplication cannot
		// overflow int.
		long interval = Long.parseLong(prefs.getString("interval", "30")) * 60000;
		// Each start builds an equal PendingIntent, so scheduling it again replaces the earlier
		// alarm instead of adding a second one.
		alarm = PendingIntent.getBroadcast(this, 0, new Intent(this, CheckAlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
		((AlarmManager) getSystemService(ALARM_SERVICE)).setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, interval, alarm);
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		// Null when the service stopped at the preference check, because no alarm was ever
		// scheduled.
		if (alarm != null)
			((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(alarm);
		super.onDestroy();
	}
}
