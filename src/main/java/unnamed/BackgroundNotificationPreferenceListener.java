/*
 * Reacts to the background-notification checkbox in local settings by starting or stopping the
 * push service chosen by the push_mode string resource. It then updates the checkbox summary and
 * saves the state under "bgnotification". A push_mode of "http" drives CheckNewService and
 * "socket" drives TuisongService. Any other push_mode starts or stops no service, but the summary
 * and the saved preference are still updated.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.prirelio.client1526665.CheckNewService;
import cn.prirelio.client1526665.LocalSettingsActivity;
import cn.prirelio.client1526665.R;
import cn.zhui.push.TuisongService;

public final class BackgroundNotificationPreferenceListener implements Preference.OnPreferenceChangeListener
{
  private LocalSettingsActivity activity;
  private CheckBoxPreference preference;

  public BackgroundNotificationPreferenceListener(LocalSettingsActivity localSettingsActivity, CheckBoxPreference checkBoxPreference)
  {
    this.activity = localSettingsActivity;
    this.preference = checkBoxPreference;
  }

  public final boolean onPreferenceChange(Preference changedPreference, Object newValue)
  {
    // The editor writes to the same preferences file that the interval, start-time and end-time
    // listeners write to.
    SharedPreferences.Editor editor = this.activity.getSharedPreferences("cn.prirelio.client1526665_preferences", Context.MODE_PRIVATE).edit();
    // newValue is the checkbox's new checked state, unboxed from a Boolean.
    if ((Boolean)newValue)
    {
      if (this.activity.getString(R.string.push_mode).equals("http"))
        this.activity.startService(new Intent(this.activity, CheckNewService.class));
      if (this.activity.getString(R.string.push_mode).equals("socket"))
        this.activity.startService(new Intent(this.activity, TuisongService.class));
      this.preference.setSummary(this.activity.getString(R.string.summary_on));
      editor.putBoolean("bgnotification", true);
      editor.commit();
    }
    else
    {
      if (this.activity.getString(R.string.push_mode).equals("http"))
        this.activity.stopService(new Intent(this.activity, CheckNewService.class));
      if (this.activity.getString(R.string.push_mode).equals("socket"))
        this.activity.stopService(new Intent(this.activity, TuisongService.class));
      this.preference.setSummary(this.activity.getString(R.string.summary_off));
      editor.putBoolean("bgnotification", false);
      editor.commit();
    }
    // Returning true lets the checkbox keep the new value.
    return true;
  }
}
