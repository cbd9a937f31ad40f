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

	public VibrateChangeListener(LocalSettingsActivity paramLocalSettingsActivity, CheckBoxPreference paramCheckBoxPreference)
	{
		this.activity = paramLocalSettingsActivity;
		this.preference = paramCheckBoxPreference;
	}
	public final boolean onPreferenceChange(Preference paramPreference, Object paramObject)
	{
		CheckBoxPreference localCheckBoxPreference = this.preference;
		localCheckBoxPreference.setSummary(((Boolean)paramObject).booleanValue() ? this.activity.getString(R.string.summary_on) : this.activity.getString(R.string.summary_off));
		this.activity.getSharedPreferences("cn.prirelio.client1526665_preferences", Context.MODE_PRIVATE).edit().putBoolean("vibrate", ((Boolean)paramObject).booleanValue()).commit();
		return true;
	}
}
