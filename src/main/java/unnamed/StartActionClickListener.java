package unnamed;

import android.view.View;

import cn.prirelio.client1526665.R;

final class StartActionClickListener implements View.OnClickListener
{
	private GridPageLoader holder;

	StartActionClickListener(GridPageLoader holder)
	{
		this.holder = holder;
	}
	public final void onClick(View view)
	{
		ActionItem actionItem = new ActionItem();
		actionItem.actionId = 700;
		actionItem.title = holder.activity.getString(R.string.start_action_title);
		actionItem.zid = 0;
		actionItem.actionType = 3;
		actionItem.sourceId = "3";
		actionItem.enabled = true;
		ActionHandler.handle(holder.activity, actionItem);
	}
}
