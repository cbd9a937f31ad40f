/*
 * Handles the ">>" button of a row with several actions. It hides the keyboard and passes all the
 * item's actions to ActionHandler.showActionList on the list activity.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CListActivity;

final class SubItemsClickListener implements View.OnClickListener
{
  private ActionListAdapter adapter;
  private CategoryItem item;

  SubItemsClickListener(ActionListAdapter adapter, CategoryItem item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  public final void onClick(View view)
  {
    CListActivity.hideKeyboard(this.adapter.activity);
    ActionHandler.showActionList(this.adapter.activity, this.item.actions);
  }
}
