/*
 * Menu-item handler that flips the NightMode flag in the htmlshow preferences, retitles the item
 * to offer the other mode, and reloads the content with loadMode 1 on a new thread. It returns
 * false, so normal menu handling still runs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.prirelio.client1526665.ContentShowActivity;
import cn.prirelio.client1526665.R;

public final class NightModeMenuListener implements MenuItem.OnMenuItemClickListener {
    private ContentShowActivity activity;

    public NightModeMenuListener(ContentShowActivity contentshowactivity)
    {
        activity = contentshowactivity;
    }
    public final boolean onMenuItemClick(MenuItem item)
    {
        boolean enabled = false;
        SharedPreferences preferences = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // A missing flag counts as false, so the first tap turns night mode on.
        if (!preferences.getBoolean("NightMode", false)) {
            enabled = true;
        }
        editor.putBoolean("NightMode", enabled);
        // commit writes before it returns, so the flag is stored before the reload starts.
        editor.commit();
        if (!enabled )
        {
            item.setTitle(activity.getString(R.string.nightmode));
        }
        else
        {
            item.setTitle(activity.getString(R.string.daymode));
        }
        activity.loadMode = 1;
        new Thread(activity.loadRunnable).start();
        return false;
    }
}
