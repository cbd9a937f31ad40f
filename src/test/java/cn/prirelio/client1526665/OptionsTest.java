/*
 * Exercises the options list, its local settings screen and the background check for new items,
 * all against the local test server. The settings test follows the chain from a changed preference
 * to CheckNewService, and from there to the alarm that service schedules. The keys and values
 * written there are the ones the service reads. The last test runs CheckAlarmReceiver by hand and
 * follows its notification through to AlarmAlert.
 */
package cn.prirelio.client1526665;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	/**
	 * Application context shared by the tests for preferences, package info and system services.
	 */
	Context app = RuntimeEnvironment.getApplication();

	@Before
	public void server() throws Exception {
		TestSupport.startServer();
	}

	static OptionListActivity options() throws Exception {
		OptionListActivity a = Robolectric.buildActivity(OptionListActivity.class).setup().get();
		// The three rows are filled in asynchronously.
		TestSupport.waitFor(() -> a.listView.getChildCount() == 3);
		return a;
	}

	@Test
	public void rowsOpenAccountDialogAndLocalSettings() throws Exception {
		OptionListActivity a = options();
		assertEquals(java.util.List.of("Account", "Local settings", "Check for updates"), TestSupport.texts(a.listView));
		ListView rows = a.listView;
		rows.getChildAt(0).performClick();
		// The account row asks for confirmation first; only the positive button leads on,
		// asynchronously, to ManageAccountActivity.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals(ManageAccountActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		rows.getChildAt(1).performClick();
		assertEquals(LocalSettingsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.btn_left.performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void updateCheckOffersTheNewerVersionOrSaysThereIsNone() throws Exception {
		OptionListActivity a = options();
		a.listView.getChildAt(2).performClick();
		TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		// The prompt shows the installed and offered versions with the release notes; accepting
		// opens the download URL.
		assertEquals("Current version：1.0\nNew version：1.1\nRelease notes：Faster pages and a new look.", shadowOf(prompt).getMessage().toString());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals("http://127.0.0.1:18526/download/app.apk", shadowOf(a).getNextStartedActivity().getDataString());

		// Raising the installed version code to 2 means the same server answer no longer counts as
		// newer, so a toast replaces the prompt.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(2);
		a.listView.getChildAt(2).performClick();
		TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("You have the latest version", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void settingsAreSavedShownAndRunTheCheckService() throws Exception {
		LocalSettingsActivity s = Robolectric.buildActivity(LocalSettingsActivity.class).setup().get();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		Object[][] changes = { { "bgnotification", true, "On" }, { "vibrate", true, "On" }, { "interval", "240", "Every 4 hours" },
				{ "starttime", "22", "22 o'clock" }, { "endtime", "7", "7 o'clock" } };
		for (Object[] change : changes) {
			Preference p = s.findPreference((String) change[0]);
			// Each listener must accept the change, set the summary and store the raw value
			// itself; for example, interval 240 is stored as the string 240 and summarised as
			// Every 4 hours.
			assertTrue(p.getOnPreferenceChangeListener().onPreferenceChange(p, change[1]));
			assertEquals(change[2], p.getSummary().toString());
			assertEquals(change[1], prefs.getAll().get(change[0]));
		}
		// The loop both starts and stops CheckNewService at least once.
		assertEquals(CheckNewService.class.getName(), shadowOf(s).getNextStartedService().getComponent().getClassName());
		assertEquals(CheckNewService.class.getName(), shadowOf(s).getNextStoppedService().getComponent().getClassName());
		CheckBoxPreference notification = (CheckBoxPreference) s.findPreference("bgnotification");
		notification.getOnPreferenceChangeListener().onPreferenceChange(notification, false);
		assertFalse(prefs.getBoolean("bgnotification", true));
		assertEquals("Off", notification.getSummary().toString());

		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// With bgnotification off the service schedules nothing and stops itself. With it on, the
		// stored interval of 240 minutes becomes a repeating alarm of 240 × 60000 = 14,400,000 ms.
		CheckNewService off = Robolectric.buildService(CheckNewService.class).create().startCommand(0, 1).get();
		assertEquals(null, shadowOf(alarms).getNextScheduledAlarm());
		assertTrue(shadowOf(off).isStoppedBySelf());
		prefs.edit().putBoolean("bgnotification", true).commit();
		Robolectric.buildService(CheckNewService.class).create().startCommand(0, 1);
		assertEquals(240 * 60000L, shadowOf(alarms).getNextScheduledAlarm().getIntervalMs());
	}

	@Test
	public void backgroundCheckNotifiesNewItemsOnceAndOpensAlarmAlert() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("vibrate", true).commit();
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The intent of an earlier notification, without the extras of this one.
		PendingIntent.getActivity(app, 0, new Intent(app, AlarmAlert.class), PendingIntent.FLAG_IMMUTABLE);
		// The receiver checks in the background. Exactly one notification with id 1 appears,
		// vibrating because vibrate is set, and the receiver counts 2 unread items and records 102
		// as lastID.
		new CheckAlarmReceiver().onReceive(app, new Intent());
		TestSupport.waitFor(() -> shadowOf(notifications).size() == 1);
		Notification n = shadowOf(notifications).getNotification(1);
		assertTrue((n.defaults & Notification.DEFAULT_VIBRATE) != 0);
		assertEquals("New opening hours", shadowOf(n).getContentText().toString());
		assertEquals(2, CheckAlarmReceiver.unreadCount);
		TestSupport.waitFor(() -> PreferenceManager.getDefaultSharedPreferences(app).getString("lastID", "").equals("102"));

		notifications.cancelAll();
		// With lastID stored, the same server data is no longer new, so no notification follows;
		// the sleep gives the background check time to finish.
		new CheckAlarmReceiver().onReceive(app, new Intent());
		Thread.sleep(1000);
		assertEquals(0, shadowOf(notifications).size());

		// The notification's intent must carry its own extras even though a plain intent for
		// AlarmAlert already exists. Opening it clears the unread count, and the action button
		// runs DynaID 2.
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		AlarmAlert alert = Robolectric.buildActivity(AlarmAlert.class, open).setup().get();
		assertEquals(0, CheckAlarmReceiver.unreadCount);
		alert.findViewById(R.id.action_button).performClick();
		assertEquals(2, shadowOf(alert).getNextStartedActivity().getIntExtra("DynaID", -1));
	}
}
