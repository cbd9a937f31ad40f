/*
 * Click handler for one row of the action menu: it records that row's action on the activity and
 * then opens it.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CListGridActivity;

final class ActionListItemClickListener implements View.OnClickListener {

    private GridActionMenuAdapter adapter;
    private ActionItem action;

    ActionListItemClickListener(GridActionMenuAdapter adapter, ActionItem action) {
        this.adapter = adapter;
        this.action = action;
    }
    
    public final void onClick(View view) {
    	// openAction takes no action argument, so the action reaches it only through the
    	// activity's actionItem field, which is set before the call.
    	CListGridActivity.beforeNavigate(this.adapter.activity);
    	this.adapter.activity.actionItem = this.action;
    	CListGridActivity.openAction(this.adapter.activity, this.adapter.context);
    }
}
