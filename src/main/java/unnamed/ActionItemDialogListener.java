/*
 * Handles a tap in a list dialog whose first entries map one-to-one to the page's actions, with an
 * optional retry entry placed right after them.
 */
package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.CListGridActivity;

public final class ActionItemDialogListener implements DialogInterface.OnClickListener {
	private CListGridActivity activity=null;
	private ChoiceList pageData=null;
	private CharSequence[] items=null;
	
	public ActionItemDialogListener(CListGridActivity activity, ChoiceList data, CharSequence[] items){
		this.activity = activity;
		pageData=data;
		this.items = items;
	}
	
	/**
	 * With three actions, indexes 0 to 2 run the matching action, index 3 shows the progress
	 * dialog and reloads unless noRetry is set, and any higher index does nothing.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		if(which < pageData.actions.size()){
			ActionHandler.handle(activity, (ActionItem) pageData.actions.get(which));
		}else if(which == pageData.actions.size() && !pageData.noRetry){
			activity.progressDialog.show();
			new Thread(CListGridActivity.getLoadTask(activity)).start();
		}
	}

}
