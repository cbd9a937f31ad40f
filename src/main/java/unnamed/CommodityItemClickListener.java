/*
 * Click handler for one related-item row: it first calls the detail page activity's static
 * onRelatedItemClick hook, then passes the row's action to ActionHandler with the adapter's
 * context.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CommodityDetailPageActivity;

final class CommodityItemClickListener implements View.OnClickListener
{
    private CommodityListAdapter adapter;
    private RelatedItem item;

    CommodityItemClickListener(CommodityListAdapter adapter,RelatedItem relatedItem)
    {
        this.adapter = adapter;
        this.item = relatedItem;
    }

    public final void onClick(View view)
    {
        CommodityDetailPageActivity.onRelatedItemClick(adapter.activity);
        ActionHandler.handle(adapter.context , item.action);
    }
}
