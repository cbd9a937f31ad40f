/*
 * Dialog choice handler for a commodity menu whose entries are the choice list's actions, possibly
 * followed by a retry entry. An index inside the action list runs that action; the index just past
 * it starts the activity's load-more work on a new thread unless noRetry is set.
 */
package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.CommodityDetailPageActivity;

public final class CommodityMenuClickListener implements DialogInterface.OnClickListener {
    private CommodityDetailPageActivity activity;
    private ChoiceList dataSource;
    private CharSequence[] items;

    public CommodityMenuClickListener(CommodityDetailPageActivity commoditydetailpageactivity, ChoiceList choicelist, CharSequence[] choiceItems)
    {
        activity = commoditydetailpageactivity;
        dataSource = choicelist;
        items = choiceItems;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        // With three actions, indexes 0 to 2 run an action and index 3 is the retry entry.
        if (which < this.dataSource.actions.size())
        {
            ActionHandler.handle(activity , (ActionItem)this.dataSource.actions.get(which));
        }
        else if (which == this.dataSource.actions.size() && !this.dataSource.noRetry)
        {
            new Thread(CommodityDetailPageActivity.getLoadMoreRunnable(activity)).start();
        }
        else
        {
            CharSequence[] shownItems = this.items;
        }
    }


}
