package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.prirelio.client1526665.ContentShowActivity;
import cn.prirelio.client1526665.R;

/**
 * Menu item that switches images in the HTML content on or off. The choice persists in the
 * "htmlshow" preferences.
 */
public final class HtmlImageToggleListener implements MenuItem.OnMenuItemClickListener {
    private ContentShowActivity activity;

    public HtmlImageToggleListener(ContentShowActivity contentShowActivity) {
        this.activity = contentShowActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Flips the stored flag between 1 and 0. A missing key counts as 1, so the first tap
        // stores 0.
        int showImg = (sharedPreferences.getInt("ShowImg", 1) + 1) % 2;
        edit.putInt("ShowImg", showImg);
        edit.commit();
        // The title is updated to match the new flag.
        menuItem.setTitle(showImg == 0 ? this.activity.getString(R.string.strunnohtmlimg2) : this.activity.getString(R.string.strnohtmlimg2));
        // Restarts from page 1 and reloads off the UI thread, so the content is fetched again
        // under the new setting.
        this.activity.pageIndex = 1;
        new Thread(this.activity.loadRunnable).start();
        return false;
    }
}
