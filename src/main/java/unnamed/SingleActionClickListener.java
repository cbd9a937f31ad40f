/*
 * Runs the first action of a row that has exactly one, after hiding the keyboard.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CListActivity;

final class SingleActionClickListener implements View.OnClickListener
{
  private ActionListAdapter adapter;
  private CategoryItem item;

  SingleActionClickListener(ActionListAdapter adapter, CategoryItem item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  public final void onClick(View view)
  {
    CListActivity.hideKeyboard(this.adapter.activity);
    ActionHandler.handle(this.adapter.activity, (ActionItem)this.item.actions.get(0));
    // The row is removed when the action's code is 402, or when the item type is 4 and the action
    // status is 1. The list view then gets a new ActionListAdapter built over the activity's
    // items.
    if((((ActionItem)this.item.actions.get(0)).actionCode == 402) || ((this.item.type == 4) && (((ActionItem)this.item.actions.get(0)).status == 1)))
    {
      CListActivity.getItems(this.adapter.activity).remove(this.item);
      this.adapter.activity.listView.setAdapter(new ActionListAdapter(this.adapter.activity, this.adapter.context));
    }
  }
}
