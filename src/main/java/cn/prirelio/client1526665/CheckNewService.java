package cn.prirelio.client1526665;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.preference.PreferenceManager;

import unnamed.CheckNewBinder;

/**
 * While running, has CheckAlarmReceiver check for new content at the chosen interval (minutes).
 */
public class CheckNewService extends Service {
	PendingIntent alarm;

	@Override
	public IBinder onBind(Intent intent) {
		return new CheckNewBinder(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		long interval = Long.parseLong(PreferenceManager.getDefaultSharedPreferences(this).getString("interval", "30")) * 60000;
		alarm = PendingIntent.getBroadcast(this, 0, new Intent(this, CheckAlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
		((AlarmManager) getSystemService(ALARM_SERVICE)).setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, interval, alarm);
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		if (alarm != null)
			((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(alarm);
		super.onDestroy();
	}
}
