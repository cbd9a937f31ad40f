/*
 * Toggles the "NoOptimize" flag in the htmlshow preferences from the content menu, retitles the
 * menu item to match, and reloads the content on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.prirelio.client1526665.ContentShowActivity;
import cn.prirelio.client1526665.R;

public final class NoOptimizeMenuClickListener implements MenuItem.OnMenuItemClickListener
{
  private ContentShowActivity activity;

  public NoOptimizeMenuClickListener(ContentShowActivity contentShowActivity)
  {
    this.activity = contentShowActivity;
  }

  public final boolean onMenuItemClick(MenuItem item)
  {
    SharedPreferences preferences = this.activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    // Adding one and taking the result mod 2 flips the flag: 0 becomes 1 and 1 becomes 0, with 0
    // assumed when nothing is stored.
    int noOptimize = (1 + preferences.getInt("NoOptimize", 0)) % 2;
    editor.putInt("NoOptimize", noOptimize);
    editor.commit();
    if (noOptimize == 0)
      item.setTitle(this.activity.getString(R.string.optimize_off));
    else
      item.setTitle(this.activity.getString(R.string.optimize_on));
    // loadMode is set before the thread starts, so loadRunnable sees mode 1.
    this.activity.loadMode = 1;
    new Thread(this.activity.loadRunnable).start();
    // Returning false does not mark the click as consumed.
    return false;
  }
}
