/*
 * Keeps the vibrate checkbox summary and the stored vibrate flag in step with each change.
 */
package unnamed;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.prirelio.client1526665.LocalSettingsActivity;
import cn.prirelio.client1526665.R;

public final class VibrateChangeListener
	implements Preference.OnPreferenceChangeListener
{
	private LocalSettingsActivity activity;
	private CheckBoxPreference preference;

	public VibrateChangeListener(LocalSettingsActivity activity, CheckBoxPreference preference)
	{
		this.activity = activity;
		this.preference = preference;
	}
	public final boolean onPreferenceChange(Preference preference, Object newValue)
	{
		CheckBoxPreference checkBoxPreference = this.preference;
		// The summary is set on the stored checkbox, not on the preference argument, using the new
		// value before it is saved.
		checkBoxPreference.setSummary(((Boolean)newValue).booleanValue() ? this.activity.getString(R.string.summary_on) : this.activity.getString(R.string.summary_off));
		this.activity.getSharedPreferences("cn.prirelio.client1526665_preferences", Context.MODE_PRIVATE).edit().putBoolean("vibrate", ((Boolean)newValue).booleanValue()).commit();
		// Returning true lets the preference accept the change as well as the explicit write
		// above.
		return true;
	}
}
