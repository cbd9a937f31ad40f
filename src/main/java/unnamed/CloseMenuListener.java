/*
 * Menu-item handler that closes the options menu of the activity it was built with; returning
 * false leaves the click unconsumed, so normal menu handling still runs.
 */
package unnamed;

import android.view.MenuItem;

import cn.prirelio.client1526665.ContentShowActivity;

public final class CloseMenuListener implements MenuItem.OnMenuItemClickListener {
    private ContentShowActivity activity;

    public CloseMenuListener(ContentShowActivity contentshowactivity)
    {
        activity = contentshowactivity;
    }

    public final boolean onMenuItemClick(MenuItem item)
    {
            activity.closeOptionsMenu();
        return false;
    }
}
