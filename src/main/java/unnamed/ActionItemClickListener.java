/*
 * Handles a tap on an ordinary action-list row by restarting the list at page one, with the row's
 * params stored as the current action item's extraParams, then running the activity's load
 * runnable on a new thread.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CListActivity;

final class ActionItemClickListener implements View.OnClickListener {
    private ActionListAdapter adapter;
    private CategoryItem item;
    ActionItemClickListener(ActionListAdapter adapter, CategoryItem item)
    {
      this.adapter = adapter;
      this.item = item;
    }

    public final void onClick(View view)
    {
      CListActivity.hideKeyboard(this.adapter.activity);
      // Page goes back to 1 because the params change.
      this.adapter.activity.page = 1;
      this.adapter.activity.actionItem.extraParams = this.item.params;
      CListActivity.setClearList(this.adapter.activity, true);
      CListActivity.showLoading(this.adapter.activity);
      new Thread(CListActivity.getLoadRunnable(this.adapter.activity)).start();
    }
}
