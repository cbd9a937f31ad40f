/*
 * Builds the preference screen from local_settings and attaches a change listener to each of its
 * five preferences. Each listener is given this activity and its own preference. The interval
 * value and entry arrays are loaded into public fields before any listener is attached.
 */
package cn.prirelio.client1526665;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import unnamed.BackgroundNotificationPreferenceListener;
import unnamed.EndTimePreferenceChangeListener;
import unnamed.IntervalPreferenceChangeListener;
import unnamed.StartTimePreferenceChangeListener;
import unnamed.VibrateChangeListener;

/**
 * Local settings of the background new-content check.
 */
public class LocalSettingsActivity extends PreferenceActivity {
	public String[] intervalValues;
	public String[] intervalEntries;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the findPreference calls, which return null for keys not yet added.
		addPreferencesFromResource(R.xml.local_settings);
		intervalValues = getResources().getStringArray(R.array.interval_values);
		intervalEntries = getResources().getStringArray(R.array.interval_entries);
		// The keys and casts must match the preference types declared in local_settings. A
		// mismatch makes a cast fail during onCreate, and a missing key makes the listener call
		// fail on null.
		CheckBoxPreference notification = (CheckBoxPreference) findPreference("bgnotification");
		notification.setOnPreferenceChangeListener(new BackgroundNotificationPreferenceListener(this, notification));
		CheckBoxPreference vibrate = (CheckBoxPreference) findPreference("vibrate");
		vibrate.setOnPreferenceChangeListener(new VibrateChangeListener(this, vibrate));
		ListPreference interval = (ListPreference) findPreference("interval");
		interval.setOnPreferenceChangeListener(new IntervalPreferenceChangeListener(this, interval));
		ListPreference start = (ListPreference) findPreference("starttime");
		start.setOnPreferenceChangeListener(new StartTimePreferenceChangeListener(this, start));
		ListPreference end = (ListPreference) findPreference("endtime");
		end.setOnPreferenceChangeListener(new EndTimePreferenceChangeListener(this, end));
	}
}
