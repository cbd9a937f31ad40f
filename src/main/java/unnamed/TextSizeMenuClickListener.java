/*
 * Opens a single-choice dialog for the content text size with the current size preselected;
 * TextSizeChoiceListener handles the pick.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MenuItem;

import cn.prirelio.client1526665.ContentShowActivity;
import cn.prirelio.client1526665.R;

public final class TextSizeMenuClickListener implements MenuItem.OnMenuItemClickListener
{
  final ContentShowActivity activity;

  public TextSizeMenuClickListener(ContentShowActivity contentShowActivity)
  {
    this.activity = contentShowActivity;
  }

  public final boolean onMenuItemClick(MenuItem item)
  {
    // Small is the default when no size has been stored yet.
    int style = this.activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE).getInt("txtSize", android.R.style.TextAppearance_Small);
    // Example: a stored Medium id gives checked 1; any id other than Small or Medium leaves 2,
    // which is Large.
    int checked = 2;
    if (style == android.R.style.TextAppearance_Small)
      checked = 0;
    else if (style == android.R.style.TextAppearance_Medium)
      checked = 1;
    // The dialog is kept in the activity's dialog field.
    this.activity.dialog = new AlertDialog.Builder(this.activity).setIcon(R.drawable.xmicon).setTitle(R.string.text_size_title).setSingleChoiceItems(new CharSequence[] { this.activity.getString(R.string.text_small), this.activity.getString(R.string.text_medium), this.activity.getString(R.string.text_large) }, checked, new TextSizeChoiceListener(this)).show();
    // Returning false does not mark the menu click as consumed.
    return false;
  }
}
