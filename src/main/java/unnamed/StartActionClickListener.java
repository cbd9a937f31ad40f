/*
 * Builds a fixed action item titled with the start-action string, enabled and with preset ids and
 * type, and passes it to ActionHandler from the loader's activity.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.R;

final class StartActionClickListener implements View.OnClickListener
{
	private GridPageLoader loader;

	StartActionClickListener(GridPageLoader loader)
	{
		this.loader = loader;
	}
	public final void onClick(View view)
	{
		ActionItem actionItem = new ActionItem();
		actionItem.actionId = 700;
		actionItem.title = loader.activity.getString(R.string.start_action_title);
		actionItem.zid = 0;
		actionItem.actionType = 3;
		actionItem.sourceId = "3";
		actionItem.enabled = true;
		ActionHandler.handle(loader.activity, actionItem);
	}
}
