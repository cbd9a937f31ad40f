package unnamed;

import android.view.View;

import cn.prirelio.client1526665.R;

final class StartActionClickListener implements View.OnClickListener
{
	private ActivityRef holder;

	StartActionClickListener(ActivityRef paramInit)
	{
		this.holder = paramInit;
	}
	public final void onClick(View paramView)
	{
		ActionItem localActionItem = new ActionItem();
		localActionItem.actionId = 700;
		localActionItem.title = holder.activity.getString(R.string.start_action_title);
		localActionItem.zid = 0;
		localActionItem.actionType = 3;
		localActionItem.sourceId = "3";
		localActionItem.enabled = true;
		ActionHandler.handle(holder.activity, localActionItem);
	}
}
