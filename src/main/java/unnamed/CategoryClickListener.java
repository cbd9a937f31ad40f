/*
 * Switches the list activity to the tapped category: it stores the item as the activity's action
 * item, reloads through the adapter's context, then hides the keyboard.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CListActivity;

final class CategoryClickListener implements View.OnClickListener
{
  private CategoryAdapter adapter;
  private ActionItem item;

  CategoryClickListener(CategoryAdapter adapter, ActionItem item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  public final void onClick(View view)
  {
    this.adapter.activity.actionItem = this.item;
    CListActivity.reloadCategory(this.adapter.activity, this.adapter.context);
    CListActivity.hideKeyboard(this.adapter.activity);
  }
}
