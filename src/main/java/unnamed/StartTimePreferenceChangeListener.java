/*
 * Saves the start time chosen in the settings list under "starttime" and shows it as the list's
 * summary, with the time suffix appended.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.prirelio.client1526665.LocalSettingsActivity;
import cn.prirelio.client1526665.R;

public final class StartTimePreferenceChangeListener implements Preference.OnPreferenceChangeListener
{
  private LocalSettingsActivity activity;
  private ListPreference preference;

  public StartTimePreferenceChangeListener(LocalSettingsActivity localSettingsActivity, ListPreference listPreference)
  {
    this.activity = localSettingsActivity;
    this.preference = listPreference;
  }

  public final boolean onPreferenceChange(Preference changedPreference, Object newValue)
  {
    // Example: choosing "8" shows "8" followed by the time_suffix string.
    this.preference.setSummary((String)newValue + this.activity.getString(R.string.time_suffix));
    SharedPreferences.Editor editor = this.activity.getSharedPreferences("cn.prirelio.client1526665_preferences", Context.MODE_PRIVATE).edit();
    editor.putString("starttime", (String)newValue);
    editor.commit();
    // Returning true lets the ListPreference store the value as well.
    return true;
  }
}
