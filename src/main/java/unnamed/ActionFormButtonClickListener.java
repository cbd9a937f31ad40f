/*
 * Forwards a tap on an action button to ActionActivity.onActionItemClick. It passes the activity
 * reached through the RefreshContentRunnable's owner, the tapped view's context, and the item and
 * list captured when the listener was built.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.ActionActivity;

import java.util.ArrayList;

final class ActionFormButtonClickListener implements View.OnClickListener {
	private RefreshContentRunnable outer;
	private ActionItem item;
	private ArrayList list;

	ActionFormButtonClickListener(RefreshContentRunnable outer, ActionItem item, ArrayList list) {
		this.outer = outer;
		this.item = item;
		this.list = list;
	}

	public final void onClick(View view) {
		ActionActivity.onActionItemClick(this.outer.owner.activity, view.getContext(), this.item, this.list);
	}
}
