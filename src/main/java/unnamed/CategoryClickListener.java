package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CListActivity;

/**
 * Switches the list to another category.
 */
final class CategoryClickListener implements View.OnClickListener
{
  private CategoryAdapter adapter;
  private ActionItem item;

  CategoryClickListener(CategoryAdapter paramCategoryAdapter, ActionItem paramActionItem)
  {
    this.adapter = paramCategoryAdapter;
    this.item = paramActionItem;
  }

  public final void onClick(View paramView)
  {
    // The new actionItem must be set before reloadCategory so the reload uses it.
    this.adapter.activity.actionItem = this.item;
    CListActivity.reloadCategory(this.adapter.activity, this.adapter.context);
    CListActivity.hideKeyboard(this.adapter.activity);
  }
}
