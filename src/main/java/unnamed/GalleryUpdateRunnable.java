/*
 * Refreshes the category menu and the HTML title from the gallery activity's categoryInfo, and
 * does nothing while categoryInfo is null. In inner mode it writes to the static menu bar and
 * title on ContentActivityGroup instead of the activity's own.
 */
package unnamed;

import android.text.Html;

import cn.prirelio.client1526665.CListGalleryActivity;
import cn.prirelio.client1526665.ContentActivityGroup;

public final class GalleryUpdateRunnable implements Runnable
{
  private CListGalleryActivity activity;
  public GalleryUpdateRunnable(CListGalleryActivity activity)
  {
    this.activity = activity;
  }

  public final void run()
  {
    if (activity.categoryInfo != null){    	
    	if (!activity.innerMode){
    		activity.menuBar.setlistAdapter(activity, activity.categoryInfo.categories);
    		activity.titleText.setText(Html.fromHtml(activity.categoryInfo.title));
    	}else{
    		ContentActivityGroup.groupMenuBar.setlistAdapter(activity, activity.categoryInfo.categories);
    		ContentActivityGroup.groupTitleText.setText(Html.fromHtml(activity.categoryInfo.title));
    	}
    }
  }
}
