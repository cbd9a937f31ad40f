package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CListActivity;

/**
 * Opens a chooser over all of the item's actions.
 */
final class SubItemsClickListener implements View.OnClickListener
{
  private ActionListAdapter adapter;
  private CategoryItem item;

  SubItemsClickListener(ActionListAdapter paramActionListAdapter, CategoryItem paramCategoryItem)
  {
    this.adapter = paramActionListAdapter;
    this.item = paramCategoryItem;
  }

  public final void onClick(View paramView)
  {
    CListActivity.hideKeyboard(this.adapter.activity);
    ActionHandler.showActionList(this.adapter.activity, this.item.actions);
  }
}
