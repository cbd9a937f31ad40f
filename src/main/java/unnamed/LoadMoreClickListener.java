/*
 * Loads the next page when the footer row is tapped. It turns clearList off, swaps the footer's
 * text for its spinner, raises page by one and runs the load on a new thread; for example, page 2
 * becomes 3.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CListActivity;
import cn.prirelio.client1526665.R;

final class LoadMoreClickListener implements View.OnClickListener
{
  private ActionListAdapter adapter;

  LoadMoreClickListener(ActionListAdapter adapter)
  {
    this.adapter = adapter;
  }

  public final void onClick(View view)
  {
    CListActivity.hideKeyboard(this.adapter.activity);
    CListActivity.setClearList(this.adapter.activity, false);
    view.findViewById(R.id.item_name).setVisibility(View.GONE);
    view.findViewById(R.id.item_extra).setVisibility(View.GONE);
    view.findViewById(R.id.item_loading).setVisibility(View.VISIBLE);
    CListActivity activity = this.adapter.activity;
    activity.page = (1 + activity.page);
    new Thread(CListActivity.getLoadRunnable(this.adapter.activity)).start();
  }
}
