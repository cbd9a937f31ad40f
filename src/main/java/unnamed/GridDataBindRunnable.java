/*
 * Applies the loaded page's action list and HTML title to the header. Normal mode uses the
 * activity's own menu bar and title, and inner mode uses the shared ContentActivityGroup ones.
 * Nothing happens while pageResult is still null.
 */
package unnamed;

import android.text.Html;

import cn.prirelio.client1526665.CListGridActivity;
import cn.prirelio.client1526665.ContentActivityGroup;

public final class GridDataBindRunnable implements Runnable {

	private CListGridActivity activity=null;
	
	public GridDataBindRunnable(CListGridActivity activity) {
		this.activity = activity;
	}

	/**
	 * Html.fromHtml renders markup in the title, so tags such as bold appear as styling rather
	 * than as literal text.
	 */
	public final void run() {
    	if(activity.pageResult != null) {
        	if(!activity.innerMode) {
        		activity.menuBar.setlistAdapter(activity, activity.pageResult.actions);
        		activity.titleText.setText(Html.fromHtml(activity.pageResult.title));
        	}else{
        		ContentActivityGroup.groupMenuBar.setlistAdapter(activity, activity.pageResult.actions);
        		ContentActivityGroup.groupTitleText.setText(Html.fromHtml(activity.pageResult.title));
        	}
    	}
    }
}
