/*
 * Applies a new check interval from the settings list. It shows the matching entry label as the
 * summary, saves the raw value under "interval", and restarts CheckNewService in http push mode.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.prirelio.client1526665.CheckNewService;
import cn.prirelio.client1526665.LocalSettingsActivity;
import cn.prirelio.client1526665.R;

public final class IntervalPreferenceChangeListener implements Preference.OnPreferenceChangeListener
{
  private LocalSettingsActivity activity;
  private ListPreference preference;

  public IntervalPreferenceChangeListener(LocalSettingsActivity localSettingsActivity, ListPreference listPreference)
  {
    this.activity = localSettingsActivity;
    this.preference = listPreference;
  }

  public final boolean onPreferenceChange(Preference changedPreference, Object newValue)
  {
    int i;
    // Finds the index of the new value among the interval values, so the matching entry label can
    // be shown.
    for (i = 0; (i < this.activity.intervalValues.length) && (!this.activity.intervalValues[i].equals(newValue)); i++)
    {
    }
    // Example: if intervalValues is {"5","10"} and newValue is "10", the loop stops at i = 1 and
    // intervalEntries[1] becomes the summary.
    this.preference.setSummary(this.activity.intervalEntries[i]);
    SharedPreferences.Editor editor = this.activity.getSharedPreferences("cn.prirelio.client1526665_preferences", Context.MODE_PRIVATE).edit();
    editor.putString("interval", (String)newValue);
    editor.commit();
    // The service is restarted only after commit, so it starts again once the new value is
    // written; socket mode touches no service.
    if (this.activity.getString(R.string.push_mode).equals("http"))
    {
      this.activity.stopService(new Intent(this.activity, CheckNewService.class));
      this.activity.startService(new Intent(this.activity, CheckNewService.class));
    }
    return true;
  }
}
